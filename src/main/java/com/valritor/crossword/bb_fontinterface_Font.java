/*
 * An empty interface that declares no methods or constants at all.
 */
package com.valritor.crossword;

interface bb_fontinterface_Font{
}
