/*
 * An empty abstract class, declaring no members, state or behavior at all.
 */
package com.valritor.crossword;

abstract class bb_edrawalign_eDrawAlign{
}
