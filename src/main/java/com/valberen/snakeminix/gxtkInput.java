/*
 * Turns Android key and touch events into the program's key codes. keyDown holds 1 or 0 for each
 * code, and keyHit counts presses since the last EndUpdate. Touch positions are kept for each
 * pointer id below 32.
 */
package com.valberen.snakeminix;

import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.Arrays;

/**
 * The input device: keys, mouse buttons (from 1) and touches (from 384) share one code space. A
 * hit counts once, in the update after it happened; the host calls EndUpdate after each update.
 */
class gxtkInput {
	int[] keyDown=new int[512];
	int[] keyHit=new int[512];
	float[] touchX=new float[32];
	float[] touchY=new float[32];
	public int KeyHit(int key){
		return keyHit[key];
	}
	public int KeyDown(int key){
		return keyDown[key];
	}
	public float TouchX(int index){
		return touchX[index];
	}
	public float TouchY(int index){
		return touchY[index];
	}
	/**
	 * The mouse is the first touch.
	 */
	public float MouseX(){
		return touchX[0];
	}
	public float MouseY(){
		return touchY[0];
	}
	public void EndUpdate(){
		Arrays.fill(keyHit,0);
	}
	void PutKey(int key,boolean down){
		// Only the change from up to down counts, so Android's repeated key-down events while a
		// key is held add no hits.
		if(down && keyDown[key]==0){
			keyHit[key]+=1;
		}
		keyDown[key]=down ? 1 : 0;
	}
	/**
	 * Back is 27, the arrows 37 to 40 and letters their upper-case character code; other keys are
	 * left to Android.
	 */
	public boolean OnKey(int keyCode,boolean down){
		int t_key=0;
		if(keyCode==KeyEvent.KEYCODE_BACK){
			t_key=27;
		}else if(keyCode==KeyEvent.KEYCODE_DPAD_LEFT){
			t_key=37;
		}else if(keyCode==KeyEvent.KEYCODE_DPAD_UP){
			t_key=38;
		}else if(keyCode==KeyEvent.KEYCODE_DPAD_RIGHT){
			t_key=39;
		}else if(keyCode==KeyEvent.KEYCODE_DPAD_DOWN){
			t_key=40;
		}else if(keyCode>=KeyEvent.KEYCODE_A && keyCode<=KeyEvent.KEYCODE_Z){
			// KEYCODE_C, for example, gives 'A'+2, which is 67.
			t_key='A'+keyCode-KeyEvent.KEYCODE_A;
		}
		if(t_key==0){
			return false;
		}
		PutKey(t_key,down);
		return true;
	}
	/**
	 * Touch n is key 384+n; touch 0 is also mouse button 0, key 1.
	 */
	public boolean OnTouch(MotionEvent event){
		int t_action=event.getActionMasked();
		int t_index=event.getActionIndex();
		// Every event, moves included, refreshes the positions of all its pointers.
		for(int t_i=0;t_i<event.getPointerCount();t_i++){
			int t_id=event.getPointerId(t_i);
			if(t_id<32){
				touchX[t_id]=event.getX(t_i);
				touchY[t_id]=event.getY(t_i);
			}
		}
		int t_id=event.getPointerId(t_index);
		if(t_id<32 && t_action!=MotionEvent.ACTION_MOVE){
			// Any action other than down, pointer-down and move counts as a release, cancel
			// included.
			boolean t_down=t_action==MotionEvent.ACTION_DOWN || t_action==MotionEvent.ACTION_POINTER_DOWN;
			PutKey(384+t_id,t_down);
			if(t_id==0){
				PutKey(1,t_down);
			}
		}
		return true;
	}
}
