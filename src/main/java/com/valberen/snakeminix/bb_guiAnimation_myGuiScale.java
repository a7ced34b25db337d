/*
 * Interpolates a GUI element's horizontal and vertical scale linearly from start to end values
 * over a time span. g_new computes the differences, m_Start2 sets the start scale only when
 * overwrite is on, and m_OnUpdate2 takes a scene-relative time and returns true when done. m_Stop
 * sets the end scale.
 */
package com.valberen.snakeminix;

class bb_guiAnimation_myGuiScale extends bb_guiAnimation_myAnimation{
	float f_scaleStartX;
	float f_scaleEndX;
	float f_scaleStartY;
	float f_scaleEndY;
	float f_differenceX;
	float f_differenceY;
	bb_guiAnimation_myGuiScale() {
		super();
		f_scaleStartX=0.0f;
		f_scaleEndX=0.0f;
		f_scaleStartY=0.0f;
		f_scaleEndY=0.0f;
		f_differenceX=0.0f;
		f_differenceY=0.0f;
	}
	public bb_guiAnimation_myGuiScale g_new( int t__id,  float t__sX1,  float t__sX2,  float t__sY1,  float t__sY2,  int t__start,  int t__duration,  boolean t__overwrite) {
		super.g_new();
		f_AnimatedGuiObjectID=t__id;
		f_scaleStartX=t__sX1;
		f_scaleEndX=t__sX2;
		f_scaleStartY=t__sY1;
		f_scaleEndY=t__sY2;
		f_AnimationStartPoint=t__start;
		f_AnimationTime=t__duration;
		f_differenceX=f_scaleEndX-f_scaleStartX;
		f_differenceY=f_scaleEndY-f_scaleStartY;
		f_overwriteDATA=t__overwrite;
		return this;
	}
	public bb_guiAnimation_myGuiScale g_new2() {
		super.g_new();
		return this;
	}
	public void m_Start2( bb_guimanager_myGuiManager t__pointer) {
		if (f_overwriteDATA) {
			t__pointer.f_GuiElements[f_AnimatedGuiObjectID].f_currentScaleX=f_scaleStartX;
			t__pointer.f_GuiElements[f_AnimatedGuiObjectID].f_currentScaleY=f_scaleStartY;
		}
	}
	public void m_Stop( bb_guimanager_myGuiManager t__pointer) {
		t__pointer.f_GuiElements[f_AnimatedGuiObjectID].f_currentScaleX=f_scaleEndX;
		t__pointer.f_GuiElements[f_AnimatedGuiObjectID].f_currentScaleY=f_scaleEndY;
	}
	public boolean m_OnUpdate2( bb_guimanager_myGuiManager t__pointer,  int t__time) {
		int t_CurrentTime=t__time-f_AnimationStartPoint;
		// Unlike the movement animation, a time of exactly zero is skipped here, so even a zero
		// duration completes only on the first positive time.
		if (t_CurrentTime>0) {
			if (t_CurrentTime>=f_AnimationTime) {
				t__pointer.f_GuiElements[f_AnimatedGuiObjectID].f_currentScaleX=f_scaleEndX;
				t__pointer.f_GuiElements[f_AnimatedGuiObjectID].f_currentScaleY=f_scaleEndY;
				return true;
			}
			// For example, start 1.0, end 2.0, duration 400 and time 100 give progress 0.25 and
			// scale 1.25.
			float t_moveProceed=1.0f*t_CurrentTime/f_AnimationTime;
			t__pointer.f_GuiElements[f_AnimatedGuiObjectID].f_currentScaleX=f_scaleStartX+f_differenceX*t_moveProceed;
			t__pointer.f_GuiElements[f_AnimatedGuiObjectID].f_currentScaleY=f_scaleStartY+f_differenceY*t_moveProceed;
		}
		return false;
	}
}
