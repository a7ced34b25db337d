/*
 * String map of sound objects; missing keys give null.
 */
package com.valberen.snakeminix;

class bb_map_StringMap4 extends bb_map_Map<String,bb_myengine_mySoundObject>{
	bb_map_StringMap4(){
		super(null);
	}
	public bb_map_StringMap4 g_new(){
		return this;
	}
	public boolean m_Set5(String t_key,bb_myengine_mySoundObject t_value){
		return m_Set(t_key,t_value);
	}
}
