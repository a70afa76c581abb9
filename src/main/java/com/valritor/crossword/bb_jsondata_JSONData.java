package com.valritor.crossword;

/**
 * Reads JSON text into items and escapes strings for writing.
 */
class bb_jsondata_JSONData{
	static boolean g_humanReadable;
	static int g_tabCount;
	static boolean g_escapeUnicode;
	/**
	 * Malformed text, or text left over after the first value, gives an item of data type -1.
	 */
	public static bb_jsondata_JSONDataItem g_ReadJSON(String t_text){
		bb_tokeniser_JSONTokeniser t_tokeniser=new bb_tokeniser_JSONTokeniser().g_new(t_text);
		bb_jsondata_JSONDataItem t_item=g_ReadValue(t_tokeniser,t_tokeniser.m_NextToken());
		// Text left after the first value also fails: "[1] 2" gives an item of type −1.
		if(t_item==null || t_tokeniser.m_NextToken().f_tokenType!=bb_tokeniser_JSONToken.g_EOF){
			return new bb_jsondata_JSONValue().g_new(-1,null);
		}
		return t_item;
	}
	/**
	 * The token is the tokeniser's reusable one, so its type and value are read before the next
	 * token is asked for. Returns null on a syntax error.
	 */
	static bb_jsondata_JSONDataItem g_ReadValue(bb_tokeniser_JSONTokeniser t_tokeniser,bb_tokeniser_JSONToken t_token){
		int t_type=t_token.f_tokenType;
		Object t_value=t_token.f_value;
		if(t_type==bb_tokeniser_JSONToken.g_OPEN_CURLY){
			bb_jsondata_JSONObject t_object=new bb_jsondata_JSONObject().g_new();
			t_token=t_tokeniser.m_NextToken();
			// "{}" gives an empty object.
			if(t_token.f_tokenType==bb_tokeniser_JSONToken.g_CLOSE_CURLY){
				return t_object;
			}
			// Only string keys are accepted. A trailing comma, as in {"a":1,}, leaves the loop on
			// the "}" and gives null.
			while(t_token.f_tokenType==bb_tokeniser_JSONToken.g_STRING){
				String t_key=(String)t_token.f_value;
				if(t_tokeniser.m_NextToken().f_tokenType!=bb_tokeniser_JSONToken.g_COLON){
					return null;
				}
				bb_jsondata_JSONDataItem t_item=g_ReadValue(t_tokeniser,t_tokeniser.m_NextToken());
				if(t_item==null){
					return null;
				}
				// With a duplicate key, the later value replaces the earlier one.
				t_object.m_AddItem(t_key,t_item);
				t_token=t_tokeniser.m_NextToken();
				if(t_token.f_tokenType==bb_tokeniser_JSONToken.g_CLOSE_CURLY){
					return t_object;
				}
				if(t_token.f_tokenType!=bb_tokeniser_JSONToken.g_COMMA){
					return null;
				}
				t_token=t_tokeniser.m_NextToken();
			}
			return null;
		}
		if(t_type==bb_tokeniser_JSONToken.g_OPEN_SQUARE){
			bb_jsondata_JSONArray t_array=new bb_jsondata_JSONArray().g_new();
			t_token=t_tokeniser.m_NextToken();
			if(t_token.f_tokenType==bb_tokeniser_JSONToken.g_CLOSE_SQUARE){
				return t_array;
			}
			while(true){
				// The already read token is passed in, so a nested value starts from it.
				bb_jsondata_JSONDataItem t_item=g_ReadValue(t_tokeniser,t_token);
				if(t_item==null){
					return null;
				}
				t_array.f_values.m_Add(t_item);
				t_token=t_tokeniser.m_NextToken();
				if(t_token.f_tokenType==bb_tokeniser_JSONToken.g_CLOSE_SQUARE){
					return t_array;
				}
				if(t_token.f_tokenType!=bb_tokeniser_JSONToken.g_COMMA){
					return null;
				}
				// A trailing comma, as in [1,], hands "]" to g_ReadValue, which gives null.
				t_token=t_tokeniser.m_NextToken();
			}
		}
		if(t_type>=bb_tokeniser_JSONToken.g_FLOAT && t_type<=bb_tokeniser_JSONToken.g_NULL){
			// The token types of values line up with the data types 3 to 7.
			return new bb_jsondata_JSONValue().g_new(t_type,t_value);
		}
		// Any other token is a syntax error, e.g. a stray colon, or the end of empty text.
		return null;
	}
	/**
	 * Quotes a string. While g_escapeUnicode is set every non-ASCII character is written as \\uXXXX.
	 */
	public static String g_EscapeString(String t_str){
		StringBuilder t_out=new StringBuilder("\"");
		for(int t_i=0;t_i<t_str.length();t_i=t_i+1){
			char t_c=t_str.charAt(t_i);
			if(t_c=='"' || t_c=='\\'){
				t_out.append('\\').append(t_c);
			}else if(t_c=='\n'){
				t_out.append("\\n");
			}else if(t_c=='\r'){
				t_out.append("\\r");
			}else if(t_c=='\t'){
				t_out.append("\\t");
			}else if(t_c<32 || (t_c>126 && g_escapeUnicode)){
				t_out.append(String.format("\\u%04x",(int)t_c));
			}else{
				t_out.append(t_c);
			}
		}
		return t_out.append('"').toString();
	}
}
