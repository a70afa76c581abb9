package com.valritor.crossword;

/**
 * A list of puzzle tiles whose numbered add and remove forward to the base methods; removal
 * matches by equals.
 */
class bb_collections_ArrayList13 extends bb_collections_AbstractList<bb_scene_puzzle_Tile>{
	public bb_collections_ArrayList13 g_new(){
		return this;
	}
	public boolean m_Add11(bb_scene_puzzle_Tile t_o){
		return m_Add(t_o);
	}
	public boolean m_Remove4(bb_scene_puzzle_Tile t_o){
		return m_Remove(t_o);
	}
}
