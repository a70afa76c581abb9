/*
 * Runs the game inside one Android activity. A plain view passes its size, touches and drawing on
 * to the game's app, graphics and input devices. The activity's lifecycle and key callbacks are
 * passed to the app device. onCreate sets the static activity and view before it calls bbInit and
 * bbMain, because other classes reach the assets, the preferences and invalidate through these two
 * statics.
 */
package com.valritor.crossword;

import android.app.Activity;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.googleplay.billing_v3.util.IabHelper;

/**
 * The program's start: shows the game's view and starts the game on it.
 */
public class MonkeyGame extends Activity{
	static MonkeyGame activity;
	static View view;
	IabHelper mIabHelper;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		activity=this;
		view=new View(this){
			@Override
			protected void onSizeChanged(int w,int h,int oldw,int oldh){
				// OnSize ignores every size after the first positive one, so only that size starts
				// the game.
				bb_app.bb_app_device.OnSize(w,h);
			}
			@Override
			protected void onDraw(Canvas canvas){
				if(bb_graphics.bb_graphics_device.f_screen!=null){
					// Copies the off-screen bitmap that the last render pass filled; before the
					// first render there is nothing to draw.
					canvas.drawBitmap(bb_graphics.bb_graphics_device.f_screen,0.0f,0.0f,null);
				}
			}
			@Override
			public boolean onTouchEvent(MotionEvent event){
				bb_input.bb_input_device.OnTouch(event);
				// Returning true keeps the rest of the gesture's move and up events coming to this
				// view.
				return true;
			}
		};
		setContentView(view);
		bb_.bbInit();
		bb_.bbMain();
	}

	@Override
	protected void onPause(){
		super.onPause();
		bb_app.bb_app_device.OnSuspend();
	}

	@Override
	protected void onResume(){
		super.onResume();
		bb_app.bb_app_device.OnResume();
	}

	@Override
	protected void onDestroy(){
		// The game is told before the superclass tears the activity down.
		bb_app.bb_app_device.OnDestroy();
		super.onDestroy();
	}

	/**
	 * The back key goes to the game, which leaves through nuts.triggerExit itself.
	 */
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){
		return bb_input.bb_input_device.OnKey(keyCode,true) || super.onKeyDown(keyCode,event);
	}

	@Override
	public boolean onKeyUp(int keyCode,KeyEvent event){
		return bb_input.bb_input_device.OnKey(keyCode,false) || super.onKeyUp(keyCode,event);
	}
}
