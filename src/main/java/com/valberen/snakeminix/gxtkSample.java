/*
 * Keeps the int that stands for one loaded sound in a SoundPool.
 */
package com.valberen.snakeminix;

/**
 * A sound loaded into the audio device's SoundPool.
 */
class gxtkSample {
	int sound;
	gxtkSample(int sound){
		this.sound=sound;
	}
}
