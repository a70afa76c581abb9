package com.valritor.crossword;

/**
 * A list of JSON objects, where m_Add6 forwards to the base m_Add.
 */
class bb_collections_ArrayList8 extends bb_collections_AbstractList<bb_jsondata_JSONObject>{
	public bb_collections_ArrayList8 g_new(){
		return this;
	}
	public boolean m_Add6(bb_jsondata_JSONObject t_o){
		return m_Add(t_o);
	}
}
