package com.valritor.crossword;

/**
 * A list of puzzle places, where m_Add10 forwards to the base m_Add.
 */
class bb_collections_ArrayList12 extends bb_collections_AbstractList<bb_scene_puzzle_Place>{
	public bb_collections_ArrayList12 g_new(){
		return this;
	}
	public boolean m_Add10(bb_scene_puzzle_Place t_o){
		return m_Add(t_o);
	}
}
