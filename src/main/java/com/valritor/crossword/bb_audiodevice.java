/*
 * Declares an empty class that holds no members.
 */
package com.valritor.crossword;

class bb_audiodevice{
}
