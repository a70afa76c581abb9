package com.valritor.crossword;

/**
 * A list of scenes; it adds only a constructor that returns itself.
 */
class bb_collections_ArrayList extends bb_collections_AbstractList<bb_scene_Scene>{
	public bb_collections_ArrayList g_new(){
		return this;
	}
}
