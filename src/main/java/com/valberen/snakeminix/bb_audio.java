/*
 * Static audio facade over one gxtkAudio device, which bb_audio_SetAudioDevice stores. LoadSound
 * returns null when the device yields no sample. PlaySound skips a sound without a sample but
 * still returns 0.
 */
package com.valberen.snakeminix;

class bb_audio extends Object{
	
	static gxtkAudio bb_audio_device;
	public static int bb_audio_SetAudioDevice(gxtkAudio dev){
		bb_audio_device=dev;
		return 0;
	}
	public static int bb_audio_SetChannelVolume(int channel,float volume){
		bb_audio_device.SetVolume(channel,volume);
		return 0;
	}
	public static bb_audio_Sound bb_audio_LoadSound(String path){
		gxtkSample sample=bb_audio_device.LoadSample(path);
		return ((sample)!=null?(new bb_audio_Sound()).g_new(sample):null);
	}
	public static int bb_audio_PlaySound(bb_audio_Sound sound,int channel,int flags){
		if(sound.f_sample!=null){
			bb_audio_device.PlaySample(sound.f_sample,channel,flags);
		}
		return 0;
	}
}
