package com.valritor.crossword;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.net.InetSocketAddress;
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
	/**
	 * One frame in milliseconds; frames(n) idles the main looper for n times 34 ms.
	 */
	static final int FRAME=34;
	static ActivityController<MonkeyGame> controller;

	/**
	 * Starts the game with g_dataURL pointed at this machine before the game's first update: at the
	 * given ad data server, or at a closed port.
	 */
	static MonkeyGame start(String adDataUrl){
		// The activity is only created here, so g_dataURL can be set before start and resume run
		// the game.
		controller=Robolectric.buildActivity(MonkeyGame.class).create();
		// Port 1 is closed, so the ad load fails and the ad data keeps its values.
		bb_admanager_AdManager.g_dataURL=adDataUrl!=null ? adDataUrl : "http://127.0.0.1:1/ads/";
		controller.start().postCreate(null).resume().visible();
		// Two frames let the first scene become active before anything is tapped.
		frames(2);
		return controller.get();
	}

	/** Starts the game and picks English on the language screen. */
	static void startInEnglish(String adDataUrl){
		start(adDataUrl);
		tap(((bb_scene_language_LanguageScene)bb_director.bb_director_activeScene).f_buttons.m_Get(0));
	}

	/** Serves the ad data document on this machine and gives the URL for g_dataURL. */
	static String serve(String json) throws Exception{
		// Port 0 lets the system choose a free port.
		HttpServer server=HttpServer.create(new InetSocketAddress("127.0.0.1",0),0);
		server.createContext("/ads/",exchange->{
			byte[] body=json.getBytes("UTF-8");
			// The length must count bytes, not characters, since the JSON may hold non-ASCII text.
			exchange.sendResponseHeaders(200,body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return "http://127.0.0.1:"+server.getAddress().getPort()+"/ads/";
	}

	/** Runs frames until the ad data has been read, for at most ten seconds. */
	static void waitForAds() throws Exception{
		// 500 rounds of 20 ms make the ten seconds; the reply arrives on another thread, so real
		// sleeps alternate with frames. It returns quietly if the data never comes.
		for(int i=0;i<500 && !bb_.bb__adManager.f_isReady;i++){
			Thread.sleep(20);
			frames(1);
		}
	}

	/** From the title screen: PLAY, then the dot of a puzzle of a level. */
	static bb_scene_puzzle_PuzzleScene openPuzzle(int level,int index){
		tap(((bb_scene_title_TitleScene)bb_director.bb_director_activeScene).f_playButton);
		bb_scene_levels_LevelScene levels=(bb_scene_levels_LevelScene)bb_director.bb_director_activeScene;
		tap(((bb_scene_levels_LevelTileWithDots)levels.f_levelList.f_content.f_children.m_Get(level)).f_puzzleButtons[index]);
		return puzzle();
	}

	/** Waits for the help tile and taps it. */
	static void openHelp(){
		// The help tile shows only after about 3 seconds; the 300 ms after the tap let the dialog
		// open.
		waitMs(3100);
		tap(puzzle().f_gridArea.f_helpTile);
		waitMs(300);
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

	/**
	 * One frame between down and up so the game sees the press, and two after it to act on the
	 * release.
	 */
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
			// Five even steps: a drag from y 600 to 300 moves 60 px each.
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

	/** Taps the middle of a node. */
	static void tap(bb_node2d_Node2d node){
		bb_node2d_Node2d parent=node.m_parent2();
		// The middle is in the parent's coordinates and is turned into scene coordinates; a node
		// without a parent is used as it is.
		float x=node.m_left()+node.m_width()*0.5f, y=node.m_top()+node.m_height()*0.5f;
		bb_geometry_Point p=parent!=null ? parent.m_toScene(x,y) : new bb_geometry_Point().g_new2(x,y);
		tap(p.f_x,p.f_y);
	}

	static bb_scene_puzzle_PuzzleScene puzzle(){
		return (bb_scene_puzzle_PuzzleScene)bb_director.bb_director_activeScene;
	}

	/** Taps the tray tiles that fill the focused word's empty slots with the given letters. */
	static void spell(String letters){
		for(int i=0;i<letters.length();i++){
			// Slots already filled are skipped, so letters[i] goes into slot i.
			if(puzzle().f_wordArea.f_places.m_Get(i).f_tile!=null){
				continue;
			}
			for(bb_scene_puzzle_Place place:puzzle().f_tileArea.f_places){
				// The first visible tray tile with the letter is tapped; if none matches, that
				// slot stays empty.
				if(place.f_tile!=null && place.f_tile.m_visible() && place.f_tile.f_letter.m_text().equals(letters.substring(i,i+1))){
					tap(place);
					break;
				}
			}
		}
		waitMs(800);
	}

	/** Spells the focused word and waits until the blink has moved the focus on. */
	static void solveWord(){
		spell(puzzle().f_gridArea.f_selectedWord.f_word);
		waitMs(1500);
	}

	/** Solves the open puzzle word by word. */
	static void solvePuzzle(){
		// At most 20 words, then the puzzle must be solved.
		for(int i=0;i<20 && !puzzle().f_gridArea.f_isSolved;i++){
			solveWord();
		}
		assertTrue(puzzle().f_gridArea.f_isSolved);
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
			// Splitting on ':' and ',' would cut a file name, so "shot" takes the rest of the step
			// after its prefix.
			String[] p=step.trim().split("[:,]");
			switch(p[0]){
				case "tap": tap(Float.parseFloat(p[1]),Float.parseFloat(p[2])); break;
				case "drag": drag(Float.parseFloat(p[1]),Float.parseFloat(p[2]),Float.parseFloat(p[3]),Float.parseFloat(p[4])); break;
				case "back": back(); break;
				case "wait": waitMs(Integer.parseInt(p[1])); break;
				case "shot": shot(step.trim().substring(5)); break;
				// Empty steps, such as the default empty list, are skipped without printing.
				case "": continue;
				default: throw new IllegalArgumentException("unknown step "+step);
			}
			System.out.println(step.trim()+": "+scene());
		}
		shot("target/screen.png");
	}
}
