/*
 * Declares an empty class that has no fields, methods or constructors.
 */
package com.valritor.crossword;

class bb_action{
}
