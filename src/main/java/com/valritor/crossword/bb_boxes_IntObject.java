/*
 * Boxes an int so that the typed object lists can store it.
 */
package com.valritor.crossword;

class bb_boxes_IntObject{
	int f_value=0;
	public bb_boxes_IntObject g_new(int t_value){
		this.f_value=t_value;
		return this;
	}
	public int m_ToInt(){
		return f_value;
	}
}
