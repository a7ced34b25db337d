/*
 * Holds an x and y pair; g_new2 leaves both at zero.
 */
package com.valberen.snakeminix;

class bb_logic_sGameItem {
	int f_x=0;
	int f_y=0;
	public bb_logic_sGameItem g_new(int t__x,int t__y){
		this.f_x=t__x;
		this.f_y=t__y;
		return this;
	}
	public bb_logic_sGameItem g_new2(){
		return this;
	}
}
