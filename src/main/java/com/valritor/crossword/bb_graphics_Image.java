/*
 * Wraps a loaded bitmap with a handle offset, which DrawImage2 subtracts so that the handle lands
 * on the draw point.
 */
package com.valritor.crossword;

import android.graphics.Bitmap;

class bb_graphics_Image{
	static int g_DefaultFlags;
	Bitmap f_surface=null;
	float f_tx=0.0f;
	float f_ty=0.0f;
	public bb_graphics_Image g_new(Bitmap t_surface){
		this.f_surface=t_surface;
		return this;
	}
	public int m_Width(){
		return f_surface.getWidth();
	}
	public int m_Height(){
		return f_surface.getHeight();
	}
	/**
	 * For example, a handle of (width/2, height/2) centres the image on its position.
	 */
	public int m_SetHandle(float t_tx,float t_ty){
		this.f_tx=t_tx;
		this.f_ty=t_ty;
		return 0;
	}
}
