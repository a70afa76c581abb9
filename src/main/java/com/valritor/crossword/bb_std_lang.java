/*
 * Static helpers used across the program; print logs at info level under a fixed tag, and error
 * throws an unchecked exception instead of returning.
 */
package com.valritor.crossword;

import android.util.Log;

/**
 * The framework's language helpers: printing, errors, string slices and arrays.
 */
class bb_std_lang{
	/**
	 * Degrees-to-radians factor, pi over 180.
	 */
	static final float D2R=0.017453292519943295f;
	public static void print(String t_str){
		Log.i("[Monkey]",t_str);
	}
	public static void error(String t_str){
		throw new RuntimeException(t_str);
	}
	public static String replace(String t_str,String t_find,String t_rep){
		return t_str.replace(t_find,t_rep);
	}
	/**
	 * Negative indexes count from the end; both ends are clamped to the string, so an empty range
	 * gives "".
	 */
	public static String slice(String t_str,int t_from,int t_term){
		// Example: slice("crossword",-4,99) makes from 5 and term 9, which gives "word".
		int t_len=t_str.length();
		if(t_from<0){
			t_from=Math.max(t_from+t_len,0);
		}else if(t_from>t_len){
			t_from=t_len;
		}
		if(t_term<0){
			t_term=Math.max(t_term+t_len,0);
		}else if(t_term>t_len){
			t_term=t_len;
		}
		return t_from<t_term ? t_str.substring(t_from,t_term) : "";
	}
	public static String[] split(String t_str,String t_sep){
		// The separator is quoted so it matches literally, and the limit of -1 keeps trailing
		// empty pieces, so "a\n" gives two lines.
		return t_str.split(java.util.regex.Pattern.quote(t_sep),-1);
	}
	public static String fromChars(int[] t_chars){
		char[] t_buf=new char[t_chars.length];
		for(int t_i=0;t_i<t_chars.length;t_i=t_i+1){
			// Each int is cast to a char, which keeps only its low 16 bits.
			t_buf[t_i]=(char)t_chars[t_i];
		}
		return new String(t_buf);
	}
	public static int[] toChars(String t_str){
		int[] t_chars=new int[t_str.length()];
		for(int t_i=0;t_i<t_chars.length;t_i=t_i+1){
			t_chars[t_i]=t_str.charAt(t_i);
		}
		return t_chars;
	}
	public static String[] stringArray(int t_n){
		String[] t_arr=new String[t_n];
		// Slots start as "" rather than null.
		java.util.Arrays.fill(t_arr,"");
		return t_arr;
	}
	public static int arrayLength(Object t_arr){
		// A null array counts as length 0.
		return t_arr!=null ? java.lang.reflect.Array.getLength(t_arr) : 0;
	}
	public static int[] resizeArray(int[] t_arr,int t_len){
		return java.util.Arrays.copyOf(t_arr,t_len);
	}
}
