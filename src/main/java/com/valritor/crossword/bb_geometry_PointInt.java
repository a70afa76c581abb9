/*
 * Holds an int x and y pair, zero by default, and g_new2 sets both and returns the point for
 * chaining.
 */
package com.valritor.crossword;

class bb_geometry_PointInt{
	int f_x;
	int f_y;
	public bb_geometry_PointInt(){
		this.f_x=0;
		this.f_y=0;
	}
	public bb_geometry_PointInt g_new(){
		return this;
	}
	public bb_geometry_PointInt g_new2(int t_x,int t_y){
		this.f_x=t_x;
		this.f_y=t_y;
		return this;
	}
}
