/*
 * Renders an integer as a row of glyph images. m_UpdateNumber turns f_value into a string,
 * left-pads it with zeros and can append "x" plus a multiplier. It maps each character to a glyph
 * id and lays the glyphs out using the CounterStack tables and the f_grab spacing. It then sets
 * the draw offset from the alignment. Those tables must be filled before g_new, since it calls
 * m_UpdateNumber. m_OnUpdate only re-aligns to f_currentX. m_OnRender2 draws each glyph from
 * g_COUNTER in the main colour, switching to the multiplier colour from f_multiplePos onwards.
 */
package com.valberen.snakeminix;

class bb_guicounter_myGuiCounter extends bb_guiobject_myGuiObject{
    int f_align=0;
    int f_grab=0;
    int f_value=0;
    String f_charColor="";
    int f_multiple=0;
    String f_multipleColor="";
    boolean f_showZero=false;
    int f_zeroCount=0;
    int f_charCount=0;
    int f_multiplePos=0;
    int[] f_charID=new int[0];
    int[] f_charX=new int[0];
    int f_drawOffsetX=0;
    /**
     * Rebuilds the glyph ids, positions and width. It must rerun after the value changes, which
     * g_new and m_SetValue2 do.
     */
    public void m_UpdateNumber(){
        String t_cNumber=String.valueOf(f_value);
        int t_bStart=0;
        f_charCount=t_cNumber.length();
        // Zero padding example: value 42 with 5 zero chars gives a start of 3 and a count of 5, so
        // "00042" is drawn. A longer value keeps all of its digits.
        if(f_zeroCount!=0) {
            if(f_zeroCount>f_charCount) {t_bStart=f_zeroCount-f_charCount;}
            f_charCount=f_charCount+t_bStart;
        }
        // Example: value 7 with multiple 3 builds "7x3". f_multiplePos is 1 and there are 3 glyphs
        // with ids 7, 11 and 3; the "x3" part is drawn in the multiplier colour.
        if(f_multiple!=0) {
            String t_cMultiple="x"+String.valueOf(f_multiple);
            f_multiplePos=f_charCount;
            t_cNumber=t_cNumber+t_cMultiple;
            f_charCount+=t_cMultiple.length();
        }
        // Both arrays are resized to exactly f_charCount entries so the render loop indexes only
        // valid slots.
        f_charID=(int[])bb_std_lang.resizeArray(f_charID,f_charCount);
        f_charX=(int[])bb_std_lang.resizeArray(f_charX,f_charCount);
        int t_out=0;
        f_width=0;
        for(int t_a=0;t_a<f_charCount;t_a=t_a+1){
            String t_char="";
            // Indexes below t_bStart are padding and use glyph 0. Later indexes are shifted back
            // by t_bStart into the unpadded string.
            if(t_a>=t_bStart) {
                t_char=String.valueOf(t_cNumber.charAt(t_a-t_bStart));
                // Digits map to their own ids, '.' to 10, 'x' to 11 and '-' to 12, so negative
                // values draw a minus glyph.
                if(t_char.compareTo("0")==0) {t_out=0;
                } else if(t_char.compareTo("1")==0) {t_out=1;
                } else if(t_char.compareTo("2")==0) {t_out=2;
                } else if(t_char.compareTo("3")==0) {t_out=3;
                } else if(t_char.compareTo("4")==0) {t_out=4;
                } else if(t_char.compareTo("5")==0) {t_out=5;
                } else if(t_char.compareTo("6")==0) {t_out=6;
                } else if(t_char.compareTo("7")==0) {t_out=7;
                } else if(t_char.compareTo("8")==0) {t_out=8;
                } else if(t_char.compareTo("9")==0) {t_out=9;
                } else if(t_char.compareTo(".")==0) {t_out=10;
                } else if(t_char.compareTo("x")==0) {t_out=11;
                } else if(t_char.compareTo("-")==0) {t_out=12;}
            } else {
                t_out=0;
            }
            f_charID[t_a]=t_out;
            // Each later glyph starts f_grab past the running width, minus its own grab offset,
            // and the width grows by f_grab plus its glyph width. Example: scale 1, f_grab 2,
            // widths 10 and grabs 0 give x at 0, 12 and 24 and a total width of 34. The casts
            // truncate at every step.
            if(t_a!=0) {
                f_charX[t_a]=f_width+(int)((f_grab-bb_guicounter_CounterStack.g_cCharGrab[t_out])*f_currentScaleX);
                f_width=(int)(f_width+(f_grab+bb_guicounter_CounterStack.g_cCharWidth[t_out])*f_currentScaleX);
            } else {
                f_charX[t_a]=(int)((0-bb_guicounter_CounterStack.g_cCharGrab[t_out])*f_currentScaleX);
                f_width=(int)(f_width+bb_guicounter_CounterStack.g_cCharWidth[t_out]*f_currentScaleX);
            }
        }
        // Align 1 puts the left edge at f_currentX, 2 the right edge and 0 the centre. Any other
        // value leaves the previous offset.
        if(f_align==1) {
            f_drawOffsetX=f_currentX;
        } else if(f_align==2) {
            f_drawOffsetX=f_currentX-f_width;
        } else if(f_align==0) {
            f_drawOffsetX=f_currentX-f_width/2;
        }
    }
    public bb_guicounter_myGuiCounter g_new(String t__name,int t__layer,String t__img,int t__onX,int t__onY,int t__align,int t__grab,int t__number,String t__color,int t__multiple,String t__multipleColor,int t__zeroChars,int t__group,float t__scale){
        super.g_new();
        f_GuiObjectNAME=t__name;
        f_GuiObjectGROUP=t__group;
        f_ImageLink=t__img;
        f_GuiLayer=t__layer;
        f_rootX=t__onX;
        f_rootY=t__onY;
        f_currentX=f_rootX;
        f_currentY=f_rootY;
        f_align=t__align;
        f_grab=t__grab;
        f_value=t__number;
        f_charColor=t__color;
        f_multiple=t__multiple;
        f_multipleColor=t__multipleColor;
        f_rootScaleX=t__scale;
        f_rootScaleY=t__scale;
        f_currentScaleX=t__scale;
        f_currentScaleY=t__scale;
        // Zero means no padding.
        if(t__zeroChars!=0) {
            f_showZero=true;
            f_zeroCount=t__zeroChars;
        }
        m_UpdateNumber();
        return this;
    }
    public bb_guicounter_myGuiCounter g_new2(){
        super.g_new();
        return this;
    }
    /**
     * This returns 0, not f_value.
     */
    public int m_GetValue(){
        return 0;
    }
    public void m_SetValue2(int t__value){
        f_value=t__value;
        m_UpdateNumber();
    }
    public void m_SetValue3(boolean t__val){
    }
    public void m_SetValue(String t__val){
    }
    /**
     * Only the offset is recomputed, so moving f_currentX shifts the counter without rebuilding
     * the glyphs; f_width is the one from the last rebuild. It always returns 0.
     */
    public int m_OnUpdate(){
        if(f_align==1) {
            f_drawOffsetX=f_currentX;
        } else if(f_align==2) {
            f_drawOffsetX=f_currentX-f_width;
        } else if(f_align==0) {
            f_drawOffsetX=f_currentX-f_width/2;
        }
        return 0;
    }
    public void m_OnRender2(float t__alpha){
        // Nothing is drawn at zero or negative alpha.
        if(f_currentAlpha>0.0f) {
            bb_graphics.bb_graphics_SetAlpha(f_currentAlpha*t__alpha);
            for(int t_drwCounter=0;t_drwCounter<f_charCount;t_drwCounter=t_drwCounter+1){
                // f_multiplePos stays 0 when there is no multiplier. When set it is at least 1, so
                // the zero test separates the two cases.
                if(t_drwCounter>=f_multiplePos && f_multiplePos!=0) {
                    bb_graphics.bb_graphics_DrawImage2(bb_myengine_myEngine.g_COUNTER.m_Get(f_multipleColor),f_drawOffsetX+f_charX[t_drwCounter],f_currentY,0.0f,f_currentScaleX,f_currentScaleY,f_charID[t_drwCounter]);
                } else {
                    bb_graphics.bb_graphics_DrawImage2(bb_myengine_myEngine.g_COUNTER.m_Get(f_charColor),f_drawOffsetX+f_charX[t_drwCounter],f_currentY,0.0f,f_currentScaleX,f_currentScaleY,f_charID[t_drwCounter]);
                }
            }
            bb_graphics.bb_graphics_SetAlpha(1.0f);
        }
    }
}
