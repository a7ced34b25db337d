/*
 * Holds what every scene animation needs: which element it acts on, when it starts, how long it
 * runs, whether its start value is forced and whether the element is cleared at the end.
 * Subclasses apply their change through m_Start2, m_OnUpdate2 and m_Stop.
 */
package com.valberen.snakeminix;

/**
 * Base of the scene animations: each acts on one element of a GUI manager, by its 0-based index,
 * from its start point in scene time for its duration.
 */
abstract class bb_guiAnimation_myAnimation{
	int f_AnimatedGuiObjectID;
	int f_AnimationStartPoint;
	int f_AnimationTime;
	boolean f_overwriteDATA;
	boolean f_shouldBeCleared;
	bb_guiAnimation_myAnimation() {
		f_AnimatedGuiObjectID=0;
		f_AnimationStartPoint=0;
		f_AnimationTime=0;
		f_overwriteDATA=false;
		f_shouldBeCleared=false;
	}
	public bb_guiAnimation_myAnimation g_new() {
		return this;
	}
	/**
	 * The element leaves the render list when the animation ends.
	 */
	public void m_SetClear() {
		f_shouldBeCleared=true;
	}
	public abstract void m_Start2( bb_guimanager_myGuiManager t__pointer);
	public abstract void m_Stop( bb_guimanager_myGuiManager t__pointer);
	/**
	 * Returns true once the animation has finished, as myGuiBlend's does.
	 */
	public abstract boolean m_OnUpdate2( bb_guimanager_myGuiManager t__pointer,  int t__time);
}
