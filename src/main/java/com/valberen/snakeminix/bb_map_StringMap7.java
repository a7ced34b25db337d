/*
 * String map of GUI scenes; missing keys give null.
 */
package com.valberen.snakeminix;

class bb_map_StringMap7 extends bb_map_Map<String,bb_guiAnimation_myGuiScene>{
	bb_map_StringMap7(){
		super(null);
	}
	public bb_map_StringMap7 g_new(){
		return this;
	}
	public boolean m_Set11(String t_key,bb_guiAnimation_myGuiScene t_value){
		return m_Set(t_key,t_value);
	}
}
