/*
 * Holds the SoundPool sound id that the audio device plays for this sample.
 */
package com.valritor.crossword;

class gxtkSample{
	int f_soundId=0;
	public gxtkSample g_new(int t_soundId){
		this.f_soundId=t_soundId;
		return this;
	}
}
