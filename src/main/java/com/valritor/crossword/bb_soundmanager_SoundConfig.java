/*
 * Pairs a loaded sound with its default channel; g_new sets both, while g_new2 keeps null and 0.
 */
package com.valritor.crossword;

class bb_soundmanager_SoundConfig extends Object{
	bb_audio_Sound f_sound;
	int f_channel;
	public bb_soundmanager_SoundConfig(){
		f_sound=null;
		f_channel=0;
	}
	public bb_soundmanager_SoundConfig g_new(bb_audio_Sound t_sound,int t_channel){
		f_sound=t_sound;
		f_channel=t_channel;
		return this;
	}
	public bb_soundmanager_SoundConfig g_new2(){
		return this;
	}
}
