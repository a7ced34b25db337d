/*
 * Boxes int keys for the shared map's Get and Contains. Concrete subclasses supply m_Compare2,
 * which the TreeMap then uses to compare every key.
 */
package com.valberen.snakeminix;

/**
 * The int-keyed side of the shared map, ordered by the IntMaps' m_Compare2.
 */
abstract class bb_map_IntKeyMap<V> extends bb_map_Map<Integer,V>{
	bb_map_IntKeyMap(V t_default){
		super(t_default);
	}
	public int m_Compare(Integer t_lhs,Integer t_rhs){
		return m_Compare2(t_lhs,t_rhs);
	}
	public abstract int m_Compare2(int t_lhs,int t_rhs);
	public V m_Get2(int t_key){
		return m_Get(t_key);
	}
	public boolean m_Contains2(int t_key){
		return m_Contains(t_key);
	}
}
