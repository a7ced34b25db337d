/*
 * Int-keyed map of images; missing keys give null.
 */
package com.valberen.snakeminix;

abstract class bb_map_Map7 extends bb_map_IntKeyMap<bb_graphics_Image>{
	bb_map_Map7(){
		super(null);
	}
	public bb_map_Map7 g_new(){
		return this;
	}
	public boolean m_Set7(int t_key,bb_graphics_Image t_value){
		return m_Set(t_key,t_value);
	}
}
