/*
 * Declares an empty class containing no fields or methods.
 */
package com.valritor.crossword;

class bb_asyncsoundloader{
}
