/*
 * Declares an empty package-private class with no members.
 */
package com.valritor.crossword;

class bb_databuffer {
}
