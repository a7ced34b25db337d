/*
 * Holds one named attribute as an ordered list of string segments; m_SetValue and m_AddSegment
 * both rebuild f_value as their concatenation after changing the list.
 */
package com.valberen.snakeminix;

class bb_config2_ConfigAttribute {
    String f_name = "";
    String[] f_segments = new String[0];
    String f_value = "";

    public bb_config2_ConfigAttribute g_new(String new_name, String new_value) {
        // Only names given here are lowercased; m_SetName stores its argument as is.
        m_SetName(new_name.toLowerCase());
        m_SetValue(new_value);
        return this;
    }

    public bb_config2_ConfigAttribute g_new2() {
        return this;
    }

    public int m_SetValue(String new_value) {
        f_segments = new String[]{new_value};
        m_UpdateValue();
        return 0;
    }

    public int m_SetName(String new_name) {
        f_name = new_name;
        return 0;
    }

    /**
     * Grows the list by one and rejoins it, e.g. "1" and "*" plus "2" gives "1*2".
     */
    public int m_AddSegment(String new_segment) {
        int i = bb_std_lang.arrayLength(f_segments);
        f_segments = (String[]) bb_std_lang.resizeStringArray(f_segments, i + 1);
        f_segments[i] = new_segment;
        m_UpdateValue();
        return 0;
    }

    public int m_UpdateValue() {
        int count = bb_std_lang.arrayLength(f_segments);
        if (count == 0) {
            f_value = "";
        } else if (count == 1) {
            f_value = f_segments[0];
        } else {
            f_value = "";
            for (int i = 0; i < count; i++) {
                f_value = f_value + f_segments[i];
            }
        }
        return 0;
    }
}
