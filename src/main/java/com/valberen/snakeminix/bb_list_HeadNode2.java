/*
 * Sentinel that links to itself, marking an empty circular list.
 */
package com.valberen.snakeminix;

class bb_list_HeadNode2 extends bb_list_Node2{
	public bb_list_HeadNode2 g_new(){
		super.g_new2();
		this.f__succ=this;
		this.f__pred=this;
		return this;
	}
}
