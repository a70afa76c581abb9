/*
 * Drives the game under Robolectric through the Play helpers and checks single rules against its
 * static state: save data across a restart, ad data parsing and ad rotation, puzzle text parsing,
 * word checking, level unlocking, store and reward callbacks, interstitials, the free-coins
 * button, cross promotion and rating. Each test begins a new run, mostly through startInEnglish,
 * so language 0 is active unless the test sets another. Several tests set progress directly
 * through bb_data2_Data and then read the result back through scenes or getters.
 */
package com.valritor.crossword;

import static com.valritor.crossword.Play.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The rules, branches and error paths the jobs rest on, in the running game.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameRulesTest{
	/**
	 * Passed as the third argument of g_loadPuzzleData for every stored puzzle; its text equals
	 * the package name.
	 */
	static final String KEY="com.valritor.crossword";

	@Test
	public void saveBlob_keepsRussianWordsLettersCoinsAndLanguageAcrossARestart(){
		startInEnglish(null);
		// g_setOrder comes after g_setLanguage, so the order of language 2 is active before the
		// word and letter are stored against level 0, puzzle 1.
		bb_data2_Data.g_setLanguage(2);
		bb_data2_Data.g_setOrder();
		bb_data2_Data.g_addSolvedWord(0,1,"ЁЖИК");
		bb_data2_Data.g_addPurchasedLetter(0,1,1,2);
		bb_data2_Data.g_addCoins(42);
		bb_data2_Data.g_saveData();
		// The stored blob holds only Base64 characters, so the Cyrillic word does not appear as
		// raw text in the preference.
		assertTrue(bb_director.bb_director_sharedPreferences.m_GetItem2("data","").matches("[A-Za-z0-9+/=]+"));
		stop();
		start(null);
		// After stop and start, the language, the coins, the solved word and the purchased letter
		// all come back from the stored data; the letter at row 1, column 2 reads as "1_2".
		assertEquals(2,bb_data2_Data.g_language);
		assertEquals(42,bb_data2_Data.g_getCoinCount());
		assertEquals("ЁЖИК",bb_data2_Data.g_getSolvedWords(0,1).f_values.m_Get(0).m_ToString());
		assertEquals("1_2",bb_data2_Data.g_getPurchasedLetters(0,1).f_values.m_Get(0).m_ToString());
	}

	@Test
	public void adData_malformedStops_switchesMultiplierAndSnoozesApply(){
		startInEnglish(null);
		bb_admanager_AdManager ads=bb_.bb__adManager;
		// A truncated document fails to parse: the manager stays not ready, the frequency keeps
		// its value of 3, and the message is logged under the "[Monkey]" tag.
		ads.m_parseData("{\"adFrequency\":");
		assertFalse(ads.f_isReady);
		assertEquals(3,bb_.bb__networkAdFrequency);
		assertTrue(ShadowLog.getLogsForTag("[Monkey]").stream().anyMatch(item->item.msg.equals("JSON error parsing ad data")));
		// userGroup is set before parsing. The only coinMultiplier entry is under "1", and the 2.0
		// asserted below comes from it.
		bb_data2_Data.g_userGroup=1;
		// The text starts with a byte-order mark, and the values below are still applied. Ad "fr"
		// has the top priority but only _1 title and text, while the run uses language 0, and it
		// is never chosen below.
		ads.m_parseData("\ufeff{\"coinRating\":true,\"adFrequency\":2,\"firstAdIn\":4,\"adsEnabled\":{\"0\":\"1021\"},\"coinMultiplier\":{\"1\":2},\"ads\":["
			+"{\"adId\":\"low\",\"appId\":\"a.low\",\"priority\":1,\"title_0\":\"L\",\"text_0\":\"l\"},"
			+"{\"adId\":\"high\",\"appId\":\"a.high\",\"priority\":9,\"title_0\":\"H\",\"text_0\":\"h\"},"
			+"{\"adId\":\"fr\",\"appId\":\"a.fr\",\"priority\":20,\"title_1\":\"F\",\"text_1\":\"f\"}]}");
		assertTrue(bb_.bb__canUseCoinsForRating);
		assertEquals(2,bb_.bb__networkAdFrequency);
		assertEquals(4,bb_.bb__networkAdCountDown);
		// These asserts pin what the adsEnabled string gives network 0 at indexes 0 to 3: enabled
		// at 0 but not at 1, enforced at 2 but not at 3.
		assertTrue(ads.m_isAdNetworkEnabled(0,0));
		assertFalse(ads.m_isAdNetworkEnabled(0,1));
		assertTrue(ads.m_isAdNetworkEnforced(0,2));
		assertFalse(ads.m_isAdNetworkEnforced(0,3));
		assertEquals(2.0f,bb_data2_Data.g_coinMultiplier,0.0f);
		// Of the ads with language 0 text, the higher priority wins: high at 9 over low at 1.
		assertTrue(ads.m_chooseNextAd());
		assertEquals("a.high",ads.m_appId());
		// After a snooze, each choice picks a.low and lowers the stored count for high by one,
		// from 4 down to 0. Only the sixth choice returns to a.high.
		ads.m_snoozeAd();
		for(int i=4;i>=0;i--){
			assertTrue(ads.m_chooseNextAd());
			assertEquals("a.low",ads.m_appId());
			assertEquals(i,bb_director.bb_director_sharedPreferences.m_GetItem3("high",-1));
		}
		assertTrue(ads.m_chooseNextAd());
		assertEquals("a.high",ads.m_appId());
		// A click stores 1000 under the ad id, and the value is read back after the restart below.
		ads.m_setAdClicked();
		bb_scene_puzzle_PuzzleScene puzzle=openPuzzle(0,0);
		// The shop opened in a puzzle shows the 2x offer, and with the multiplier at 2 the third
		// item's label reads 600 coins.
		assertEquals("Get 2x coins for the same price!",((bb_label_Label)puzzle.f_purchaseDialog.f_children.m_Get(5)).m_text());
		assertEquals("600 coins",((bb_label_Label)((bb_dialogs_ItemButton)puzzle.f_purchaseDialog.f_buttons.m_Get(2)).f_children.m_Get(1)).m_text());
		stop();
		start(null);
		assertEquals(1000,bb_director.bb_director_sharedPreferences.m_GetItem3("high",0));
	}

	@Test
	public void puzzleReading_findsWordsAcrossAndDown_cluesWithoutAccents_solvedCells(){
		startInEnglish(null);
		bb_data2_Data.g_addSolvedWord(0,0,"CAR");
		bb_data2_Data.g_addPurchasedLetter(0,0,2,2);
		// In this grid, across gives CAT in row 0 and RIDE in row 2, and row 1 has no run of two
		// letters. Down, column 0 gives CAR and column 3 gives ÉE, stored without its accent as
		// EE, while dots break columns 1 and 2. The clue key É-E is stored as EE.
		bb_data2_PuzzleData data=new bb_data2_PuzzleData().g_new("CAT.\nA..É\nRIDE\n\nFeline|CAT\nAuto|CAR\nTake a trip|RIDE\nSound of surprise|É-E\n",0,0);
		assertEquals(3,data.f_rowCount);
		assertEquals(4,data.f_colCount);
		String words="";
		for(int i=0;i<data.f_words.m_Size();i++){
			words+=data.f_words.m_Get(i).f_word+" ";
		}
		// Across words come first, then down words, each group in grid order.
		assertEquals("CAT RIDE CAR EE ",words);
		assertEquals("Sound of surprise",data.f_clues.m_Get2("EE"));
		// m_getWordAt takes row, column and direction, and finds a word only from its first cell:
		// (2,0) starts RIDE, while (2,1) lies inside it and gives null.
		assertEquals("RIDE",data.m_getWordAt(2,0,true).f_word);
		assertNull(data.m_getWordAt(2,1,true));
		assertEquals("EE",data.m_getWordAt(1,3,false).f_word);
		// CAR was stored as solved before parsing, so its word comes out solved. Cell (2,0) is in
		// CAR, (2,2) is the purchased letter, and (2,1) is neither.
		assertTrue(data.m_getWordAt(0,0,false).f_isSolved);
		assertTrue(data.m_isSolvedLetter(2,0));
		assertTrue(data.m_isSolvedLetter(2,2));
		assertFalse(data.m_isSolvedLetter(2,1));
	}

	@Test
	public void puzzles_everyPuzzleOfEveryLanguageOpensWithWordsAndClues(){
		startInEnglish(null);
		// Covers languages 0 to 2 and every level and puzzle of each. The name gives the language
		// and order id, so a failure shows which puzzle broke.
		for(int lang=0;lang<3;lang++){
			bb_data2_Data.g_setLanguage(lang);
			bb_data2_Data.g_setOrder();
			for(int level=0;level<bb_data2_Data.g_getLevelCount();level++){
				for(int index=0;index<bb_data2_Data.g_getPuzzleCount(level);index++){
					bb_data2_PuzzleData data=bb_data2_Data.g_loadPuzzleData(level,index,KEY);
					String name=lang+":"+bb_data2_Data.g_order[level][index];
					assertTrue(name,data.f_words.m_Size()>=2);
					for(int i=0;i<data.f_words.m_Size();i++){
						String word=data.f_words.m_Get(i).f_word;
						assertTrue(name+" "+word,word.length()<=14 && data.f_clues.m_Get2(word).length()>0);
					}
				}
			}
		}
	}

	@Test
	public void wordChecking_wrongWordIsRed_slotTapSendsBack_gridTapMovesFocus(){
		startInEnglish(null);
		bb_scene_puzzle_PuzzleScene puzzle=openPuzzle(0,0);
		bb_scene_puzzle_GridArea grid=puzzle.f_gridArea;
		bb_data2_GridWord word=grid.f_selectedWord;
		// Spells the answer rotated by one letter, with the first letter moved to the end; this is
		// wrong for any word whose letters are not all the same. Status becomes 0, the first cell
		// turns red, and no coins are paid.
		spell(word.f_word.substring(1)+word.f_word.charAt(0));
		assertEquals(0,puzzle.f_wordArea.f_status);
		assertSame(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_RED,grid.f_grid[word.f_row][word.f_col].f_letter.f_color);
		assertEquals(0,bb_data2_Data.g_getCoinCount());
		// Tapping a filled slot sends its tile back to the tray once the animation ends, and the
		// cell returns to dark grey.
		tap(puzzle.f_wordArea.f_places.m_Get(0));
		waitMs(800);
		assertNull(puzzle.f_wordArea.f_places.m_Get(0).f_tile);
		assertSame(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY,grid.f_grid[word.f_row][word.f_col].f_letter.f_color);
		for(int i=0;i<puzzle.f_puzzleData.f_words.m_Size();i++){
			bb_data2_GridWord other=puzzle.f_puzzleData.f_words.m_Get(i);
			if(other.f_isAcross!=word.f_isAcross){
				int last=other.f_word.length()-1;
				// Taps the last cell of the first word in the other direction, and both the focus
				// and the clue label move to that word. The test returns here, so the fail below
				// runs only when no such word exists.
				tap(grid.f_grid[other.f_row+(other.f_isAcross ? 0 : last)][other.f_col+(other.f_isAcross ? last : 0)]);
				assertSame(other,grid.f_selectedWord);
				assertEquals(puzzle.f_puzzleData.f_clues.m_Get2(other.f_word),puzzle.f_clueLabel.m_text());
				return;
			}
		}
		fail("no crossing word");
	}

	@Test
	public void unlocking_thirdSolvedPuzzleOfLevelOneOpensTheNext_laterLevelsNeedAll(){
		startInEnglish(null);
		// Puzzles 0 and 1 of level 0 are marked solved by hand, so solving puzzle 2 makes three
		// and opens level 1 with status 1. g_unlockLevel on an already open level then returns
		// false.
		bb_data2_Data.g_updatePuzzleStatus(0,0,1);
		bb_data2_Data.g_updatePuzzleStatus(0,1,1);
		bb_scene_puzzle_PuzzleScene puzzle=openPuzzle(0,2);
		solvePuzzle();
		assertTrue(puzzle.f_bravoLabel.f_unlockLabel.m_visible());
		assertEquals(1,bb_data2_Data.g_getLevelStatus(1));
		assertFalse(bb_data2_Data.g_unlockLevel(1));
		back();
		// Back at the level list, the test opens the first puzzle of level 1; solving it shows no
		// unlock message and leaves level 2 at status 0.
		tap(((bb_scene_levels_LevelTileWithDots)((bb_scene_levels_LevelScene)bb_director.bb_director_activeScene).f_levelList.f_content.f_children.m_Get(1)).f_puzzleButtons[0]);
		solvePuzzle();
		assertFalse(puzzle().f_bravoLabel.f_unlockLabel.m_visible());
		assertEquals(0,bb_data2_Data.g_getLevelStatus(2));
	}

	@Test
	public void observers_cancelSaysNothing_failureSaysWhy_rewardShowsOnThePuzzle(){
		startInEnglish(null);
		bb_scene_puzzle_PuzzleScene puzzle=openPuzzle(0,0);
		// Neither cancel code shows a message, but service-unavailable shows one with its text. A
		// video reward of 25 reaches the stored count, the puzzle's counter and the coins dialog.
		bb_.bb__purchaseObserver.onPurchaseResult(BillingManager.RESULT_CANCELLED,"",0,"");
		bb_.bb__purchaseObserver.onPurchaseResult(BillingManager.REQUEST_USER_CANCELED,"",0,"");
		assertFalse(puzzle.f_iapMessageDialog.f_shown);
		bb_.bb__purchaseObserver.onPurchaseResult(BillingManager.REQUEST_SERVICE_UNAVAILABLE,"",0,"");
		assertTrue(puzzle.f_iapMessageDialog.f_shown);
		assertEquals("Service is unavailable",puzzle.f_iapMessageDialog.f_msgText.m_text());
		AdColonyNut.adObserver.onAdReward("coins",25);
		assertEquals(25,bb_data2_Data.g_getCoinCount());
		assertEquals(25,puzzle.f_coinCounter.m_value2());
		assertTrue(puzzle.f_coinsReceivedDialog.f_shown);
	}

	@Test
	public void interstitial_payingUserSeesNone(){
		startInEnglish(null);
		// As a paying user, two skips through help button 5 reach index 2, yet nothing is logged
		// under the Ads tag. JobsTest runs the same steps unpaid and does see an interstitial.
		bb_.bb__isPayingUser=true;
		bb_scene_puzzle_PuzzleScene puzzle=openPuzzle(0,0);
		for(int i=0;i<2;i++){
			openHelp();
			tap(puzzle.f_helpDialog.f_buttons.m_Get(5));
		}
		assertEquals(2,puzzle.f_puzzleIndex);
		assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
	}

	@Test
	public void freeCoins_offeredOnceTheShopWasSeen_notToPayers(){
		startInEnglish(null);
		bb_scene_title_TitleScene title=(bb_scene_title_TitleScene)bb_director.bb_director_activeScene;
		// Hidden on a fresh run. With no coins, help button 2 opens the shop, and after four backs
		// the title shows the button; once the user pays, the next return to the title hides it
		// again.
		assertFalse(title.f_freeCoinsButton.m_visible());
		bb_scene_puzzle_PuzzleScene puzzle=openPuzzle(0,0);
		openHelp();
		tap(puzzle.f_helpDialog.f_buttons.m_Get(2));
		for(int i=0;i<4;i++){
			back();
		}
		title=(bb_scene_title_TitleScene)bb_director.bb_director_activeScene;
		assertTrue(title.f_freeCoinsButton.m_visible());
		bb_.bb__isPayingUser=true;
		tap(title.f_playButton);
		back();
		assertFalse(((bb_scene_title_TitleScene)bb_director.bb_director_activeScene).f_freeCoinsButton.m_visible());
	}

	@Test
	public void crossPromotion_backLeaves_remindSnoozes() throws Exception{
		startInEnglish(serve("{\"ads\":[{\"adId\":\"a1\",\"appId\":\"com.example.words\",\"priority\":5,\"title_0\":\"Words\",\"text_0\":\"Try it\"}]}"));
		waitForAds();
		bb_scene_puzzle_PuzzleScene puzzle=openPuzzle(0,0);
		back();
		// The first time the puzzle is left, the cross-promotion dialog shows. Back closes it and
		// the puzzle together, and leaves the count for a1 at 0.
		assertTrue(puzzle.f_cpDialog.f_shown);
		waitMs(300);
		back();
		assertEquals("bb_scene_levels_LevelScene",scene());
		assertEquals(0,bb_director.bb_director_sharedPreferences.m_GetItem3("a1",0));
		tap(((bb_scene_levels_LevelScene)bb_director.bb_director_activeScene).f_backButton);
		puzzle=openPuzzle(0,0);
		back();
		waitMs(300);
		// Remind (button 3) stores 5 for a1. The next time the puzzle is left the dialog is
		// skipped, and the count drops to 4.
		tap(puzzle.f_cpDialog.f_buttons.m_Get(3));
		assertEquals(5,bb_director.bb_director_sharedPreferences.m_GetItem3("a1",0));
		tap(((bb_scene_levels_LevelScene)bb_director.bb_director_activeScene).f_backButton);
		openPuzzle(0,0);
		back();
		assertEquals("bb_scene_levels_LevelScene",scene());
		assertEquals(4,bb_director.bb_director_sharedPreferences.m_GetItem3("a1",0));
	}

	@Test
	public void rating_backLeavesWithoutRating(){
		startInEnglish(null);
		// Puzzles 0 to 3 are marked solved, so puzzle 4 is the last of the level. Next after
		// solving it offers the rating, and back from that dialog leaves to the level list without
		// rating.
		for(int i=0;i<4;i++){
			bb_data2_Data.g_updatePuzzleStatus(0,i,1);
		}
		bb_scene_puzzle_PuzzleScene puzzle=openPuzzle(0,4);
		solvePuzzle();
		tap(puzzle.f_nextButton);
		assertTrue(puzzle.f_rateDialog.f_shown);
		waitMs(300);
		back();
		assertFalse(bb_data2_Data.g_hasRated());
		assertEquals("bb_scene_levels_LevelScene",scene());
	}
}
