/*
 * Builds a config object with an empty path, parses the given script into it and returns it.
 */
package com.valberen.snakeminix;

class bb_config2 extends Object{
	
	public static bb_config2_Config bb_config2_LoadConfig(String script){
		bb_config2_Config t_config=(new bb_config2_Config()).g_new();
		t_config.f_path="";
		t_config.m_Parse(script);
		return t_config;
	}
}
