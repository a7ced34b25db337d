/*
 * The node of config node lists; m_GetNode lets m_PrevNode turn the pred link into a node.
 */
package com.valberen.snakeminix;

class bb_list_Node extends bb_list_ListNode<bb_list_Node,bb_config2_ConfigNode>{
	public bb_list_Node m_GetNode(){
		return this;
	}
	/**
	 * The node before this one, or null when that is the head.
	 */
	public bb_list_Node m_PrevNode(){
		return this.f__pred.m_GetNode();
	}
}
