/*
 * Describes one resource by name, path and numeric type, plus frame data for some types and flags
 * for centring and language files. g_new fills the fields and returns the same object, so calls
 * can be chained. m_SetMiddle and m_SetLanguage only set flags afterwards.
 */
package com.valberen.snakeminix;

class bb_ressource_myResourceObject {
    String f_name = "";
    String f_path = "";
    int f_type = 0;
    int f_framecount = 0;
    int f_framewidth = 0;
    int f_frameheight = 0;
    int f_framex = 0;
    int f_framey = 0;
    boolean f_isMiddle = false;
    boolean f_isLanguageFile = false;
    String f_LanguageType = "";
    int f_channel = 0;
    float f_volume = .0f;

    public bb_ressource_myResourceObject g_new(String name, String path, int type, int framecount, int framewidth, int frameheight, int framex, int framey) {
        f_name = name;
        f_path = path;
        f_type = type;
        // Only type 2 keeps frame count and size, while types 8 and 6 also keep the frame offsets.
        // Other types leave every frame field as it was, which is 0 on a fresh object.
        if (f_type == 2) {
            f_framecount = framecount;
            f_framewidth = framewidth;
            f_frameheight = frameheight;
        }
        if (f_type == 8) {
            f_framecount = framecount;
            f_framewidth = framewidth;
            f_frameheight = frameheight;
            f_framex = framex;
            f_framey = framey;
        }
        if (f_type == 6) {
            f_framecount = framecount;
            f_framewidth = framewidth;
            f_frameheight = frameheight;
            f_framex = framex;
            f_framey = framey;
        }
        return this;
    }

    /**
     * Sets nothing, so every field keeps its default.
     */
    public bb_ressource_myResourceObject g_new2() {
        return this;
    }

    public void m_SetMiddle() {
        f_isMiddle = true;
    }

    public void m_SetLanguage(String type) {
        f_isLanguageFile = true;
        f_LanguageType = type;
    }
}
