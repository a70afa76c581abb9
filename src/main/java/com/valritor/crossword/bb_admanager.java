/*
 * Declares an empty class that holds no fields or methods.
 */
package com.valritor.crossword;

class bb_admanager{
}
