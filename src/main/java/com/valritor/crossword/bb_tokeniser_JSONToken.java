/*
 * Holds one token's type code and value; punctuation and end-of-text tokens carry a null value,
 * and so does the null literal.
 */
package com.valritor.crossword;

class bb_tokeniser_JSONToken{
	static final int g_UNKNOWN=-1;
	static final int g_EOF=0;
	static final int g_OPEN_CURLY=1;
	static final int g_CLOSE_CURLY=2;
	static final int g_OPEN_SQUARE=8;
	static final int g_CLOSE_SQUARE=9;
	static final int g_COLON=10;
	static final int g_COMMA=11;
	// Value tokens share their numbers with the data types of the items they become.
	static final int g_FLOAT=3;
	static final int g_INTEGER=4;
	static final int g_STRING=5;
	static final int g_BOOLEAN=6;
	static final int g_NULL=7;
	/**
	 * This single instance is refilled in place by g_new, so a caller must read a token's fields
	 * before it asks for the next one.
	 */
	static bb_tokeniser_JSONToken g_reusableToken;
	int f_tokenType=-1;
	Object f_value=null;
	public bb_tokeniser_JSONToken g_new(int t_tokenType,Object t_value){
		this.f_tokenType=t_tokenType;
		this.f_value=t_value;
		return this;
	}
}
