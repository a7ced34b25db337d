/*
 * Full-screen background GUI object that draws one image from the engine's GFX map and can scroll
 * it horizontally with wrap-around. The constructor sizes it to the engine resolution and turns
 * scrolling on only for a nonzero ScrollRange. m_OnUpdate clamps currentX and derives the wrapped
 * offset scrollX, which m_OnRender2 uses to draw the image in two strips. Any animation objects
 * are updated and rendered after the image.
 */
package com.valberen.snakeminix;

class bb_background_myBackground extends bb_guiobject_myGuiObject{
	
	int f_scrollX=0;
	boolean f_isScrolling=false;
	int f_scrollRange=0;
	int f_animationCount=0;
	bb_guiImage_myGuiAnimImage[] f_animationObject=new bb_guiImage_myGuiAnimImage[0];
	public bb_background_myBackground g_new(String GuiObjectNAME,int GuiLayer,String ImageLink,int ScrollRange,int rootX,int rootY){
		super.g_new();
		f_GuiObjectNAME=GuiObjectNAME;
		f_GuiLayer=GuiLayer;
		f_rootX=rootX;
		f_rootY=rootY;
		f_currentX=f_rootX;
		f_currentY=f_rootY;
		f_scrollX=0;
		f_width=bb_myengine_myEngine.g_ResX;
		f_height=bb_myengine_myEngine.g_ResY;
		f_ImageLink=ImageLink;
		f_rootAlpha=1.0f;
		f_currentAlpha=1.0f;
		f_rootScaleX=1.0f;
		f_rootScaleY=1.0f;
		f_currentScaleX=f_rootScaleX;
		f_currentScaleY=f_rootScaleY;
		f_isActiv=true;
		f_isLocked=false;
		if(ScrollRange!=0){
			f_isScrolling=true;
			f_scrollRange=ScrollRange;
		}
		return this;
	}
	public bb_background_myBackground g_new2(){
		super.g_new();
		return this;
	}
	public int m_GetValue(){
		return 0;
	}
	public void m_SetValue2(int number){
	}
	public void m_SetValue3(boolean timer){
	}
	public void m_SetValue(String val){
	}
	public int m_OnUpdate(){
		if(f_isScrolling){
			// Only the upper bound is clamped; a currentX of zero or below simply gives offset 0.
			if(f_currentX>f_scrollRange){
				f_currentX=f_scrollRange;
			}
			if(f_currentX<=0){
				f_scrollX=0;
			}else{
				// Integer division and subtraction give currentX modulo width: with width 320 and
				// currentX 700, 700/320 is 2 and 700-640 leaves 60.
				f_scrollX=f_currentX/f_width;
				f_scrollX=f_currentX-f_width*f_scrollX;
			}
		}
		if(f_animationCount>0){
			for(int i=0;i<f_animationCount;i=i+1){
				f_animationObject[i].m_OnUpdate();
			}
		}
		return 0;
	}
	public void m_OnRender2(float parentAlpha){
		if(f_isScrolling){
			if(f_scrollX==0){
				bb_graphics.bb_graphics_DrawImage(bb_myengine_myEngine.g_GFX.m_Get(f_ImageLink),.0f,.0f,0);
			}else{
				// With width 320 and scrollX 60, scrollX1 is 260: source columns 260 to 320 are
				// drawn at x 0, then columns 0 to 260 at x 60, so the image shifts right and
				// wraps.
				int scrollX1=f_width-f_scrollX;
				bb_graphics.bb_graphics_DrawImageRect(bb_myengine_myEngine.g_GFX.m_Get(f_ImageLink),0.0f,0.0f,scrollX1,0,f_scrollX,f_height,0);
				bb_graphics.bb_graphics_DrawImageRect(bb_myengine_myEngine.g_GFX.m_Get(f_ImageLink),f_scrollX,0.0f,0,0,scrollX1,f_height,0);
			}
		}else{
			bb_graphics.bb_graphics_DrawImage(bb_myengine_myEngine.g_GFX.m_Get(f_ImageLink),.0f,.0f,0);
		}
		if(f_animationCount>0){
			for(int i=0;i<f_animationCount;i=i+1){
				f_animationObject[i].m_OnRender2(1.0f);
			}
		}
	}
}
