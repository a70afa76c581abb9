/*
 * One easing curve, which bb_tweening calls through its function table by type number.
 */
package com.valritor.crossword;

abstract class bb_tweening_Tweener{
	public abstract float m_Tween(float t_t,float t_b,float t_c,float t_d);
}
