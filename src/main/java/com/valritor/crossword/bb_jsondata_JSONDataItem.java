package com.valritor.crossword;

/**
 * A value of a JSON document. f_dataType: -1 a failed parse, 1 object, 2 array, 3 float,
 * 4 integer, 5 string, 6 boolean, 7 null.
 */
abstract class bb_jsondata_JSONDataItem{
	/**
	 * Reads 7 until a subclass constructor sets its own type.
	 */
	int f_dataType=7;
	public abstract String m_ToJSONString();
	public String m_ToString(){
		return m_ToJSONString();
	}
}
