package com.valritor.crossword;

/**
 * Has no state, only a constructor that returns itself.
 */
class bb_collections_DefaultComparator{
	public bb_collections_DefaultComparator g_new(){
		return this;
	}
}
