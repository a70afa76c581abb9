/*
 * Allocates a rows-by-cols grid of tile references, all null until filled.
 */
package com.valritor.crossword;

class bb_utilities_ArrayUtil3{
	public static bb_scene_puzzle_GridTile[][] g_createArray(int t_rows,int t_cols){
		return new bb_scene_puzzle_GridTile[t_rows][t_cols];
	}
}
