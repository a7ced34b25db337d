/*
 * The node of config attribute lists; it adds nothing to the shared link.
 */
package com.valberen.snakeminix;

class bb_list_Node2 extends bb_list_ListNode<bb_list_Node2,bb_config2_ConfigAttribute>{
}
