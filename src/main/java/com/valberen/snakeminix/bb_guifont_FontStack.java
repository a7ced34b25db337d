/*
 * Holds two map objects, f_FontImage and f_FontWidth, created together with each instance.
 */
package com.valberen.snakeminix;

class bb_guifont_FontStack{
    bb_map_IntMap3 f_FontImage=new bb_map_IntMap3().g_new();
    bb_map_IntMap4 f_FontWidth=new bb_map_IntMap4().g_new();
    public bb_guifont_FontStack g_new(){
        return this;
    }
}
