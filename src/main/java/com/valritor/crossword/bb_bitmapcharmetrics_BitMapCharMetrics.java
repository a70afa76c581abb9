/*
 * Per-character layout values: a drawing offset and size held as points, plus a drawing width that
 * starts at zero.
 */
package com.valritor.crossword;

class bb_bitmapcharmetrics_BitMapCharMetrics{
	bb_drawingpoint_DrawingPoint f_drawingOffset;
	bb_drawingpoint_DrawingPoint f_drawingSize;
	float f_drawingWidth;
	public bb_bitmapcharmetrics_BitMapCharMetrics(){
		super();
		this.f_drawingOffset=(new bb_drawingpoint_DrawingPoint()).g_new();
		this.f_drawingSize=(new bb_drawingpoint_DrawingPoint()).g_new();
		this.f_drawingWidth=.0f;
	}
	public bb_bitmapcharmetrics_BitMapCharMetrics g_new(){
		return this;
	}
}
