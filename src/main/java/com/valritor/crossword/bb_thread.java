/*
 * Class with no members besides an empty constructor.
 */
package com.valritor.crossword;

class bb_thread extends Object{


	public bb_thread(){
	}
}
