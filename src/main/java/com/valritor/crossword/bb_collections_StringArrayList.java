/*
 * A list of boxed strings that can be searched, one by one, for exact content.
 */
package com.valritor.crossword;

class bb_collections_StringArrayList extends bb_collections_AbstractList<bb_boxes_StringObject>{
	public bb_collections_StringArrayList g_new(){
		return this;
	}
	public boolean m_Add7(bb_boxes_StringObject t_o){
		return m_Add(t_o);
	}
	public boolean m_ContainsString(String t_s){
		for(int t_i=0;t_i<m_Size();t_i=t_i+1){
			// compareTo returns 0 only for the same characters, case included.
			if(m_Get(t_i).m_ToString().compareTo(t_s)==0){
				return true;
			}
		}
		return false;
	}
}
