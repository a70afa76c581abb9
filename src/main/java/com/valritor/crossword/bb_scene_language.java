/*
 * Empty class with no members.
 */
package com.valritor.crossword;

class bb_scene_language {
}
