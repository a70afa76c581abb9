/*
 * One character of a bitmap font: its index and placement in the packed image, its drawing
 * metrics, and an image loaded on first use from a resource name.
 */
package com.valritor.crossword;

class bb_bitmapchar_BitMapChar{
	int f_packedFontIndex;
	bb_drawingpoint_DrawingPoint f_packedPosition;
	bb_drawingpoint_DrawingPoint f_packedSize;
	bb_bitmapcharmetrics_BitMapCharMetrics f_drawingMetrics;
	bb_graphics_Image f_image;
	String f_imageResourceName;
	String f_imageResourceNameBackup;
	public bb_bitmapchar_BitMapChar(){
		super();
		this.f_packedFontIndex=0;
		this.f_packedPosition=(new bb_drawingpoint_DrawingPoint()).g_new();
		this.f_packedSize=(new bb_drawingpoint_DrawingPoint()).g_new();
		this.f_drawingMetrics=(new bb_bitmapcharmetrics_BitMapCharMetrics()).g_new();
		this.f_image=null;
		this.f_imageResourceName="";
		this.f_imageResourceNameBackup="";
	}
	public bb_bitmapchar_BitMapChar g_new(){
		return this;
	}
	public int m_SetImageResourceName(String t_ImageResourceName){
		this.f_imageResourceName=t_ImageResourceName;
		return 0;
	}
	/**
	 * An empty resource name counts as already loaded, which is why loading clears the name and
	 * keeps a copy in the backup.
	 */
	public boolean m_CharImageLoaded(){
		return this.f_image!=null || this.f_imageResourceName.compareTo("")==0;
	}
	public int m_LoadCharImage(){
		if(!this.m_CharImageLoaded()){
			this.f_image=bb_graphics.bb_graphics_LoadImage(this.f_imageResourceName,1,bb_graphics_Image.g_DefaultFlags);
			// Setting the handle to the negated drawing offset draws the glyph shifted by that
			// offset from the draw position.
			this.f_image.m_SetHandle(-this.f_drawingMetrics.f_drawingOffset.f_x,-this.f_drawingMetrics.f_drawingOffset.f_y);
			this.f_imageResourceNameBackup=this.f_imageResourceName;
			this.f_imageResourceName="";
		}
		return 0;
	}
}
