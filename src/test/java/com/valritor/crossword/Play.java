package com.valritor.crossword;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the game under Robolectric and plays the steps given in the system property "steps",
 * separated by ';': tap:X,Y  drag:X1,Y1,X2,Y2  back  wait:MS  shot:FILE. After each step it
 * prints the active scene; at the end it saves the screen to target/screen.png. The tests use the
 * same calls.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play{
	static final int FRAME=34;
	static ActivityController<MonkeyGame> controller;

	/** Starts the game; a non-null ad data URL replaces g_dataURL before the game's first update. */
	static MonkeyGame start(String adDataUrl){
		controller=Robolectric.buildActivity(MonkeyGame.class).create();
		if(adDataUrl!=null){
			bb_admanager_AdManager.g_dataURL=adDataUrl;
		}
		controller.start().postCreate(null).resume().visible();
		frames(2);
		return controller.get();
	}

	/** Ends the running game as the system would, so that a later start is a new run. */
	static void stop(){
		controller.pause().stop().destroy();
	}

	static void frames(int count){
		waitMs(count*FRAME);
	}

	static void waitMs(int ms){
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static void touch(int action,float x,float y){
		long now=SystemClock.uptimeMillis();
		MotionEvent event=MotionEvent.obtain(now,now,action,x,y,0);
		MonkeyGame.view.dispatchTouchEvent(event);
		event.recycle();
	}

	static void tap(float x,float y){
		touch(MotionEvent.ACTION_DOWN,x,y);
		frames(1);
		touch(MotionEvent.ACTION_UP,x,y);
		frames(2);
	}

	static void drag(float x1,float y1,float x2,float y2){
		touch(MotionEvent.ACTION_DOWN,x1,y1);
		frames(1);
		for(int i=1;i<=5;i++){
			touch(MotionEvent.ACTION_MOVE,x1+(x2-x1)*i/5,y1+(y2-y1)*i/5);
			frames(1);
		}
		touch(MotionEvent.ACTION_UP,x2,y2);
		frames(2);
	}

	static void back(){
		MonkeyGame.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BACK));
		frames(1);
		MonkeyGame.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,KeyEvent.KEYCODE_BACK));
		frames(2);
	}

	/** The screen as the view shows it. */
	static Bitmap screen(){
		Bitmap bitmap=Bitmap.createBitmap(MonkeyGame.view.getWidth(),MonkeyGame.view.getHeight(),Bitmap.Config.ARGB_8888);
		MonkeyGame.view.draw(new Canvas(bitmap));
		return bitmap;
	}

	static void shot(String file) throws Exception{
		try(FileOutputStream out=new FileOutputStream(file)){
			screen().compress(Bitmap.CompressFormat.PNG,100,out);
		}
	}

	static String scene(){
		Object scene=bb_director.bb_director_activeScene;
		return scene==null ? "none" : scene.getClass().getSimpleName();
	}

	@Test
	public void play() throws Exception{
		start(System.getProperty("adData"));
		System.out.println("start: "+scene());
		for(String step:System.getProperty("steps","").split(";")){
			String[] p=step.trim().split("[:,]");
			switch(p[0]){
				case "tap": tap(Float.parseFloat(p[1]),Float.parseFloat(p[2])); break;
				case "drag": drag(Float.parseFloat(p[1]),Float.parseFloat(p[2]),Float.parseFloat(p[3]),Float.parseFloat(p[4])); break;
				case "back": back(); break;
				case "wait": waitMs(Integer.parseInt(p[1])); break;
				case "shot": shot(step.trim().substring(5)); break;
				case "": continue;
				default: throw new IllegalArgumentException("unknown step "+step);
			}
			System.out.println(step.trim()+": "+scene());
		}
		shot("target/screen.png");
	}
}
