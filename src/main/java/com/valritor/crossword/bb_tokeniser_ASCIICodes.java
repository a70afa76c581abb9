/*
 * Empty class whose only member is a no-argument constructor.
 */
package com.valritor.crossword;

class bb_tokeniser_ASCIICodes extends Object{


	public bb_tokeniser_ASCIICodes(){
	}
}
