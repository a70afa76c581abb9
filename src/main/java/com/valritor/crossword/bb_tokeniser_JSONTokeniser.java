/*
 * Reads tokens one at a time from a cursor over the text: it skips whitespace and then classes the
 * next character as punctuation, string, number or literal word. Malformed input yields an UNKNOWN
 * token rather than an exception, and every call made after the end yields EOF again.
 */
package com.valritor.crossword;

/**
 * Splits JSON text into tokens. Every call hands out the same reusable token, refilled.
 */
class bb_tokeniser_JSONTokeniser{
	String f_text="";
	int f_pos=0;
	public bb_tokeniser_JSONTokeniser g_new(String t_text){
		this.f_text=t_text;
		this.f_pos=0;
		return this;
	}
	bb_tokeniser_JSONToken m_Token(int t_type,Object t_value){
		return bb_tokeniser_JSONToken.g_reusableToken.g_new(t_type,t_value);
	}
	public bb_tokeniser_JSONToken m_NextToken(){
		while(f_pos<f_text.length() && Character.isWhitespace(f_text.charAt(f_pos))){
			f_pos+=1;
		}
		if(f_pos>=f_text.length()){
			return m_Token(bb_tokeniser_JSONToken.g_EOF,null);
		}
		char t_c=f_text.charAt(f_pos);
		f_pos+=1;
		// The character's index in "{}[]:," picks the type from the array below, which lists the
		// types in the same order, so ':' at index 4 gives COLON.
		int t_punct="{}[]:,".indexOf(t_c);
		if(t_punct>=0){
			return m_Token(new int[]{bb_tokeniser_JSONToken.g_OPEN_CURLY,bb_tokeniser_JSONToken.g_CLOSE_CURLY,bb_tokeniser_JSONToken.g_OPEN_SQUARE,bb_tokeniser_JSONToken.g_CLOSE_SQUARE,bb_tokeniser_JSONToken.g_COLON,bb_tokeniser_JSONToken.g_COMMA}[t_punct],null);
		}
		if(t_c=='"'){
			return m_ReadString();
		}
		if(t_c=='-' || (t_c>='0' && t_c<='9')){
			int t_start=f_pos-1;
			// Takes any run of digits, signs, dots and exponent letters, so a malformed run such
			// as "1-2" still reaches the parse and turns into UNKNOWN.
			while(f_pos<f_text.length() && "0123456789+-.eE".indexOf(f_text.charAt(f_pos))>=0){
				f_pos+=1;
			}
			String t_number=f_text.substring(t_start,f_pos);
			try{
				// Nine digits always fit an int; longer integers, fractions and exponents become
				// floats, so "1234567890" gives a FLOAT.
				if(t_number.matches("-?\\d{1,9}")){
					return m_Token(bb_tokeniser_JSONToken.g_INTEGER,Integer.valueOf(t_number));
				}
				return m_Token(bb_tokeniser_JSONToken.g_FLOAT,Float.valueOf(t_number));
			}catch(NumberFormatException t_e){
				return m_Token(bb_tokeniser_JSONToken.g_UNKNOWN,null);
			}
		}
		String[] t_words={"true","false","null"};
		Object[] t_values={Boolean.TRUE,Boolean.FALSE,null};
		for(int t_i=0;t_i<3;t_i=t_i+1){
			// Matches from the character already consumed and then skips the rest of the word;
			// "nullx" still gives NULL and leaves "x" for the next call.
			if(f_text.startsWith(t_words[t_i],f_pos-1)){
				f_pos+=t_words[t_i].length()-1;
				return m_Token(t_i<2 ? bb_tokeniser_JSONToken.g_BOOLEAN : bb_tokeniser_JSONToken.g_NULL,t_values[t_i]);
			}
		}
		return m_Token(bb_tokeniser_JSONToken.g_UNKNOWN,null);
	}
	bb_tokeniser_JSONToken m_ReadString(){
		StringBuilder t_out=new StringBuilder();
		while(f_pos<f_text.length()){
			char t_c=f_text.charAt(f_pos);
			f_pos+=1;
			if(t_c=='"'){
				return m_Token(bb_tokeniser_JSONToken.g_STRING,t_out.toString());
			}
			if(t_c=='\\' && f_pos<f_text.length()){
				t_c=f_text.charAt(f_pos);
				f_pos+=1;
				if(t_c=='u' && f_pos+4<=f_text.length()){
					try{
						t_c=(char)Integer.parseInt(f_text.substring(f_pos,f_pos+4),16);
					}catch(NumberFormatException t_e){
						break;
					}
					f_pos+=4;
				}else{
					// Escapes not listed here, such as \" or \\ or \/, yield the character after
					// the backslash.
					int t_esc="bfnrt".indexOf(t_c);
					if(t_esc>=0){
						t_c="\b\f\n\r\t".charAt(t_esc);
					}
				}
			}
			t_out.append(t_c);
		}
		return m_Token(bb_tokeniser_JSONToken.g_UNKNOWN,null);
	}
}
