/*
 * Holds the succ and pred links and the element of one node in a doubly linked ring; g_new splices
 * a node in and m_Remove takes it out.
 */
package com.valberen.snakeminix;

/**
 * The ring link that the four list node classes share: N is the node class, T the element.
 */
class bb_list_ListNode<N extends bb_list_ListNode<N,T>,T> {
	N f__succ=null;
	N f__pred=null;
	T f__data=null;
	/**
	 * Links the new node in between pred and succ.
	 */
	@SuppressWarnings("unchecked")
	public N g_new(N t_succ,N t_pred,T t_data){
		this.f__succ=t_succ;
		this.f__pred=t_pred;
		// The neighbours are updated after this node's own links are set, so pred and succ must
		// already be adjacent.
		this.f__succ.f__pred=(N)this;
		this.f__pred.f__succ=(N)this;
		this.f__data=t_data;
		return (N)this;
	}
	public bb_list_ListNode<N,T> g_new2(){
		return this;
	}
	/**
	 * Unlinks the node; its own links stay, so an enumerator standing on it can move on.
	 */
	public int m_Remove(){
		this.f__succ.f__pred=this.f__pred;
		this.f__pred.f__succ=this.f__succ;
		return 0;
	}
}
