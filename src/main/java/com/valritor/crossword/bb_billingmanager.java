/*
 * Declares an empty class with no fields or methods inside.
 */
package com.valritor.crossword;

class bb_billingmanager{
}
