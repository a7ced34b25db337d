/*
 * Circular doubly linked list of resource objects around a sentinel head, with appending,
 * counting, enumeration, clearing and removal by identity.
 */
package com.valberen.snakeminix;

class bb_list_List3 {
	bb_list_Node3 f__head=(new bb_list_HeadNode3().g_new());
	public bb_list_List3 g_new(){
		return this;
	}
	public bb_list_Node3 m_AddLast3(bb_ressource_myResourceObject t_data){
		return (new bb_list_Node3().g_new(this.f__head,this.f__head.f__pred,t_data));
	}
	public bb_list_List3 g_new2(bb_ressource_myResourceObject t_data[]){
		for(bb_ressource_myResourceObject t_item : t_data){
			this.m_AddLast3(t_item);
		}
		return this;
	}
	public int m_Count(){
		int t_n=0;
		bb_list_Node3 t_node=this.f__head.f__succ;
		while(t_node!=this.f__head){
			t_node=t_node.f__succ;
			t_n+=1;
		}
		return t_n;
	}
	public bb_list_Enumerator4 m_ObjectEnumerator(){
		return (new bb_list_Enumerator4().g_new(this));
	}
	/**
	 * Matches by reference, so only the very same object counts.
	 */
	public boolean m_Equals(bb_ressource_myResourceObject t_lhs,bb_ressource_myResourceObject t_rhs){
		return t_lhs==t_rhs;
	}
	public int m_RemoveEach(bb_ressource_myResourceObject t_value){
		bb_list_Node3 t_node=this.f__head.f__succ;
		while(t_node!=this.f__head){
			// The successor is read before any removal so the walk goes on past a node just
			// unlinked. Every matching node goes, so a list A, B, A loses both A entries.
			bb_list_Node3 t_succ=t_node.f__succ;
			if(this.m_Equals(t_node.f__data,t_value)){
				t_node.m_Remove();
			}
			t_node=t_succ;
		}
		return 0;
	}
	public int m_Remove2(bb_ressource_myResourceObject t_value){
		this.m_RemoveEach(t_value);
		return 0;
	}
	public int m_Clear(){
		this.f__head.f__succ=this.f__head;
		this.f__head.f__pred=this.f__head;
		return 0;
	}
}
