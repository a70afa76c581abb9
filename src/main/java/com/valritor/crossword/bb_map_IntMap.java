/*
 * Maps int keys to sound configs; Set2 replaces an existing key's value, and Get returns null for
 * an absent key.
 */
package com.valritor.crossword;

class bb_map_IntMap extends bb_map_Map<Integer,bb_soundmanager_SoundConfig>{
	public bb_map_IntMap g_new(){
		return this;
	}
	public void m_Set2(int t_key,bb_soundmanager_SoundConfig t_value){
		f_map.put(t_key,t_value);
	}
	public bb_soundmanager_SoundConfig m_Get(int t_key){
		return f_map.get(t_key);
	}
}
