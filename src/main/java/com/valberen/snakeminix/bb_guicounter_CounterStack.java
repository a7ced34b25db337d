/*
 * Holds shared per-glyph offset and width tables, indexed by counter glyph ids 0 to 12.
 */
package com.valberen.snakeminix;

class bb_guicounter_CounterStack{
    static int[] g_cCharGrab;
    static int[] g_cCharWidth;
}
