package com.valritor.crossword;

/**
 * Has no fields or methods. The working type is bb_bitmapcharmetrics_BitMapCharMetrics.
 */
class bb_bitmapcharmetrics{
}
