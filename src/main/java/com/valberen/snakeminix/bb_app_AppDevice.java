/*
 * Drives the app on the main thread: run is posted to the main looper at the update rate, calls
 * m_OnUpdate, clears the input hits and invalidates the view so a frame is drawn. It also reads
 * data files from the app's assets and keeps one saved-state string in preferences.
 */
package com.valberen.snakeminix;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The app device on Android: it runs the app's updates at the update rate on the main thread,
 * reads the game's data files and keeps the saved state in the app's SharedPreferences.
 */
class bb_app_AppDevice implements Runnable {
	bb_app_App f_app=null;
	int f_updateRate=0;
	Handler f_handler=new Handler(Looper.getMainLooper());
	public bb_app_AppDevice g_new(bb_app_App app){
		f_app=app;
		return this;
	}
	/**
	 * Starts the updates anew at this rate; 0 stops them.
	 */
	public int SetUpdateRate(int hertz){
		f_updateRate=hertz;
		f_handler.removeCallbacks(this);
		if(hertz>0){
			// The delay is in whole milliseconds: 60 Hz gives 16 ms, which is about 62 updates a
			// second.
			f_handler.postDelayed(this,1000/hertz);
		}
		return 0;
	}
	/**
	 * One update, then the frame is drawn anew. error("") ends the program: the activity closes.
	 */
	public void run(){
		// The next run is posted before the update, so a SetUpdateRate call inside m_OnUpdate can
		// remove it and post its own rate instead.
		f_handler.postDelayed(this,1000/f_updateRate);
		try{
			f_app.m_OnUpdate();
		}catch(RuntimeException ex){
			if(!"".equals(ex.getMessage())){
				throw ex;
			}
			f_handler.removeCallbacks(this);
			MonkeyGame.activity.finish();
			return;
		}
		bb_input.bb_input_device.EndUpdate();
		bb_graphics.bb_graphics_renderDevice.invalidate();
	}
	/**
	 * The system's uptime clock.
	 */
	public int MilliSecs(){
		// The int cast wraps negative once uptime passes 2^31 ms, about 24.8 days.
		return (int)SystemClock.uptimeMillis();
	}
	/**
	 * The text of a file of the game's data, "" when it is missing.
	 */
	public String LoadString(String path){
		try(InputStream t_in=MonkeyGame.activity.getAssets().open(path)){
			return new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
		}catch(IOException ex){
			return "";
		}
	}
	SharedPreferences m_Preferences(){
		return MonkeyGame.activity.getSharedPreferences("gamestate",0);
	}
	public int SaveState(String state){
		m_Preferences().edit().putString("state",state).apply();
		return 0;
	}
	public String LoadState(){
		return m_Preferences().getString("state","");
	}
}
