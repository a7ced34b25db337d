/*
 * A radio button holding a fixed value of its own (f_radioButtonValue) and the last known group
 * value (f_currentRadioButtonValue). Clicking checks it, records its own value as current and
 * returns 4. It never unchecks other buttons: each one only changes its checked state through
 * m_SetValue2, which checks it only when the passed value equals its own. m_OnRender2 shows frame
 * 1 when checked and frame 0 otherwise.
 */
package com.valberen.snakeminix;

class bb_guibutton_myGuiRadioButton extends bb_guiobject_myGuiObject{
    String f_bSound="";
    boolean f_checked=false;
    int f_radioButtonValue=0;
    int f_currentRadioButtonValue=0;
    public bb_guibutton_myGuiRadioButton g_new(String t__name,int t__layer,String t__img,int t__xPos,int t__yPos,int t__value,float t__alpha,float t__scale,int t__group,String t__sound){
        super.g_new();
        f_GuiObjectNAME=t__name;
        f_GuiObjectGROUP=t__group;
        f_ImageLink=t__img;
        f_GuiLayer=t__layer;
        bb_graphics_Image t_CheckSize=bb_myengine_myEngine.g_GFX.m_Get(t__img);
        f_bSound=t__sound;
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
        f_checked=false;
        f_radioButtonValue=t__value;
        return this;
    }
    public bb_guibutton_myGuiRadioButton g_new2(){
        super.g_new();
        return this;
    }
    /**
     * Example: three buttons with values 1, 2 and 3 each get m_SetValue2(2); only the second
     * becomes checked, and all three then report 2 from m_GetValue.
     */
    public void m_SetValue2(int t__value){
        f_currentRadioButtonValue=t__value;
        if(t__value==f_radioButtonValue) {
            f_checked=true;
        } else {
            f_checked=false;
        }
    }
    public void m_SetValue3(boolean t__val){
    }
    public void m_SetValue(String t__val){
    }
    /**
     * This returns the group value last seen, set by a click or by m_SetValue2, not this button's
     * own value.
     */
    public int m_GetValue(){
        return f_currentRadioButtonValue;
    }
    public int m_OnUpdate(){
        int t_result=0;
        if(f_isActiv==true && f_isLocked!=true) {
            boolean t_isClicked=false;
            int t__mx=bb_myengine_myEngine.g_controllX;
            int t__my=bb_myengine_myEngine.g_controllY;
            if(bb_myengine_myEngine.g_controllHIT==true && bb_myengine_myEngine.g_isControllLocked!=true) {
                if(t__mx>=f_currentX && t__mx<=(f_currentX+f_width) && t__my>=f_currentY && t__my<=(f_currentY+f_height)){t_isClicked=true;}
                if(t_isClicked==true) {
                    // The sound plays only when the press changes the state. Clicking an already
                    // checked button still returns 4 but makes no sound.
                    if(f_checked!=true) {
                        if(f_bSound.compareTo("")!=0) {
                            bb_myengine_myEngine.g_StartSound(f_bSound);
                        }
                    }
                    f_checked=true;
                    f_currentRadioButtonValue=f_radioButtonValue;
                    // Code 4 is returned for every press inside the box, whether or not the state
                    // changed.
                    t_result=4;
                }
            }
        }
        return t_result;
    }
    public void m_OnRender2(float t__alpha){
        // Locked radio buttons always draw frame 0 of the main image; there is no separate lock
        // image. An inactive one draws nothing.
        if(f_isActiv!=true) {return;}
        if(f_isLocked==true) {
            bb_graphics.bb_graphics_SetAlpha(f_LockImageAlpha*t__alpha);
            bb_graphics.bb_graphics_DrawImage2(bb_myengine_myEngine.g_GFX.m_Get(f_ImageLink),f_currentX,f_currentY,0.0f,f_currentScaleX,f_currentScaleY,0);
            bb_graphics.bb_graphics_SetAlpha(1.0f);
        } else {
            bb_graphics.bb_graphics_SetAlpha(f_currentAlpha*t__alpha);
            if(f_checked==true) {
                bb_graphics.bb_graphics_DrawImage2(bb_myengine_myEngine.g_GFX.m_Get(f_ImageLink),f_currentX,f_currentY,0.0f,f_currentScaleX,f_currentScaleY,1);
            } else {
                bb_graphics.bb_graphics_DrawImage2(bb_myengine_myEngine.g_GFX.m_Get(f_ImageLink),f_currentX,f_currentY,0.0f,f_currentScaleX,f_currentScaleY,0);
            }
            bb_graphics.bb_graphics_SetAlpha(1.0f);
        }
    }
}
