/*
 * String map of particles; missing keys give null.
 */
package com.valberen.snakeminix;

class bb_map_StringMap8 extends bb_map_Map<String,bb_particle_myParticle>{
	bb_map_StringMap8(){
		super(null);
	}
	public bb_map_StringMap8 g_new(){
		return this;
	}
	public boolean m_Set12(String t_key,bb_particle_myParticle t_value){
		return m_Set(t_key,t_value);
	}
}
