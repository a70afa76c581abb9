package com.valritor.crossword;

import java.util.ArrayList;

/**
 * Shared base of the typed lists; each typed list adds its own g_new and numbered Add.
 */
abstract class bb_collections_AbstractList<T>{
	ArrayList<T> f_elements=new ArrayList<T>();
	public int m_Size(){
		return f_elements.size();
	}
	public T m_Get(int t_index){
		return f_elements.get(t_index);
	}
	/**
	 * GetLast and RemoveLast throw on an empty list.
	 */
	public T m_GetLast(){
		return f_elements.get(f_elements.size()-1);
	}
	public T m_RemoveLast(){
		return f_elements.remove(f_elements.size()-1);
	}
	public T m_RemoveAt(int t_index){
		return f_elements.remove(t_index);
	}
	public boolean m_Add(T t_o){
		return f_elements.add(t_o);
	}
	/**
	 * Removes the first equal element and returns false if there is none.
	 */
	public boolean m_Remove(T t_o){
		return f_elements.remove(t_o);
	}
}
