/*
 * String map of images; missing keys give null.
 */
package com.valberen.snakeminix;

class bb_map_StringMap3 extends bb_map_Map<String,bb_graphics_Image>{
	bb_map_StringMap3(){
		super(null);
	}
	public bb_map_StringMap3 g_new(){
		return this;
	}
	public boolean m_Set4(String t_key,bb_graphics_Image t_value){
		return m_Set(t_key,t_value);
	}
}
