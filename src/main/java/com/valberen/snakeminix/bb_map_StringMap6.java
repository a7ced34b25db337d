/*
 * String map of Integers; missing keys give 0.
 */
package com.valberen.snakeminix;

class bb_map_StringMap6 extends bb_map_Map<String,Integer>{
	bb_map_StringMap6(){
		super(0);
	}
	public bb_map_StringMap6 g_new(){
		return this;
	}
	public boolean m_Set10(String t_key,Integer t_value){
		return m_Set(t_key,t_value);
	}
}
