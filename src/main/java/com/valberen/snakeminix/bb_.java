/*
 * Holds the program's two entry routines and the shared engine reference. bbInit resets the
 * statics of the graphics, input, audio, app, engine, timer, scene, particle, counter, language
 * and config classes to defaults, creating fresh empty maps and lists. bbMain builds the game
 * application, whose g_new sets bb_app.bb_app_device, and then starts the banner ad. bbInit
 * therefore has to run before bbMain, or it would set that device back to null.
 */
package com.valberen.snakeminix;

class bb_ extends Object{
	/**
	 * Shared engine instance; null after bbInit until bb__SnubicSnake.m_OnCreate creates it.
	 */
	static bb_myengine_myEngine bb__myGameEngine;
	public static int bbMain(){
		new bb__SnubicSnake().g_new();
		bb_admob.bb_admob_AdMobInit("YOUR_AD_UNIT_ID");
		// admob.Start already ends with Top, so this call re-applies the same top anchoring.
		admob.Top();
		return 0;
	}
	public static int bbInit(){
		bb_graphics.bb_graphics_context=null;
		bb_input.bb_input_device=null;
		bb_audio.bb_audio_device=null;
		bb_app.bb_app_device=null;
		bb_graphics_Image.g_DefaultFlags=0;
		bb_graphics.bb_graphics_renderDevice=null;
		// Fixed seed that stays in effect only until m_OnCreate reseeds from Millisecs.
		bb_random.bb_random_Seed=1234;
		bb_myengine_myEngine.g_VERSION="0.0";
		bb_language.bb_language_LanguageList=(new bb_map_StringMap()).g_new();
		bb_language.bb_language_DefaultLanguage="";
		bb_functions.bb_functions_myUtils=new utils();
		bb_language.bb_language_CurrentLanguage="";
		bb_myengine_myEngine.g_WordMap=(new bb_map_IntMap()).g_new();
		bb_myengine_myEngine.g_ResX=0;
		bb_myengine_myEngine.g_ResY=0;
		bb_myengine_myEngine.g_AppCalcX=0;
		bb_myengine_myEngine.g_AppCalcY=0;
		bb_myengine_myEngine.g_AppTime=0;
		bb_myengine_myEngine.g_AppSpeed=.0f;
		bb_myengine_myEngine.g_EngineResource=null;
		bb_myengine_myEngine.g_ScreenSelector="";
		bb__myGameEngine=null;
		bb_myengine_myEngine.g_controllDOWN=false;
		bb_myengine_myEngine.g_controllHIT=false;
		bb_myengine_myEngine.g_AppCyklus=0;
		bb_myengine_myEngine.g_isAppBreak=false;
		bb_myengine_myEngine.g_AppBreakTime=0;
		bb_myengine_myEngine.g_AppTime2=0;
		bb_myengine_myEngine.g_AppFps=0;
		bb_timer_myTimerObject.g_TimerSum=0;
		bb_timer_myTimerObject.g_TimerList=(new bb_list_List4()).g_new();
		bb_myengine_myEngine.g_EngineState=0;
		bb_myengine_myEngine.g_GFX=(new bb_map_StringMap3()).g_new();
		bb_myengine_myEngine.g_SFX=(new bb_map_StringMap4()).g_new();
		bb_myengine_myEngine.g_ATLAS=(new bb_map_StringMap3()).g_new();
		bb_myengine_myEngine.g_WaitImageAlpha=.0f;
		bb_ressource_myResource.g_SoundFormat="wav";
		bb_particle_myParticle.g_ParticleImages=(new bb_map_StringMap3()).g_new();
		// Both counter tables start as 13 zeroed int slots.
		bb_guicounter_CounterStack.g_cCharGrab=new int[13];
		bb_guicounter_CounterStack.g_cCharWidth=new int[13];
		bb_myengine_myEngine.g_COUNTER=(new bb_map_StringMap3()).g_new();
		bb_myengine_myEngine.g_FONT_SETTING=(new bb_map_IntMap2()).g_new();
		bb_myengine_myEngine.g_FONTS=(new bb_map_StringMap5()).g_new();
		bb_myengine_myEngine.g_EngineLoadCallback=0;
		bb_layer_myScene.g_SceneState=0;
		bb_myengine_myEngine.g_isControllLocked=false;
		bb_myengine_myEngine.g_controllX=0;
		bb_myengine_myEngine.g_controllY=0;
		bb_layer_myScene.g_ScenePointer=null;
		bb_layer_myScene.g_SceneTimer=null;
		bb_layer_myScene.g_SceneAlpha=1.0f;
		bb_myengine_myEngine.g_ShowWaitImage=false;
		bb_particle_myParticle.g_ParticleList=(new bb_map_StringMap8()).g_new();
		bb_myengine_myEngine.g_isSoundActiv=true;
		// Five zeroed speed slots.
		bb_config.bb_config_SnakeSpeed=new int[5];
		bb_myengine_myEngine.g_isAppEvent=false;
		bb_myengine_myEngine.g_AppEvent=0;
		bb_myengine_myEngine.g_AppEventObject="";
		bb_myengine_myEngine.g_AppEventObjectValue=0;
		return 0;
	}
}
