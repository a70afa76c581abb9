/*
 * Assertion helpers: a failed check prints the message and then raises it as an error.
 */
package com.valritor.crossword;

class bb_assert{
	public static void bb_assert_AssertError( String t_str ){
		bb_std_lang.print( t_str );
		bb_std_lang.error( t_str );
	}
	/**
	 * Fails when num is below max; for example, 3 and 5 report the message followed by "3<5".
	 */
	public static void bb_assert_AssertGreaterThanOrEqualInt( int t_num,int t_max,String t_msg ){
		if( t_num<t_max ){
			bb_assert.bb_assert_AssertError( t_msg+" "+String.valueOf( t_num )+"<"+String.valueOf( t_max ) );
		}
	}
}
