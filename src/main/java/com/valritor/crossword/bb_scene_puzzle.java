/*
 * Empty class with no fields or methods.
 */
package com.valritor.crossword;

class bb_scene_puzzle{

}
