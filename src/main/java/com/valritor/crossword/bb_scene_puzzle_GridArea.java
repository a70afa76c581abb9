/*
 * Lays out a crossword grid from reusable tiles, tracks which word has focus, and passes touches
 * on cells to the puzzle scene. g_new builds the tile cache, the help tile, its timer and its fade
 * action. m_initWith2 must then run for each puzzle to size, place and fill the tiles. Focus
 * changes go through m_setFocusTo, which highlights the word's cells and loads the word and its
 * clue into the scene's word area, tile area and clue label. The selected word is shared state
 * read by letter matching, wrong and solved marking, and m_getLetterPosition.
 */
package com.valritor.crossword;

class bb_scene_puzzle_GridArea extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver, bb_action_IActionCallback{
	boolean f_isSolved = false;
	bb_data2_PuzzleData f_puzzleData = null;
	float f_maxTileSize = .0f;
	float f_tileSize = .0f;
	bb_scene_puzzle_GridTile[][] f_grid = new bb_scene_puzzle_GridTile[0][];
	float f_leftX = .0f;
	float f_topY = .0f;
	bb_collections_ArrayList11 f_tileCache = null;
	bb_scene_puzzle_GridTile f_helpTile = null;
	bb_timer_TimerAction f_helpTileTimer = null;
	boolean f_selectedFocusAcross = false;
	bb_data2_GridWord f_selectedWord = null;
	bb_fade_FadeAction f_helpTileAnimation = null;
	public void m_initWith2(bb_data2_PuzzleData t_puzzleData){
		f_isSolved = false;
		f_puzzleData = t_puzzleData;
		// Tiles stay square and the whole grid fits: a 600x400 area with 10 columns, 8 rows and a
		// max of 80 gives min(80, min(60, 50)) = 50.
		f_tileSize = bb_math.bb_math_Min2(f_maxTileSize, bb_math.bb_math_Min2(m_width() / t_puzzleData.f_colCount, m_height() / t_puzzleData.f_rowCount));
		f_grid = bb_utilities_ArrayUtil3.g_createArray(t_puzzleData.f_rowCount, t_puzzleData.f_colCount);
		int t_i = 0;
		// Centres the grid: with the numbers above, leftX = (600 - 50*10) * 0.5 = 50 and topY =
		// (400 - 50*8) * 0.5 = 0.
		f_leftX = ((m_width() - f_tileSize * t_puzzleData.f_colCount) * 0.5f);
		f_topY = ((m_height() - f_tileSize * t_puzzleData.f_rowCount) * 0.5f);
		for(int t_row = 0;
			t_row < t_puzzleData.f_rowCount;
			t_row = t_row + 1
		){
			for(int t_col = 0;
				t_col < t_puzzleData.f_colCount;
				t_col = t_col + 1
			){
				bb_scene_puzzle_GridTile t_tile = null;
				// Tiles are reused from the cache by running index; a cached tile is added back as
				// a child only if an earlier, smaller puzzle removed it.
				if(t_i < f_tileCache.m_Size()){
					t_tile = f_tileCache.m_Get(t_i);
					t_tile.m_setSize(f_tileSize, f_tileSize, true, true);
					if(!m_hasChild(t_tile)){
						m_addChild(t_tile);
					}
				}else{
					// Anchor (0,0) lets the position set below mark the cell's corner, so column
					// times tile size steps straight across.
					t_tile = new bb_scene_puzzle_GridTile().g_new(f_tileSize);
					t_tile.m_setAnchorPoint(.0f, .0f);
					f_tileCache.m_Add9(t_tile);
					m_addChild(t_tile);
				}
				f_grid[t_row][t_col] = t_tile;
				t_i += 1;
				t_tile.m_init4(t_puzzleData.f_grid[t_row][t_col], t_puzzleData.m_isSolvedLetter(t_row, t_col));
				t_tile.m_setPosition(f_leftX + t_col * f_tileSize, f_topY + t_row * f_tileSize);
			}
		}
		// Cached tiles past rows*cols are detached but kept in the cache for a later, larger
		// puzzle.
		for(int t_j = t_i;
			t_j < f_tileCache.m_Size();
			t_j = t_j + 1
		){
			m_removeChild(f_tileCache.m_Get(t_j));
		}
		// The first help tile comes after the 3000 delay; m_onActionComplete sets 10000 for later
		// rounds, and the hasAction check keeps the timer from being added twice.
		f_helpTile.m_visible2(false);
		f_helpTile.m_setSize(f_tileSize, f_tileSize, true, true);
		f_helpTileTimer.m_delay(3000);
		f_helpTileTimer.m_reset();
		if(!m_hasAction(f_helpTileTimer)){
			m_addAction(f_helpTileTimer);
		}
	}
	/**
	 * Walks the words in list order and returns the first unsolved word that runs across the
	 * current focus direction. Failing that, it returns the first unsolved parallel word, or null
	 * when every word is solved.
	 */
	public bb_data2_GridWord m_getFirstUnsolvedWord(){
		bb_data2_GridWord t_firstParallel = null;
		for(int t_i = 0;
			t_i < f_puzzleData.f_words.m_Size();
			t_i = t_i + 1
		){
			bb_data2_GridWord t_word = f_puzzleData.f_words.m_Get(t_i);
			if(!t_word.f_isSolved){
				boolean t_isSolved = true;
				if(t_word.f_isAcross){
					int t_col = t_word.f_col;
					while(t_col < t_word.f_col + t_word.f_word.length()){
						if(!f_grid[t_word.f_row][t_col].f_isSolved){
							t_isSolved = false;
							break;
						}
						t_col += 1;
					}
				}else{
					int t_row = t_word.f_row;
					while(t_row < t_word.f_row + t_word.f_word.length()){
						if(!f_grid[t_row][t_word.f_col].f_isSolved){
							t_isSolved = false;
							break;
						}
						t_row += 1;
					}
				}
				// Side effect: a word whose cells were all filled through crossing words is
				// flagged solved here and skipped on later calls.
				if(t_isSolved){
					t_word.f_isSolved = true;
				}else{
					// Prefer a word crossing the current focus direction; otherwise fall back to the first parallel one
					if((t_word.f_isAcross && f_selectedFocusAcross) || (!t_word.f_isAcross && !f_selectedFocusAcross)){
						if(t_firstParallel == null){
							t_firstParallel = t_word;
						}
						continue;
					}
					return t_word;
				}
			}
		}
		return t_firstParallel;
	}
	/**
	 * Unfocusing each tile also blanks every unsolved letter (see GridTile.m_setFocus), so typed
	 * but unconfirmed letters are wiped.
	 */
	public void m_clearFocus(){
		for(int t_row = 0;
			t_row < f_puzzleData.f_rowCount;
			t_row = t_row + 1
		){
			for(int t_col = 0;
				t_col < f_puzzleData.f_colCount;
				t_col = t_col + 1
			){
				f_grid[t_row][t_col].m_setFocus(false);
				f_grid[t_row][t_col].f_letter.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
			}
		}
		f_selectedWord = null;
	}
	/**
	 * A null word keeps the previous focus direction.
	 */
	public void m_setSelectedWord(bb_data2_GridWord t_word){
		f_selectedWord = t_word;
		if(f_selectedWord != null){
			f_selectedFocusAcross = f_selectedWord.f_isAcross;
		}
	}
	/**
	 * Clearing comes first so that only the new word's cells stay highlighted. The scene calls
	 * below need this node to be inside a PuzzleScene.
	 */
	public void m_setFocusTo(bb_data2_GridWord t_word){
		m_clearFocus();
		m_setSelectedWord(t_word);
		if(t_word != null){
			if(t_word.f_isAcross){
				int t_col = t_word.f_col;
				while(t_col < t_word.f_col + t_word.f_word.length()){
					f_grid[t_word.f_row][t_col].m_setFocus(true);
					t_col += 1;
				}
			}else{
				int t_row = t_word.f_row;
				while(t_row < t_word.f_row + t_word.f_word.length()){
					f_grid[t_row][t_word.f_col].m_setFocus(true);
					t_row += 1;
				}
			}
			((m_scene() instanceof bb_scene_puzzle_PuzzleScene)?(bb_scene_puzzle_PuzzleScene)m_scene():null).f_wordArea.m_initWith3(t_word.f_word);
			((m_scene() instanceof bb_scene_puzzle_PuzzleScene)?(bb_scene_puzzle_PuzzleScene)m_scene():null).f_tileArea.m_initWith3(t_word.f_word);
			((m_scene() instanceof bb_scene_puzzle_PuzzleScene)?(bb_scene_puzzle_PuzzleScene)m_scene():null).f_clueLabel.m_setText(f_puzzleData.f_clues.m_Get2(t_word.f_word));
			// Cells already solved are revealed in the tile area by their offset in the word; an
			// across word starting at column 3 with a solved cell at column 5 reveals index 2.
			if(f_selectedWord.f_isAcross){
				int t_col2 = f_selectedWord.f_col;
				while(t_col2 < f_selectedWord.f_col + f_selectedWord.f_word.length()){
					if(f_grid[f_selectedWord.f_row][t_col2].f_isSolved){
						((m_scene() instanceof bb_scene_puzzle_PuzzleScene)?(bb_scene_puzzle_PuzzleScene)m_scene():null).f_tileArea.m_revealPurchasedLetter(t_col2 - f_selectedWord.f_col);
					}
					t_col2 += 1;
				}
			}else{
				int t_row2 = f_selectedWord.f_row;
				while(t_row2 < f_selectedWord.f_row + f_selectedWord.f_word.length()){
					if(f_grid[t_row2][f_selectedWord.f_col].f_isSolved){
						((m_scene() instanceof bb_scene_puzzle_PuzzleScene)?(bb_scene_puzzle_PuzzleScene)m_scene():null).f_tileArea.m_revealPurchasedLetter(t_row2 - f_selectedWord.f_row);
					}
					t_row2 += 1;
				}
			}
		}
	}
	/**
	 * Flips the direction, then walks back from the tapped cell to the word start, which is edge 0
	 * or the cell after a ".". Tapping (2,4) across with "." at (2,2) gives start column 3.
	 * Returns true only when focus moved to a different word.
	 */
	public boolean m_setFocusTo2(int t_row,int t_col,boolean t_secondAttempt){
		boolean t_illegalMove = false;
		f_selectedFocusAcross = !f_selectedFocusAcross;
		int t_wordRow = 0;
		int t_wordCol = 0;
		if(f_selectedFocusAcross){
			t_wordRow = t_row;
			int t_c = t_col;
			while(t_c >= 0){
				if(t_c == 0 || f_puzzleData.f_grid[t_row][t_c - 1].compareTo(".") == 0){
					t_wordCol = t_c;
					break;
				}
				t_c -= 1;
			}
		}else{
			t_wordCol = t_col;
			int t_r = t_row;
			while(t_r >= 0){
				if(t_r == 0 || f_puzzleData.f_grid[t_r - 1][t_col].compareTo(".") == 0){
					t_wordRow = t_r;
					break;
				}
				t_r -= 1;
			}
		}
		bb_data2_GridWord t_word = f_puzzleData.m_getWordAt(t_wordRow, t_wordCol, f_selectedFocusAcross);
		// The retry flips the direction back, so two misses leave it as it was; the flag stops
		// endless recursion.
		if(t_word == null || t_word.f_isSolved){
			if(!t_secondAttempt){
				t_illegalMove = m_setFocusTo2(t_row, t_col, true);
			}
		}else{
			if(t_word != f_selectedWord){
				m_setFocusTo(t_word);
				t_illegalMove = true;
			}
		}
		return t_illegalMove;
	}
	/**
	 * Passing false restores the normal dark grey.
	 */
	public void m_markWordAsWrong(boolean t_wrong){
		if(f_selectedWord != null){
			int[] t_wrongColor = bb_imagemanager_ImageManager.g_COLOR_DARK_GREY;
			if(t_wrong){
				t_wrongColor = bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_RED;
			}
			if(f_selectedWord.f_isAcross){
				int t_col = f_selectedWord.f_col;
				while(t_col < f_selectedWord.f_col + f_selectedWord.f_word.length()){
					f_grid[f_selectedWord.f_row][t_col].f_letter.m_setColor2(t_wrongColor);
					t_col += 1;
				}
			}else{
				int t_row = f_selectedWord.f_row;
				while(t_row < f_selectedWord.f_row + f_selectedWord.f_word.length()){
					f_grid[t_row][f_selectedWord.f_col].f_letter.m_setColor2(t_wrongColor);
					t_row += 1;
				}
			}
		}
	}
	/**
	 * Writes each input character into the selected word's cells, leaving solved cells untouched.
	 * An "x" at the same index in purchases locks that cell after writing, so input "CAT" with
	 * purchases " x " fixes the A.
	 */
	public void m_matchLetterInput(String t_input,String t_purchases){
		if(f_selectedWord != null){
			int t_row = f_selectedWord.f_row;
			int t_col = f_selectedWord.f_col;
			for(int t_i = 0;
				t_i < t_input.length();
				t_i = t_i + 1
			){
				if(f_selectedWord.f_isAcross){
					t_col = f_selectedWord.f_col + t_i;
				}else{
					t_row = f_selectedWord.f_row + t_i;
				}
				if(!f_grid[t_row][t_col].f_isSolved){
					f_grid[t_row][t_col].f_letter.m_setText(bb_std_lang.slice(t_input, t_i, t_i + 1));
				}
				// "x" marks a purchased letter
				if(bb_std_lang.slice(t_purchases, t_i, t_i + 1).compareTo("x") == 0){
					f_grid[t_row][t_col].f_isSolved = true;
				}
			}
		}
	}
	/**
	 * Returns true only when a tap moved the focus, which also plays a sound. The help-tile check
	 * does not return, so the grid scan still runs.
	 */
	public boolean m_receiveInput(){
		if(f_isSolved){
			return false;
		}
		if(bb_input.bb_input_TouchHit(0) != 0){
			if(f_helpTile.m_visible() && f_helpTile.m_alpha() > .0f && f_helpTile.m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0))){
				((m_scene() instanceof bb_scene_puzzle_PuzzleScene)?(bb_scene_puzzle_PuzzleScene)m_scene():null).m_onHelpButtonPressed();
			}
			int t_row = 0;
			while(t_row < f_puzzleData.f_rowCount){
				int t_col = 0;
				while(t_col < f_puzzleData.f_colCount){
					bb_scene_puzzle_GridTile t_selected = f_grid[t_row][t_col];
					if(t_selected.f_isLetter && t_selected.m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0))){
						// Solved or empty cells change focus. A filled, unsolved cell inside the
						// selected word instead sends that letter's tile home, which needs a
						// selected word.
						if(t_selected.f_isSolved || t_selected.f_letter.m_text().trim().length() <= 0){
							if(m_setFocusTo2(t_row, t_col, false)){
								bb_director.bb_director_soundManager.m_playSound(0, -1);
								return true;
							}
							return false;
						}else{
							if(f_selectedWord.f_isAcross && t_row == f_selectedWord.f_row && t_col >= f_selectedWord.f_col && t_col < f_selectedWord.f_col + f_selectedWord.f_word.length()){
								((m_scene() instanceof bb_scene_puzzle_PuzzleScene)?(bb_scene_puzzle_PuzzleScene)m_scene():null).f_wordArea.m_sendTileHome2(t_col - f_selectedWord.f_col, true);
								m_markWordAsWrong(false);
							}else{
								if(!f_selectedWord.f_isAcross && t_col == f_selectedWord.f_col && t_row >= f_selectedWord.f_row && t_row < f_selectedWord.f_row + f_selectedWord.f_word.length()){
									((m_scene() instanceof bb_scene_puzzle_PuzzleScene)?(bb_scene_puzzle_PuzzleScene)m_scene():null).f_wordArea.m_sendTileHome2(t_row - f_selectedWord.f_row, true);
									m_markWordAsWrong(false);
								}
							}
						}
					}
					t_col += 1;
				}
				t_row += 1;
			}
		}
		return false;
	}
	/**
	 * x is the column and y the row; index 1 of an across word at row 2, column 3 gives (4, 2).
	 */
	public bb_geometry_PointInt m_getLetterPosition(int t_letterIndex){
		if(f_selectedWord == null){
			return null;
		}
		bb_geometry_PointInt t_position = new bb_geometry_PointInt().g_new();
		if(f_selectedWord.f_isAcross){
			t_position.f_y = f_selectedWord.f_row;
			t_position.f_x = f_selectedWord.f_col + t_letterIndex;
		}else{
			t_position.f_x = f_selectedWord.f_col;
			t_position.f_y = f_selectedWord.f_row + t_letterIndex;
		}
		return t_position;
	}
	public bb_scene_puzzle_GridArea g_new(float t_width,float t_height){
		super.g_new();
		m_setSize(t_width, t_height, true, true);
		f_tileCache = new bb_collections_ArrayList11().g_new();
		// The help tile is sized from the area height, not the tile size; m_initWith2 resizes it
		// per puzzle.
		f_helpTile = new bb_scene_puzzle_GridTile().g_new(t_height * 0.1f);
		f_helpTile.m_init4("?", true);
		f_helpTile.f_letter.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_WHITE);
		f_helpTile.f_bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN);
		m_addChild2(f_helpTile, 1);
		f_helpTile.m_visible2(false);
		// This object is passed to the timer, so its m_onActionComplete runs the help-tile cycle.
		f_helpTileTimer = new bb_timer_TimerAction().g_new(10000, 0, this, true);
		f_helpTileAnimation = new bb_fade_FadeAction().g_new(f_helpTile, 1.0f, 5.0f, null);
		return this;
	}
	public bb_scene_puzzle_GridArea g_new2(){
		super.g_new();
		return this;
	}
	/**
	 * Picks random cells until it finds a non-letter one. This needs the grid to hold at least one
	 * blank cell, as the loop stops only there.
	 */
	public void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_node){
		f_helpTileTimer.m_delay(10000);
		if(!f_isSolved){
			int t_row = 0;
			int t_col = 0;
			// Pick a random blank cell to show the help tile on
			do{
				t_row = (int)(bb_random.bb_random_Rnd3(f_puzzleData.f_rowCount));
				t_col = (int)(bb_random.bb_random_Rnd3(f_puzzleData.f_colCount));
			}while(f_grid[t_row][t_col].f_isLetter);
			f_helpTile.m_visible2(true);
			// The help tile's anchor is not set to (0,0) as the grid tiles' is, so half a tile is
			// added to centre it in the cell.
			f_helpTile.m_setPosition(f_leftX + t_col * f_tileSize + f_tileSize * 0.5f, f_topY + t_row * f_tileSize + f_tileSize * 0.5f);
			// It starts transparent, so m_receiveInput ignores taps on it until the fade has
			// raised alpha above 0.
			f_helpTile.m_setAlpha(.0f, true);
			f_helpTileAnimation.m_init2(f_helpTile, 1.0f, 0.5f, null);
			if(!f_helpTile.m_hasAction(f_helpTileAnimation)){
				f_helpTile.m_addAction(f_helpTileAnimation);
			}
		}
	}
	/**
	 * Flags the word and each of its cells solved, so later focus clears keep their letters.
	 */
	public void m_markWordAsSolved(){
		if(f_selectedWord != null){
			f_selectedWord.f_isSolved = true;
			if(f_selectedWord.f_isAcross){
				int t_col = f_selectedWord.f_col;
				while(t_col < f_selectedWord.f_col + f_selectedWord.f_word.length()){
					f_grid[f_selectedWord.f_row][t_col].f_isSolved = true;
					t_col += 1;
				}
			}else{
				int t_row = f_selectedWord.f_row;
				while(t_row < f_selectedWord.f_row + f_selectedWord.f_word.length()){
					f_grid[t_row][f_selectedWord.f_col].f_isSolved = true;
					t_row += 1;
				}
			}
		}
	}
}
