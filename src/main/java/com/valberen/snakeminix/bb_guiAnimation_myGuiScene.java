/*
 * Groups animations into a named scene that plays them together against one GUI manager and
 * signals completion through an engine event. g_new registers the scene in the manager's scene
 * table. The animation array grows by one empty slot per m_AddSceneAnimation call, and
 * f_sceneLastAnimationPointer indexes that new slot. m_StartSceneAnimation starts the animations
 * whose elements are active and records their indices. m_UpdateScene advances a shared scene clock
 * and drops finished animations, while m_StopScene forces every running animation to its end
 * state.
 */
package com.valberen.snakeminix;

class bb_guiAnimation_myGuiScene{
	bb_guimanager_myGuiManager f_sceneGuiPointer;
	String f_sceneName;
	boolean f_isSceneSkipping;
	int f_sceneAnimationSum;
	bb_guiAnimation_myAnimation[] f_sceneAnimation;
	/**
	 * Holds indices into f_sceneAnimation of the running animations; only the first
	 * f_sceneUsedAnimationCount entries are meaningful.
	 */
	int[] f_sceneAnimationUsed;
	int f_sceneLastAnimationPointer;
	String f_nextScene;
	int f_sceneUsedAnimationCount;
	boolean f_isSceneFinished;
	int f_SceneTimeProgress;
	int f_OldSceneTime;
	int f_NewSceneTime;
	bb_guiAnimation_myGuiScene() {
		f_sceneGuiPointer=null;
		f_sceneName="";
		f_isSceneSkipping=false;
		f_sceneAnimationSum=0;
		f_sceneAnimation=new bb_guiAnimation_myAnimation[0];
		f_sceneAnimationUsed=new int[0];
		f_sceneLastAnimationPointer=0;
		f_nextScene="";
		f_sceneUsedAnimationCount=0;
		f_isSceneFinished=false;
		f_SceneTimeProgress=0;
		f_OldSceneTime=0;
		f_NewSceneTime=0;
	}
	public bb_guiAnimation_myGuiScene g_new( String t__sceneName,  bb_guimanager_myGuiManager t__guiPointer,  boolean t__skipping) {
		// With a null manager, the scene is returned unregistered, with an empty name and no
		// manager.
		if (t__guiPointer!=null) {
			f_sceneGuiPointer=t__guiPointer;
			f_sceneGuiPointer.f_sceneObject.m_Set11(t__sceneName,this);
			f_sceneName=t__sceneName;
			f_isSceneSkipping=t__skipping;
		}
		return this;
	}
	public bb_guiAnimation_myGuiScene g_new2() {
		return this;
	}
	public void m_AddSceneAnimation() {
		f_sceneAnimationSum=f_sceneAnimationSum+1;
		f_sceneAnimation=(bb_guiAnimation_myAnimation[])bb_std_lang.resizeArray(f_sceneAnimation,f_sceneAnimationSum);
		f_sceneAnimationUsed=(int[])bb_std_lang.resizeArray(f_sceneAnimationUsed,f_sceneAnimationSum);
		f_sceneLastAnimationPointer=f_sceneAnimationSum-1;
	}
	public void m_SetNext( String t__in) {
		// An empty name is ignored, so the previously set next scene is kept.
		if (t__in.compareTo("")!=0) {
			f_nextScene=t__in;
		}
	}
	public void m_StopScene() {
		int t_clScene=0;
		do {
			if (t_clScene<f_sceneUsedAnimationCount) {
				f_sceneAnimation[f_sceneAnimationUsed[t_clScene]].m_Stop(f_sceneGuiPointer);
				if (f_sceneAnimation[f_sceneAnimationUsed[t_clScene]].f_shouldBeCleared) {
					f_sceneGuiPointer.m_RemoveGuiElementFromRenderList(f_sceneAnimation[f_sceneAnimationUsed[t_clScene]].f_AnimatedGuiObjectID);
				}
				t_clScene=t_clScene+1;
			} else {
				break;
			}
		} while(true);
		f_isSceneFinished=true;
		f_sceneUsedAnimationCount=0;
		// Raises the same event as a natural finish in m_UpdateScene.
		bb_myengine_myEngine.g_SetEvent(4,f_sceneName,0);
	}
	public String m_GetNext() {
		return f_nextScene;
	}
	public void m_StartSceneAnimation() {
		f_sceneUsedAnimationCount=0;
		f_isSceneFinished=false;
		f_SceneTimeProgress=0;
		f_OldSceneTime=bb_myengine_myEngine.g_AppTime;
		f_NewSceneTime=f_OldSceneTime;
		int t_start=0;
		do {
			if (t_start<f_sceneAnimationSum) {
				int t_checkObject=f_sceneAnimation[t_start].f_AnimatedGuiObjectID;
				// Animations on inactive elements are skipped and never counted, so they neither
				// run nor delay the end of the scene. An active element is added to the render
				// list by name if it is not already there.
				if (f_sceneGuiPointer.f_GuiElements[t_checkObject].f_isActiv) {
					String t_objName=f_sceneGuiPointer.f_GuiElements[t_checkObject].f_GuiObjectNAME;
					if (!f_sceneGuiPointer.f_RenderListNames.m_Contains(t_objName)) {
						f_sceneGuiPointer.m_SetGuiElementToRenderList(t_objName);
					}
					f_sceneAnimation[t_start].m_Start2(f_sceneGuiPointer);
					f_sceneUsedAnimationCount=f_sceneUsedAnimationCount+1;
					f_sceneAnimationUsed[f_sceneUsedAnimationCount-1]=t_start;
				}
				t_start=t_start+1;
			} else {
				break;
			}
		} while(true);
	}
	public void m_UpdateScene() {
		f_NewSceneTime=bb_myengine_myEngine.g_AppTime;
		// The clock sums the app time elapsed since the start, so every animation sees time
		// measured from the scene start.
		f_SceneTimeProgress=f_SceneTimeProgress+(f_NewSceneTime-f_OldSceneTime);
		f_OldSceneTime=f_NewSceneTime;
		int t_updScene=0;
		do {
			if (t_updScene<f_sceneUsedAnimationCount) {
				// A finished entry is replaced by the last running index. For example, running
				// [2,5,7] with 2 finishing becomes [7,5]. The moved entry is checked next frame,
				// because the loop moves on to the next position.
				if (f_sceneAnimation[f_sceneAnimationUsed[t_updScene]].m_OnUpdate2(f_sceneGuiPointer,f_SceneTimeProgress)) {
					f_sceneUsedAnimationCount=f_sceneUsedAnimationCount-1;
					// This must read the slot before the swap below overwrites it.
					if (f_sceneAnimation[f_sceneAnimationUsed[t_updScene]].f_shouldBeCleared) {
						f_sceneGuiPointer.m_RemoveGuiElementFromRenderList(f_sceneAnimation[f_sceneAnimationUsed[t_updScene]].f_AnimatedGuiObjectID);
					}
					if (f_sceneUsedAnimationCount==0) {
						f_isSceneFinished=true;
						break;
					}
					if (f_sceneUsedAnimationCount>0) {
						f_sceneAnimationUsed[t_updScene]=f_sceneAnimationUsed[f_sceneUsedAnimationCount];
					}
				}
				t_updScene=t_updScene+1;
			} else {
				break;
			}
		} while(true);
		if (f_isSceneFinished) {
			bb_myengine_myEngine.g_SetEvent(4,f_sceneName,0);
		}
	}
	public boolean m_isSceneReady() {
		return f_isSceneFinished;
	}
}
