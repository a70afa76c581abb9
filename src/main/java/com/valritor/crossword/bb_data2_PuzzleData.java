/*
 * Parses one puzzle's text into a letter grid, a map from answer to clue, and the list of across
 * and down answers found in the grid, merging saved progress from bb_data2_Data. The text holds
 * the grid rows, then an empty line, then the clue lines. Solved flags come from the saved word
 * list and bought cells from the saved "row_col" list, and m_isSolvedLetter combines both to
 * decide whether a cell is revealed. g_new must run before the query methods, which read f_words.
 */
package com.valritor.crossword;

class bb_data2_PuzzleData {
    int f_colCount = 0;
    /**
     * Grid indexed by row, then column, with one accent-stripped letter per cell; "." marks a
     * blocked cell.
     */
    String[][] f_grid = new String[0][];
    /**
     * Clue text keyed by the answer with spaces, hyphens and accents removed.
     */
    bb_map_StringMap3 f_clues = null;
    /**
     * Across words row by row, then down words column by column.
     */
    bb_collections_ArrayList10 f_words = null;
    bb_jsondata_JSONArray f_purchasedLetters = null;
    int f_rowCount = 0;

    public bb_data2_PuzzleData g_new(String rawData, int level, int index) {
        String[] lines = bb_std_lang.split(rawData, "\n");
        for (int i = 0; bb_std_lang.arrayLength(lines) > i; i++) {
            lines[i] = lines[i].trim();
        }
        // The column count comes from the first line only.
        this.f_colCount = lines[0].length();
        // Grid rows run until the first empty line
        this.f_rowCount = 0;
        while (lines[this.f_rowCount].length() > 0) {
            this.f_rowCount++;
        }
        this.f_grid = bb_utilities_ArrayUtil2.g_createArray(this.f_rowCount, this.f_colCount);
        for (int row = 0; this.f_rowCount > row; row++) {
            // Each cell holds one character passed through g_removeAccents.
            for (int col = 0; lines[row].length() > col; col++) {
                this.f_grid[row][col] = bb_utilities_Letters.g_removeAccents(bb_std_lang.slice(lines[row], col, col + 1));
            }
        }
        // Clue lines have the form "clue|answer"
        this.f_clues = new bb_map_StringMap3().g_new();
        // The scan starts at the empty separator line, which has no "|" and is skipped, as is any
        // line that does not split into exactly two parts. "Frozen dessert|ICE CREAM" maps
        // "ICECREAM" to "Frozen dessert".
        for (int i = this.f_rowCount; bb_std_lang.arrayLength(lines) > i; i++) {
            String[] parts = bb_std_lang.split(lines[i], "|");
            if (bb_std_lang.arrayLength(parts) == 2) {
                this.f_clues.m_Set4(bb_utilities_Letters.g_removeAccents(bb_data2_Data.g_getWordNoSpaces(parts[1].trim(), " -")), parts[0].trim());
            }
        }
        bb_jsondata_JSONArray solvedWords = bb_data2_Data.g_getSolvedWords(level, index);
        bb_collections_StringArrayList solvedWordList = new bb_collections_StringArrayList().g_new();
        if (solvedWords != null) {
            bb_list_Enumerator enumerator = solvedWords.f_values.m_ObjectEnumerator();
            while (enumerator.m_HasNext()) {
                solvedWordList.m_Add7(new bb_boxes_StringObject().g_new3(enumerator.m_NextObject().m_ToString()));
            }
        }
        this.f_words = new bb_collections_ArrayList10().g_new();
        String acrossWord = "";
        int wordCol = 0;
        // Runs of two or more non-"." cells become words, and single letters are dropped. The row
        // "CAT.GO" yields "CAT" at col 0 and "GO" at col 4.
        for (int row = 0; this.f_rowCount > row; row++) {
            for (int col = 0; this.f_colCount > col; col++) {
                if (acrossWord.length() == 0) {
                    if (this.f_grid[row][col].compareTo(".") != 0) {
                        acrossWord = acrossWord + this.f_grid[row][col];
                        wordCol = col;
                    }
                } else if (this.f_grid[row][col].compareTo(".") == 0) {
                    if (acrossWord.length() > 1) {
                        // Solved state is matched by text, so two grid words with the same letters
                        // share it.
                        this.f_words.m_Add8(new bb_data2_GridWord().g_new(acrossWord, row, wordCol, true, solvedWordList.m_ContainsString(acrossWord)));
                    }
                    acrossWord = "";
                } else {
                    acrossWord = acrossWord + this.f_grid[row][col];
                }
            }
            // Flushes a run that reaches the end of the row.
            if (acrossWord.length() > 1) {
                this.f_words.m_Add8(new bb_data2_GridWord().g_new(acrossWord, row, wordCol, true, solvedWordList.m_ContainsString(acrossWord)));
            }
            acrossWord = "";
        }
        String downWord = "";
        int wordRow = 0;
        // Runs the same scan per column for down words, with wordRow holding the start of each
        // run.
        for (int col = 0; this.f_colCount > col; col++) {
            for (int row = 0; this.f_rowCount > row; row++) {
                if (downWord.length() == 0) {
                    if (this.f_grid[row][col].compareTo(".") != 0) {
                        downWord = downWord + this.f_grid[row][col];
                        wordRow = row;
                    }
                } else if (this.f_grid[row][col].compareTo(".") == 0) {
                    if (downWord.length() > 1) {
                        this.f_words.m_Add8(new bb_data2_GridWord().g_new(downWord, wordRow, col, false, solvedWordList.m_ContainsString(downWord)));
                    }
                    downWord = "";
                } else {
                    downWord = downWord + this.f_grid[row][col];
                }
            }
            if (downWord.length() > 1) {
                this.f_words.m_Add8(new bb_data2_GridWord().g_new(downWord, wordRow, col, false, solvedWordList.m_ContainsString(downWord)));
            }
            downWord = "";
        }
        this.f_purchasedLetters = bb_data2_Data.g_getPurchasedLetters(level, index);
        return this;
    }

    public bb_data2_PuzzleData g_new2() {
        return this;
    }

    /**
     * A cell is revealed when it was bought or lies inside a solved word; an across word at row 2,
     * col 3 with length 4 covers cols 3 to 6 of row 2.
     */
    public boolean m_isSolvedLetter(int row, int col) {
        String key = String.valueOf(row) + "_" + String.valueOf(col);
        if (this.f_purchasedLetters != null) {
            bb_list_Enumerator enumerator = this.f_purchasedLetters.f_values.m_ObjectEnumerator();
            while (enumerator.m_HasNext()) {
                if (enumerator.m_NextObject().m_ToString().compareTo(key) == 0) {
                    return true;
                }
            }
        }
        for (int i = 0; i < this.f_words.m_Size(); i++) {
            bb_data2_GridWord word = this.f_words.m_Get(i);
            if (word.f_isSolved && (word.f_isAcross && word.f_row == row && col >= word.f_col
                    && col < word.f_col + word.f_word.length() || !word.f_isAcross && word.f_col == col
                    && row >= word.f_row && row < word.f_row + word.f_word.length())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches only a word's starting cell and direction, so an interior cell returns null.
     */
    public bb_data2_GridWord m_getWordAt(int row, int col, boolean isAcross) {
        for (int i = 0; i < this.f_words.m_Size(); i++) {
            bb_data2_GridWord gridWord = this.f_words.m_Get(i);
            if (gridWord.f_isAcross == isAcross && gridWord.f_col == col && gridWord.f_row == row) {
                return gridWord;
            }
        }
        return null;
    }
}
