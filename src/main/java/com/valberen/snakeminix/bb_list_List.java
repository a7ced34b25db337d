/*
 * Circular doubly linked list of config nodes kept around a sentinel head. New nodes go just
 * before the head, so the head's predecessor is the tail.
 */
package com.valberen.snakeminix;

class bb_list_List {
	bb_list_Node f__head=(new bb_list_HeadNode().g_new());
	public bb_list_List g_new(){
		return this;
	}
	public bb_list_Node m_AddLast(bb_config2_ConfigNode t_data){
		return (new bb_list_Node().g_new(this.f__head,this.f__head.f__pred,t_data));
	}
	public bb_list_List g_new2(bb_config2_ConfigNode t_data[]){
		for(bb_config2_ConfigNode t_item : t_data){
			this.m_AddLast(t_item);
		}
		return this;
	}
	/**
	 * Clearing only relinks the head to itself; the old nodes are left as they were.
	 */
	public int m_Clear(){
		this.f__head.f__succ=this.f__head;
		this.f__head.f__pred=this.f__head;
		return 0;
	}
	public int m_Count(){
		int t_n=0;
		bb_list_Node t_node=this.f__head.f__succ;
		// Walks from the head's successor back to the head, counting each node passed, so an empty
		// list gives 0.
		while(t_node!=this.f__head){
			t_node=t_node.f__succ;
			t_n+=1;
		}
		return t_n;
	}
	public bb_config2_ConfigNode m_Last(){
		return this.f__head.m_PrevNode().f__data;
	}
	public bb_config2_ConfigNode m_RemoveLast(){
		bb_config2_ConfigNode t_data=this.f__head.m_PrevNode().f__data;
		this.f__head.f__pred.m_Remove();
		return t_data;
	}
	public boolean m_IsEmpty(){
		return this.f__head.f__succ==this.f__head;
	}
	public bb_list_Enumerator2 m_ObjectEnumerator(){
		return (new bb_list_Enumerator2().g_new(this));
	}
}
