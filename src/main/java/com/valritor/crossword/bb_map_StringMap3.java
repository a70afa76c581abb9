/*
 * String-to-string map on the shared ordered base; Set4 on an existing key replaces its value and
 * keeps the key's first position.
 */
package com.valritor.crossword;

class bb_map_StringMap3 extends bb_map_Map<String,String>{
	public bb_map_StringMap3 g_new(){
		return this;
	}
	public void m_Set4(String t_key,String t_value){
		f_map.put(t_key,t_value);
	}
	/**
	 * An absent key gives "".
	 */
	public String m_Get2(String t_key){
		String t_value=f_map.get(t_key);
		return t_value!=null ? t_value : "";
	}
}
