/*
 * Wraps an iterator over JSON data items so callers can walk them with HasNext and NextObject;
 * each NextObject call advances the shared iterator.
 */
package com.valritor.crossword;

import java.util.Iterator;

class bb_list_Enumerator{
	Iterator<bb_jsondata_JSONDataItem> f_iterator=null;
	public bb_list_Enumerator g_new(Iterator<bb_jsondata_JSONDataItem> t_iterator){
		this.f_iterator=t_iterator;
		return this;
	}
	public boolean m_HasNext(){
		return f_iterator.hasNext();
	}
	public bb_jsondata_JSONDataItem m_NextObject(){
		return f_iterator.next();
	}
}
