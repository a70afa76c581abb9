package com.valritor.crossword;

/**
 * The values of a JSON object by key.
 */
class bb_map_StringMap2 extends bb_map_Map<String,bb_jsondata_JSONDataItem>{
	/**
	 * Returns this, so creation and setup chain in one expression.
	 */
	public bb_map_StringMap2 g_new(){
		return this;
	}
}
