/*
 * Keeps the sound and music on/off flags, writing each change to shared preferences, tracks music
 * state for pause and resume, and plays sounds loaded into a SoundPool by id.
 */
package com.valritor.crossword;

class bb_soundmanager_SoundManager extends Object{
	boolean f__soundEnabled;
	boolean f__musicEnabled;
	/**
	 * Follows bb_audio_MusicState: pause acts only from 1 and sets 2, resume acts only from 2 and
	 * sets 1, and stop sets 0.
	 */
	int f__musicState;
	bb_soundmanager_SoundPool f__soundPool;
	int f__lastUsedChannel;
	public bb_soundmanager_SoundManager(){
		f__soundEnabled=true;
		f__musicEnabled=true;
		f__musicState=0;
		f__soundPool=new bb_soundmanager_SoundPool().g_new();
		f__lastUsedChannel=0;
	}
	public bb_soundmanager_SoundManager g_new(){
		return this;
	}
	public void m_soundEnabled(boolean t_enabled){
		// Preferences are written and committed only when the value actually changes.
		if(f__soundEnabled!=t_enabled){
			f__soundEnabled=t_enabled;
			bb_director.bb_director_sharedPreferences.m_AddPrim("sound_enabled",(t_enabled));
			bb_director.bb_director_sharedPreferences.m_commit();
		}
	}
	public boolean m_soundEnabled2(){
		return f__soundEnabled;
	}
	public void m_stopMusic(){
		bb_audio.bb_audio_StopMusic();
		f__musicState=0;
	}
	public void m_musicEnabled(boolean t_enabled){
		if(f__musicEnabled!=t_enabled){
			f__musicEnabled=t_enabled;
			bb_director.bb_director_sharedPreferences.m_AddPrim("music_enabled",(t_enabled));
			bb_director.bb_director_sharedPreferences.m_commit();
			// Turning music off also stops whatever is playing.
			if(!t_enabled){
				m_stopMusic();
			}
		}
	}
	public boolean m_musicEnabled2(){
		return f__musicEnabled;
	}
	public void m_syncMusicState(){
		int t_internalState=bb_audio.bb_audio_MusicState();
		if(t_internalState==0){
			f__musicState=0;
		}else if(t_internalState==1){
			f__musicState=1;
		}else if(t_internalState==2){
			f__musicState=2;
		}
	}
	public void m_pauseMusic(){
		if(f__musicState==1){
			bb_audio.bb_audio_PauseMusic();
			f__musicState=2;
		}
	}
	public void m_resumeMusic(){
		if(m_musicEnabled2() && f__musicState==2){
			bb_audio.bb_audio_ResumeMusic();
			f__musicState=1;
		}
	}
	public void m_loadSound(int t_soundId,String t_path,int t_channel){
		f__soundPool.m_put(t_soundId,t_path,t_channel);
	}
	public void m_playSound(int t_soundId,int t_channel){
		// Does nothing when sound is off or the id was never loaded.
		if(m_soundEnabled2()){
			bb_soundmanager_SoundConfig t_soundCfg=f__soundPool.m_Get(t_soundId);
			if(t_soundCfg!=null){
				// -1: use the sound's default channel
				if(t_channel==-1){
					t_channel=t_soundCfg.f_channel;
				}
				// -2: use the channel after the last one used
				if(t_channel==-2){
					t_channel=bb_utilities.bb_utilities_wrapNumber(f__lastUsedChannel+1,0,31);
				}
				bb_audio.bb_audio_PlaySound(t_soundCfg.f_sound,t_channel,0);
				// Storing the resolved channel lets the next -2 call take the following one: if
				// the last was 4, it plays on 5.
				f__lastUsedChannel=t_channel;
			}
		}
	}
}
