package com.valritor.crossword;

import java.util.LinkedHashMap;

/**
 * Shared base of the typed maps; keys keep the order they were first set in.
 */
abstract class bb_map_Map<K,V>{
	LinkedHashMap<K,V> f_map=new LinkedHashMap<K,V>();
	/**
	 * True even when the key was set to a null value.
	 */
	public boolean m_Contains(K t_key){
		return f_map.containsKey(t_key);
	}
}
