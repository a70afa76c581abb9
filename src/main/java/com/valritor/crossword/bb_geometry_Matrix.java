/*
 * Holds a 2D affine transform as basis vectors i and j plus a translation t, starting as the
 * identity. transform multiplies the current matrix by the given one on the right, so translate,
 * rotate and scale act in the local space built by earlier calls. transformX and transformY map a
 * point through the matrix and truncate the result to an int.
 */
package com.valritor.crossword;

class bb_geometry_Matrix{
	float f__ix;
	float f__iy;
	float f__jx;
	float f__jy;
	float f__tx;
	float f__ty;
	public bb_geometry_Matrix(){
		this.f__ix=1.0f;
		this.f__iy=.0f;
		this.f__jx=.0f;
		this.f__jy=1.0f;
		this.f__tx=.0f;
		this.f__ty=.0f;
	}
	public int m_setMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		this.f__ix=t_ix;
		this.f__iy=t_iy;
		this.f__jx=t_jx;
		this.f__jy=t_jy;
		this.f__tx=t_tx;
		this.f__ty=t_ty;
		return 0;
	}
	/**
	 * The array must hold at least six values, in the order ix, iy, jx, jy, tx, ty.
	 */
	public int m_setMatrix2(float[] t_m){
		this.m_setMatrix(t_m[0],t_m[1],t_m[2],t_m[3],t_m[4],t_m[5]);
		return 0;
	}
	public int m_setIdentity(){
		this.m_setMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		return 0;
	}
	public bb_geometry_Matrix g_new(){
		this.m_setIdentity();
		return this;
	}
	public bb_geometry_Matrix g_new2(float[] t_m){
		this.m_setMatrix(t_m[0],t_m[1],t_m[2],t_m[3],t_m[4],t_m[5]);
		return this;
	}
	public bb_geometry_Matrix g_new3(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		this.m_setMatrix(t_ix,t_iy,t_jx,t_jy,t_tx,t_ty);
		return this;
	}
	public int m_transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		// New basis vectors are this matrix applied to the argument's vectors, and the new
		// translation also adds the old one. For example, scale(2,2) then translate(5,0) gives tx
		// = 2*5 = 10.
		float t_ix2=this.f__ix*t_ix+this.f__jx*t_iy;
		float t_iy2=this.f__iy*t_ix+this.f__jy*t_iy;
		float t_jx2=this.f__ix*t_jx+this.f__jx*t_jy;
		float t_jy2=this.f__iy*t_jx+this.f__jy*t_jy;
		float t_tx2=this.f__ix*t_tx+this.f__jx*t_ty+this.f__tx;
		float t_ty2=this.f__iy*t_tx+this.f__jy*t_ty+this.f__ty;
		this.m_setMatrix(t_ix2,t_iy2,t_jx2,t_jy2,t_tx2,t_ty2);
		return 0;
	}
	public int m_translate(float t_x,float t_y){
		this.m_transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
		return 0;
	}
	public int m_rotate(float t_angle){
		// The angle is in degrees, converted through D2R. From the identity, a 90-degree rotation
		// maps the point (1,0) to (0,-1).
		this.m_transform((float)Math.cos((bb_std_lang.D2R*t_angle)),-(float)Math.sin((bb_std_lang.D2R*t_angle)),(float)Math.sin((bb_std_lang.D2R*t_angle)),(float)Math.cos((bb_std_lang.D2R*t_angle)),0.0f,0.0f);
		return 0;
	}
	public int m_scale(float t_x,float t_y){
		this.m_transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
		return 0;
	}
	public int m_transformX(float t_x,float t_y){
		// The cast truncates toward zero, so 2.7 gives 2 and -2.7 gives -2.
		return (int)(this.f__ix*t_x+this.f__jx*t_y+this.f__tx);
	}
	public int m_transformY(float t_x,float t_y){
		return (int)(this.f__iy*t_x+this.f__jy*t_y+this.f__ty);
	}
}
