/*
 * Allocates a rows-by-cols int grid with every cell starting at 0.
 */
package com.valritor.crossword;

class bb_utilities_ArrayUtil{
	public static int[][] g_createArray(int t_rows,int t_cols){
		return new int[t_rows][t_cols];
	}
}
