/*
 * XORs each value with key characters taken from the last character backward, wrapping to the end
 * after the first one is used. A key of length 3 therefore uses indices 2,1,0,2,1,0. Applying it
 * twice with the same key restores the data, so decode just calls encode, and the overloads
 * without a key use the static key.
 */
package com.valritor.crossword;

class bb_encoders_XORCipher{
	static String g_key;
	public static int[] g_encode(int[] t_data,String t_tempKey){
		int[] t_buffer=new int[bb_std_lang.arrayLength(t_data)];
		int t_index=t_tempKey.length();
		for(int t_i=0;t_i<bb_std_lang.arrayLength(t_data);t_i=t_i+1){
			t_index-=1;
			t_buffer[t_i]=t_data[t_i] ^ t_tempKey.charAt(t_index);
			if(t_index==0){
				t_index=t_tempKey.length();
			}
		}
		return t_buffer;
	}
	public static int[] g_encode2(int[] t_data){
		return g_encode(t_data,g_key);
	}
	public static int[] g_decode(int[] t_data){
		return g_encode2(t_data);
	}
	public static int[] g_decode2(int[] t_data,String t_tempKey){
		return g_encode(t_data,t_tempKey);
	}
}
