/*
 * Walks a ring of nodes from the one after the head back round to the head, which marks the end
 * and is never returned.
 */
package com.valberen.snakeminix;

/**
 * The walk that the four list enumerators share. It stays valid when the element it has just
 * returned is removed.
 */
class bb_list_ListEnumerator<N extends bb_list_ListNode<N,T>,T> {
	N f__head=null;
	N f__curr=null;
	public void m_Start(N t_head){
		this.f__head=t_head;
		this.f__curr=t_head.f__succ;
	}
	public boolean m_HasNext(){
		// A removed node no longer has its successor pointing back, so the walk steps past it.
		while(this.f__curr.f__succ.f__pred!=this.f__curr){
			this.f__curr=this.f__curr.f__succ;
		}
		return this.f__curr!=this.f__head;
	}
	/**
	 * Call this only after m_HasNext, because m_HasNext is what skips removed nodes.
	 */
	public T m_NextObject(){
		T t_data=this.f__curr.f__data;
		this.f__curr=this.f__curr.f__succ;
		return t_data;
	}
}
