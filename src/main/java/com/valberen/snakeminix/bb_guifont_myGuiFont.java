/*
 * Lays out a line of text as a row of per-character images from a font stack looked up by name,
 * and draws it. The text is set either directly as a string or as an integer key into the engine's
 * word map, and each change reruns m_UpdateFont. That method records the code and x offset of each
 * non-space character, the total width and the aligned start position. m_OnUpdate re-aligns from
 * the current x every frame, so moved text keeps its alignment, and m_OnRender2 draws the recorded
 * characters. The font stack has to be set before any layout with visible characters, since
 * character widths are read from it.
 */
package com.valberen.snakeminix;

class bb_guifont_myGuiFont extends bb_guiobject_myGuiObject{
    int f_fontTextID=0;
    String f_fontText="";
    String f_fontColor="";
    bb_guifont_FontStack f_pFontStack=null;
    int f_fontGrab=0;
    int f_fontSpace=0;
    int f_fontAlign=0;
    int f_drawX=0;
    int f_fontCharSum=0;
    /**
     * Character codes of the visible characters in text order, used as keys into the font stack's
     * image map; only the first f_fontCharSum entries are drawn.
     */
    int[] f_charID=new int[0];
    /**
     * Offset of each entry in f_charID from f_drawX.
     */
    int[] f_charX=new int[0];
    public void m_UpdateFont(){
        //Count the visible (non-space) characters
        this.f_fontCharSum=bb_std_lang.replace(this.f_fontText, " ", "").length();
        // With no visible characters (empty text or only spaces), the arrays, width and draw
        // position keep their previous values, and the render loop runs zero times.
        if(this.f_fontCharSum>0){
            this.f_charID=(int[])bb_std_lang.resizeArray(this.f_charID,this.f_fontCharSum);
            this.f_charX=(int[])bb_std_lang.resizeArray(this.f_charX,this.f_fontCharSum);
            //Go through complete String
            int t_countChar=0;
            int t_charXOffset=0;
            // Example: text "AB C" with widths A=10, B=12, C=8, space 6 and grab 2 gives offsets
            // 0, 12 and 32 and a width of 40.
            for(int t_checkText=0;t_checkText<this.f_fontText.length();t_checkText=t_checkText+1){
                if(this.f_fontText.charAt(t_checkText)==32){
                    t_charXOffset+=this.f_fontSpace;
                }else{
                    // The grab gap goes before every character except one at offset 0, so a
                    // leading space also gives the first character a gap.
                    if(t_charXOffset>0){
                        t_charXOffset+=this.f_fontGrab;
                    }
                    this.f_charID[t_countChar]=this.f_fontText.charAt(t_checkText);
                    this.f_charX[t_countChar]=t_charXOffset;
                    t_charXOffset+=this.f_pFontStack.f_FontWidth.m_Get2(this.f_fontText.charAt(t_checkText));
                    t_countChar+=1;
                }
            }
            this.f_width=t_charXOffset;
            // 1 aligns left, 0 centres and 2 aligns right; with width 40 and root x 100 the start
            // is 100, 80 or 60. Any other value leaves f_drawX unchanged.
            if(this.f_fontAlign==1){
                this.f_drawX=this.f_rootX;
            }else if(this.f_fontAlign==0){
                this.f_drawX=this.f_rootX-this.f_width/2;
            }else if(this.f_fontAlign==2){
                this.f_drawX=this.f_rootX-this.f_width;
            }   
        }
    }
    public bb_guifont_myGuiFont g_new(String t__name,int t__layer,int t__x,int t__y,String t__font,int t__space,int t__grab,int t__text,int t__align,float t__alpha,int t__group){
        super.g_new();
        this.f_ImageLink=t__font;
        this.f_GuiLayer=t__layer;
        this.f_GuiObjectNAME=t__name;
        this.f_GuiObjectGROUP=t__group;
        this.f_fontTextID=t__text;
        // Key 0 means empty text; a key missing from the word map leaves the text as it was, which
        // is empty for a new object.
        if(t__text!=0){
            if(bb_myengine_myEngine.g_WordMap.m_Contains2(t__text)){
                this.f_fontText=bb_myengine_myEngine.g_WordMap.m_Get2(t__text);
                // Carriage returns are stripped, so they are never looked up as glyphs or counted
                // as visible characters.
                this.f_fontText=bb_std_lang.replace(this.f_fontText, String.valueOf((char)13), "");
            }
        }else{
            this.f_fontText="";
        }
        this.f_fontColor=t__font;
        this.f_pFontStack=bb_myengine_myEngine.g_FONTS.m_Get(t__font);
        this.f_fontGrab=t__grab;
        this.f_fontSpace=t__space;
        this.f_fontAlign=t__align;
        this.f_rootX=t__x;
        this.f_currentX=t__x;
        this.f_rootY=t__y;
        this.f_currentY=t__y;
        this.f_drawX=t__x;
        this.f_currentAlpha=t__alpha;
        this.f_rootAlpha=t__alpha;
        this.m_UpdateFont();
        return this;
    }
    public bb_guifont_myGuiFont g_new2(){
        super.g_new();
        return this;
    }
    public void m_SetObjectImage2(String t__img){
        this.f_ImageLink=t__img;
        this.f_fontColor=t__img;
        this.f_pFontStack=bb_myengine_myEngine.g_FONTS.m_Get(t__img);
    }
    public void m_SetValue2(int t__value){
        this.f_fontTextID=t__value;
        // An unknown key still replaces f_fontTextID and reruns the layout, but keeps the old
        // text.
        if(bb_myengine_myEngine.g_WordMap.m_Contains2(t__value)){
            this.f_fontText=bb_myengine_myEngine.g_WordMap.m_Get2(t__value);
            this.f_fontText=bb_std_lang.replace(this.f_fontText, String.valueOf((char)13), "");
        }
        this.m_UpdateFont();
    }
    public void m_SetValue3(boolean t__val){
    }
    public void m_SetValue(String t__val){
        this.f_fontText=t__val;
        this.m_UpdateFont();
    }
    public int m_GetValue(){
        return 0;
    }
    /**
     * Returns 0, so the manager never raises an event for a text element.
     */
    public int m_OnUpdate(){
        if(this.f_fontAlign==1){
            this.f_drawX=this.f_currentX;
        }else if(this.f_fontAlign==0){
            this.f_drawX=this.f_currentX-this.f_width/2;
        }else if(this.f_fontAlign==2){
            this.f_drawX=this.f_currentX-this.f_width;
        }
        return 0;
    }
    public void m_OnRender2(float t__alpha){
        // Element alpha is multiplied by the caller's alpha, and the global alpha is reset to 1
        // afterwards so later draws are unaffected.
        if(this.f_currentAlpha>0f){
            bb_graphics.bb_graphics_SetAlpha(this.f_currentAlpha*t__alpha);
            for(int t_drwFont=0;t_drwFont<this.f_fontCharSum;t_drwFont=t_drwFont+1){
                bb_graphics.bb_graphics_DrawImage(this.f_pFontStack.f_FontImage.m_Get2(this.f_charID[t_drwFont]),this.f_drawX+this.f_charX[t_drwFont],this.f_currentY,0);
            }
            bb_graphics.bb_graphics_SetAlpha(1f);
        }
    }
}
