/*
 * A clickable image button. The constructor sizes a hit box from the image's size times the scale.
 * m_OnUpdate reads the engine's shared static input fields (g_controllX, g_controllY,
 * g_controllHIT, g_isControllLocked). It returns 1 for a press inside the box, plays the sound and
 * starts an overlay fade timed by g_AppTime. m_OnRender2 draws the base image and then the fading
 * overlay. It depends on f_showAnimation and f_animationAlpha, which m_OnUpdate sets, so update
 * should run before render each frame.
 */
package com.valberen.snakeminix;

class bb_guibutton_myGuiButton extends bb_guiobject_myGuiObject{
    String f_bSound="";
    boolean f_isButtonAnimated=false;
    int f_animationDuration=0;
    String f_overlayImage="";
    boolean f_showAnimation=false;
    float f_animationAlpha=0.0f;
    int f_animationStart=0;
    /**
     * Animation is switched on only when t__animationTime is non-zero. With 0 the overlay name is
     * ignored and no overlay is ever drawn.
     */
    public bb_guibutton_myGuiButton g_new(String t__name,int t__layer,String t__img,int t__xPos,int t__yPos,float t__alpha,float t__scale,int t__animationTime,String t__overlay,String t__sound,int t__group){
        super.g_new();
        f_GuiObjectNAME=t__name;
        f_GuiObjectGROUP=t__group;
        f_ImageLink=t__img;
        f_bSound=t__sound;
        f_GuiLayer=t__layer;
        bb_graphics_Image t_CheckSize=bb_myengine_myEngine.g_GFX.m_Get(t__img);
        f_rootX=t__xPos;
        f_rootY=t__yPos;
        f_currentX=f_rootX;
        f_currentY=f_rootY;
        f_rootAlpha=t__alpha;
        f_currentAlpha=f_rootAlpha;
        f_rootScaleX=t__scale;
        f_rootScaleY=t__scale;
        f_currentScaleX=t__scale;
        f_currentScaleY=t__scale;
        // The hit box is computed once at the root scale and truncated. For example, a 200x80
        // image at scale 0.5 gives a 100x40 box. Later changes to the current scale do not resize
        // it.
        f_width=(int)(t_CheckSize.m_Width()*f_rootScaleX);
        f_height=(int)(t_CheckSize.m_Height()*f_rootScaleY);
        if(t__animationTime!=0) {
            f_isButtonAnimated=true;
            f_animationDuration=t__animationTime;
            f_overlayImage=t__overlay;
        }
        f_isLocked=false;
        return this;
    }
    public bb_guibutton_myGuiButton g_new2(){
        super.g_new();
        return this;
    }
    /**
     * The value setters do nothing for a button, and m_GetValue always returns 0; a click is
     * reported only through m_OnUpdate's result.
     */
    public void m_SetValue2(int t__value){
    }
    public void m_SetValue(String t__val){
    }
    public int m_GetValue(){
        return 0;
    }
    public void m_SetValue3(boolean t__val){
    }
    public int m_OnUpdate(){
        int t_result=0;
        if(f_isActiv==true && f_isLocked!=true) {
            boolean t_isClicked=false;
            int t__mx=bb_myengine_myEngine.g_controllX;
            int t__my=bb_myengine_myEngine.g_controllY;
            if(bb_myengine_myEngine.g_controllHIT==true && bb_myengine_myEngine.g_isControllLocked!=true) {
                // Both edges are inclusive, so a box at x 10 with width 100 accepts x from 10
                // through 110.
                if(t__mx>=f_currentX && t__mx<=(f_currentX+f_width) && t__my>=f_currentY && t__my<=(f_currentY+f_height)){t_isClicked=true;}
                if(t_isClicked==true) {
                    if(f_bSound.compareTo("")!=0) {bb_myengine_myEngine.g_StartSound(f_bSound);}
                    if(f_isButtonAnimated==true) {
                        f_showAnimation=true;
                        f_animationAlpha=1.0f;
                        f_animationStart=bb_myengine_myEngine.g_AppTime;
                    }
                }
            }
            // The fade is recomputed every update from the elapsed time, not only on the click
            // frame. Example: with a duration of 500, 125 ms after the click alpha is 1 - 125/500
            // = 0.75, and at 500 ms the overlay is hidden. The fade only advances while the button
            // is active and unlocked.
            if(f_isButtonAnimated==true) {
                int t_aniT=bb_myengine_myEngine.g_AppTime-f_animationStart;
                if(t_aniT>=f_animationDuration) {
                    f_showAnimation=false;
                } else {
                    f_animationAlpha=(float)t_aniT*1.0f/(float)f_animationDuration;
                    f_animationAlpha=1.0f-f_animationAlpha;
                    if(f_animationAlpha<=0.0f) {
                        f_animationAlpha=0.0f;
                        f_showAnimation=false;
                    }
                }
            }
            if(t_isClicked==true) {
                t_result=1;
            }
        }
        return t_result;
    }
    /**
     * t__alpha scales the object's own alpha. The global alpha is reset to 1 after each draw so
     * later drawing is not dimmed.
     */
    public void m_OnRender2(float t__alpha){
        if(f_isActiv==true) {
            if(f_isLocked==true) {
                bb_graphics.bb_graphics_SetAlpha(f_LockImageAlpha*t__alpha);
                // An empty lock image name falls back to the normal image, drawn at the lock
                // alpha.
                if(f_LockImage.compareTo("")!=0) {
                    bb_graphics.bb_graphics_DrawImage2(bb_myengine_myEngine.g_GFX.m_Get(f_LockImage),f_currentX,f_currentY,0.0f,f_currentScaleX,f_currentScaleY,0);
                } else {
                    bb_graphics.bb_graphics_DrawImage2(bb_myengine_myEngine.g_GFX.m_Get(f_ImageLink),f_currentX,f_currentY,0.0f,f_currentScaleX,f_currentScaleY,0);
                }
                bb_graphics.bb_graphics_SetAlpha(1.0f);
            } else {
                bb_graphics.bb_graphics_SetAlpha(f_currentAlpha*t__alpha);
                bb_graphics.bb_graphics_DrawImage2(bb_myengine_myEngine.g_GFX.m_Get(f_ImageLink),f_currentX,f_currentY,0.0f,f_currentScaleX,f_currentScaleY,0);
                bb_graphics.bb_graphics_SetAlpha(1.0f);
                // The overlay is drawn after the base image so it sits on top of it.
                if(f_showAnimation==true) {
                    bb_graphics.bb_graphics_SetAlpha(f_animationAlpha*t__alpha);
                    bb_graphics.bb_graphics_DrawImage2(bb_myengine_myEngine.g_GFX.m_Get(f_overlayImage),f_currentX,f_currentY,0.0f,f_currentScaleX,f_currentScaleY,0);
                    bb_graphics.bb_graphics_SetAlpha(1.0f);
                }
            }
        }
    }
}
