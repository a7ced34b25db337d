/*
 * Int-keyed map of strings whose missing keys give ""; m_Set2 stores under the boxed key.
 */
package com.valberen.snakeminix;

abstract class bb_map_Map2 extends bb_map_IntKeyMap<String>{
	bb_map_Map2(){
		super("");
	}
	public bb_map_Map2 g_new(){
		return this;
	}
	public boolean m_Set2(int t_key,String t_value){
		return m_Set(t_key,t_value);
	}
}
