/*
 * String map of resource assets; missing keys give null.
 */
package com.valberen.snakeminix;

class bb_map_StringMap2 extends bb_map_Map<String,bb_ressource_myResourceAsset>{
	bb_map_StringMap2(){
		super(null);
	}
	public bb_map_StringMap2 g_new(){
		return this;
	}
	public boolean m_Set3(String t_key,bb_ressource_myResourceAsset t_value){
		return m_Set(t_key,t_value);
	}
	public bb_map_MapValues m_Values(){
		return new bb_map_MapValues().g_new(this);
	}
}
