/*
 * String-to-string map whose missing keys give "".
 */
package com.valberen.snakeminix;

class bb_map_StringMap extends bb_map_Map<String,String>{
	bb_map_StringMap(){
		super("");
	}
	public bb_map_StringMap g_new(){
		return this;
	}
}
