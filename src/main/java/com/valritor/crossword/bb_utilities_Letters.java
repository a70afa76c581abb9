package com.valritor.crossword;

/**
 * Accent removal and random filler letters. The frequency tables are running totals (see bbInit):
 * English over A-Z, Russian over А-Я followed by Ё.
 */
class bb_utilities_Letters{
	static String[] g_accentTable;
	static float[] g_freqEN;
	static float[] g_freqRU;
	public static String g_removeAccents(String t_str){
		StringBuilder t_out=new StringBuilder(t_str.length());
		for(int t_i=0;t_i<t_str.length();t_i=t_i+1){
			char t_c=t_str.charAt(t_i);
			// The position in the first string picks the character at the same position in the
			// second, so the second must be at least as long.
			int t_pos=g_accentTable[0].indexOf(t_c);
			t_out.append(t_pos>=0 ? g_accentTable[1].charAt(t_pos) : t_c);
		}
		return t_out.toString();
	}
	/**
	 * A random value in [0,1) falls between two running totals; the lower one's index picks the
	 * letter.
	 */
	public static String g_getRandomLetter(String t_lang,boolean t_upperCase){
		boolean t_ru=t_lang.compareTo("ru")==0;
		float[] t_freq=t_ru ? g_freqRU : g_freqEN;
		float t_r=bb_random.bb_random_Rnd();
		int t_i=0;
		// The index never passes length-2; e.g. totals 0, 0.3, 1 and r 0.5 give index 1.
		while(t_i<t_freq.length-2 && t_r>=t_freq[t_i+1]){
			t_i+=1;
		}
		String t_letter;
		if(t_ru){
			// Ё lies outside the code run from А to Я, so index 32 maps to it by hand.
			t_letter=t_i<32 ? String.valueOf((char)(0x410+t_i)) : "Ё";
		}else{
			t_letter=String.valueOf((char)('A'+t_i));
		}
		return t_upperCase ? t_letter : t_letter.toLowerCase();
	}
	public static String g_getRandomDigit(){
		return String.valueOf((int)bb_random.bb_random_Rnd3(10.0f));
	}
}
