/*
 * The node of timer object lists; it adds nothing to the shared link.
 */
package com.valberen.snakeminix;

class bb_list_Node4 extends bb_list_ListNode<bb_list_Node4,bb_timer_myTimerObject>{
}
