/*
 * Walks a bb_list_List2 of config attributes, starting after its head node.
 */
package com.valberen.snakeminix;

class bb_list_Enumerator extends bb_list_ListEnumerator<bb_list_Node2,bb_config2_ConfigAttribute>{
	public bb_list_Enumerator g_new(bb_list_List2 t_list){
		m_Start(t_list.f__head);
		return this;
	}
}
