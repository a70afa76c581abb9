/*
 * Holds one grid answer with its letters, starting cell, direction and solved flag; g_new sets all
 * five fields and returns the same instance.
 */
package com.valritor.crossword;

class bb_data2_GridWord {
    String f_word = "";
    int f_row = 0;
    int f_col = 0;
    boolean f_isAcross = false;
    boolean f_isSolved = false;

    public bb_data2_GridWord g_new(String word, int row, int col, boolean isAcross, boolean isSolved) {
        this.f_word = word;
        this.f_row = row;
        this.f_col = col;
        this.f_isAcross = isAcross;
        this.f_isSolved = isSolved;
        return this;
    }

    public bb_data2_GridWord g_new2() {
        return this;
    }
}
