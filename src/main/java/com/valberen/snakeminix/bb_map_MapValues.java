/*
 * A view of a StringMap2's values. Each enumerator iterates the live TreeMap, so adding or
 * removing keys during a walk makes the iterator throw.
 */
package com.valberen.snakeminix;

/**
 * The values of a StringMap2, in key order.
 */
class bb_map_MapValues {
	bb_map_StringMap2 f_map=null;
	public bb_map_MapValues g_new(bb_map_StringMap2 t_map){
		this.f_map=t_map;
		return this;
	}
	public bb_map_ValueEnumerator m_ObjectEnumerator(){
		return new bb_map_ValueEnumerator().g_new(this.f_map.f_map.values().iterator());
	}
}
