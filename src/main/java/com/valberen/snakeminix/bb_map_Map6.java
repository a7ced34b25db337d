/*
 * Int-keyed map of font stack settings; missing keys give null.
 */
package com.valberen.snakeminix;

abstract class bb_map_Map6 extends bb_map_IntKeyMap<bb_guifont_FontStackSetting>{
	bb_map_Map6(){
		super(null);
	}
	public bb_map_Map6 g_new(){
		return this;
	}
	public boolean m_Set6(int t_key,bb_guifont_FontStackSetting t_value){
		return m_Set(t_key,t_value);
	}
}
