/*
 * Int-keyed map comparing keys by their difference, so 3 sorts before 7.
 */
package com.valberen.snakeminix;

class bb_map_IntMap2 extends bb_map_Map6{
	public bb_map_IntMap2 g_new(){
		super.g_new();
		return this;
	}
	public int m_Compare2(int t_lhs,int t_rhs){
		return t_lhs-t_rhs;
	}
}
