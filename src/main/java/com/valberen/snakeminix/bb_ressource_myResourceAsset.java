/*
 * Holds a loaded flag, a clear flag and a list that m_AddRessource passes resource objects to;
 * g_new resets only the loaded flag.
 */
package com.valberen.snakeminix;

class bb_ressource_myResourceAsset extends Object{
	boolean f_isLoaded;
	bb_list_List3 f_LoadingList;
	boolean f_shouldBeCleared;
	public bb_ressource_myResourceAsset() {
		f_isLoaded=false;
		f_LoadingList=(new bb_list_List3()).g_new();
		f_shouldBeCleared=false;
	}
	public bb_ressource_myResourceAsset g_new() {
		this.f_isLoaded=false;
		return this;
	}
	public void m_AddRessource(bb_ressource_myResourceObject obj) {
		this.f_LoadingList.m_AddLast3(obj);
	}
}
