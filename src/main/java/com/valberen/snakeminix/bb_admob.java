/*
 * Prints the device width, then starts the admob banner with the identifier.
 */
package com.valberen.snakeminix;

class bb_admob extends Object{
	
	
	public static boolean bb_admob_AdMobInit(final String identifier){
		bb_std_lang.print(String.valueOf(bb_graphics.bb_graphics_DeviceWidth()));
		return admob.Start(identifier);
	}
}
