package com.valritor.crossword;

/**
 * A list of ad config subscribers, where m_Add3 forwards to the base m_Add and returns true.
 */
class bb_collections_ArrayList5 extends bb_collections_AbstractList<bb_admanager_IAdConfigSubscriber>{
	public bb_collections_ArrayList5 g_new(){
		return this;
	}
	public boolean m_Add3(bb_admanager_IAdConfigSubscriber t_o){
		return m_Add(t_o);
	}
}
