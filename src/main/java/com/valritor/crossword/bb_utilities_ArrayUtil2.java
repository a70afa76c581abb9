/*
 * Allocates a rows-by-cols String grid whose cells start as null, not empty strings.
 */
package com.valritor.crossword;

class bb_utilities_ArrayUtil2{
	public static String[][] g_createArray(int t_rows,int t_cols){
		return new String[t_rows][t_cols];
	}
}
