/*
 * Int-keyed map of Integers; missing keys give 0.
 */
package com.valberen.snakeminix;

abstract class bb_map_Map8 extends bb_map_IntKeyMap<Integer>{
	bb_map_Map8(){
		super(0);
	}
	public bb_map_Map8 g_new(){
		return this;
	}
	public boolean m_Set8(int t_key,Integer t_value){
		return m_Set(t_key,t_value);
	}
}
