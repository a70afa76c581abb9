/*
 * Lays out and manages the one or two rows of letter places where the player builds the answer for
 * one clue word. initWith3 sizes and positions the places through makeLine, reusing Place children
 * across words, and resets lock, status and colours. Tiles leave places through sendTileHome,
 * which re-syncs the grid through matchGrid. checkWord compares the filled places with the stored
 * word, then either locks the area and tells the puzzle scene, or starts the blink timer whose
 * completions in onActionComplete flash the tiles. After initWith3, index i of f_places holds
 * letter i of the word without spaces, and the visible places form a prefix of the list.
 */
package com.valritor.crossword;

class bb_scene_puzzle_WordArea extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver, bb_action_IActionCallback{
	String f_wordNoSpaces = "";
	float f_standardTileHeight = 0.0f;
	/**
	 * Pool of Place children that grows on demand; no code here removes entries, so later, shorter
	 * words reuse and hide the extras.
	 */
	bb_collections_ArrayList12 f_places = null;
	boolean f_isLocked = false;
	int f_status = 0;// 0 new, 1 solved
	int f_colorMode = 0;// 0 default, 1 correct, 2 wrong
	/**
	 * Created on the first blinkTiles(true) and reused afterwards; f_blinkCount counts its
	 * completions since the last start.
	 */
	bb_timer_TimerAction f_blinkTimer = null;
	int f_blinkCount = 0;
	/**
	 * Places the letters of one line, centred at height t_tileY, filling places from t_spaceIndex
	 * onward, and returns the tile width so a second line can match it; a t_tileSize of 0 means
	 * fit the line to the area width, capped at f_standardTileHeight.
	 */
	public float m_makeLine(String t_word,float t_tileY,float t_tileSize,int t_spaceIndex){
		float t_tileSpacing=f_standardTileHeight*0.05f;
		String t_wordNoSpaces=bb_data2_Data.g_getWordNoSpaces(t_word," ");
		int t_spaceCount=bb_data2_Data.g_getSpaceCount(t_word," ");
		float t_tileWidth=0.0f;
		float t_tileHeight=0.0f;
		float t_tileX=0.0f;
		boolean t_addSpacing=false;
		// Words of more than 10 letters get half the gap, leaving more width for tiles.
		if(t_wordNoSpaces.length()>10){
			t_tileSpacing*=0.5f;
		}
		float t_spaceSpacing=t_tileSpacing*5.0f;
		if(t_tileSize==0.0f){
			// Width left after the gaps, shared among the letters. Example: width 100, standard
			// height 20, word "AB CD": gap 1, space gap 5, (100 - 4*1 - 5)/4 = 22.75, capped to
			// 20.
			t_tileWidth=(m_width()-(t_wordNoSpaces.length()-t_spaceCount+1)*t_tileSpacing-t_spaceCount*t_spaceSpacing)/t_wordNoSpaces.length();
			t_tileWidth=bb_math.bb_math_Min2(f_standardTileHeight,t_tileWidth);
		}else{
			t_tileWidth=t_tileSize;
		}
		t_tileHeight=t_tileWidth;
		// Left edge of a centred row plus half a tile, counting n-1 gaps minus those replaced by
		// space gaps. With the example above, (100 - 80 - 2 - 5)/2 + 10 = 16.5, so the tiles span
		// 6.5 to 93.5.
		t_tileX=(m_width()-t_wordNoSpaces.length()*t_tileWidth-(t_wordNoSpaces.length()-t_spaceCount-1)*t_tileSpacing-t_spaceCount*t_spaceSpacing)*0.5f+0.5f*t_tileWidth;
		for(int t_i=0;t_i<t_word.length();t_i=t_i+1){
			if(t_word.charAt(t_i)!=32){
				// Grows the pool until index t_spaceIndex exists; new places become children and
				// stay for later words.
				for(int t_j=f_places.m_Size();t_j<=t_spaceIndex;t_j=t_j+1){
					bb_scene_puzzle_Place t_place=new bb_scene_puzzle_Place().g_new(t_tileWidth,true);
					m_addChild(t_place);
					f_places.m_Add10(t_place);
				}
				bb_scene_puzzle_Place t_place2=f_places.m_Get(t_spaceIndex);
				t_place2.m_visible2(true);
				t_place2.f_isLocked=false;
				t_place2.f_tile=null;
				t_place2.m_setSize(t_tileWidth,t_tileHeight,true,true);
				// A letter gap only follows another letter; after a space the wider space gap has
				// already separated them.
				if(t_addSpacing){
					t_tileX+=t_tileSpacing;
				}
				t_place2.m_setPosition(t_tileX,t_tileY);
				t_tileX+=t_tileWidth;
				t_addSpacing=true;
				t_spaceIndex+=1;
			}else{
				t_tileX+=t_spaceSpacing;
				t_addSpacing=false;
			}
		}
		return t_tileWidth;
	}
	public void m_setColorMode(int t_mode){
		f_colorMode=t_mode;
		boolean t_tileStatusOn=t_mode!=0;
		boolean t_tileCorrect=t_mode==1;
		for(int t_i=0;t_i<f_places.m_Size();t_i=t_i+1){
			bb_scene_puzzle_Place t_place=f_places.m_Get(t_i);
			if(t_place.m_visible() && t_place.f_tile!=null){
				t_place.f_tile.m_markStatus(t_tileStatusOn,t_tileCorrect);
			}
		}
	}
	public void m_initWith3(String t_word){
		m_removeAllActions();
		f_wordNoSpaces=bb_data2_Data.g_getWordNoSpaces(t_word," ");
		int t_spaceCount=bb_data2_Data.g_getSpaceCount(t_word," ");
		// Only words of more than 8 letters that contain a space are split over two lines.
		if(f_wordNoSpaces.length()>8 && t_spaceCount!=0){
			int t_posLeft=t_word.length()/2;
			int t_posRight=t_posLeft+1;
			boolean t_goingLeft=false;
			int t_splitPos=0;
			// search outward from the middle, alternating sides, for a space to split on
			do{
				if(t_goingLeft){
					t_goingLeft=false;
				}else{
					t_goingLeft=true;
				}
				if(t_goingLeft && t_posLeft>=0){
					if(bb_std_lang.slice(t_word,t_posLeft,t_posLeft+1).compareTo(" ")==0){
						t_splitPos=t_posLeft;
						break;
					}
					t_posLeft-=1;
				}else{
					if(!t_goingLeft && t_posRight<t_word.length()){
						if(bb_std_lang.slice(t_word,t_posRight,t_posRight+1).compareTo(" ")==0){
							t_splitPos=t_posRight;
							break;
						}
						t_posRight+=1;
					}
				}
			}while(!(t_posLeft<0 && t_posRight>=t_word.length()));
			String t_word1=bb_std_lang.slice(t_word,0,t_splitPos).trim();
			String t_word2=bb_std_lang.slice(t_word,t_splitPos+1,t_word.length()).trim();
			// The longer part is laid out first at automatic size and its width is passed to the
			// shorter one, so both rows share a tile size; word1 always starts at place 0 and
			// word2 at word1's letter count, keeping reading order whichever line is built first.
			// On a tie word2 is built first.
			if(t_word1.length()>t_word2.length()){
				m_makeLine(t_word2,m_height()*0.75f,m_makeLine(t_word1,m_height()*0.22f,0.0f,0),bb_data2_Data.g_getWordNoSpaces(t_word1," ").length());
			}else{
				m_makeLine(t_word1,m_height()*0.22f,m_makeLine(t_word2,m_height()*0.75f,0.0f,bb_data2_Data.g_getWordNoSpaces(t_word1," ").length()),0);
			}
		}else{
			m_makeLine(t_word,m_height()*0.5f,0.0f,0);
		}
		// Hides places left over from a longer earlier word and clears their tiles.
		for(int t_i=f_wordNoSpaces.length();t_i<f_places.m_Size();t_i=t_i+1){
			bb_scene_puzzle_Place t_place=f_places.m_Get(t_i);
			t_place.m_visible2(false);
			t_place.f_tile=null;
		}
		f_isLocked=false;
		f_status=0;
		m_setColorMode(0);
	}
	/**
	 * Visible places form a prefix of the list, so the first hidden one ends the search; null
	 * means every letter place is filled.
	 */
	public bb_scene_puzzle_Place m_getFirstFreeTile(){
		for(int t_i=0;t_i<f_places.m_Size();t_i=t_i+1){
			bb_scene_puzzle_Place t_place=f_places.m_Get(t_i);
			if(!t_place.m_visible()){
				return null;
			}else{
				if(t_place.f_tile==null){
					return t_place;
				}
			}
		}
		return null;
	}
	/**
	 * Builds two strings aligned with the visible places, a letter or space per place and an x per
	 * purchased tile, and passes both to the grid area. Example: A, empty, purchased C gives "A C"
	 * and "  x".
	 */
	public void m_matchGrid(){
		String t_playerWord="";
		String t_purchasedLetters="";
		for(int t_i=0;t_i<f_places.m_Size();t_i=t_i+1){
			bb_scene_puzzle_Place t_place=f_places.m_Get(t_i);
			if(t_place.m_visible()==false){
				continue;
			}
			if(t_place.f_tile!=null){
				t_playerWord=t_playerWord+t_place.f_tile.f_letter.m_text();
				if(t_place.f_tile.f_isPurchased){
					t_purchasedLetters=t_purchasedLetters+"x";
				}else{
					t_purchasedLetters=t_purchasedLetters+" ";
				}
			}else{
				t_playerWord=t_playerWord+" ";
				t_purchasedLetters=t_purchasedLetters+" ";
			}
		}
		((bb_scene_puzzle_PuzzleScene)m_scene()).f_gridArea.m_matchLetterInput(t_playerWord,t_purchasedLetters);
	}
	public void m_sendTileHome(bb_scene_puzzle_Place t_fromPlace,boolean t_withAnimation){
		// Locked or empty places are skipped, so a repeated call does nothing.
		if(!t_fromPlace.f_isLocked && t_fromPlace.f_tile!=null){
			t_fromPlace.f_tile.m_sendHome(t_withAnimation);
			t_fromPlace.f_tile=null;
			((bb_scene_puzzle_PuzzleScene)m_scene()).f_gridArea.m_markWordAsWrong(false);
			m_matchGrid();
		}
	}
	/**
	 * Returns true only when a tile was sent home; t_index must lie within the pool.
	 */
	public boolean m_sendTileHome2(int t_index,boolean t_withAnimation){
		bb_scene_puzzle_Place t_place=f_places.m_Get(t_index);
		if(t_place.m_visible() && !t_place.f_isLocked && t_place.f_tile!=null){
			m_sendTileHome(t_place,t_withAnimation);
			return true;
		}
		return false;
	}
	@Override
	public boolean m_receiveInput(){
		// Consumes the touch only when it lands on an unlocked visible place holding a tile; the
		// first such place in list order wins.
		if(m_visible() && !f_isLocked && bb_input.bb_input_TouchHit(0)!=0){
			for(int t_i=0;t_i<f_places.m_Size();t_i=t_i+1){
				bb_scene_puzzle_Place t_place=f_places.m_Get(t_i);
				if(t_place.m_visible() && !t_place.f_isLocked && t_place.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0)) && t_place.f_tile!=null){
					bb_director.bb_director_soundManager.m_playSound(0,-1);
					m_sendTileHome(t_place,true);
					return true;
				}
			}
		}
		return false;
	}
	public void m_sendWrongTilesHome(){
		for(int t_i=0;t_i<f_places.m_Size();t_i=t_i+1){
			bb_scene_puzzle_Place t_place=f_places.m_Get(t_i);
			// Tiles whose f_index differs from their place index are sent back without animation.
			if(t_place.m_visible() && t_place.f_tile!=null && t_place.f_tile.f_index!=t_i){
				m_sendTileHome(t_place,false);
			}
		}
	}
	public bb_scene_puzzle_WordArea g_new(float t_width,float t_height){
		super.g_new();
		m_setSize(t_width,t_height,true,true);
		// Tiles are at most half the area height, which also scales the gaps in makeLine.
		f_standardTileHeight=0.5f*t_height;
		this.f_places=(new bb_collections_ArrayList12()).g_new();
		return this;
	}
	public bb_scene_puzzle_WordArea g_new2(){
		super.g_new();
		return this;
	}
	@Override
	public void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_node2d){
		// Each completion toggles between the status colour and no colour; on the sixth the blink
		// stops with colours cleared, and a solved word moves grid focus to the scene's next word.
		if(t_action==f_blinkTimer){
			f_blinkCount+=1;
			if(f_blinkCount>5){
				m_setColorMode(0);
				m_removeAction(t_action);
				if(f_status==1){
					((bb_scene_puzzle_PuzzleScene)m_scene()).f_gridArea.m_setFocusTo(((bb_scene_puzzle_PuzzleScene)m_scene()).f_nextWord);
				}
			}else{
				if(f_colorMode==0){
					if(f_status==1){
						m_setColorMode(1);
					}else{
						m_setColorMode(2);
					}
				}else{
					// Clearing the field here lets the shared call below switch the colours off.
					f_colorMode=0;
				}
				m_setColorMode(f_colorMode);
			}
		}
	}
	public void m_blinkTiles(boolean t_on){
		if(t_on){
			if(f_blinkTimer!=null){
				m_removeAction(f_blinkTimer);
				f_blinkTimer.m_reset();
			}else{
				f_blinkTimer=new bb_timer_TimerAction().g_new(200,0,this,true);
			}
			f_blinkCount=0;
			// The first colour shows at once instead of waiting for the first timer completion.
			if(f_status==1){
				m_setColorMode(1);
			}else{
				m_setColorMode(2);
			}
			m_addAction(f_blinkTimer);
		}else{
			m_removeAction(f_blinkTimer);
		}
	}
	public void m_checkWord(){
		if(f_status==1){
			return;
		}
		// Syncs the grid with the current letters before judging them.
		m_matchGrid();
		String t_playerWord="";
		for(int t_i=0;t_i<f_places.m_Size();t_i=t_i+1){
			bb_scene_puzzle_Place t_place=f_places.m_Get(t_i);
			if(t_place.m_visible()==false){
				continue;
			}
			// An empty visible place means the word is incomplete, so nothing is judged yet.
			if(t_place.f_tile==null){
				return;
			}
			t_playerWord=t_playerWord+t_place.f_tile.f_letter.m_text();
			// Compared after each letter; only the full string can equal f_wordNoSpaces.
			if(t_playerWord.compareTo(f_wordNoSpaces)==0){
				f_isLocked=true;
				f_status=1;
				m_blinkTiles(false);
				m_setColorMode(1);
				((bb_scene_puzzle_PuzzleScene)m_scene()).m_onWordFound();
				return;
			}
		}
		// All places are filled but the word differs, so the tiles blink in wrong mode and the
		// grid word is marked wrong.
		if(t_playerWord.length()==f_wordNoSpaces.length()){
			m_blinkTiles(true);
			((bb_scene_puzzle_PuzzleScene)m_scene()).f_gridArea.m_markWordAsWrong(true);
		}
	}
}
