/*
 * Holds the float edges of a rectangle, all zero by default. set and g_new2 store the four edges
 * exactly as given, with no check that left is below right or top below bottom.
 */
package com.valritor.crossword;

class bb_geometry_RectF{
	float f_left;
	float f_top;
	float f_right;
	float f_bottom;
	public bb_geometry_RectF(){
		this.f_left=0.0f;
		this.f_top=0.0f;
		this.f_right=0.0f;
		this.f_bottom=0.0f;
	}
	public bb_geometry_RectF g_new(){
		return this;
	}
	public int m_set(float t_left,float t_top,float t_right,float t_bottom){
		this.f_left=t_left;
		this.f_top=t_top;
		this.f_right=t_right;
		this.f_bottom=t_bottom;
		return 0;
	}
	public bb_geometry_RectF g_new2(float t_left,float t_top,float t_right,float t_bottom){
		this.m_set(t_left,t_top,t_right,t_bottom);
		return this;
	}
}
