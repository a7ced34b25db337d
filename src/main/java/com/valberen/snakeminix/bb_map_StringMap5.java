/*
 * String map of font stacks; missing keys give null.
 */
package com.valberen.snakeminix;

class bb_map_StringMap5 extends bb_map_Map<String,bb_guifont_FontStack>{
	bb_map_StringMap5(){
		super(null);
	}
	public bb_map_StringMap5 g_new(){
		return this;
	}
	public boolean m_Set9(String t_key,bb_guifont_FontStack t_value){
		return m_Set(t_key,t_value);
	}
}
