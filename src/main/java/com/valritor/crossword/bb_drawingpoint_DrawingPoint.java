/*
 * Holds a float x and y, both zero, and g_new only returns this.
 */
package com.valritor.crossword;

class bb_drawingpoint_DrawingPoint{
	float f_x=.0f;
	float f_y=.0f;
	public bb_drawingpoint_DrawingPoint g_new(){
		return this;
	}
}
