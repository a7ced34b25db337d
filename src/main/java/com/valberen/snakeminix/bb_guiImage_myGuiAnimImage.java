/*
 * Plays a frame animation on a GUI image in bursts separated by random pauses, using the engine's
 * per-cycle time step. m_OnUpdate accumulates time, steps frames forward and, when f_reverse is
 * set, back again. It then draws a pause length between f_breakMin and f_breakMax. m_OnRender2
 * draws the current frame and can hide the image during pauses. The value setters and getter do
 * nothing.
 */
package com.valberen.snakeminix;

class bb_guiImage_myGuiAnimImage extends bb_guiobject_myGuiObject{
	int f_Time;
	boolean f_isAnimation;
	int f_currentDirection;
	int f_speed;
	int f_currentFrame;
	int f_frames;
	boolean f_reverse;
	int f_breakMin;
	int f_breakMax;
	int f_breakTime;
	boolean f_hideAnimation;
	bb_guiImage_myGuiAnimImage() {
		super();
		f_Time=0;
		f_isAnimation=false;
		f_currentDirection=0;
		f_speed=0;
		f_currentFrame=0;
		f_frames=0;
		f_reverse=false;
		f_breakMin=0;
		f_breakMax=0;
		f_breakTime=0;
		f_hideAnimation=false;
	}
	public int m_OnUpdate() {
		f_Time=f_Time+bb_myengine_myEngine.g_AppCyklus;
		if (f_isAnimation) {
			if (f_currentDirection==0) {
				if (f_Time>=f_speed) {
					// Carries the overshoot. For example, speed 100 and Time 130 give 30, so the
					// next frame waits 70.
					f_Time=f_Time-f_speed;
					f_currentFrame=f_currentFrame+1;
					// Frame f_frames is still shown because the test is greater-than. With frames
					// 3 the sequence is 0,1,2,3, or 0,1,2,3,2,1,0 when reverse is set.
					if (f_currentFrame>f_frames) {
						if (f_reverse) {
							f_currentDirection=1;
							f_currentFrame=f_frames-1;
							if (f_currentFrame<0) {
								f_currentFrame=0;
							}
						} else {
							f_isAnimation=false;
							f_currentFrame=0;
							f_breakTime=bb_myrandom_myRandom.g_RandInteger(f_breakMin,f_breakMax);
						}
					}
				}
			} else {
				if (f_currentDirection==1) {
					if (f_Time>=f_speed) {
						f_Time=f_Time-f_speed;
						f_currentFrame=f_currentFrame-1;
						if (f_currentFrame<=0) {
							f_currentDirection=0;
							f_currentFrame=0;
							f_isAnimation=false;
							f_breakTime=bb_myrandom_myRandom.g_RandInteger(f_breakMin,f_breakMax);
						}
					}
				}
			}
		} else {
			// During a pause, time builds on the overshoot left from the burst. Once past the
			// drawn pause, time resets and the burst restarts at frame 0.
			if (f_Time>f_breakTime) {
				f_Time=0;
				f_isAnimation=true;
				f_currentFrame=0;
				f_currentDirection=0;
			}
		}
		return 0;
	}
	public void m_OnRender2( float t__alpha) {
		// The frame is drawn while animating, and at all times when f_hideAnimation is false;
		// alpha and scale are not applied.
		if (f_isAnimation || !f_hideAnimation) {
			bb_graphics.bb_graphics_DrawImage(bb_myengine_myEngine.g_GFX.m_Get(f_ImageLink),f_currentX,f_currentY,f_currentFrame);
		}
	}
	public int m_GetValue() {
		return 0;
	}
	public void m_SetValue2( int t__value) {
	}
	public void m_SetValue3( boolean t__val) {
	}
	public void m_SetValue( String t__val) {
	}
}
