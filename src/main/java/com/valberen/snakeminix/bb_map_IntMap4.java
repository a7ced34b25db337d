/*
 * Int-keyed map comparing keys by their difference, so 3 sorts before 7.
 */
package com.valberen.snakeminix;

class bb_map_IntMap4 extends bb_map_Map8{
	public bb_map_IntMap4 g_new(){
		super.g_new();
		return this;
	}
	public int m_Compare2(int t_lhs,int t_rhs){
		return t_lhs-t_rhs;
	}
}
