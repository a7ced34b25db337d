/*
 * A two-state checkbox. m_OnUpdate flips f_checked when a press lands in the image's hit box and
 * returns a code: 2 for newly checked, 3 for newly unchecked, 0 otherwise. m_OnRender2 shows the
 * state by picking frame 1 or frame 0 of the same image. m_SetValue3 sets the state directly from
 * outside, and m_OnRender2 reflects it.
 */
package com.valberen.snakeminix;

class bb_guibutton_myGuiCheckBox extends bb_guiobject_myGuiObject{
    boolean f_checked=false;
    /**
     * The hit box comes from the image size times the scale, as for the button, but there is no
     * sound or animation.
     */
    public bb_guibutton_myGuiCheckBox g_new(String t__name,int t__layer,String t__img,int t__xPos,int t__yPos,float t__alpha,float t__scale,int t__group){
        super.g_new();
        f_GuiObjectNAME=t__name;
        f_GuiObjectGROUP=t__group;
        f_ImageLink=t__img;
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
        f_width=(int)(t_CheckSize.m_Width()*f_rootScaleX);
        f_height=(int)(t_CheckSize.m_Height()*f_rootScaleY);
        f_isLocked=false;
        return this;
    }
    public bb_guibutton_myGuiCheckBox g_new2(){
        super.g_new();
        return this;
    }
    /**
     * The string and int setters do nothing. m_GetValue always returns 0 and does not report
     * f_checked.
     */
    public void m_SetValue(String t__val){
    }
    public int m_GetValue(){
        return 0;
    }
    public int m_OnUpdate(){
        int t_result=0;
        // Like the button, it reacts only while active and unlocked, and draws only while active.
        if(f_isActiv==true && f_isLocked!=true) {
            boolean t_isClicked=false;
            int t__mx=bb_myengine_myEngine.g_controllX;
            int t__my=bb_myengine_myEngine.g_controllY;
            if(bb_myengine_myEngine.g_controllHIT==true && bb_myengine_myEngine.g_isControllLocked!=true) {
                // The bounds are inclusive on all four edges.
                if(t__mx>=f_currentX && t__mx<=(f_currentX+f_width) && t__my>=f_currentY && t__my<=(f_currentY+f_height)) {t_isClicked=true;}
                if(t_isClicked==true) {
                    // Each press inside the box toggles the state. Checked becomes unchecked and
                    // returns 3; unchecked becomes checked and returns 2.
                    if(f_checked==true) {
                        f_checked=false;
                        t_result=3;
                    } else {
                        f_checked=true;
                        t_result=2;
                    }
                }
            }
        }
        return t_result;
    }
    public void m_SetValue2(int t__value){
    }
    /**
     * This sets the state without producing a result code, so m_OnUpdate's caller sees no change
     * event.
     */
    public void m_SetValue3(boolean t__val){
        f_checked=t__val;
    }
    public void m_OnRender2(float t__alpha){
        if(f_isActiv!=true) {return;}
        if(f_isLocked==true) {
            bb_graphics.bb_graphics_SetAlpha(f_LockImageAlpha*t__alpha);
            if(f_LockImage.compareTo("")!=0) {
                bb_graphics.bb_graphics_DrawImage2(bb_myengine_myEngine.g_GFX.m_Get(f_LockImage),f_currentX,f_currentY,0.0f,f_currentScaleX,f_currentScaleY,0);
            } else {
                bb_graphics.bb_graphics_DrawImage2(bb_myengine_myEngine.g_GFX.m_Get(f_ImageLink),f_currentX,f_currentY,0.0f,f_currentScaleX,f_currentScaleY,0);
            }
            bb_graphics.bb_graphics_SetAlpha(1.0f);
        } else {
            bb_graphics.bb_graphics_SetAlpha(f_currentAlpha*t__alpha);
            // Frame 1 of the main image shows checked and frame 0 shows unchecked, both at the
            // same position and scale.
            if(f_checked==true) {
                bb_graphics.bb_graphics_DrawImage2(bb_myengine_myEngine.g_GFX.m_Get(f_ImageLink),f_currentX,f_currentY,0.0f,f_currentScaleX,f_currentScaleY,1);
            } else {
                bb_graphics.bb_graphics_DrawImage2(bb_myengine_myEngine.g_GFX.m_Get(f_ImageLink),f_currentX,f_currentY,0.0f,f_currentScaleX,f_currentScaleY,0);
            }
            bb_graphics.bb_graphics_SetAlpha(1.0f);
        }
    }
}
