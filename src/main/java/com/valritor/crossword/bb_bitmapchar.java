/*
 * Declares an empty class that has no fields or methods.
 */
package com.valritor.crossword;

class bb_bitmapchar{
}
