/*
 * Stores one font's settings. g_new resizes the width and type arrays to t__size entries and
 * records the atlas name and character height. g_new2 leaves both arrays empty and the size at
 * zero.
 */
package com.valberen.snakeminix;

class bb_guifont_FontStackSetting{
    int[] f_CharWidth=new int[0];
    int[] f_CharType=new int[0];
    int f_size=0;
    String f_atlas="";
    int f_charHeight=0;
    public bb_guifont_FontStackSetting g_new(int t__size,String t__atlas,int t__charHeight){
        f_CharWidth=(int[])bb_std_lang.resizeArray(f_CharWidth,t__size);
        f_CharType=(int[])bb_std_lang.resizeArray(f_CharType,t__size);
        f_size=t__size;
        f_atlas=t__atlas;
        f_charHeight=t__charHeight;
        return this;
    }
    public bb_guifont_FontStackSetting g_new2(){
        return this;
    }
}
