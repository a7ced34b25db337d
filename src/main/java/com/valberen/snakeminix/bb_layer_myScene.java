/*
 * Drives one current scene through shared static state: constructing a scene makes it current and
 * runs its OnCreate, and the per-frame g_UpdateScene and g_RenderScene calls act only on that
 * scene. State 1 fades in over g_SceneTimer, state 2 fades out and then removes the scene, and
 * state 3 means ready. g_SceneTimer must be set before state 1 or 2 is entered.
 */
package com.valberen.snakeminix;

abstract class bb_layer_myScene  {
	static bb_layer_myScene g_ScenePointer;
	static int g_SceneState=0;
	static float g_SceneAlpha=0.0f;
	static bb_timer_myCountdown g_SceneTimer;

	public bb_layer_myScene g_new(){

// Update Scene Status
		bb_layer_myScene.g_ScenePointer=this;
		this.m_OnCreate();
		return this;
	}
	public static boolean g_isSceneReady(){
		return bb_layer_myScene.g_SceneState==3;
	}
	public static void g_SetSceneReady(){
		bb_layer_myScene.g_SceneState=3;
		bb_myengine_myEngine.g_isControllLocked=false;
	}
	public abstract void m_OnCreate();
	public abstract void m_OnUpdate();
	public abstract void m_OnRender2(float t_alpha);
	public abstract void m_OnExit();
	public void m_Remove(){
		this.m_OnExit();
		bb_layer_myScene.g_ScenePointer=null;
	}
	public static void g_UpdateScene(){

//Transition Code ( Fade In , FadeOut ) 
		if(bb_layer_myScene.g_ScenePointer!=null){
			bb_layer_myScene.g_ScenePointer.m_OnUpdate();
			// The scene's own update runs before the fade check, so it keeps updating during
			// fades. With timer progress 0.25, state 1 gives alpha 0.25 and state 2 gives 0.75.
			if(bb_layer_myScene.g_SceneState==1){
				if(bb_layer_myScene.g_SceneTimer.m_isReady()){
					bb_layer_myScene.g_SceneTimer=null;
					bb_layer_myScene.g_SceneState=3;
					bb_layer_myScene.g_SceneAlpha=1.0f;
					bb_myengine_myEngine.g_isControllLocked=false;
					bb_myengine_myEngine.g_ShowWaitImage=false;
					bb_myengine_myEngine.g_WaitImageAlpha=0.0f;
				}else{
					bb_layer_myScene.g_SceneAlpha=bb_layer_myScene.g_SceneTimer.m_GetProgress();
				}
			}else if(bb_layer_myScene.g_SceneState==2){
				if(bb_layer_myScene.g_SceneTimer.m_isReady()){
					bb_layer_myScene.g_SceneTimer=null;
					bb_layer_myScene.g_SceneState=3;
					bb_layer_myScene.g_SceneAlpha=0.0f;
					bb_layer_myScene.g_ScenePointer.m_Remove();
				}else{
					bb_layer_myScene.g_SceneAlpha=1.0f-bb_layer_myScene.g_SceneTimer.m_GetProgress();
				}
			}
		}
	}
	public static void g_RenderScene(){

//Render Scene
		if(bb_layer_myScene.g_ScenePointer!=null){
			// Alpha is set before the scene draws and put back to 1 after, so later drawing is not
			// faded.
			bb_graphics.bb_graphics_SetAlpha(bb_layer_myScene.g_SceneAlpha);
			bb_layer_myScene.g_ScenePointer.m_OnRender2(bb_layer_myScene.g_SceneAlpha);
			bb_graphics.bb_graphics_SetAlpha(1.0f);
		}
	}
}
