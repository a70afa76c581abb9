/*
 * A JSON object item of data type 1, whose keys map to items in the map inside a StringMap2. The
 * numbered m_AddPrim methods wrap booleans, ints and strings as JSONValue items of data types 6, 4
 * and 5. m_ToJSONString writes each entry with an escaped key and the item's own JSON text.
 */
package com.valritor.crossword;

import java.util.Map;

/**
 * A JSON object. The getters give the default for an absent key or a value of another kind.
 */
class bb_jsondata_JSONObject extends bb_jsondata_JSONDataItem{
	bb_map_StringMap2 f_values=null;
	public bb_jsondata_JSONObject g_new(){
		this.f_dataType=1;
		this.f_values=new bb_map_StringMap2().g_new();
		return this;
	}
	public void m_AddItem(String t_key,bb_jsondata_JSONDataItem t_item){
		// A key that is already present has its item replaced.
		f_values.f_map.put(t_key,t_item);
	}
	public void m_AddPrim(String t_key,boolean t_value){
		m_AddItem(t_key,new bb_jsondata_JSONValue().g_new(6,t_value));
	}
	public void m_AddPrim2(String t_key,int t_value){
		m_AddItem(t_key,new bb_jsondata_JSONValue().g_new(4,t_value));
	}
	public void m_AddPrim4(String t_key,String t_value){
		m_AddItem(t_key,new bb_jsondata_JSONValue().g_new(5,t_value));
	}
	public void m_RemoveItem(String t_key){
		f_values.f_map.remove(t_key);
	}
	public bb_jsondata_JSONDataItem m_GetItem(String t_key){
		return f_values.f_map.get(t_key);
	}
	public String m_GetItem2(String t_key,String t_default){
		bb_jsondata_JSONDataItem t_item=m_GetItem(t_key);
		// Takes an item of any kind and gives its m_ToString text, not only for string values.
		return t_item!=null ? t_item.m_ToString() : t_default;
	}
	public int m_GetItem3(String t_key,int t_default){
		bb_jsondata_JSONDataItem t_item=m_GetItem(t_key);
		// Any numeric value counts, and intValue truncates a float, so 3.9 gives 3.
		if(t_item instanceof bb_jsondata_JSONValue && ((bb_jsondata_JSONValue)t_item).f_value instanceof Number){
			return ((Number)((bb_jsondata_JSONValue)t_item).f_value).intValue();
		}
		return t_default;
	}
	public boolean m_GetItem5(String t_key,boolean t_default){
		bb_jsondata_JSONDataItem t_item=m_GetItem(t_key);
		if(t_item instanceof bb_jsondata_JSONValue && ((bb_jsondata_JSONValue)t_item).f_value instanceof Boolean){
			return (Boolean)((bb_jsondata_JSONValue)t_item).f_value;
		}
		return t_default;
	}
	public String m_ToJSONString(){
		StringBuilder t_out=new StringBuilder("{");
		for(Map.Entry<String,bb_jsondata_JSONDataItem> t_entry:f_values.f_map.entrySet()){
			// A length above 1 means an entry has already been written, so commas go only between
			// entries and an empty object gives {}.
			if(t_out.length()>1){
				t_out.append(',');
			}
			t_out.append(bb_jsondata_JSONData.g_EscapeString(t_entry.getKey())).append(':').append(t_entry.getValue().m_ToJSONString());
		}
		return t_out.append('}').toString();
	}
}
