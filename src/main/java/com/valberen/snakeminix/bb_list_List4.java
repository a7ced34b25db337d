/*
 * Circular doubly linked list of timer objects around a sentinel head, supporting append,
 * enumeration and removal by reference identity.
 */
package com.valberen.snakeminix;

class bb_list_List4 {
	bb_list_Node4 f__head=(new bb_list_HeadNode4().g_new());
	public bb_list_List4 g_new(){
		return this;
	}
	public bb_list_Node4 m_AddLast4(bb_timer_myTimerObject t_data){
		return (new bb_list_Node4().g_new(this.f__head,this.f__head.f__pred,t_data));
	}
	public bb_list_List4 g_new2(bb_timer_myTimerObject t_data[]){
		for(bb_timer_myTimerObject t_item : t_data){
			this.m_AddLast4(t_item);
		}
		return this;
	}
	public bb_list_Enumerator3 m_ObjectEnumerator(){
		return (new bb_list_Enumerator3().g_new(this));
	}
	public boolean m_Equals2(bb_timer_myTimerObject t_lhs,bb_timer_myTimerObject t_rhs){
		return t_lhs==t_rhs;
	}
	public int m_RemoveEach2(bb_timer_myTimerObject t_value){
		bb_list_Node4 t_node=this.f__head.f__succ;
		while(t_node!=this.f__head){
			// Saves the successor first so removing the current node does not end the walk. Each
			// node holding the same object is removed, and the return is always 0.
			bb_list_Node4 t_succ=t_node.f__succ;
			if(this.m_Equals2(t_node.f__data,t_value)){
				t_node.m_Remove();
			}
			t_node=t_succ;
		}
		return 0;
	}
	public int m_Remove3(bb_timer_myTimerObject t_value){
		this.m_RemoveEach2(t_value);
		return 0;
	}
}
