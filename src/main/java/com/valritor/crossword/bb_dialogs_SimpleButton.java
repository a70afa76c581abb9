/*
 * Builds a button sprite from a white tile image, sized to the given width and height and tinted
 * with the background color, with a text label centered on it and scaled to fit.
 */
package com.valritor.crossword;

class bb_dialogs_SimpleButton extends bb_sprite_Sprite{
	int f_id=0;
	public bb_dialogs_SimpleButton g_new(float t_width,float t_height,String t_text,bb_bitmapfont_BitmapFont t_font,int[] t_color,int[] t_bgColor){
		super.g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		this.m_setSize(t_width,t_height,true,true);
		this.m_setColor2(t_bgColor);
		bb_label_Label t_lbl=new bb_label_Label().g_new(t_text,t_font,1.0f,1,false,false,0.0f,0.0f);
		// The scale is the smaller of the two fits, so the text fits both ways. For example, a
		// 100x40 button with a 50x20 label gives min(0.6*40/20, 0.9*100/50) = min(1.2, 1.8) = 1.2.
		float t_lblScale=bb_math.bb_math_Min2(0.6f*t_height/t_lbl.m_height(),0.9f*t_width/t_lbl.m_width());
		t_lbl.m_resizeBy2(t_lblScale,true,true);
		t_lbl.m_setPosition(t_width*0.5f,t_height*0.52f);
		t_lbl.m_setColor2(t_color);
		this.m_addChild(t_lbl);
		return this;
	}
	public bb_dialogs_SimpleButton g_new2(){
		super.g_new3();
		return this;
	}
}
