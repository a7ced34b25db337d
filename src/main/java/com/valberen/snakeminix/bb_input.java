/*
 * Static front for one gxtkInput device, which must be stored with bb_input_SetInputDevice before
 * any other call. Touch and mouse buttons are read as key codes offset from the device's codes.
 */
package com.valberen.snakeminix;

// Fully modular mojo input module...

class bb_input {
	static gxtkInput bb_input_device;
	public static int bb_input_SetInputDevice(gxtkInput t_dev){
		bb_input_device=t_dev;
		return 0;
	}
	public static int bb_input_KeyHit(int t_key){
		return bb_input_device.KeyHit(t_key);
	}
	public static float bb_input_TouchX(int t_index){
		return bb_input_device.TouchX(t_index);
	}
	public static float bb_input_TouchY(int t_index){
		return bb_input_device.TouchY(t_index);
	}
	/**
	 * Touch indexes start at key code 384, so index 2 reads code 386.
	 */
	public static int bb_input_TouchHit(int t_index){
		return bb_input_device.KeyHit(384+t_index);
	}
	public static int bb_input_TouchDown(int t_index){
		return bb_input_device.KeyDown(384+t_index);
	}
	public static float bb_input_MouseX(){
		return bb_input_device.MouseX();
	}
	public static float bb_input_MouseY(){
		return bb_input_device.MouseY();
	}
	public static int bb_input_MouseHit(int t_button){
		return bb_input_device.KeyHit(1+t_button);
	}
	public static int bb_input_MouseDown(int t_button){
		return bb_input_device.KeyDown(1+t_button);
	}
}
