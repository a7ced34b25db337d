/*
 * Starts and hosts the program on Android. onCreate shows the layout and stores the activity in a
 * static field, which the other modules use to reach assets, preferences, the cache and finish.
 * The game view waits until it has a non-zero size, then posts m_Start. m_Start installs the
 * graphics, input and audio devices, runs the program's main and calls the app's m_OnCreate. After
 * that, each frame comes from the app device's timer, which invalidates the view so that onDraw
 * calls m_OnRender; onPause stops that timer and onResume restarts it at the stored rate.
 */
package com.valberen.snakeminix;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * The activity that Android launches: it shows the game's view and starts the program once that
 * view knows its size.
 */
public class MonkeyGame extends Activity {
	static MonkeyGame activity;
	/**
	 * Stays false until m_Start has run, so pause, resume and drawing do nothing before then.
	 */
	boolean f_started=false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity=this;
		setContentView(R.layout.main);
		// Focus lets the view's onKeyDown and onKeyUp receive key events.
		findViewById(R.id.monkeyview).requestFocus();
	}

	/**
	 * Hands the program its devices, runs its main and creates the app, whose m_OnCreate picks
	 * the resolution from the device's size and sets the update rate.
	 */
	void m_Start(GameView view) {
		// onSizeChanged can post a start more than once before the first one runs, so any later
		// call returns here.
		if(f_started){
			return;
		}
		f_started=true;
		bb_.bbInit();
		bb_graphics.bb_graphics_renderDevice=view;
		bb_input.bb_input_SetInputDevice(new gxtkInput());
		bb_audio.bb_audio_SetAudioDevice(new gxtkAudio());
		bb_.bbMain();
		bb_app.bb_app_device.f_app.m_OnCreate();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if(f_started){
			bb_app.bb_app_device.f_handler.removeCallbacks(bb_app.bb_app_device);
			bb_app.bb_app_device.f_app.m_OnSuspend();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(f_started){
			bb_app.bb_app_device.f_app.m_OnResume();
			bb_app.bb_app_device.SetUpdateRate(bb_app.bb_app_device.f_updateRate);
		}
	}

	/**
	 * The game's view: it draws each frame through the app's m_OnRender and hands touches and
	 * keys to the input device.
	 */
	public static class GameView extends View {
		public GameView(Context context, AttributeSet attrs) {
			super(context, attrs);
			setFocusable(true);
			setFocusableInTouchMode(true);
		}

		/**
		 * The start waits for the end of this layout pass, as it adds the ad banner to the layout.
		 */
		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			if(!activity.f_started && w>0 && h>0){
				post(() -> activity.m_Start(this));
			}
		}

		@Override
		protected void onDraw(Canvas canvas) {
			if(activity.f_started){
				// The canvas is only valid while this call runs, so drawing calls belong inside
				// m_OnRender.
				bb_graphics.bb_graphics_context=canvas;
				bb_app.bb_app_device.f_app.m_OnRender();
			}
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			return bb_input.bb_input_device.OnTouch(event);
		}

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			return bb_input.bb_input_device.OnKey(keyCode, true) || super.onKeyDown(keyCode, event);
		}

		@Override
		public boolean onKeyUp(int keyCode, KeyEvent event) {
			return bb_input.bb_input_device.OnKey(keyCode, false) || super.onKeyUp(keyCode, event);
		}
	}
}
