package com.valritor.crossword;

/**
 * Easing functions: t is the elapsed time, b the start value, c the change and d the duration.
 */
class bb_tweening{
	static boolean bb_tweening_initialized;
	static bb_tweening_Tweener[] bb_tweening_TweenFunc;
	static float bb_tweening_Bounce;
	static float bb_tweening_Power;
	static float bb_tweening_Amplitude;
	public static float bb_tweening_Tweening(int t_type,float t_t,float t_b,float t_c,float t_d){
		// The functions are made on first use; the array must already exist with room for index
		// 23.
		if(!bb_tweening_initialized){
			// 0: linear.
			bb_tweening_TweenFunc[0]=new bb_tweening_Tweener(){
				public float m_Tween(float t,float b,float c,float d){
					return c*t/d+b;
				}
			};
			// 23: back ease-out, which passes the target by the Bounce overshoot and settles on it.
			bb_tweening_TweenFunc[23]=new bb_tweening_Tweener(){
				public float m_Tween(float t,float b,float c,float d){
					float s=bb_tweening_Bounce;
					// t runs from -1 to 0 over the tween, so the result starts at b and ends at
					// b+c.
					t=t/d-1.0f;
					return c*(t*t*((s+1.0f)*t+s)+1.0f)+b;
				}
			};
			bb_tweening_initialized=true;
		}
		// t_type indexes the table directly.
		return bb_tweening_TweenFunc[t_type].m_Tween(t_t,t_b,t_c,t_d);
	}
}
