/*
 * Walks a bb_list_List of config nodes, starting after its head node.
 */
package com.valberen.snakeminix;

class bb_list_Enumerator2 extends bb_list_ListEnumerator<bb_list_Node,bb_config2_ConfigNode>{
	public bb_list_Enumerator2 g_new(bb_list_List t_list){
		m_Start(t_list.f__head);
		return this;
	}
}
