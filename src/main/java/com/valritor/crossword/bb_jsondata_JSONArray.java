/*
 * A JSON array item of data type 2; it keeps its values in order and writes them back between
 * brackets, separated by commas.
 */
package com.valritor.crossword;

class bb_jsondata_JSONArray extends bb_jsondata_JSONDataItem{
	bb_list_List f_values=null;
	public bb_jsondata_JSONArray g_new(){
		this.f_dataType=2;
		this.f_values=new bb_list_List().g_new();
		return this;
	}
	/**
	 * Adds a string value of data type 5.
	 */
	public void m_AddPrim8(String t_value){
		f_values.m_Add(new bb_jsondata_JSONValue().g_new(5,t_value));
	}
	public String m_ToJSONString(){
		StringBuilder t_out=new StringBuilder("[");
		for(int t_i=0;t_i<f_values.m_Size();t_i=t_i+1){
			// A comma goes before every value but the first, so an empty array gives [].
			if(t_i>0){
				t_out.append(',');
			}
			t_out.append(f_values.m_Get(t_i).m_ToJSONString());
		}
		return t_out.append(']').toString();
	}
}
