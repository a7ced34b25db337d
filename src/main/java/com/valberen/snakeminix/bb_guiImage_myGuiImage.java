/*
 * Draws one static image at its current position, scale and alpha, with no update behavior and no
 * value. g_new sets the root and current position, alpha and scale to the same values. The
 * movement animation, which offsets from the root, therefore starts from the placed position.
 */
package com.valberen.snakeminix;

class bb_guiImage_myGuiImage extends bb_guiobject_myGuiObject{
	bb_guiImage_myGuiImage() {
		super();
	}
	public bb_guiImage_myGuiImage g_new( String t__name,  int t__layer,  int t__onX,  int t__onY,  float t__alpha,  String t__image,  float t__scaleX,  float t__scaleY,  int t__group) {
		super.g_new();
		f_GuiObjectNAME=t__name;
		f_GuiObjectGROUP=t__group;
		f_GuiLayer=t__layer;
		f_rootX=t__onX;
		f_rootY=t__onY;
		f_currentX=f_rootX;
		f_currentY=f_rootY;
		f_rootAlpha=t__alpha;
		f_currentAlpha=t__alpha;
		f_ImageLink=t__image;
		f_rootScaleX=t__scaleX;
		f_rootScaleY=t__scaleY;
		f_currentScaleX=f_rootScaleX;
		f_currentScaleY=f_rootScaleY;
		f_isLocked=false;
		return this;
	}
	public bb_guiImage_myGuiImage g_new2() {
		super.g_new();
		return this;
	}
	public int m_GetValue() {
		return 0;
	}
	public void m_SetValue( String t__val) {
	}
	public void m_SetValue3( boolean t__val) {
	}
	public void m_SetValue2( int t__value) {
	}
	public int m_OnUpdate() {
		return 0;
	}
	public void m_OnRender2( float t__alpha) {
		// Fully transparent images are skipped. The element alpha is multiplied by the passed
		// alpha, so 0.5 and 0.8 draw at 0.4, and the global alpha is reset to 1 afterwards so
		// later drawing is not affected.
		if (f_currentAlpha>0.0f) {
			bb_graphics.bb_graphics_SetAlpha(f_currentAlpha*t__alpha);
			bb_graphics.bb_graphics_DrawImage2(bb_myengine_myEngine.g_GFX.m_Get(f_ImageLink),f_currentX,f_currentY, 0.0f,f_currentScaleX,f_currentScaleY,0);
			bb_graphics.bb_graphics_SetAlpha(1.0f);
		}
	}
}
