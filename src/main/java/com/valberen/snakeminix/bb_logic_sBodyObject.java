/*
 * Holds an x and y integer pair, both zero by default.
 */
package com.valberen.snakeminix;

class bb_logic_sBodyObject {
	int f_x=0;
	int f_y=0;
	public bb_logic_sBodyObject g_new(){
		return this;
	}
}
