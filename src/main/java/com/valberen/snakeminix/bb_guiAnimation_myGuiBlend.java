/*
 * Sets an element's f_currentAlpha from the scene time on each update; m_Start2 may force the
 * start value, and m_Stop snaps the alpha to the end value.
 */
package com.valberen.snakeminix;

/**
 * Fades an element's alpha linearly from the start value to the end value.
 */
class bb_guiAnimation_myGuiBlend extends bb_guiAnimation_myAnimation{
	float f_alphaStart;
	float f_alphaEnd;
	float f_difference;
	bb_guiAnimation_myGuiBlend() {
		super();
		f_alphaStart=0.0f;
		f_alphaEnd=0.0f;
		f_difference=0.0f;
	}
	public bb_guiAnimation_myGuiBlend g_new( int t__id,  float t__alpha1,  float t__alpha2,  int t__start,  int t__duration,  boolean t__overwrite) {
		super.g_new();
		f_AnimatedGuiObjectID=t__id;
		f_alphaStart=t__alpha1;
		f_alphaEnd=t__alpha2;
		f_AnimationStartPoint=t__start;
		f_AnimationTime=t__duration;
		// Computed once, so each update only has to multiply.
		f_difference=f_alphaEnd-f_alphaStart;
		f_overwriteDATA=t__overwrite;
		return this;
	}
	public void m_Start2( bb_guimanager_myGuiManager t__pointer) {
		if (f_overwriteDATA) {
			t__pointer.f_GuiElements[f_AnimatedGuiObjectID].f_currentAlpha=f_alphaStart;
		}
	}
	public void m_Stop( bb_guimanager_myGuiManager t__pointer) {
		t__pointer.f_GuiElements[f_AnimatedGuiObjectID].f_currentAlpha=f_alphaEnd;
	}
	public boolean m_OnUpdate2( bb_guimanager_myGuiManager t__pointer,  int t__time) {
		int t_CurrentTime=t__time-f_AnimationStartPoint;
		// Nothing is written until the start point has passed, so the element keeps its alpha
		// unless overwrite set the start value.
		if (t_CurrentTime>0) {
			// This also catches a zero duration, which jumps straight to the end value instead of
			// dividing by zero.
			if (t_CurrentTime>=f_AnimationTime) {
				t__pointer.f_GuiElements[f_AnimatedGuiObjectID].f_currentAlpha=f_alphaEnd;
				return true;
			}
			// Example: start 100, duration 200 and alpha 0 to 1 at time 200 give 100/200 = 0.5.
			float t_moveProceed=1.0f*t_CurrentTime/f_AnimationTime;
			t__pointer.f_GuiElements[f_AnimatedGuiObjectID].f_currentAlpha=f_alphaStart+f_difference*t_moveProceed;
		}
		return false;
	}
}
