/*
 * Converts between byte arrays, held as ints, and Base64 text, using the ALPHABET string for the
 * 64 digits and '=' for padding. Decoding fills a reverse lookup table when it is empty and then
 * turns each four characters into up to three bytes. It returns as soon as the output is full, so
 * padding characters are never looked up. Encoding packs each group of three bytes into four
 * digits, treats missing bytes as zero, and then overwrites the trailing digits with padding.
 */
package com.valritor.crossword;

class bb_encoders_Base64{
	static String g_ALPHABET;
	static int[] g_toInt;
	public static void g_fillToInt(){
		// The table covers codes 0 to 127, so alphabet characters must be ASCII, and codes not in
		// the alphabet map to 0.
		g_toInt=new int[128];
		for(int t_i=0;t_i<g_ALPHABET.length();t_i=t_i+1){
			g_toInt[g_ALPHABET.charAt(t_i)]=t_i;
		}
	}
	public static int[] g_decode(String t_s){
		if(g_toInt.length==0){
			g_fillToInt();
		}
		int t_delta=0;
		if(t_s.endsWith("==")){
			t_delta=2;
		}else{
			if(t_s.endsWith("=")){
				t_delta=1;
			}
		}
		// Four characters carry three bytes, minus one byte per padding mark. For example, an
		// 8-character input ending in one '=' gives 8*3/4-1 = 5 bytes.
		int[] t_buffer=new int[t_s.length()*3/4-t_delta];
		int t_mask=255;
		int t_index=0;
		for(int t_i=0;t_i<t_s.length();t_i=t_i+4){
			int t_c0=g_toInt[t_s.charAt(t_i)];
			int t_c1=g_toInt[t_s.charAt(t_i+1)];
			// Each character is a 6-bit digit, and the mask keeps only the low 8 bits of each
			// rebuilt byte.
			t_buffer[t_index]=(t_c0<<2 | t_c1>>4) & t_mask;
			t_index+=1;
			if(t_index>=bb_std_lang.arrayLength(t_buffer)){
				return t_buffer;
			}
			int t_c2=g_toInt[t_s.charAt(t_i+2)];
			t_buffer[t_index]=(t_c1<<4 | t_c2>>2) & t_mask;
			t_index+=1;
			if(t_index>=bb_std_lang.arrayLength(t_buffer)){
				return t_buffer;
			}
			int t_c3=g_toInt[t_s.charAt(t_i+3)];
			t_buffer[t_index]=(t_c2<<6 | t_c3) & t_mask;
			t_index+=1;
		}
		return t_buffer;
	}
	public static String g_encode(int[] t_buf){
		int t_i=0,t_b0=0,t_b1=0,t_b2=0,t_a=0;
		int t_size=bb_std_lang.arrayLength(t_buf);
		// Each started group of three bytes yields four characters, so 4 bytes give (4+2)/3*4 = 8.
		int[] t_ar=new int[(t_size+2)/3*4];
		while(t_i<t_size){
			t_b0=t_buf[t_i];
			t_i+=1;
			t_b1=0;
			if(t_i<t_size){
				t_b1=t_buf[t_i];
				t_i+=1;
			}
			t_b2=0;
			if(t_i<t_size){
				t_b2=t_buf[t_i];
				t_i+=1;
			}
			int t_mask=63;
			t_ar[t_a]=g_ALPHABET.charAt((t_b0>>2) & t_mask);
			t_a+=1;
			// Masking the later byte with 255 before the shift keeps the sign bits of negative
			// inputs out of the digit.
			t_ar[t_a]=g_ALPHABET.charAt((t_b0<<4 | (t_b1 & 255)>>4) & t_mask);
			t_a+=1;
			t_ar[t_a]=g_ALPHABET.charAt((t_b1<<2 | (t_b2 & 255)>>6) & t_mask);
			t_a+=1;
			t_ar[t_a]=g_ALPHABET.charAt(t_b2 & t_mask);
			t_a+=1;
		}
		// One leftover byte pads two digits and two leftover bytes pad one, using 61, the code for
		// '='.
		int t_remainder=t_size%3;
		if(t_remainder==1){
			t_ar[t_a-1]=61;
			t_ar[t_a-2]=61;
		}else{
			if(t_remainder==2){
				t_ar[t_a-1]=61;
			}
		}
		return bb_std_lang.fromChars(t_ar);
	}
}
