package com.valritor.crossword;

class bb_utilities{
	public static int bb_utilities_round(float t_x){
		// Halves round up: 2.5 gives 3, and -2.5 gives -2.
		return (int)Math.floor(t_x+0.5f);
	}
	/**
	 * Fills %1, %2 … with the arguments in order, e.g. ("Get %1x", {"2"}) gives "Get 2x".
	 */
	public static String bb_utilities_formatString(String t_format,String[] t_args){
		// The highest index goes first, so %1 cannot take the start of %10.
		for(int t_i=t_args.length;t_i>=1;t_i=t_i-1){
			t_format=bb_std_lang.replace(t_format,"%"+String.valueOf(t_i),t_args[t_i-1]);
		}
		return t_format;
	}
	/**
	 * Wraps n into min..max inclusive, e.g. 32 in 0..31 gives 0.
	 */
	public static int bb_utilities_wrapNumber(int t_n,int t_min,int t_max){
		int t_range=t_max-t_min+1;
		return t_min+((t_n-t_min)%t_range+t_range)%t_range;
	}
}
