package com.valritor.crossword;

/**
 * A list of 2D nodes, where m_Add2 forwards to the base m_Add.
 */
class bb_collections_ArrayList4 extends bb_collections_AbstractList<bb_node2d_Node2d>{
	public bb_collections_ArrayList4 g_new(){
		return this;
	}
	public boolean m_Add2(bb_node2d_Node2d t_o){
		return m_Add(t_o);
	}
}
