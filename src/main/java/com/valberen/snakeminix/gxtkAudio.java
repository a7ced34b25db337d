/*
 * Plays sounds through one SoundPool on the music stream. Each of the 32 channels remembers its
 * volume and its last stream id, so SetVolume changes a playing sound at once and later plays
 * start at that volume.
 */
package com.valberen.snakeminix;

import android.media.AudioManager;
import android.media.SoundPool;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The audio device on Android's SoundPool, with 32 channels that keep their volume and the stream
 * that plays on them.
 */
class gxtkAudio {
	SoundPool pool=new SoundPool(32,AudioManager.STREAM_MUSIC,0);
	gxtkChannel[] channels=new gxtkChannel[32];
	gxtkAudio(){
		for(int t_i=0;t_i<32;t_i++){
			channels[t_i]=new gxtkChannel();
		}
	}
	public int SetVolume(int channel,float volume){
		gxtkChannel t_channel=channels[channel];
		t_channel.volume=volume;
		// A stream of 0 means no stream: nothing has played on the channel yet, or SoundPool's
		// play failed.
		if(t_channel.stream!=0){
			pool.setVolume(t_channel.stream,volume,volume);
		}
		return 0;
	}
	/**
	 * SoundPool loads from a file, so the data file is copied to the app's cache first. A missing
	 * file gives null.
	 */
	public gxtkSample LoadSample(String path){
		File t_file=new File(MonkeyGame.activity.getCacheDir(),path);
		try(InputStream t_in=MonkeyGame.activity.getAssets().open(path)){
			// A path with folders needs those folders made in the cache first.
			t_file.getParentFile().mkdirs();
			Files.copy(t_in,t_file.toPath(),StandardCopyOption.REPLACE_EXISTING);
		}catch(IOException ex){
			return null;
		}
		// SoundPool loads in the background, so a play right after this can stay silent.
		return new gxtkSample(pool.load(t_file.getPath(),1));
	}
	/**
	 * A new sound on a channel stops the one before; flag 1 loops it.
	 */
	public int PlaySample(gxtkSample sample,int channel,int flags){
		gxtkChannel t_channel=channels[channel];
		if(t_channel.stream!=0){
			pool.stop(t_channel.stream);
		}
		// A loop value of -1 repeats until stopped; 0 plays once.
		t_channel.stream=pool.play(sample.sound,t_channel.volume,t_channel.volume,0,(flags&1)!=0 ? -1 : 0,t_channel.rate);
		return 0;
	}
}
