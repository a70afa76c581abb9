/*
 * Static wrappers around one shared audio device, which must be set through SetAudioDevice before
 * any other call. LoadSound returns null when the device gives back no sample. PlaySound does
 * nothing for a sound whose sample is null. The stop, pause, resume and play wrappers return 0
 * regardless of the outcome.
 */
package com.valritor.crossword;

class bb_audio{
	static gxtkAudio bb_audio_device;
	public static int bb_audio_SetAudioDevice( gxtkAudio t_dev ){
		bb_audio.bb_audio_device=t_dev;
		return 0;
	}
	public static int bb_audio_StopMusic(){
		bb_audio.bb_audio_device.StopMusic();
		return 0;
	}
	public static int bb_audio_MusicState(){
		return bb_audio.bb_audio_device.MusicState();
	}
	public static int bb_audio_PauseMusic(){
		bb_audio.bb_audio_device.PauseMusic();
		return 0;
	}
	public static int bb_audio_ResumeMusic(){
		bb_audio.bb_audio_device.ResumeMusic();
		return 0;
	}
	public static bb_audio_Sound bb_audio_LoadSound( String t_path ){
		gxtkSample t_sample=bb_audio.bb_audio_device.LoadSample( bb_data.bb_data_FixDataPath( t_path ) );
		if( (t_sample)!=null ){
			return (new bb_audio_Sound()).g_new( t_sample );
		}
		return null;
	}
	public static int bb_audio_PlaySound( bb_audio_Sound t_sound,int t_channel,int t_flags ){
		// Only the sample is checked; the sound argument itself must not be null.
		if( (t_sound.f_sample)!=null ){
			bb_audio.bb_audio_device.PlaySample( t_sound.f_sample,t_channel,t_flags );
		}
		return 0;
	}
}
