/*
 * An empty class with no members, carrying no state or behavior.
 */
package com.valritor.crossword;

class bb_edrawalign{
}
