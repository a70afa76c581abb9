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
	public void m_initWith2(bb_data2_PuzzleData bb_data2_PuzzleData_PuzzledData){
		f_isSolved = false;
		f_puzzleData = bb_data2_PuzzleData_PuzzledData;
		// Tiles stay square and never exceed f_maxTileSize; the tighter of width/cols and
		// height/rows wins, e.g. 600x400 with 10x5 cells gives min(60, 80) = 60 before the cap.
		f_tileSize = bb_math.bb_math_Min2(f_maxTileSize, bb_math.bb_math_Min2(m_width() / (float)(bb_data2_PuzzleData_PuzzledData.f_colCount), m_height() / (float)(bb_data2_PuzzleData_PuzzledData.f_rowCount)));
		f_grid = bb_utilities_ArrayUtil3.g_createArray(bb_data2_PuzzleData_PuzzledData.f_rowCount, bb_data2_PuzzleData_PuzzledData.f_colCount);
		int bb_scene_puzzle_GridArea_i = 0;
		// Centres the grid in the area; with width 600, 10 columns of 60 the left margin is (600 -
		// 600) * 0.5 = 0.
		f_leftX = ((m_width() - f_tileSize * (float)(bb_data2_PuzzleData_PuzzledData.f_colCount)) * 0.5f);
		f_topY = ((m_height() - f_tileSize * (float)(bb_data2_PuzzleData_PuzzledData.f_rowCount)) * 0.5f);
		for(int bb_scene_puzzle_GridArea_row = 0;
			bb_scene_puzzle_GridArea_row < bb_data2_PuzzleData_PuzzledData.f_rowCount;
			bb_scene_puzzle_GridArea_row = bb_scene_puzzle_GridArea_row + 1
		){
			for(int bb_scene_puzzle_GridArea_col = 0;
				bb_scene_puzzle_GridArea_col < bb_data2_PuzzleData_PuzzledData.f_colCount;
				bb_scene_puzzle_GridArea_col = bb_scene_puzzle_GridArea_col + 1
			){
				bb_scene_puzzle_GridTile bb_scene_puzzle_GridArea_tile = null;
				// Tiles are reused from f_tileCache in row-major order so a new puzzle does not
				// rebuild nodes; only indexes past the cache size get new tiles.
				if(bb_scene_puzzle_GridArea_i < f_tileCache.m_Size()){
					bb_scene_puzzle_GridArea_tile = f_tileCache.m_Get(bb_scene_puzzle_GridArea_i);
					bb_scene_puzzle_GridArea_tile.m_setSize(f_tileSize, f_tileSize, true, true);
					if(!m_hasChild(bb_scene_puzzle_GridArea_tile)){
						m_addChild(bb_scene_puzzle_GridArea_tile);
					}
				}else{
					// New tiles get a top-left anchor so the position set below is the cell's
					// corner.
					bb_scene_puzzle_GridArea_tile = new bb_scene_puzzle_GridTile().g_new(f_tileSize);
					bb_scene_puzzle_GridArea_tile.m_setAnchorPoint(.0f, .0f);
					f_tileCache.m_Add9(bb_scene_puzzle_GridArea_tile);
					m_addChild(bb_scene_puzzle_GridArea_tile);
				}
				f_grid[bb_scene_puzzle_GridArea_row][bb_scene_puzzle_GridArea_col] = bb_scene_puzzle_GridArea_tile;
				bb_scene_puzzle_GridArea_i += 1;
				// Tiles are always re-initialised, reused or not, so no letter or solved state
				// carries over from an earlier puzzle.
				bb_scene_puzzle_GridArea_tile.m_init4(bb_data2_PuzzleData_PuzzledData.f_grid[bb_scene_puzzle_GridArea_row][bb_scene_puzzle_GridArea_col], bb_data2_PuzzleData_PuzzledData.m_isSolvedLetter(bb_scene_puzzle_GridArea_row, bb_scene_puzzle_GridArea_col));
				bb_scene_puzzle_GridArea_tile.m_setPosition(f_leftX + (float)(bb_scene_puzzle_GridArea_col) * f_tileSize, f_topY + (float)(bb_scene_puzzle_GridArea_row) * f_tileSize);
			}
		}
		// Cached tiles beyond rows*cols are detached but kept in the cache for a later, larger
		// puzzle.
		for(int bb_scene_puzzle_GridArea_j = bb_scene_puzzle_GridArea_i;
			bb_scene_puzzle_GridArea_j < f_tileCache.m_Size();
			bb_scene_puzzle_GridArea_j = bb_scene_puzzle_GridArea_j + 1
		){
			m_removeChild(f_tileCache.m_Get(bb_scene_puzzle_GridArea_j));
		}
		f_helpTile.m_visible2(false);
		f_helpTile.m_setSize(f_tileSize, f_tileSize, true, true);
		// The first help tile shows 3 seconds after a puzzle starts; later ones wait 10 seconds,
		// set in m_onActionComplete.
		f_helpTileTimer.m_delay(3000);
		f_helpTileTimer.m_reset();
		// The timer is added only once; re-adding it on every init would run it more than once.
		if(!m_hasAction(f_helpTileTimer)){
			m_addAction(f_helpTileTimer);
		}
	}
	/**
	 * Returns the first unsolved word running across the current focus direction, else the first
	 * unsolved one parallel to it, else null. Words whose cells are all solved are marked solved
	 * here as a side effect.
	 */
	public bb_data2_GridWord m_getFirstUnsolvedWord(){
		bb_data2_GridWord bb_scene_puzzle_GridArea_firstParallel = null;
		for(int bb_scene_puzzle_GridArea_i = 0;
			bb_scene_puzzle_GridArea_i < f_puzzleData.f_words.m_Size();
			bb_scene_puzzle_GridArea_i = bb_scene_puzzle_GridArea_i + 1
		){
			bb_data2_GridWord bb_scene_puzzle_GridArea_word = f_puzzleData.f_words.m_Get(bb_scene_puzzle_GridArea_i);
			if(!bb_scene_puzzle_GridArea_word.f_isSolved){
				boolean bb_scene_puzzle_GridArea_isSolved = true;
				if(bb_scene_puzzle_GridArea_word.f_isAcross){
					int bb_scene_puzzle_GridArea_col = bb_scene_puzzle_GridArea_word.f_col;
					while(bb_scene_puzzle_GridArea_col < bb_scene_puzzle_GridArea_word.f_col + bb_scene_puzzle_GridArea_word.f_word.length()){
						if(!f_grid[bb_scene_puzzle_GridArea_word.f_row][bb_scene_puzzle_GridArea_col].f_isSolved){
							bb_scene_puzzle_GridArea_isSolved = false;
							break;
						}
						bb_scene_puzzle_GridArea_col += 1;
					}
				}else{
					int bb_scene_puzzle_GridArea_row = bb_scene_puzzle_GridArea_word.f_row;
					while(bb_scene_puzzle_GridArea_row < bb_scene_puzzle_GridArea_word.f_row + bb_scene_puzzle_GridArea_word.f_word.length()){
						if(!f_grid[bb_scene_puzzle_GridArea_row][bb_scene_puzzle_GridArea_word.f_col].f_isSolved){
							bb_scene_puzzle_GridArea_isSolved = false;
							break;
						}
						bb_scene_puzzle_GridArea_row += 1;
					}
				}
				if(bb_scene_puzzle_GridArea_isSolved){
					bb_scene_puzzle_GridArea_word.f_isSolved = true;
				}else{
					// Prefer a word crossing the current focus direction; otherwise fall back to the first parallel one
					if((bb_scene_puzzle_GridArea_word.f_isAcross && f_selectedFocusAcross) || (!bb_scene_puzzle_GridArea_word.f_isAcross && !f_selectedFocusAcross)){
						if(bb_scene_puzzle_GridArea_firstParallel == null){
							bb_scene_puzzle_GridArea_firstParallel = bb_scene_puzzle_GridArea_word;
						}
						continue;
					}
					bb_scene_puzzle_GridArea_firstParallel = bb_scene_puzzle_GridArea_word;
					return bb_scene_puzzle_GridArea_firstParallel;
				}
			}
		}
		return bb_scene_puzzle_GridArea_firstParallel;
	}
	/**
	 * Resets every tile to unfocused dark grey; m_setFocus(false) also clears letters typed into
	 * unsolved cells.
	 */
	public void m_clearFocus(){
		for(int bb_scene_puzzle_GridArea_row = 0;
			bb_scene_puzzle_GridArea_row < f_puzzleData.f_rowCount;
			bb_scene_puzzle_GridArea_row = bb_scene_puzzle_GridArea_row + 1
		){
			for(int bb_scene_puzzle_GridArea_col = 0;
				bb_scene_puzzle_GridArea_col < f_puzzleData.f_colCount;
				bb_scene_puzzle_GridArea_col = bb_scene_puzzle_GridArea_col + 1
			){
				f_grid[bb_scene_puzzle_GridArea_row][bb_scene_puzzle_GridArea_col].m_setFocus(false);
				f_grid[bb_scene_puzzle_GridArea_row][bb_scene_puzzle_GridArea_col].f_letter.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
			}
		}
		f_selectedWord = null;
	}
	public void m_setSelectedWord(bb_data2_GridWord bb_data2_GridWord_GridWord){
		f_selectedWord = bb_data2_GridWord_GridWord;
		if(f_selectedWord != null){
			f_selectedFocusAcross = f_selectedWord.f_isAcross;
		}
	}
	/**
	 * Clears all focus first, so only the given word's cells end up highlighted; null just clears
	 * focus.
	 */
	public void m_setFocusTo(bb_data2_GridWord bb_data2_GridWord_GridWord){
		m_clearFocus();
		m_setSelectedWord(bb_data2_GridWord_GridWord);
		if(bb_data2_GridWord_GridWord != null){
			if(bb_data2_GridWord_GridWord.f_isAcross){
				int bb_scene_puzzle_GridArea_col = bb_data2_GridWord_GridWord.f_col;
				while(bb_scene_puzzle_GridArea_col < bb_data2_GridWord_GridWord.f_col + bb_data2_GridWord_GridWord.f_word.length()){
					f_grid[bb_data2_GridWord_GridWord.f_row][bb_scene_puzzle_GridArea_col].m_setFocus(true);
					bb_scene_puzzle_GridArea_col += 1;
				}
			}else{
				int bb_scene_puzzle_GridArea_row = bb_data2_GridWord_GridWord.f_row;
				while(bb_scene_puzzle_GridArea_row < bb_data2_GridWord_GridWord.f_row + bb_data2_GridWord_GridWord.f_word.length()){
					f_grid[bb_scene_puzzle_GridArea_row][bb_data2_GridWord_GridWord.f_col].m_setFocus(true);
					bb_scene_puzzle_GridArea_row += 1;
				}
			}
			// Each scene lookup is cast to PuzzleScene and used without a null check, so this must
			// only run while the area sits in a PuzzleScene.
			bb_scene_Scene obj = m_scene();
			bb_scene_puzzle_PuzzleScene dynobj = null;
			if(obj instanceof bb_scene_puzzle_PuzzleScene){
				dynobj = (bb_scene_puzzle_PuzzleScene)obj;
			}else{
				dynobj = null;
			}
			dynobj.f_wordArea.m_initWith3(bb_data2_GridWord_GridWord.f_word);
			obj = m_scene();
			dynobj = null;
			if(obj instanceof bb_scene_puzzle_PuzzleScene){
				dynobj = (bb_scene_puzzle_PuzzleScene)obj;
			}else{
				dynobj = null;
			}
			dynobj.f_tileArea.m_initWith3(bb_data2_GridWord_GridWord.f_word);
			obj = m_scene();
			dynobj = null;
			if(obj instanceof bb_scene_puzzle_PuzzleScene){
				dynobj = (bb_scene_puzzle_PuzzleScene)obj;
			}else{
				dynobj = null;
			}
			dynobj.f_clueLabel.m_setText(f_puzzleData.f_clues.m_Get2(bb_data2_GridWord_GridWord.f_word));
			// Cells already solved, by crossing words or purchases, are revealed in the tile area
			// by their index within the word.
			if(f_selectedWord.f_isAcross){
				int bb_scene_puzzle_GridArea_col2 = f_selectedWord.f_col;
				while(bb_scene_puzzle_GridArea_col2 < f_selectedWord.f_col + f_selectedWord.f_word.length()){
					if(f_grid[f_selectedWord.f_row][bb_scene_puzzle_GridArea_col2].f_isSolved){
						obj = m_scene();
						dynobj = null;
						if(obj instanceof bb_scene_puzzle_PuzzleScene){
							dynobj = (bb_scene_puzzle_PuzzleScene)obj;
						}else{
							dynobj = null;
						}
						dynobj.f_tileArea.m_revealPurchasedLetter(bb_scene_puzzle_GridArea_col2 - f_selectedWord.f_col);
					}
					bb_scene_puzzle_GridArea_col2 += 1;
				}
			}else{
				int bb_scene_puzzle_GridArea_row2 = f_selectedWord.f_row;
				while(bb_scene_puzzle_GridArea_row2 < f_selectedWord.f_row + f_selectedWord.f_word.length()){
					if(f_grid[bb_scene_puzzle_GridArea_row2][f_selectedWord.f_col].f_isSolved){
						obj = m_scene();
						dynobj = null;
						if(obj instanceof bb_scene_puzzle_PuzzleScene){
							dynobj = (bb_scene_puzzle_PuzzleScene)obj;
						}else{
							dynobj = null;
						}
						dynobj.f_tileArea.m_revealPurchasedLetter(bb_scene_puzzle_GridArea_row2 - f_selectedWord.f_row);
					}
					bb_scene_puzzle_GridArea_row2 += 1;
				}
			}
		}
	}
	/**
	 * Flips the focus direction and looks for the word through the tapped cell in that direction.
	 * If there is none, or it is solved, it retries once in the other direction; secondAttempt
	 * stops endless recursion. Returns true only when focus moved to a different word.
	 */
	public boolean m_setFocusTo2(int bb_scene_puzzle_GridArea_row,int bb_scene_puzzle_GridArea_col,boolean bb_scene_puzzle_GridArea_secondAttempt){
		boolean bb_scene_puzzle_GridArea_illegalMove = false;
		f_selectedFocusAcross = !f_selectedFocusAcross;
		int bb_scene_puzzle_GridArea_wordRow = 0;
		int bb_scene_puzzle_GridArea_wordCol = 0;
		if(f_selectedFocusAcross){
			bb_scene_puzzle_GridArea_wordRow = bb_scene_puzzle_GridArea_row;
			int bb_scene_puzzle_GridArea_c = bb_scene_puzzle_GridArea_col;
			// Walks back to the cell after a "." block or the grid edge to find where the word
			// starts.
			while(bb_scene_puzzle_GridArea_c >= 0){
				if(bb_scene_puzzle_GridArea_c == 0 || f_puzzleData.f_grid[bb_scene_puzzle_GridArea_row][bb_scene_puzzle_GridArea_c - 1].compareTo(".") == 0){
					bb_scene_puzzle_GridArea_wordCol = bb_scene_puzzle_GridArea_c;
					break;
				}
				bb_scene_puzzle_GridArea_c -= 1;
			}
		}else{
			bb_scene_puzzle_GridArea_wordCol = bb_scene_puzzle_GridArea_col;
			int bb_scene_puzzle_GridArea_r = bb_scene_puzzle_GridArea_row;
			while(bb_scene_puzzle_GridArea_r >= 0){
				if(bb_scene_puzzle_GridArea_r == 0 || f_puzzleData.f_grid[bb_scene_puzzle_GridArea_r - 1][bb_scene_puzzle_GridArea_col].compareTo(".") == 0){
					bb_scene_puzzle_GridArea_wordRow = bb_scene_puzzle_GridArea_r;
					break;
				}
				bb_scene_puzzle_GridArea_r -= 1;
			}
		}
		bb_data2_GridWord bb_scene_puzzle_GridArea_word = f_puzzleData.m_getWordAt(bb_scene_puzzle_GridArea_wordRow, bb_scene_puzzle_GridArea_wordCol, f_selectedFocusAcross);
		if(bb_scene_puzzle_GridArea_word == null || bb_scene_puzzle_GridArea_word.f_isSolved){
			if(!bb_scene_puzzle_GridArea_secondAttempt){
				bb_scene_puzzle_GridArea_illegalMove = m_setFocusTo2(bb_scene_puzzle_GridArea_row, bb_scene_puzzle_GridArea_col, true);
			}
		}else{
			if(bb_scene_puzzle_GridArea_word != f_selectedWord){
				m_setFocusTo(bb_scene_puzzle_GridArea_word);
				bb_scene_puzzle_GridArea_illegalMove = true;
			}
		}
		return bb_scene_puzzle_GridArea_illegalMove;
	}
	/**
	 * Colours the selected word's letters red when wrong, or back to dark grey.
	 */
	public void m_markWordAsWrong(boolean bb_scene_puzzle_GridArea_wrong){
		if(f_selectedWord != null){
			int[] bb_scene_puzzle_GridArea_wrongColor = bb_imagemanager_ImageManager.g_COLOR_DARK_GREY;
			if(bb_scene_puzzle_GridArea_wrong){
				bb_scene_puzzle_GridArea_wrongColor = bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_RED;
			}
			if(f_selectedWord.f_isAcross){
				int bb_scene_puzzle_GridArea_col = f_selectedWord.f_col;
				while(bb_scene_puzzle_GridArea_col < f_selectedWord.f_col + f_selectedWord.f_word.length()){
					f_grid[f_selectedWord.f_row][bb_scene_puzzle_GridArea_col].f_letter.m_setColor2(bb_scene_puzzle_GridArea_wrongColor);
					bb_scene_puzzle_GridArea_col += 1;
				}
			}else{
				int bb_scene_puzzle_GridArea_row = f_selectedWord.f_row;
				while(bb_scene_puzzle_GridArea_row < f_selectedWord.f_row + f_selectedWord.f_word.length()){
					f_grid[bb_scene_puzzle_GridArea_row][f_selectedWord.f_col].f_letter.m_setColor2(bb_scene_puzzle_GridArea_wrongColor);
					bb_scene_puzzle_GridArea_row += 1;
				}
			}
		}
	}
	/**
	 * input and purchases are read index by index along the selected word; solved cells keep their
	 * letter. purchases needs at least input.length() characters.
	 */
	public void m_matchLetterInput(String bb_scene_puzzle_GridArea_input,String bb_scene_puzzle_GridArea_purchases){
		if(f_selectedWord != null){
			int bb_scene_puzzle_GridArea_row = f_selectedWord.f_row;
			int bb_scene_puzzle_GridArea_col = f_selectedWord.f_col;
			for(int bb_scene_puzzle_GridArea_i = 0;
				bb_scene_puzzle_GridArea_i < bb_scene_puzzle_GridArea_input.length();
				bb_scene_puzzle_GridArea_i = bb_scene_puzzle_GridArea_i + 1
			){
				if(f_selectedWord.f_isAcross){
					bb_scene_puzzle_GridArea_col = f_selectedWord.f_col + bb_scene_puzzle_GridArea_i;
				}else{
					bb_scene_puzzle_GridArea_row = f_selectedWord.f_row + bb_scene_puzzle_GridArea_i;
				}
				if(!f_grid[bb_scene_puzzle_GridArea_row][bb_scene_puzzle_GridArea_col].f_isSolved){
					f_grid[bb_scene_puzzle_GridArea_row][bb_scene_puzzle_GridArea_col].f_letter.m_setText(bb_std_lang.slice(bb_scene_puzzle_GridArea_input, bb_scene_puzzle_GridArea_i, bb_scene_puzzle_GridArea_i + 1));
				}
				// "x" marks a purchased letter
				if(bb_std_lang.slice(bb_scene_puzzle_GridArea_purchases, bb_scene_puzzle_GridArea_i, bb_scene_puzzle_GridArea_i + 1).compareTo("x") == 0){
					f_grid[bb_scene_puzzle_GridArea_row][bb_scene_puzzle_GridArea_col].f_isSolved = true;
				}
			}
		}
	}
	/**
	 * Returns true only when a tap moved focus to a new word, so the caller can consume the input.
	 * Once solved, input is ignored.
	 */
	public boolean m_receiveInput(){
		if(f_isSolved){
			return false;
		}
		if(bb_input.bb_input_TouchHit(0) != 0){
			// The help tile is only tappable once its fade-in has begun, i.e. alpha above zero.
			if(f_helpTile.m_visible() && f_helpTile.m_alpha() > .0f && f_helpTile.m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0))){
				bb_scene_Scene obj = m_scene();
				bb_scene_puzzle_PuzzleScene dynobj = null;
				if(obj instanceof bb_scene_puzzle_PuzzleScene){
					dynobj = (bb_scene_puzzle_PuzzleScene)obj;
				}else{
					dynobj = null;
				}
				dynobj.m_onHelpButtonPressed();
			}
			int bb_scene_puzzle_GridArea_row = 0;
			while(bb_scene_puzzle_GridArea_row < f_puzzleData.f_rowCount){
				int bb_scene_puzzle_GridArea_col = 0;
				while(bb_scene_puzzle_GridArea_col < f_puzzleData.f_colCount){
					bb_scene_puzzle_GridTile bb_scene_puzzle_GridArea_selected = f_grid[bb_scene_puzzle_GridArea_row][bb_scene_puzzle_GridArea_col];
					if(bb_scene_puzzle_GridArea_selected.f_isLetter && bb_scene_puzzle_GridArea_selected.m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0))){
						// Tapping a solved or empty cell changes focus; tapping a filled cell of
						// the selected word sends that letter back and clears the wrong marking.
						if(bb_scene_puzzle_GridArea_selected.f_isSolved || bb_scene_puzzle_GridArea_selected.f_letter.m_text().trim().length() <= 0){
							if(m_setFocusTo2(bb_scene_puzzle_GridArea_row, bb_scene_puzzle_GridArea_col, false)){
								bb_director.bb_director_soundManager.m_playSound(0, -1);
								return true;
							}
							return false;
						}else{
							// f_selectedWord is dereferenced without a check, so a filled unsolved
							// cell implies a word is selected.
							if(f_selectedWord.f_isAcross && bb_scene_puzzle_GridArea_row == f_selectedWord.f_row && bb_scene_puzzle_GridArea_col >= f_selectedWord.f_col && bb_scene_puzzle_GridArea_col < f_selectedWord.f_col + f_selectedWord.f_word.length()){
								bb_scene_Scene obj2 = m_scene();
								bb_scene_puzzle_PuzzleScene dynobj2 = null;
								if(obj2 instanceof bb_scene_puzzle_PuzzleScene){
									dynobj2 = (bb_scene_puzzle_PuzzleScene)obj2;
								}else{
									dynobj2 = null;
								}
								dynobj2.f_wordArea.m_sendTileHome2(bb_scene_puzzle_GridArea_col - f_selectedWord.f_col, true);
								m_markWordAsWrong(false);
							}else{
								if(!f_selectedWord.f_isAcross && bb_scene_puzzle_GridArea_col == f_selectedWord.f_col && bb_scene_puzzle_GridArea_row >= f_selectedWord.f_row && bb_scene_puzzle_GridArea_row < f_selectedWord.f_row + f_selectedWord.f_word.length()){
									bb_scene_Scene obj3 = m_scene();
									bb_scene_puzzle_PuzzleScene dynobj3 = null;
									if(obj3 instanceof bb_scene_puzzle_PuzzleScene){
										dynobj3 = (bb_scene_puzzle_PuzzleScene)obj3;
									}else{
										dynobj3 = null;
									}
									dynobj3.f_wordArea.m_sendTileHome2(bb_scene_puzzle_GridArea_row - f_selectedWord.f_row, true);
									m_markWordAsWrong(false);
								}
							}
						}
					}
					bb_scene_puzzle_GridArea_col += 1;
				}
				bb_scene_puzzle_GridArea_row += 1;
			}
		}
		return false;
	}
	/**
	 * Maps a letter index in the selected word to grid coordinates, x as column and y as row; null
	 * when nothing is selected.
	 */
	public bb_geometry_PointInt m_getLetterPosition(int bb_scene_puzzle_GridArea_letterIndex){
		bb_geometry_PointInt bb_scene_puzzle_GridArea_position = null;
		if(f_selectedWord == null){
			return null;
		}
		bb_scene_puzzle_GridArea_position = new bb_geometry_PointInt().g_new();
		if(f_selectedWord.f_isAcross){
			bb_scene_puzzle_GridArea_position.f_y = f_selectedWord.f_row;
			bb_scene_puzzle_GridArea_position.f_x = f_selectedWord.f_col + bb_scene_puzzle_GridArea_letterIndex;
		}else{
			bb_scene_puzzle_GridArea_position.f_x = f_selectedWord.f_col;
			bb_scene_puzzle_GridArea_position.f_y = f_selectedWord.f_row + bb_scene_puzzle_GridArea_letterIndex;
		}
		return bb_scene_puzzle_GridArea_position;
	}
	/**
	 * The help tile is sized from the area height until m_initWith2 resizes it to the tile size,
	 * and drawn on layer 1 above the grid tiles.
	 */
	public bb_scene_puzzle_GridArea g_new(float bb_scene_puzzle_GridArea_width,float bb_scene_puzzle_GridArea_height){
		super.g_new();
		m_setSize(bb_scene_puzzle_GridArea_width, bb_scene_puzzle_GridArea_height, true, true);
		f_tileCache = new bb_collections_ArrayList11().g_new();
		f_helpTile = new bb_scene_puzzle_GridTile().g_new(bb_scene_puzzle_GridArea_height * 0.1f);
		f_helpTile.m_init4("?", true);
		f_helpTile.f_letter.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_WHITE);
		f_helpTile.f_bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN);
		m_addChild2(f_helpTile, 1);
		f_helpTile.m_visible2(false);
		f_helpTileTimer = new bb_timer_TimerAction().g_new(10000, 0, this, true);
		f_helpTileAnimation = new bb_fade_FadeAction().g_new(f_helpTile, 1.0f, 5.0f, null);
		return this;
	}
	public bb_scene_puzzle_GridArea g_new2(){
		super.g_new();
		return this;
	}
	/**
	 * Timer callback: later help prompts use a 10 second delay and appear on a random "." cell.
	 */
	public void m_onActionComplete(bb_action_Action bb_scene_puzzle_GridArea_action,bb_node2d_Node2d bb_scene_puzzle_GridArea_node){
		f_helpTileTimer.m_delay(10000);
		if(!f_isSolved){
			int bb_scene_puzzle_GridArea_row = 0;
			int bb_scene_puzzle_GridArea_col = 0;
			// Pick a random blank cell to show the help tile on
			do{
				bb_scene_puzzle_GridArea_row = (int)(bb_random.bb_random_Rnd3((float)(f_puzzleData.f_rowCount)));
				bb_scene_puzzle_GridArea_col = (int)(bb_random.bb_random_Rnd3((float)(f_puzzleData.f_colCount)));
			}while(!(!f_grid[bb_scene_puzzle_GridArea_row][bb_scene_puzzle_GridArea_col].f_isLetter));
			f_helpTile.m_visible2(true);
			// The centre offset of half a tile suggests the help tile is centre-anchored, unlike
			// grid tiles.
			f_helpTile.m_setPosition(f_leftX + (float)(bb_scene_puzzle_GridArea_col) * f_tileSize + f_tileSize * 0.5f, f_topY + (float)(bb_scene_puzzle_GridArea_row) * f_tileSize + f_tileSize * 0.5f);
			f_helpTile.m_setAlpha(.0f, true);
			f_helpTileAnimation.m_init2(f_helpTile, 1.0f, 0.5f, null);
			if(!f_helpTile.m_hasAction(f_helpTileAnimation)){
				f_helpTile.m_addAction(f_helpTileAnimation);
			}
		}
	}
	/**
	 * Marks the word and each of its cells solved so crossing words see those letters as fixed.
	 */
	public void m_markWordAsSolved(){
		if(f_selectedWord != null){
			f_selectedWord.f_isSolved = true;
			if(f_selectedWord.f_isAcross){
				int bb_scene_puzzle_GridArea_col = f_selectedWord.f_col;
				while(bb_scene_puzzle_GridArea_col < f_selectedWord.f_col + f_selectedWord.f_word.length()){
					f_grid[f_selectedWord.f_row][bb_scene_puzzle_GridArea_col].f_isSolved = true;
					bb_scene_puzzle_GridArea_col += 1;
				}
			}else{
				int bb_scene_puzzle_GridArea_row = f_selectedWord.f_row;
				while(bb_scene_puzzle_GridArea_row < f_selectedWord.f_row + f_selectedWord.f_word.length()){
					f_grid[bb_scene_puzzle_GridArea_row][f_selectedWord.f_col].f_isSolved = true;
					bb_scene_puzzle_GridArea_row += 1;
				}
			}
		}
	}
}
