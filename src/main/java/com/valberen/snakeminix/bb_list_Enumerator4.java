/*
 * Walks a bb_list_List3 of resource objects, starting after its head node.
 */
package com.valberen.snakeminix;

class bb_list_Enumerator4 extends bb_list_ListEnumerator<bb_list_Node3,bb_ressource_myResourceObject>{
	public bb_list_Enumerator4 g_new(bb_list_List3 t_list){
		m_Start(t_list.f__head);
		return this;
	}
}
