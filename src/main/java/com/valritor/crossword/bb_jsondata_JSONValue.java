package com.valritor.crossword;

/**
 * A string, number, boolean or null, or the error item of a failed parse.
 */
class bb_jsondata_JSONValue extends bb_jsondata_JSONDataItem{
	Object f_value=null;
	public bb_jsondata_JSONValue g_new(int t_dataType,Object t_value){
		this.f_dataType=t_dataType;
		this.f_value=t_value;
		return this;
	}
	public String m_ToString(){
		return String.valueOf(f_value);
	}
	/**
	 * Only strings are quoted and escaped; numbers and booleans print as Java text, and null as
	 * "null".
	 */
	public String m_ToJSONString(){
		if(f_value instanceof String){
			return bb_jsondata_JSONData.g_EscapeString((String)f_value);
		}
		return String.valueOf(f_value);
	}
}
