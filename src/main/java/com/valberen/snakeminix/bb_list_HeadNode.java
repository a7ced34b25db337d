/*
 * Self-linked sentinel of a circular list; m_GetNode gives null for it.
 */
package com.valberen.snakeminix;

class bb_list_HeadNode extends bb_list_Node{
	public bb_list_HeadNode g_new(){
		super.g_new2();
		this.f__succ=this;
		this.f__pred=this;
		return this;
	}
	public bb_list_Node m_GetNode(){
		return null;
	}
}
