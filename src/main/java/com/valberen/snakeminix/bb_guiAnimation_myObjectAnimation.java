/*
 * Abstract base declaring start-by-id and per-object update for object animations.
 */
package com.valberen.snakeminix;

abstract class bb_guiAnimation_myObjectAnimation{
	bb_guiAnimation_myObjectAnimation() {
	}
	public abstract void m_Start3( int t__id);
	public abstract boolean m_OnUpdate3( bb_guiobject_myGuiObject t__object);
}
