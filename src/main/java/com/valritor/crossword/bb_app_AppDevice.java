/*
 * Runs the game loop on the main thread. Creating the device installs the graphics, input and
 * audio devices. The view's first positive size resizes the graphics device, calls the app's
 * OnCreate and renders once. After SetUpdateRate, a Handler runnable calls OnUpdate, then
 * EndUpdate, then a render that repaints the view. Suspend and resume are passed on only after the
 * start and only when the state really changes. State strings are kept in private shared
 * preferences.
 */
package com.valritor.crossword;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Drives the app: makes the graphics, input and audio devices, calls OnCreate once the view has
 * its size, then OnUpdate and a render pass at the update rate.
 */
class bb_app_AppDevice{
	bb_app_App f_app=null;
	int f_updateRate=0;
	/**
	 * Set once by OnSize; suspend, resume and destroy before that do nothing to the app.
	 */
	boolean f_started=false;
	boolean f_suspended=false;
	Handler f_handler=new Handler(Looper.getMainLooper());
	Runnable f_tick=new Runnable(){
		public void run(){
			m_Tick();
		}
	};
	public bb_app_AppDevice g_new(bb_app_App t_app){
		this.f_app=t_app;
		bb_graphics.bb_graphics_SetGraphicsDevice(new gxtkGraphics());
		bb_input.bb_input_SetInputDevice(new gxtkInput());
		bb_audio.bb_audio_SetAudioDevice(new gxtkAudio());
		return this;
	}
	/**
	 * From the view: the first size starts the app.
	 */
	public void OnSize(int t_width,int t_height){
		if(f_started || t_width<=0 || t_height<=0){
			return;
		}
		bb_graphics.bb_graphics_device.Resize(t_width,t_height);
		f_started=true;
		f_app.m_OnCreate();
		m_Render();
	}
	public int SetUpdateRate(int t_hertz){
		f_updateRate=t_hertz;
		// Removing first leaves at most one tick pending, and a rate of 0 or less stops the loop.
		// At 60 Hz the delay is 1000/60 = 16 ms.
		f_handler.removeCallbacks(f_tick);
		if(f_updateRate>0){
			f_handler.postDelayed(f_tick,1000/f_updateRate);
		}
		return 0;
	}
	void m_Tick(){
		// Posting before the update makes the next tick's delay count from the start of this tick.
		f_handler.postDelayed(f_tick,1000/f_updateRate);
		f_app.m_OnUpdate();
		// Called after OnUpdate, so the update reads this frame's input first.
		bb_input.bb_input_device.EndUpdate();
		m_Render();
	}
	void m_Render(){
		bb_graphics.bb_graphics_BeginRender();
		f_app.m_OnRender();
		bb_graphics.bb_graphics_EndRender();
		MonkeyGame.view.invalidate();
	}
	public void OnSuspend(){
		if(f_started && !f_suspended){
			f_suspended=true;
			f_app.m_OnSuspend();
		}
	}
	public void OnResume(){
		if(f_started && f_suspended){
			f_suspended=false;
			f_app.m_OnResume();
		}
	}
	public void OnDestroy(){
		f_handler.removeCallbacks(f_tick);
		if(f_started){
			f_app.m_OnDestroy();
		}
	}
	public int MilliSecs(){
		return (int)SystemClock.uptimeMillis();
	}
	android.content.SharedPreferences m_Prefs(){
		return MonkeyGame.activity.getSharedPreferences("monkeystate",Context.MODE_PRIVATE);
	}
	public String LoadState(){
		return m_Prefs().getString("state","");
	}
	public int SaveState(String t_state){
		// commit writes synchronously before it returns.
		m_Prefs().edit().putString("state",t_state).commit();
		return 0;
	}
	/**
	 * A UTF-8 asset file, or "" when it is missing.
	 */
	public String LoadString(String t_path){
		try(InputStream t_in=MonkeyGame.activity.getAssets().open(t_path)){
			ByteArrayOutputStream t_out=new ByteArrayOutputStream();
			byte[] t_buf=new byte[8192];
			// Copies in 8 KB chunks until read reports the end of the stream.
			for(int t_n=t_in.read(t_buf);t_n>0;t_n=t_in.read(t_buf)){
				t_out.write(t_buf,0,t_n);
			}
			return t_out.toString("UTF-8");
		}catch(IOException t_e){
			// A failure while reading gives the same empty result as a missing file.
			return "";
		}
	}
}
