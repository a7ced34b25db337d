/*
 * Wraps a value iterator for code that expects an int from m_HasNext.
 */
package com.valberen.snakeminix;

import java.util.Iterator;

class bb_map_ValueEnumerator {
	Iterator<bb_ressource_myResourceAsset> f_values=null;
	public bb_map_ValueEnumerator g_new(Iterator<bb_ressource_myResourceAsset> t_values){
		this.f_values=t_values;
		return this;
	}
	/**
	 * 1 while values remain, else 0.
	 */
	public int m_HasNext(){
		return this.f_values.hasNext() ? 1 : 0;
	}
	public bb_ressource_myResourceAsset m_NextObject(){
		// Call this only while m_HasNext gives 1; past the end, the iterator throws.
		return this.f_values.next();
	}
}
