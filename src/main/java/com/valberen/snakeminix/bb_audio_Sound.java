/*
 * Wraps one gxtkSample; g_new2 leaves it null, so PlaySound skips that sound.
 */
package com.valberen.snakeminix;

class bb_audio_Sound extends Object{
	
	gxtkSample f_sample=null;
	public bb_audio_Sound g_new(gxtkSample sample){
		f_sample=sample;
		return this;
	}
	public bb_audio_Sound g_new2(){
		return this;
	}
}
