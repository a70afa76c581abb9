package com.valritor.crossword;

/**
 * A list of grid words, where m_Add8 forwards to the base m_Add.
 */
class bb_collections_ArrayList10 extends bb_collections_AbstractList<bb_data2_GridWord>{
	public bb_collections_ArrayList10 g_new(){
		return this;
	}
	public boolean m_Add8(bb_data2_GridWord t_o){
		return m_Add(t_o);
	}
}
