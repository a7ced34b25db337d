/*
 * Base application whose lifecycle hooks do nothing and return 0; g_new registers the instance as
 * the global bb_app_device owner, and subclasses override the hooks.
 */
package com.valberen.snakeminix;

class bb_app_App extends Object{
	public bb_app_App(){
	}
	
	public bb_app_App g_new(){
		bb_app.bb_app_device=(new bb_app_AppDevice()).g_new(this);
		return this;
	}
	public int m_OnCreate(){
		return 0;
	}
	public int m_OnUpdate(){
		return 0;
	}
	public int m_OnSuspend(){
		return 0;
	}
	public int m_OnResume(){
		return 0;
	}
	public int m_OnRender(){
		return 0;
	}
	public int m_OnLoading(){
		return 0;
	}
}
