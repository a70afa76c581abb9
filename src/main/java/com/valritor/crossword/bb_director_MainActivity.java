/*
 * Runs the app lifecycle for the director. It registers itself as the global activity, sets the
 * update rate, and creates the sound manager and preferences. Each frame it feeds input and scaled
 * elapsed time to the active scene and redraws it. Pause and resume ask the scene first and change
 * state only if it agrees, lowering the update rate and pausing music while paused. Redraws happen
 * whenever the invalidated flag is set, and otherwise for at most 300 more frames after the last
 * invalidated draw.
 */
package com.valritor.crossword;

class bb_director_MainActivity extends bb_app_App{
	boolean f__isPaused=false;
	int f__lastUpdateTime=0;
	/**
	 * Multiplier on the real elapsed time passed to scene updates, where 1.0 keeps real time.
	 */
	float f__accelerator=1.0f;
	int f__drawCount=0;
	public bb_director_MainActivity g_new(){
		super.g_new();
		bb_director.bb_director_activity=this;
		bb_director.bb_director_onLayoutChanged();
		return this;
	}
	public int m_OnCreate(){
		bb_app.bb_app_SetUpdateRate(bb_director.bb_director_NORMAL_FPS);
		bb_director.bb_director_soundManager=new bb_soundmanager_SoundManager().g_new();
		bb_director.bb_director_sharedPreferences=bb_preferences_SharedPreferences.g_init();
		bb_director.bb_director_soundManager.m_soundEnabled(bb_director.bb_director_sharedPreferences.m_GetItem5("sound_enabled",true));
		bb_director.bb_director_soundManager.m_musicEnabled(bb_director.bb_director_sharedPreferences.m_GetItem5("music_enabled",true));
		// The scroll threshold is 1% of the larger screen side, so a 1920x1080 screen gives 19.2.
		bb_director.bb_director_scrollThreshold=bb_math.bb_math_Max(bb_graphics.bb_graphics_DeviceHeight(),bb_graphics.bb_graphics_DeviceWidth())*0.01f;
		return 0;
	}
	public void m_pause(){
		if(!f__isPaused){
			boolean t_isScenePaused=true;
			if(bb_director.bb_director_activeScene!=null){
				t_isScenePaused=bb_director.bb_director_activeScene.m_onPause();
			}
			if(t_isScenePaused){
				this.f__isPaused=true;
				if(bb_director.bb_director_soundManager!=null){
					bb_director.bb_director_soundManager.m_syncMusicState();
					bb_director.bb_director_soundManager.m_pauseMusic();
				}
				bb_app.bb_app_SetUpdateRate(bb_director.bb_director_PAUSED_FPS);
			}
		}
	}
	public int m_OnSuspend(){
		this.m_pause();
		return 0;
	}
	public void m_resume(){
		if(this.f__isPaused){
			boolean t_isSceneResumed=true;
			if(bb_director.bb_director_activeScene!=null){
				t_isSceneResumed=bb_director.bb_director_activeScene.m_onResume();
			}
			if(t_isSceneResumed){
				this.f__isPaused=false;
				if(bb_director.bb_director_soundManager!=null){
					bb_director.bb_director_soundManager.m_resumeMusic();
				}
				bb_app.bb_app_SetUpdateRate(bb_director.bb_director_NORMAL_FPS);
			}
			// Set even when the scene refuses to resume, so the next render still draws.
			bb_director.bb_director_invalidated=true;
		}
	}
	public int m_OnResume(){
		// Resetting the timestamp first keeps the first update after a suspend from receiving the
		// whole suspended interval as its delta.
		this.f__lastUpdateTime=bb_app.bb_app_Millisecs();
		this.m_resume();
		bb_director.bb_director_invalidated=true;
		return 0;
	}
	public int m_OnDestroy(){
		return 0;
	}
	public int m_OnUpdate(){
		int t_now=bb_app.bb_app_Millisecs();
		// The delta is truncated to whole ms after scaling, so 33 ms at 1.5 gives 49.
		int t_delta=(int)((t_now-this.f__lastUpdateTime)*this.f__accelerator);
		this.f__lastUpdateTime=t_now;
		if(bb_director.bb_director_activeScene!=null){
			// Input is still read while paused, and only the scene update is skipped.
			bb_director.bb_director_activeScene.m_receiveInput();
		}
		if(!this.f__isPaused && bb_director.bb_director_activeScene!=null){
			bb_director.bb_director_activeScene.m_update(t_delta);
		}
		return 0;
	}
	public int m_OnRender(){
		if(bb_director.bb_director_activeScene!=null){
			if(bb_director.bb_director_invalidated){
				bb_director.bb_director_activeScene.m_draw();
				bb_director.bb_director_invalidated=false;
				this.f__drawCount=0;
			}else{
				if(this.f__drawCount<300){
					bb_director.bb_director_activeScene.m_draw();
					bb_director.bb_director_invalidated=false;
					this.f__drawCount+=1;
				}
			}
		}
		return 0;
	}
	public void m_exitApp(){
		bb_director.bb_director_soundManager.m_stopMusic();
		nuts.triggerExit();
	}
}
