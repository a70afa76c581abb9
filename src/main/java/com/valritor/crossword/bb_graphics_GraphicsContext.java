/*
 * Holds the drawing colour and alpha and a 2D affine matrix: the i and j axis vectors plus a
 * translation. A stack saves up to 64 matrices of six floats each in one flat array.
 */
package com.valritor.crossword;

class bb_graphics_GraphicsContext{
	float f_color_r=255.0f;
	float f_color_g=255.0f;
	float f_color_b=255.0f;
	float f_alpha=1.0f;
	float f_ix=1.0f;
	float f_iy=0.0f;
	float f_jx=0.0f;
	float f_jy=1.0f;
	float f_tx=0.0f;
	float f_ty=0.0f;
	float[] f_matrixStack=new float[6*64];
	int f_matrixSp=0;
	public bb_graphics_GraphicsContext g_new(){
		return this;
	}
	public void m_SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		f_ix=t_ix;
		f_iy=t_iy;
		f_jx=t_jx;
		f_jy=t_jy;
		f_tx=t_tx;
		f_ty=t_ty;
	}
	public void m_PushMatrix(){
		float[] t_m={f_ix,f_iy,f_jx,f_jy,f_tx,f_ty};
		System.arraycopy(t_m,0,f_matrixStack,f_matrixSp,6);
		f_matrixSp+=6;
	}
	public void m_PopMatrix(){
		// Each pop must pair with an earlier push; BeginRender sets the pointer back to 0 every
		// frame.
		f_matrixSp-=6;
		float[] t_m=f_matrixStack;
		int t_i=f_matrixSp;
		m_SetMatrix(t_m[t_i],t_m[t_i+1],t_m[t_i+2],t_m[t_i+3],t_m[t_i+4],t_m[t_i+5]);
	}
}
