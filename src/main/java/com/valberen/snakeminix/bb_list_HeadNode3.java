/*
 * Sentinel that links to itself, marking an empty circular list.
 */
package com.valberen.snakeminix;

class bb_list_HeadNode3 extends bb_list_Node3{
	public bb_list_HeadNode3 g_new(){
		super.g_new2();
		this.f__succ=this;
		this.f__pred=this;
		return this;
	}
}
