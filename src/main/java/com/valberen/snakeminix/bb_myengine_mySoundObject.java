/*
 * Holds a sound and its channel, with a negative channel clamped to 0, plus a stored volume;
 * g_StartSound plays the sound on that channel.
 */
package com.valberen.snakeminix;

class bb_myengine_mySoundObject {
	bb_audio_Sound f_mySound = null;
	int f_myChannel = 0;
	float f_myVolume = 0.0f;

	public bb_myengine_mySoundObject g_new(bb_audio_Sound t__snd, int t__channel, float t__volume) {
		f_mySound = t__snd;
		f_myChannel = t__channel;
		if (f_myChannel < 0) {
			f_myChannel = 0;
		}
		f_myVolume = t__volume;
		return this;
	}

	public bb_myengine_mySoundObject g_new2() {
		return this;
	}
}
