package com.valritor.crossword;

/**
 * The items of a JSON array in order.
 */
class bb_list_List extends bb_collections_AbstractList<bb_jsondata_JSONDataItem>{
	public bb_list_List g_new(){
		return this;
	}
	public bb_list_Enumerator m_ObjectEnumerator(){
		// Each call starts a new walk from the first item.
		return new bb_list_Enumerator().g_new(f_elements.iterator());
	}
}
