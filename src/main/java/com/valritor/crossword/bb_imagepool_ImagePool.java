/*
 * Caches images in a HashMap keyed by path.
 */
package com.valritor.crossword;

import java.util.HashMap;

/**
 * Images by name, each loaded once.
 */
class bb_imagepool_ImagePool{
	HashMap<String,bb_graphics_Image> f_images=new HashMap<String,bb_graphics_Image>();
	public bb_imagepool_ImagePool g_new(){
		return this;
	}
	/**
	 * The first request loads the image through LoadImage and stores it. Later requests for the
	 * same path get that same image, whatever frame count they pass.
	 */
	public bb_graphics_Image m_getImage(String t_path,int t_frames){
		bb_graphics_Image t_image=f_images.get(t_path);
		if(t_image==null){
			t_image=bb_graphics.bb_graphics_LoadImage(t_path,t_frames,bb_graphics_Image.g_DefaultFlags);
			f_images.put(t_path,t_image);
		}
		return t_image;
	}
}
