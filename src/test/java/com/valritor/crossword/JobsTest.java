/*
 * Plays each job of the game as a user would, through the taps, drags and back key from Play, then
 * checks both the visible result and the stored state. Each test begins a new run. Tests that need
 * ad data serve it locally and wait with waitForAds; the rest point ads at a closed port. The
 * store answers unpaid unless a test calls IabHelper.setPaysForTests(true), and storeUnpaid turns
 * this off after every test so the next one starts unpaid.
 */
package com.valritor.crossword;

import static com.valritor.crossword.Play.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Log;

import com.googleplay.billing_v3.util.IabHelper;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * One test a job of the game, each starting it as its users do and playing by touch and the back
 * key.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JobsTest{
	@After
	public void storeUnpaid(){
		IabHelper.setPaysForTests(false);
	}

	static bb_scene_title_TitleScene title(){
		return (bb_scene_title_TitleScene)bb_director.bb_director_activeScene;
	}

	/**
	 * Joins every message logged under the tag, one per line; an empty result means nothing was
	 * logged.
	 */
	static String logged(String tag){
		StringBuilder out=new StringBuilder();
		for(ShadowLog.LogItem item:ShadowLog.getLogsForTag(tag)){
			out.append(item.msg).append('\n');
		}
		return out.toString();
	}

	/**
	 * The data URL of the next activity the game started, or null if it started none; the
	 * market-link tests use it.
	 */
	static String startedUrl(){
		Intent intent=shadowOf(MonkeyGame.activity).getNextStartedActivity();
		return intent==null ? null : intent.getDataString();
	}

	@Test
	public void start_firstRunAsksLanguage_laterRunRestoresIt(){
		// A first run opens the language screen, and button 2 picks language 2, whose play button
		// then shows И. Sound, coins and a solved puzzle are saved, and after the restart all
		// three return and the run goes straight to the title.
		start(null);
		assertEquals("bb_scene_language_LanguageScene",scene());
		tap(((bb_scene_language_LanguageScene)bb_director.bb_director_activeScene).f_buttons.m_Get(2));
		tap(title().f_soundButton);
		bb_data2_Data.g_addCoins(70);
		bb_data2_Data.g_updatePuzzleStatus(0,0,1);
		bb_data2_Data.g_saveData();
		stop();
		start(null);
		assertEquals("bb_scene_title_TitleScene",scene());
		assertEquals(2,bb_data2_Data.g_language);
		assertEquals(70,bb_data2_Data.g_getCoinCount());
		assertFalse(bb_director.bb_director_soundManager.m_soundEnabled2());
		assertEquals(1,bb_data2_Data.g_getPuzzleStatus2(0,0));
		assertEquals("И",((bb_scene_puzzle_Tile)title().f_playButton.f_children.m_Get(0)).f_letter.m_text());
	}

	@Test
	public void language_pickLoadsItsSet_globeLeadsBack_backExits(){
		start(null);
		// Button 1 picks language 1: its order g_orderFr becomes active, the thin font is loaded,
		// and the play button shows J. On the language screen reached through the globe, back
		// finishes the activity.
		tap(((bb_scene_language_LanguageScene)bb_director.bb_director_activeScene).f_buttons.m_Get(1));
		assertEquals("bb_scene_title_TitleScene",scene());
		assertEquals(1,bb_data2_Data.g_language);
		assertSame(bb_data2_Data.g_orderFr,bb_data2_Data.g_order);
		assertNotNull(bb_.bb__thinFont);
		assertEquals("J",((bb_scene_puzzle_Tile)title().f_playButton.f_children.m_Get(0)).f_letter.m_text());
		tap(title().f_languageButton);
		assertEquals("bb_scene_language_LanguageScene",scene());
		assertFalse(MonkeyGame.activity.isFinishing());
		back();
		assertTrue(MonkeyGame.activity.isFinishing());
	}

	@Test
	public void sound_buttonSwitchesOffAndOn_noClickWhileOff(){
		startInEnglish(null);
		// The click sound's path in the cache. The shadowed pool records every path it plays and
		// is cleared before PLAY, so only clicks from that point on count.
		String click=new File(MonkeyGame.activity.getCacheDir(),"monkey_sounds_click.wav").getPath();
		gxtkAudio audio=bb_audio.bb_audio_device;
		tap(title().f_soundButton);
		assertFalse(bb_director.bb_director_soundManager.m_soundEnabled2());
		assertSame(bb_imagemanager_ImageManager.g_getCached("sound_off.png",1),title().f_soundButton.f_icon.f__image);
		shadowOf(audio.f_pool).clearPlayed();
		// With sound off, PLAY opens the levels without the click. Once sound is switched back on,
		// the choice is stored as sound_enabled and the next PLAY plays the click.
		tap(title().f_playButton);
		assertEquals("bb_scene_levels_LevelScene",scene());
		assertFalse(shadowOf(audio.f_pool).wasPathPlayed(click));
		back();
		tap(title().f_soundButton);
		assertSame(bb_imagemanager_ImageManager.g_getCached("sound_on.png",1),title().f_soundButton.f_icon.f__image);
		assertTrue(bb_director.bb_director_sharedPreferences.m_GetItem5("sound_enabled",false));
		tap(title().f_playButton);
		assertTrue(shadowOf(audio.f_pool).wasPathPlayed(click));
	}

	@Test
	public void levels_listShowsLocksAndSolved_scrolls_backReturns(){
		startInEnglish(null);
		// Only puzzle 1 of level 0 is solved. The list holds 15 level tiles: level 0 has five open
		// dots, and level 1 is locked, its first dot having one child and its last dot being
		// fainter.
		bb_data2_Data.g_updatePuzzleStatus(0,1,1);
		tap(title().f_playButton);
		bb_scene_levels_LevelScene levels=(bb_scene_levels_LevelScene)bb_director.bb_director_activeScene;
		bb_node2d_Node2d content=levels.f_levelList.f_content;
		assertEquals(15,content.f_children.m_Size());
		bb_scene_levels_LevelTileWithDots first=(bb_scene_levels_LevelTileWithDots)content.f_children.m_Get(0);
		bb_scene_levels_LevelTileWithDots second=(bb_scene_levels_LevelTileWithDots)content.f_children.m_Get(1);
		assertEquals(5,first.f_puzzleButtons.length);
		assertFalse(first.f_isLocked);
		assertTrue(second.f_isLocked);
		assertEquals(1,second.f_puzzleButtons[0].f_children.m_Size());
		assertTrue(second.f_puzzleButtons[4].m_alpha()<second.f_puzzleButtons[0].m_alpha());
		// The second colour component tells solved from unsolved: 161 for solved puzzle 1 and 101
		// for unsolved puzzle 0.
		assertEquals(161.0f,first.f_puzzleButtons[1].f__color[1],0.0f);
		assertEquals(101.0f,first.f_puzzleButtons[0].f__color[1],0.0f);
		// Dragging 300 pixels up moves the scroll position below -100. Both the back key and the
		// back button lead to the title.
		drag(240,600,240,300);
		assertTrue(levels.f_levelList.m_getScrollPosition()<-100.0f);
		back();
		assertEquals("bb_scene_title_TitleScene",scene());
		tap(title().f_playButton);
		tap(((bb_scene_levels_LevelScene)bb_director.bb_director_activeScene).f_backButton);
		assertEquals("bb_scene_title_TitleScene",scene());
	}

	@Test
	public void puzzle_solvedWordsPay_lastWordSolvesIt_replayPaysNothing(){
		startInEnglish(null);
		bb_scene_puzzle_PuzzleScene puzzle=openPuzzle(0,0);
		int words=puzzle.f_puzzleData.f_words.m_Size();
		String first=puzzle.f_gridArea.f_selectedWord.f_word;
		// Each solved word pays 3 coins, shows them on the counter at once, stores the word and
		// moves the focus, so a puzzle of n words pays 3*n. A solved puzzle reopens as a revisit,
		// where words pay nothing.
		solveWord();
		assertEquals(3,bb_data2_Data.g_getCoinCount());
		assertEquals(3,puzzle.f_coinCounter.m_value2());
		assertEquals(first,bb_data2_Data.g_getSolvedWords(0,0).f_values.m_Get(0).m_ToString());
		assertNotSame(first,puzzle.f_gridArea.f_selectedWord.f_word);
		solvePuzzle();
		assertEquals(3*words,bb_data2_Data.g_getCoinCount());
		assertTrue(puzzle.f_bravoLabel.m_visible());
		assertEquals(1,bb_data2_Data.g_getPuzzleStatus2(0,0));
		// Next opens puzzle 1 in the same scene.
		tap(puzzle.f_nextButton);
		assertEquals(1,puzzle.f_puzzleIndex);
		back();
		tap(((bb_scene_levels_LevelScene)bb_director.bb_director_activeScene).f_backButton);
		openPuzzle(0,0);
		assertTrue(puzzle().f_isRevisiting);
		solveWord();
		assertEquals(3*words,bb_data2_Data.g_getCoinCount());
	}

	@Test
	public void hints_helpTileOpensDialog_eachHintCosts_withoutCoinsTheShopOpens(){
		startInEnglish(null);
		// Coins step through the hints: from 360, help 2 buys a letter and leaves 300, help 3
		// leaves 180, help 4 solves the focused word and leaves 3, and help 5 skips to puzzle 1.
		// With 3 coins left, help 2 opens the shop instead and marks it as seen.
		bb_data2_Data.g_addCoins(360);
		bb_scene_puzzle_PuzzleScene puzzle=openPuzzle(0,0);
		waitMs(3100);
		bb_scene_puzzle_GridArea grid=puzzle.f_gridArea;
		assertTrue(grid.f_helpTile.m_visible());
		// Turns the help tile's position into a grid cell by its offset from the grid's left and
		// top edges divided by the tile size; that cell holds no letter.
		int col=(int)((grid.f_helpTile.m_x()-grid.f_leftX)/grid.f_tileSize);
		int row=(int)((grid.f_helpTile.m_y()-grid.f_topY)/grid.f_tileSize);
		assertFalse(grid.f_grid[row][col].f_isLetter);
		openHelp();
		assertTrue(puzzle.f_helpDialog.f_shown);
		tap(puzzle.f_helpDialog.f_buttons.m_Get(2));
		waitMs(800);
		assertEquals(300,bb_data2_Data.g_getCoinCount());
		assertEquals(1,bb_data2_Data.g_getPurchasedLetters(0,0).f_values.m_Size());
		assertFalse(puzzle.f_helpDialog.f_shown);
		openHelp();
		tap(puzzle.f_helpDialog.f_buttons.m_Get(3));
		assertEquals(180,bb_data2_Data.g_getCoinCount());
		// After help 3, every visible tray tile has an index of 0 or more.
		for(bb_scene_puzzle_Place place:puzzle.f_tileArea.f_places){
			assertTrue(place.f_tile==null || !place.f_tile.m_visible() || place.f_tile.f_index>=0);
		}
		openHelp();
		String word=grid.f_selectedWord.f_word;
		tap(puzzle.f_helpDialog.f_buttons.m_Get(4));
		waitMs(1500);
		assertEquals(3,bb_data2_Data.g_getCoinCount());
		assertEquals(word,bb_data2_Data.g_getSolvedWords(0,0).f_values.m_Get(0).m_ToString());
		openHelp();
		tap(puzzle.f_helpDialog.f_buttons.m_Get(5));
		assertEquals(1,puzzle.f_puzzleIndex);
		openHelp();
		tap(puzzle.f_helpDialog.f_buttons.m_Get(2));
		assertEquals(3,bb_data2_Data.g_getCoinCount());
		assertTrue(puzzle.f_purchaseDialog.f_shown);
		assertTrue(bb_.bb__hasSeenShop);
	}

	@Test
	public void shop_storeAnswersUnpaid_aPayingStoreAddsCoins(){
		startInEnglish(null);
		bb_scene_puzzle_PuzzleScene puzzle=openPuzzle(0,0);
		openHelp();
		tap(puzzle.f_helpDialog.f_buttons.m_Get(2));
		waitMs(300);
		// The first item is priced 0.99. The test store answers unpaid, so tapping it shows
		// Billing is unavailable and adds nothing.
		assertEquals("0.99",((bb_dialogs_ItemButton)puzzle.f_purchaseDialog.f_buttons.m_Get(2)).f_priceLbl.m_text());
		tap(puzzle.f_purchaseDialog.f_buttons.m_Get(2));
		assertTrue(puzzle.f_iapMessageDialog.f_shown);
		assertEquals("Billing is unavailable",puzzle.f_iapMessageDialog.f_msgText.m_text());
		assertEquals(0,bb_data2_Data.g_getCoinCount());
		waitMs(300);
		tap(puzzle.f_iapMessageDialog.f_buttons.m_Get(1));
		// With the store paying, help 2 reopens the shop and item 3 adds 1500 coins with a
		// thank-you message. Both the paying flag and the coins survive the restart.
		IabHelper.setPaysForTests(true);
		tap(puzzle.f_helpDialog.f_buttons.m_Get(2));
		waitMs(300);
		tap(puzzle.f_purchaseDialog.f_buttons.m_Get(3));
		assertEquals(1500,bb_data2_Data.g_getCoinCount());
		assertEquals(1500,puzzle.f_coinCounter.m_value2());
		assertTrue(puzzle.f_iapMessageDialog.f_msgText.m_text().startsWith("Thank you for your purchase"));
		stop();
		start(null);
		assertTrue(bb_.bb__isPayingUser);
		assertEquals(1500,bb_data2_Data.g_getCoinCount());
	}

	@Test
	public void rating_afterTheLevelsLastPuzzle_rateRewardsAndOpensTheStore() throws Exception{
		// The served data sets coinRating to true. Puzzles 0 to 3 are marked solved, so puzzle 4
		// is the last of level 0 and Next after it shows the rate dialog.
		startInEnglish(serve("{\"coinRating\":true,\"ads\":[]}"));
		waitForAds();
		for(int i=0;i<4;i++){
			bb_data2_Data.g_updatePuzzleStatus(0,i,1);
		}
		bb_scene_puzzle_PuzzleScene puzzle=openPuzzle(0,4);
		solvePuzzle();
		int coins=bb_data2_Data.g_getCoinCount();
		tap(puzzle.f_nextButton);
		assertTrue(puzzle.f_rateDialog.f_shown);
		waitMs(300);
		// Rate (button 2) marks the game as rated, adds 100 coins, opens this game's market page
		// and returns to the level list.
		tap(puzzle.f_rateDialog.f_buttons.m_Get(2));
		assertTrue(bb_data2_Data.g_hasRated());
		assertEquals(coins+100,bb_data2_Data.g_getCoinCount());
		assertEquals("market://details?id=com.valritor.crossword",startedUrl());
		assertEquals("bb_scene_levels_LevelScene",scene());
	}

	@Test
	public void crossPromotion_leavingAPuzzleShowsTheAd_installPaysAndOpensIt() throws Exception{
		// Reward 50 adds a bonus line to the dialog text. Install (button 2) pays the 50 coins,
		// opens the advertised app's market page, stores 1000 for a1 and leaves to the level list.
		startInEnglish(serve("{\"ads\":[{\"adId\":\"a1\",\"appId\":\"com.example.words\",\"priority\":5,\"reward\":50,\"title_0\":\"Words\",\"text_0\":\"Try it\"}]}"));
		waitForAds();
		bb_scene_puzzle_PuzzleScene puzzle=openPuzzle(0,0);
		back();
		assertTrue(puzzle.f_cpDialog.f_shown);
		assertEquals("Words",puzzle.f_cpDialog.f_header.m_text());
		assertEquals("Try it\nBONUS: 50 coins",puzzle.f_cpDialog.f_msgText.m_text());
		waitMs(300);
		tap(puzzle.f_cpDialog.f_buttons.m_Get(2));
		assertEquals(50,bb_data2_Data.g_getCoinCount());
		assertEquals("market://details?id=com.example.words",startedUrl());
		assertEquals(1000,bb_director.bb_director_sharedPreferences.m_GetItem3("a1",0));
		assertEquals("bb_scene_levels_LevelScene",scene());
	}

	@Test
	public void interstitial_showsEveryAdFrequencyPuzzles(){
		startInEnglish(null);
		bb_scene_puzzle_PuzzleScene puzzle=openPuzzle(0,0);
		// Two skips make two puzzle changes. With no ad data served the frequency stays 3, an
		// interstitial is logged, and the countdown is back at 3 afterwards.
		for(int i=0;i<2;i++){
			openHelp();
			tap(puzzle.f_helpDialog.f_buttons.m_Get(5));
		}
		assertEquals(2,puzzle.f_puzzleIndex);
		assertTrue(logged("Ads").contains("interstitial shown"));
		assertEquals(3,bb_.bb__networkAdCountDown);
	}

	@Test
	public void freeCoins_videoRewardAddsCoinsAndSaysSo() throws Exception{
		// The served adsEnabled entry under "1" makes the free-coins button show on the title. The
		// pre-video dialog names 25 coins, button 1 plays the video, and the 25 coins are then
		// added and reported.
		startInEnglish(serve("{\"adsEnabled\":{\"1\":\"2\"},\"ads\":[]}"));
		waitForAds();
		assertTrue(title().f_freeCoinsButton.m_visible());
		tap(title().f_freeCoinsButton);
		assertTrue(title().f_preVideoDialog.f_shown);
		assertTrue(title().f_preVideoDialog.f_msgText.m_text().contains("25 coins"));
		waitMs(300);
		tap(title().f_preVideoDialog.f_buttons.m_Get(1));
		waitMs(500);
		assertEquals(25,bb_data2_Data.g_getCoinCount());
		assertTrue(title().f_coinsReceivedDialog.f_shown);
		assertEquals("25 coins added for future use",title().f_coinsReceivedDialog.f_msgText.m_text());
	}

	@Test
	public void reset_whenAllLevelsAreOpen_erasesThisLanguagesProgress(){
		startInEnglish(null);
		// Levels 1 to 14 are opened, so all 15 are open, and the reset button shows after a trip
		// to the levels and back. Reset (button 2) clears level and puzzle status but keeps the
		// coins.
		for(int i=1;i<15;i++){
			bb_data2_Data.g_unlockLevel(i);
		}
		bb_data2_Data.g_updatePuzzleStatus(0,0,1);
		bb_data2_Data.g_addCoins(10);
		bb_data2_Data.g_saveData();
		tap(title().f_playButton);
		back();
		assertTrue(title().f_resetButton.m_visible());
		tap(title().f_resetButton);
		assertTrue(title().f_resetDialog.f_shown);
		waitMs(300);
		tap(title().f_resetDialog.f_buttons.m_Get(2));
		assertEquals(0,bb_data2_Data.g_getLevelStatus(1));
		assertEquals(0,bb_data2_Data.g_getPuzzleStatus2(0,0));
		assertEquals(10,bb_data2_Data.g_getCoinCount());
		assertFalse(title().f_resetButton.m_visible());
	}

	@Test
	public void analytics_sessionAndEventsAreDispatchedOnSuspend(){
		startInEnglish(null);
		openPuzzle(0,0);
		// Nothing is logged under GAV2 while the game runs; pausing dispatches the session start
		// and the start event labelled English:0.
		assertEquals("",logged("GAV2"));
		controller.pause();
		String hits=logged("GAV2");
		assertTrue(hits,hits.contains("session start"));
		assertTrue(hits,hits.contains("category=start, action=market 1, label=English:0"));
	}

	@Test
	public void suspend_slowsUpdates_resumePicksUp(){
		startInEnglish(null);
		tap(title().f_playButton);
		// Pausing drops the update rate to 4. After 30 frames, resume sets it back to 30, the
		// level scene is still active, and back leads to the title.
		controller.pause();
		assertEquals(4,bb_app.bb_app_device.f_updateRate);
		frames(30);
		controller.resume();
		assertEquals(30,bb_app.bb_app_device.f_updateRate);
		assertEquals("bb_scene_levels_LevelScene",scene());
		back();
		assertEquals("bb_scene_title_TitleScene",scene());
	}
}
