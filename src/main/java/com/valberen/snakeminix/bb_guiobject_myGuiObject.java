/*
 * Holds the shared state of a GUI element: root position, alpha and scale that m_Reset copies back
 * into the current values, a lock flag with its lock image settings, an active flag, and animation
 * repeat bookkeeping. Subclasses supply update, render and the value get and set methods.
 */
package com.valberen.snakeminix;

abstract class bb_guiobject_myGuiObject  {
	String f_GuiObjectNAME="";
	int f_GuiObjectGROUP=0;
	int f_GuiLayer=0;
	int f_rootX=0;
	int f_rootY=0;
	int f_currentX=0;
	int f_currentY=0;
	float f_rootAlpha=1.0f;
	float f_currentAlpha=1.0f;
	String f_ImageLink="";
	float f_rootScaleX=1.0f;
	float f_rootScaleY=1.0f;
	float f_currentScaleX=1.0f;
	float f_currentScaleY=1.0f;
	boolean f_isLocked=false;
	int f_GuiObjectID=0;
	int f_width=0;
	int f_height=0;
	boolean f_isActiv=true;
	String f_LockImage="";
	float f_LockImageAlpha=1.0f;
	int f_LockImageFrame=0;
	int f_GuiObjectRenderPos=-1;
	boolean f_isObjectAnimation=false;
	bb_guiAnimation_myObjectAnimation f_animationPointer=null;
	int f_currentAnimation=0;
	boolean f_animationRepeat=false;
	int f_animationRepeatTime=1;
	int f_animationTime=0;
	public bb_guiobject_myGuiObject g_new(){
		return this;
	}
	public void m_SetID(int t__id){
		this.f_GuiObjectID=t__id;
	}
	public abstract int m_OnUpdate();
	public abstract void m_OnRender2(float alpha);
	public abstract int m_GetValue();
	public abstract void m_SetValue(String t_value);
	public abstract void m_SetValue2(int t_value);
	public abstract void m_SetValue3(boolean t_value);
	public void m_Reset(){
		this.f_currentAlpha=this.f_rootAlpha;
		this.f_currentX=this.f_rootX;
		this.f_currentY=this.f_rootY;
		this.f_currentScaleX=this.f_rootScaleX;
		this.f_currentScaleY=this.f_rootScaleY;
	}
	public void m_SetObjectImage2(String t__img){
		this.f_ImageLink=t__img;
	}
	public void m_LockObject(){
		this.f_isLocked=true;
	}
	public void m_UnlockObject(){
		this.f_isLocked=false;
	}
	/**
	 * Counts one more finished run of the animation. When repeating, a repeat time of 0 restarts
	 * without end; otherwise it restarts while the count stays below the repeat time. For example,
	 * with repeat time 3, counts 1 and 2 restart, and count 3 resets the count to 0 and clears the
	 * animation flag. The pointer must be set when repeating is on, and without repeating the
	 * count only grows.
	 */
	public void m_CheckAnimation(){
		this.f_currentAnimation+=1;
		if(this.f_animationRepeat){
			if(this.f_animationRepeatTime==0 || this.f_animationRepeatTime>this.f_currentAnimation){
				this.f_animationPointer.m_Start3(this.f_animationTime);
			}else{
				this.f_currentAnimation=0;
				this.f_isObjectAnimation=false;
			}
		}
	}
	public void m_Disable(){
		this.f_isActiv=false;
	}
	public void m_Enable(){
		this.f_isActiv=true;
	}
}
