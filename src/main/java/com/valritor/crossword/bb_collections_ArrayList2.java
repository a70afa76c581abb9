package com.valritor.crossword;

/**
 * A list of input receivers with only a constructor that returns itself.
 */
class bb_collections_ArrayList2 extends bb_collections_AbstractList<bb_scene_IUserInputReceiver>{
	public bb_collections_ArrayList2 g_new(){
		return this;
	}
}
