/*
 * Draws a horizontal progress bar by cropping an image to a fraction of its width, and can cycle
 * frames on a timer. g_new reads the image size from the engine's graphics store, and m_SetValue2
 * stores a value capped at the range. m_OnUpdate advances the frame and recomputes the drawn
 * width, and m_OnRender2 draws that cropped part. A value set between updates appears only after
 * the next update.
 */
package com.valberen.snakeminix;

class bb_guiImage_myGuiProgressImage extends bb_guiobject_myGuiObject{
	int f_ProgressRange;
	float f_Progress;
	int f_ProgressValue;
	int f_DisplayProgress;
	boolean f_isAnimation;
	int f_currentFrame;
	int f_maxFrames;
	int f_frameTime;
	int f_newTime;
	int f_lastTime;
	int f_currentTime;
	boolean f_animationReverse;
	bb_guiImage_myGuiProgressImage() {
		super();
		f_ProgressRange=0;
		f_Progress=0.0f;
		f_ProgressValue=0;
		f_DisplayProgress=0;
		f_isAnimation=false;
		f_currentFrame=0;
		f_maxFrames=0;
		f_frameTime=0;
		f_newTime=0;
		f_lastTime=0;
		f_currentTime=0;
		f_animationReverse=false;
	}
	public bb_guiImage_myGuiProgressImage g_new( String t__name,  int t__layer,  String t__img,  int t__onX,  int t__onY,  int t__range,  int t__group) {
		super.g_new();
		f_GuiObjectNAME=t__name;
		f_GuiLayer=t__layer;
		f_GuiObjectGROUP=t__group;
		f_rootX=t__onX;
		f_rootY=t__onY;
		f_currentX=t__onX;
		f_currentY=t__onY;
		// The image must already be in the graphics store, since its size is read here.
		bb_graphics_Image t_CheckImage=bb_myengine_myEngine.g_GFX.m_Get(t__img);
		f_width=t_CheckImage.m_Width();
		f_height=t_CheckImage.m_Height();
		f_ImageLink=t__img;
		f_ProgressRange=t__range;
		f_Progress=0.0f;
		f_ProgressValue=0;
		f_DisplayProgress=0;
		return this;
	}
	public bb_guiImage_myGuiProgressImage g_new2() {
		super.g_new();
		return this;
	}
	public void m_SetAnimation( int t__frames,  int t__time,  boolean t__reverse) {
		f_isAnimation=true;
		f_currentFrame=0;
		f_maxFrames=t__frames;
		f_frameTime=t__time;
		f_animationReverse=t__reverse;
		f_newTime=bb_myengine_myEngine.g_AppTime;
		f_lastTime=f_newTime;
		// The countdown starts at one full frame time, measured from the app clock at this moment.
		f_currentTime=f_frameTime;
	}
	public void m_SetValue( String t__val) {
	}
	public void m_SetValue3( boolean t__val) {
	}
	public void m_SetValue2( int t__value) {
		f_ProgressValue=t__value;
		// Only the upper bound is enforced here; negative values are clamped to zero progress in
		// m_OnUpdate.
		if (f_ProgressValue>f_ProgressRange) {
			f_ProgressValue=f_ProgressRange;
		}
	}
	public int m_GetValue() {
		return 0;
	}
	public int m_OnUpdate() {
		if (f_isAnimation) {
			f_newTime=bb_myengine_myEngine.g_AppTime;
			f_currentTime=f_currentTime-(f_newTime-f_lastTime);
			f_lastTime=f_newTime;
			// The frame changes only after the countdown drops below zero, and the leftover time
			// is discarded. In reverse the frames run backward and wrap to f_maxFrames - 1.
			if (f_currentTime<0) {
				f_currentTime=f_frameTime;
				if (f_animationReverse) {
					f_currentFrame=f_currentFrame-1;
					if (f_currentFrame<0) {
						f_currentFrame=f_maxFrames-1;
					}
				} else {
					f_currentFrame=f_currentFrame+1;
					if (f_currentFrame>f_maxFrames-1) {
						f_currentFrame=0;
					}
				}
			}
		}
		// For example, range 50 and value 20 give 0.4, and a 200-pixel-wide image draws 80 pixels.
		// With range zero, a positive value gives infinity, which clamps to 1, and zero gives NaN,
		// which casts to width 0.
		f_Progress=1.0f*f_ProgressValue/f_ProgressRange;
		if (f_Progress>1.0f) {
			f_Progress=1.0f;
		}
		if (f_Progress<0.0f) {
			f_Progress=0.0f;
		}
		f_DisplayProgress=(int)(f_width*f_Progress);
		if (f_DisplayProgress>f_width) {
			f_DisplayProgress=f_width;
		}
		return 0;
	}
	public void m_OnRender2( float t__alpha) {
		// Nothing is drawn at zero width, and the crop always starts at the image's left edge.
		if (f_DisplayProgress>0) {
			bb_graphics.bb_graphics_DrawImageRect(bb_myengine_myEngine.g_GFX.m_Get(f_ImageLink),f_currentX,f_currentY, 0,0,f_DisplayProgress,f_height,f_currentFrame);
		}
	}
}
