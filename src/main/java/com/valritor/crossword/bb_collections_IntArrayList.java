/*
 * Stores ints as boxed objects, and the int helpers wrap and unwrap them.
 */
package com.valritor.crossword;

class bb_collections_IntArrayList extends bb_collections_AbstractList<bb_boxes_IntObject>{
	public bb_collections_IntArrayList g_new(){
		return this;
	}
	public boolean m_Add5(bb_boxes_IntObject t_o){
		return m_Add(t_o);
	}
	public void m_AddInt(int t_value){
		m_Add(new bb_boxes_IntObject().g_new(t_value));
	}
	/**
	 * Replaces the box rather than changing it, so a box fetched earlier keeps its old value.
	 */
	public void m_SetInt(int t_index,int t_value){
		f_elements.set(t_index,new bb_boxes_IntObject().g_new(t_value));
	}
	public int m_GetInt(int t_index){
		return m_Get(t_index).m_ToInt();
	}
}
