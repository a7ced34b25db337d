/*
 * The node of resource object lists; it adds nothing to the shared link.
 */
package com.valberen.snakeminix;

class bb_list_Node3 extends bb_list_ListNode<bb_list_Node3,bb_ressource_myResourceObject>{
}
