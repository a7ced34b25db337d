/*
 * Wraps a TreeMap whose comparator calls m_Compare, so a subclass that overrides it changes the
 * order of every key.
 */
package com.valberen.snakeminix;

import java.util.TreeMap;

/**
 * The ordered map that every IntMap and StringMap shares: keys are kept in m_Compare's order, and
 * Get of a missing key gives the map's default (null, 0 or "").
 */
class bb_map_Map<K extends Comparable<K>,V> {
	TreeMap<K,V> f_map=new TreeMap<K,V>(this::m_Compare);
	V f_default;
	bb_map_Map(V t_default){
		this.f_default=t_default;
	}
	public int m_Compare(K t_lhs,K t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
	/**
	 * Replaces the value of a key that is already there.
	 */
	public boolean m_Set(K t_key,V t_value){
		this.f_map.put(t_key,t_value);
		return true;
	}
	public V m_Get(K t_key){
		// A key stored with a null value gives null, not the default.
		return this.f_map.getOrDefault(t_key,this.f_default);
	}
	public boolean m_Contains(K t_key){
		return this.f_map.containsKey(t_key);
	}
	public int m_Remove4(K t_key){
		// Gives 1 only when the removed value was non-null.
		return this.f_map.remove(t_key)!=null ? 1 : 0;
	}
}
