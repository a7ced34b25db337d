/*
 * Static facade that forwards update rate, time, string loading and state saving or loading to the
 * shared bb_app_device. Every call needs bb_app_App.g_new to have set that device, since bbInit
 * leaves it null.
 */
package com.valberen.snakeminix;

class bb_app extends Object{
	
	static bb_app_AppDevice bb_app_device;
	public static int bb_app_SetUpdateRate(int hertz){
		return bb_app_device.SetUpdateRate(hertz);
	}
	public static int bb_app_Millisecs(){
		return bb_app_device.MilliSecs();
	}
	public static String bb_app_LoadString(String path){
		return bb_app_device.LoadString(path);
	}
	public static int bb_app_SaveState(String state){
		return bb_app_device.SaveState(state);
	}
	public static String bb_app_LoadState(){
		return bb_app_device.LoadState();
	}
}
