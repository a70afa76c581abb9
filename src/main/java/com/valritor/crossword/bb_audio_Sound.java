/*
 * Holds the device sample behind a loaded sound; g_new2 leaves the sample null.
 */
package com.valritor.crossword;

class bb_audio_Sound{
	gxtkSample f_sample;
	public bb_audio_Sound(){
		super();
		this.f_sample=null;
	}
	public bb_audio_Sound g_new( gxtkSample t_sample ){
		this.f_sample=t_sample;
		return this;
	}
	public bb_audio_Sound g_new2(){
		return this;
	}
}
