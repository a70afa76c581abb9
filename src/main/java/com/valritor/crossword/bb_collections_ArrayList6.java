package com.valritor.crossword;

/**
 * A list of simple dialog buttons, where m_Add4 forwards to the base m_Add.
 */
class bb_collections_ArrayList6 extends bb_collections_AbstractList<bb_dialogs_SimpleButton>{
	public bb_collections_ArrayList6 g_new(){
		return this;
	}
	public boolean m_Add4(bb_dialogs_SimpleButton t_o){
		return m_Add(t_o);
	}
}
