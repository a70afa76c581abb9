/*
 * Empty class with no members.
 */
package com.valritor.crossword;

class bb_rewardobserver {
}
