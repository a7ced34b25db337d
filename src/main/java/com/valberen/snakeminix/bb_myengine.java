/*
 * Helpers for reading a config boolean and for making a zeroed 2D int array.
 */
package com.valberen.snakeminix;

/**
 * The engine module's helper functions.
 */
class bb_myengine {
	/**
	 * "true" or "false"; any other text gives the default.
	 */
	public static boolean bb_myengine_ConvertToBool(String t__text,boolean t__default){
		// Case matters: "True" gives the default.
		if(t__text.equals("true")){
			return true;
		}
		if(t__text.equals("false")){
			return false;
		}
		return t__default;
	}
	/**
	 * An a x b array of zeros.
	 */
	public static int[][] bb_myengine_InArr2D(int t__a,int t__b){
		return new int[t__a][t__b];
	}
}
