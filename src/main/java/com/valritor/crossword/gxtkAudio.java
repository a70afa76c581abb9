package com.valritor.crossword;

import android.media.SoundPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * The audio device: samples play on a SoundPool, one stream per channel. SoundPool loads from
 * files, so each asset is copied to the cache folder first. Nothing in the game starts music, so
 * the music state stays stopped (0).
 */
class gxtkAudio{
	SoundPool f_pool=new SoundPool.Builder().setMaxStreams(32).build();
	int[] f_channelStreams=new int[32];
	public gxtkSample LoadSample(String t_path){
		// Slashes become underscores, so every asset lands directly in the cache folder.
		File t_file=new File(MonkeyGame.activity.getCacheDir(),t_path.replace('/','_'));
		try(InputStream t_in=MonkeyGame.activity.getAssets().open(t_path);FileOutputStream t_out=new FileOutputStream(t_file)){
			byte[] t_buf=new byte[8192];
			for(int t_n=t_in.read(t_buf);t_n>0;t_n=t_in.read(t_buf)){
				t_out.write(t_buf,0,t_n);
			}
		}catch(java.io.IOException t_e){
			// A failed copy gives null instead of a sample.
			return null;
		}
		// SoundPool loads in the background, so a play before loading finishes may give no sound.
		return new gxtkSample().g_new(f_pool.load(t_file.getPath(),1));
	}
	public int PlaySample(gxtkSample t_sample,int t_channel,int t_flags){
		// Stopping the channel's last stream keeps one stream per channel.
		f_pool.stop(f_channelStreams[t_channel]);
		// Flag bit 1 loops forever (-1); otherwise the sample plays once.
		f_channelStreams[t_channel]=f_pool.play(t_sample.f_soundId,1.0f,1.0f,0,(t_flags&1)!=0 ? -1 : 0,1.0f);
		return 0;
	}
	public int StopMusic(){
		return 0;
	}
	public int PauseMusic(){
		return 0;
	}
	public int ResumeMusic(){
		return 0;
	}
	public int MusicState(){
		return 0;
	}
}
