/*
 * Holds a float x and y pair, zero by default, and g_new2 sets both and returns the point for
 * chaining.
 */
package com.valritor.crossword;

class bb_geometry_Point{
	float f_x;
	float f_y;
	public bb_geometry_Point(){
		this.f_x=0.0f;
		this.f_y=0.0f;
	}
	public bb_geometry_Point g_new(){
		return this;
	}
	public bb_geometry_Point g_new2(float t_x,float t_y){
		this.f_x=t_x;
		this.f_y=t_y;
		return this;
	}
}
