/*
 * Walks a bb_list_List4 of timer objects, starting after its head node.
 */
package com.valberen.snakeminix;

class bb_list_Enumerator3 extends bb_list_ListEnumerator<bb_list_Node4,bb_timer_myTimerObject>{
	public bb_list_Enumerator3 g_new(bb_list_List4 t_list){
		m_Start(t_list.f__head);
		return this;
	}
}
