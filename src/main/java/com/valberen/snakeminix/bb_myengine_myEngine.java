/*
 * Runs the game's engine core. Construction reads the config file for the version and languages,
 * records the device size and starts loading the default asset. The game then registers target
 * resolutions and lets m_CalcBestResolution choose one; an optional wait image depends on that
 * choice. m_OnUpdate is called once per frame: it measures frame time, steps a numbered loading
 * state machine with an optional wait-image fade, and in state 5 turns mouse or touch input into
 * coordinates of the chosen resolution. Most results live in static fields, so the static helpers
 * for events, pause, sound and loading share state with the instance being updated.
 */
package com.valberen.snakeminix;

class bb_myengine_myEngine{
	/**
	 * Number of resolutions added so far, which is also the length of both size arrays.
	 */
	int f_ScreenCounts=0;
	/**
	 * 1-based index of the chosen resolution, or 0 before m_CalcBestResolution runs.
	 */
	int f_SelectedScreen=0;
	static String g_VERSION;
	static int g_ResX;
	static int g_ResY;
	static int g_AppCalcX;
	static int g_AppCalcY;
	static int g_AppEvent;
	static String g_AppEventObject;
	static int g_AppEventObjectValue;
	static boolean g_isAppEvent;
	static boolean g_isAppBreak;
	/**
	 * Loading state stepped by m_OnUpdate: 0 start, 1 fade in, 2 loading, 3 fade out, 4 idle after
	 * loading, 5 input polling, 6 and 7 wait for the scene, 8 reload.
	 */
	static int g_EngineState;
	static int g_EngineLoadCallback;
	static int g_AppCyklus;
	static int g_AppFps;
	int f_AppFpsTimer=0;
	/**
	 * Seconds taken by the last frame; it holds 0.06 until the first update measures it.
	 */
	static float g_AppSpeed;
	static int g_AppTime;
	/**
	 * Clock minus time spent in break, so it stands still while paused.
	 */
	static int g_AppTime2;
	static int g_AppBreakTime;
	static bb_map_StringMap3 g_COUNTER;
	static bb_map_StringMap5 g_FONTS;
	static bb_map_StringMap3 g_GFX;
	static bb_map_StringMap4 g_SFX;
	static bb_map_IntMap2 g_FONT_SETTING;
	static bb_map_StringMap3 g_ATLAS;
	static bb_map_IntMap g_WordMap;
	static String g_ScreenSelector;
	static bb_ressource_myResource g_EngineResource;
	static int g_controllX;
	static int g_controllY;
	static boolean g_isControllLocked;
	static boolean g_controllDOWN;
	static boolean g_controllHIT;
	boolean f_isControllTouch=false;
	int[] f_ScreenSizeX=new int[0];
	int[] f_ScreenSizeY=new int[0];
	float f_ScreenScaleX=0.0f;
	float f_ScreenScaleY=0.0f;
	bb_graphics_Image f_WaitImage=null;
	int f_WaitX=0;
	int f_WaitY=0;
	boolean f_isWaitImage=false;
	static boolean g_ShowWaitImage;
	int f_DebugCyklus=0;
	float f_DebugAppSpeed=0.0f;
	int f_AppFpsCounter=0;
	float f_DebugAppSpeedSec=0.0f;
	int f_DebugCyklusSec=0;
	bb_timer_myCountdown f_WaitTimer=null;
	static float g_WaitImageAlpha;
	boolean f_isWaitImageRender=false;
	/**
	 * Static booleans start false, so g_StartSound is silent until g_EnableSound runs.
	 */
	static boolean g_isSoundActiv;
	boolean f_EngineRender=false;
	public bb_myengine_myEngine g_new(boolean t__deviceTouch){
		bb_config2_Config t_myEngineConfig=bb_config2.bb_config2_LoadConfig(bb_app.bb_app_LoadString("assets/config.txt"));
		if(t_myEngineConfig!=null){
			bb_list_List t_conVersion=t_myEngineConfig.m_FindNodesByName("version");
			if(t_conVersion!=null){
				bb_list_Enumerator2 versionEnum=t_conVersion.m_ObjectEnumerator();
				while(versionEnum.m_HasNext()){
					// When there are several version nodes, the last one wins; a missing id yields
					// "1.0".
					g_VERSION=versionEnum.m_NextObject().m_GetAttribute("id","1.0");
				}
			}
			bb_list_List t_conLanguage=t_myEngineConfig.m_FindNodesByName("localization");
			if(t_conLanguage!=null){
				bb_list_Enumerator2 languageEnum=t_conLanguage.m_ObjectEnumerator();
				while(languageEnum.m_HasNext()){
					bb_config2_ConfigNode t_gLanguage=languageEnum.m_NextObject();
					String t_lanName=t_gLanguage.m_GetAttribute("id","");
					String t_lanPath=t_gLanguage.m_GetAttribute("path","");
					boolean t_lanDefault=bb_myengine.bb_myengine_ConvertToBool(t_gLanguage.m_GetAttribute("default","false"),false);
					// Entries missing an id or path are skipped. Among valid entries flagged
					// default, the last one read becomes the default language.
					if(t_lanName.compareTo("")!=0 && t_lanPath.compareTo("")!=0){
						bb_language.bb_language_LanguageList.m_Set(t_lanName,t_lanPath);
						if(t_lanDefault){
							bb_language.bb_language_DefaultLanguage=t_lanName;
						}
					}
				}
			}
		}
		// This runs after the config loop, so the language list and default are already filled.
		bb_language.bb_language_CheckDeviceLanguage();
		bb_language.bb_language_LoadLanguage();
		bb_myengine_myEngine.g_ResX=bb_graphics.bb_graphics_DeviceWidth();
		bb_myengine_myEngine.g_ResY=bb_graphics.bb_graphics_DeviceHeight();
		// The game resolution equals the device size until m_CalcBestResolution picks a registered
		// one.
		bb_myengine_myEngine.g_AppCalcX=bb_myengine_myEngine.g_ResX;
		bb_myengine_myEngine.g_AppCalcY=bb_myengine_myEngine.g_ResY;
		f_ScreenCounts=0;
		f_SelectedScreen=0;
		bb_myengine_myEngine.g_AppTime=bb_app.bb_app_Millisecs();
		bb_myengine_myEngine.g_AppSpeed=0.06f;
		f_AppFpsTimer=bb_myengine_myEngine.g_AppTime;
		f_isControllTouch=t__deviceTouch;
		bb_myengine_myEngine.g_EngineResource=new bb_ressource_myResource().g_new();
		bb_myengine_myEngine.g_EngineResource.m_LoadAsset("default",false);
		bb_audio.bb_audio_SetChannelVolume(0,0.7f);
		bb_audio.bb_audio_SetChannelVolume(1,0.7f);
		bb_audio.bb_audio_SetChannelVolume(2,0.7f);
		bb_audio.bb_audio_SetChannelVolume(3,0.7f);
		bb_audio.bb_audio_SetChannelVolume(4,0.7f);
		return this;
	}
	/**
	 * Appends one resolution, growing both arrays by one; the n-th call becomes screen n for
	 * selection and for the res<n> folders.
	 */
	public void m_AddGameResolution(int t__width,int t__height){
		f_ScreenCounts+=1;
		f_ScreenSizeX=(int[])bb_std_lang.resizeArray(f_ScreenSizeX,f_ScreenCounts);
		f_ScreenSizeY=(int[])bb_std_lang.resizeArray(f_ScreenSizeY,f_ScreenCounts);
		f_ScreenSizeX[f_ScreenCounts-1]=t__width;
		f_ScreenSizeY[f_ScreenCounts-1]=t__height;
	}
	// Picks the registered resolution whose width+height is closest to the device's
	public void m_CalcBestResolution(){
		// Distance is measured on width plus height. E.g. device 800x480 (sum 1280) against
		// 960x640 (1600) and 480x320 (800) gives distances 320 and 480, so 960x640 wins and the
		// scale becomes 800/960 by 480/640.
		int t_DeviceDisplay=bb_myengine_myEngine.g_ResX+bb_myengine_myEngine.g_ResY;
		// A candidate must be closer than the device sum itself to be taken. If none qualifies,
		// screen 1 is reported while AppCalcX/Y keep the device size.
		int t_LastDisplayPoints=t_DeviceDisplay;
		f_SelectedScreen=1;
		for(int t_display=0;t_display<f_ScreenCounts;t_display=t_display+1){
			int t_CurrentDisplayPoints=bb_math.bb_math_Abs(f_ScreenSizeX[t_display]+f_ScreenSizeY[t_display]-t_DeviceDisplay);
			// An exact match ends the search at once. Because the test below is strict, a later
			// equal distance never replaces an earlier one.
			if(t_CurrentDisplayPoints==0){
				f_SelectedScreen=t_display+1;
				bb_myengine_myEngine.g_AppCalcX=f_ScreenSizeX[t_display];
				bb_myengine_myEngine.g_AppCalcY=f_ScreenSizeY[t_display];
				break;
			}
			if(t_CurrentDisplayPoints<t_LastDisplayPoints){
				f_SelectedScreen=t_display+1;
				t_LastDisplayPoints=t_CurrentDisplayPoints;
				bb_myengine_myEngine.g_AppCalcX=f_ScreenSizeX[t_display];
				bb_myengine_myEngine.g_AppCalcY=f_ScreenSizeY[t_display];
			}
		}
		bb_myengine_myEngine.g_ScreenSelector=String.valueOf(f_SelectedScreen);
		f_ScreenScaleX=(float)bb_myengine_myEngine.g_ResX/(float)bb_myengine_myEngine.g_AppCalcX;
		f_ScreenScaleY=(float)bb_myengine_myEngine.g_ResY/(float)bb_myengine_myEngine.g_AppCalcY;
	}
	/**
	 * Run this after m_CalcBestResolution, since both the path and the array index come from
	 * g_ScreenSelector. It centres the image, e.g. a 480-wide screen and a 320-wide image give
	 * WaitX 80. An image as large or larger keeps the previous offset. A null load changes
	 * nothing.
	 */
	public void m_SetWaitImage(String t__img){
		f_WaitImage=bb_graphics.bb_graphics_LoadImage("res"+bb_myengine_myEngine.g_ScreenSelector+"/"+t__img,1,bb_graphics_Image.g_DefaultFlags);
		if(f_WaitImage!=null){
			int t_nS=Integer.parseInt((bb_myengine_myEngine.g_ScreenSelector).trim())-1;
			int t_nW=f_WaitImage.m_Width();
			int t_nH=f_WaitImage.m_Height();
			if(f_ScreenSizeX[t_nS]>t_nW){
				f_WaitX=(f_ScreenSizeX[t_nS]-t_nW)/2;
			}
			if(f_ScreenSizeY[t_nS]>t_nH){
				f_WaitY=(f_ScreenSizeY[t_nS]-t_nH)/2;
			}
			f_isWaitImage=true;
		}
	}
	public static void g_LoadImageAsset(String t__asset,boolean t__wSelector){
		bb_myengine_myEngine.g_EngineResource.m_LoadAsset(t__asset,t__wSelector);
	}
	/**
	 * Timing is computed first, so every state sees this frame's values. Timers are updated next,
	 * and then one step of the state machine runs.
	 */
	public void m_OnUpdate(){
		// The hit and down flags last one frame: they are cleared here and set again only in state
		// 5 with controls unlocked.
		bb_myengine_myEngine.g_controllDOWN=false;
		bb_myengine_myEngine.g_controllHIT=false;
		int t_CurrentTime=bb_app.bb_app_Millisecs();
		bb_myengine_myEngine.g_AppCyklus=t_CurrentTime-bb_myengine_myEngine.g_AppTime;
		bb_myengine_myEngine.g_AppTime=t_CurrentTime;
		// E.g. 16 ms since the last update gives 0.016.
		bb_myengine_myEngine.g_AppSpeed=(float)bb_myengine_myEngine.g_AppCyklus/1000.0f;
		f_DebugCyklus+=bb_myengine_myEngine.g_AppCyklus;
		f_DebugAppSpeed+=bb_myengine_myEngine.g_AppSpeed;
		// While paused, frame time accrues to g_AppBreakTime, so g_AppTime2 freezes while
		// g_AppTime advances.
		if(bb_myengine_myEngine.g_isAppBreak){
			bb_myengine_myEngine.g_AppBreakTime+=bb_myengine_myEngine.g_AppCyklus;
		}
		bb_myengine_myEngine.g_AppTime2=bb_myengine_myEngine.g_AppTime-bb_myengine_myEngine.g_AppBreakTime;
		// Once 1000 ms have passed, the frames counted become g_AppFps and the debug sums become
		// per-frame averages, e.g. 1000 ms over 60 frames gives 16 by integer division. The
		// counter check avoids division by zero.
		if(bb_myengine_myEngine.g_AppTime-f_AppFpsTimer>=1000){
			if(f_AppFpsCounter>0){
				f_DebugAppSpeedSec=f_DebugAppSpeed/(float)f_AppFpsCounter;
				f_DebugCyklusSec=f_DebugCyklus/f_AppFpsCounter;
			}
			f_DebugAppSpeed=0.0f;
			f_DebugCyklus=0;
			bb_myengine_myEngine.g_AppFps=f_AppFpsCounter;
			f_AppFpsCounter=0;
			f_AppFpsTimer=bb_myengine_myEngine.g_AppTime;
		}else{
			f_AppFpsCounter+=1;
		}
		if(bb_timer_myTimerObject.g_TimerSum>0){
			bb_timer_myTimerObject.g_UpdateAll();
		}
		// With a wait image, loading first fades in over a 250 ms countdown; without one it goes
		// straight to state 2.
		if (bb_myengine_myEngine.g_EngineState == 0) {
			bb_myengine_myEngine.g_EngineResource.m_StartLoadProcess();
			if (f_isWaitImage) {
				f_WaitTimer = new bb_timer_myCountdown().g_new(250, false);
				f_WaitTimer.m_Start();
				f_isWaitImageRender = true;
				bb_myengine_myEngine.g_EngineState = 1;
			 } else {
				bb_myengine_myEngine.g_EngineState = 2;
			}
		} else if (bb_myengine_myEngine.g_EngineState == 1) {
			if (f_WaitTimer.m_isReady()) {
				bb_myengine_myEngine.g_WaitImageAlpha = 1.0f;
				bb_myengine_myEngine.g_EngineState = 2;
			} else {
				bb_myengine_myEngine.g_WaitImageAlpha = f_WaitTimer.m_GetProgress();
			}
		} else if (bb_myengine_myEngine.g_EngineState == 2) {
			// m_UpdateLoading returning true ends loading. A non-zero load callback then goes
			// directly to state 4 and skips the fade-out.
			f_EngineRender = false;
			if (bb_myengine_myEngine.g_EngineResource.m_UpdateLoading()) {
				if (bb_myengine_myEngine.g_EngineLoadCallback != 0) {
					f_EngineRender = true;
					bb_myengine_myEngine.g_EngineState = 4;
				} else {
					if (f_isWaitImage) {
						f_WaitTimer.m_Restart();
						bb_myengine_myEngine.g_EngineState = 3;
					} else {
						bb_myengine_myEngine.g_EngineState = 4;
						f_EngineRender = true;
					}
				}
			}
		} else if (bb_myengine_myEngine.g_EngineState == 6) {
			if (bb_layer_myScene.g_isSceneReady()) {
				bb_myengine_myEngine.g_EngineState = 5;
			}
		} else if (bb_myengine_myEngine.g_EngineState == 7) {
			if (bb_layer_myScene.g_isSceneReady()) {
				bb_myengine_myEngine.g_EngineState = 8;
			}
		} else if (bb_myengine_myEngine.g_EngineState == 8) {
			bb_myengine_myEngine.g_EngineResource.m_StartLoadProcess();
			bb_myengine_myEngine.g_EngineState = 2;
		} else if (bb_myengine_myEngine.g_EngineState == 3) {
			// The fade-out takes alpha from 1 down to 0 over the restarted countdown. When it
			// ends, the wait image stops drawing and controls unlock.
			if (f_WaitTimer.m_isReady()) {
				bb_myengine_myEngine.g_WaitImageAlpha = 0.0f;
				f_isWaitImageRender = false;
				bb_myengine_myEngine.g_EngineState = 4;
				f_EngineRender = true;
				bb_myengine_myEngine.g_isControllLocked = false;
			} else {
				bb_myengine_myEngine.g_WaitImageAlpha = 1.00f - f_WaitTimer.m_GetProgress();
			}
		} else if (bb_myengine_myEngine.g_EngineState == 5) {
			// Device coordinates are divided by the scale, e.g. scale 2.0 turns x 300 into 150;
			// only touch 0 or mouse button 0 is read.
			if (!bb_myengine_myEngine.g_isControllLocked) {
				if (f_isControllTouch) {
					bb_myengine_myEngine.g_controllX = (int) (bb_input.bb_input_TouchX(0) / f_ScreenScaleX);
					bb_myengine_myEngine.g_controllY = (int) (bb_input.bb_input_TouchY(0) / f_ScreenScaleY);
					if (bb_input.bb_input_TouchHit(0) != 0) {
						bb_myengine_myEngine.g_controllHIT = true;
					}
					if (bb_input.bb_input_TouchDown(0) != 0) {
						bb_myengine_myEngine.g_controllDOWN = true;
					}
				} else {
					bb_myengine_myEngine.g_controllX = (int) (bb_input.bb_input_MouseX() / f_ScreenScaleX);
					bb_myengine_myEngine.g_controllY = (int) (bb_input.bb_input_MouseY() / f_ScreenScaleY);
					if (bb_input.bb_input_MouseHit(0) != 0) {
						bb_myengine_myEngine.g_controllHIT = true;
					}
					if (bb_input.bb_input_MouseDown(0) != 0) {
						bb_myengine_myEngine.g_controllDOWN = true;
					}
				}
			}
		}
	}
	public static int g_GetLoadCallback(){
		return bb_myengine_myEngine.g_EngineLoadCallback;
	}
	/**
	 * Alpha is reset to 1 afterwards so that later drawing is not faded.
	 */
	public void m_RenderEngine(){
		bb_graphics.bb_graphics_SetAlpha(bb_myengine_myEngine.g_WaitImageAlpha);
		bb_graphics.bb_graphics_DrawImage(f_WaitImage,f_WaitX,f_WaitY,0);
		bb_graphics.bb_graphics_SetAlpha(1.0f);
	}
	public static void g_EnableSound(){
		bb_myengine_myEngine.g_isSoundActiv=true;
	}
	public static void g_DisableSound(){
		bb_myengine_myEngine.g_isSoundActiv=false;
	}
	public static void g_SetEvent(int t__eventTYPE,String t__eventOBJECT,int t__eventVALUE){
		bb_myengine_myEngine.g_isAppEvent=true;
		bb_myengine_myEngine.g_AppEvent=t__eventTYPE;
		bb_myengine_myEngine.g_AppEventObject=t__eventOBJECT;
		bb_myengine_myEngine.g_AppEventObjectValue=t__eventVALUE;
	}
	/**
	 * Only the flag and type are reset; the object and value keep their last contents.
	 */
	public static void g_ClearEvent(){
		bb_myengine_myEngine.g_isAppEvent=false;
		bb_myengine_myEngine.g_AppEvent=0;
	}
	public static void g_Resume(){
		bb_myengine_myEngine.g_isAppBreak=false;
	}
	public static void g_Break(){
		bb_myengine_myEngine.g_isAppBreak=true;
	}
	/**
	 * Plays only if sound is enabled and the name exists in g_SFX, and returns 0 either way.
	 */
	public static int g_StartSound(String t__obj){
		if(bb_myengine_myEngine.g_isSoundActiv){
			bb_myengine_mySoundObject t_gSnd=bb_myengine_myEngine.g_SFX.m_Get(t__obj);
			if(t_gSnd!=null){
				bb_audio.bb_audio_PlaySound(t_gSnd.f_mySound,t_gSnd.f_myChannel,0);
			}
		}
		return 0;
	}
}
