/*
 * Circular doubly linked list of config attributes around a self-linked sentinel head. Appends
 * link the new node between the current tail and the head, and clearing relinks only the head.
 */
package com.valberen.snakeminix;

class bb_list_List2 {
	bb_list_Node2 f__head=(new bb_list_HeadNode2().g_new());
	public int m_Clear(){
		this.f__head.f__succ=this.f__head;
		this.f__head.f__pred=this.f__head;
		return 0;
	}
	public bb_list_Enumerator m_ObjectEnumerator(){
		return (new bb_list_Enumerator().g_new(this));
	}
	public bb_list_List2 g_new(){
		return this;
	}
	public bb_list_Node2 m_AddLast2(bb_config2_ConfigAttribute t_data){
		return (new bb_list_Node2().g_new(this.f__head,this.f__head.f__pred,t_data));
	}
	public bb_list_List2 g_new2(bb_config2_ConfigAttribute t_data[]){
		for(bb_config2_ConfigAttribute t_item : t_data){
			this.m_AddLast2(t_item);
		}
		return this;
	}
}
