package com.valritor.crossword;

/**
 * A list of puzzle grid tiles, where m_Add9 forwards to the base m_Add.
 */
class bb_collections_ArrayList11 extends bb_collections_AbstractList<bb_scene_puzzle_GridTile>{
	public bb_collections_ArrayList11 g_new(){
		return this;
	}
	public boolean m_Add9(bb_scene_puzzle_GridTile t_o){
		return m_Add(t_o);
	}
}
