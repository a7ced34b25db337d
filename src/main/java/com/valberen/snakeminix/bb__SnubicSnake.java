/*
 * Game application that wires the engine into the app lifecycle. m_OnCreate sets 60 updates per
 * second, seeds the generator from the clock, creates the engine with two resolutions and starts
 * loading the game image asset. m_OnUpdate ticks the engine and builds the game once loading ends,
 * and m_OnRender draws under the engine's screen scale.
 */
package com.valberen.snakeminix;

class bb__SnubicSnake extends bb_app_App{
	
	public bb__SnubicSnake(){
	}
	
	bb_logic_Snubic f_myGame=null;
	public bb__SnubicSnake g_new(){
		super.g_new();
		return this;
	}
	public int m_OnCreate(){
		bb_app.bb_app_SetUpdateRate(60);
		bb_random.bb_random_Seed=bb_app.bb_app_Millisecs();
		bb_.bb__myGameEngine=(new bb_myengine_myEngine()).g_new(true);
		bb_.bb__myGameEngine.m_AddGameResolution(320,480);
		bb_.bb__myGameEngine.m_AddGameResolution(640,960);
		bb_.bb__myGameEngine.m_CalcBestResolution();
		bb_.bb__myGameEngine.m_SetWaitImage("waitimage.png");
		bb_myengine_myEngine.g_LoadImageAsset("game",true);
		return 0;
	}
	public int m_OnSuspend(){
		// the game only exists once loading has finished
		if(f_myGame!=null){
			f_myGame.m_SaveGameState();
		}
		return 0;
	}
	public int m_OnResume(){
		return 0;
	}
	public int m_OnUpdate(){
		if(bb_input.bb_input_KeyHit(27)!=0){
			if(f_myGame!=null){
				f_myGame.m_SaveGameState();
			}
			bb_std_lang.error("");
		}
		bb_.bb__myGameEngine.m_OnUpdate();
		// EngineState 4 is handled once, because it always moves on to 5; the game is built only
		// when the load callback is 0, so any other callback leaves f_myGame null.
		if(bb_myengine_myEngine.g_EngineState==4){
			int _callback=bb_myengine_myEngine.g_GetLoadCallback();
			if(_callback==0){
				f_myGame=(new bb_logic_Snubic()).g_new();
				bb_layer_myScene.g_SetSceneReady();
			}
			bb_myengine_myEngine.g_EngineState=5;
		}
		bb_layer_myScene.g_UpdateScene();
		return 0;
	}
	public int m_OnRender(){
		bb_graphics.bb_graphics_Cls(.0f,.0f,.0f);
		bb_graphics.bb_graphics_PushMatrix();
		bb_graphics.bb_graphics_Scale(bb_.bb__myGameEngine.f_ScreenScaleX,bb_.bb__myGameEngine.f_ScreenScaleY);
		// While EngineRender is set, the wait image is drawn only when ShowWaitImage is on, and it
		// goes beneath the scene; otherwise the engine renders alone.
		if(bb_.bb__myGameEngine.f_EngineRender){
			if(bb_myengine_myEngine.g_ShowWaitImage){
				bb_.bb__myGameEngine.m_RenderEngine();
			}
			bb_layer_myScene.g_RenderScene();
		}else{
			bb_.bb__myGameEngine.m_RenderEngine();
		}
		bb_graphics.bb_graphics_PopMatrix();
		return 0;
	}
}
