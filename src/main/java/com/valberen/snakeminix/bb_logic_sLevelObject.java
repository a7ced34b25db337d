/*
 * Holds a level's highscore id, path and image name, set together, plus a best score starting at
 * zero.
 */
package com.valberen.snakeminix;

class bb_logic_sLevelObject {
	int f_bestscore=0;
	String f_highscoreID="";
	String f_path="";
	String f_imgName="";
	public bb_logic_sLevelObject g_new(String t__id,String t__img,String t__path){
		this.f_highscoreID=t__id;
		this.f_path=t__path;
		this.f_imgName=t__img;
		return this;
	}
	public bb_logic_sLevelObject g_new2(){
		return this;
	}
}
