package com.valritor.crossword;

import java.util.ArrayList;

/**
 * Text in a font at a scale: one line (align 1) or a block of centred lines (align 2). Lines break
 * at "\n" and, with a wrap width above 0, between words. The size follows the text: the widest
 * line by the number of lines (at least one) times the font height, times the scale.
 */
class bb_label_Label extends bb_node2d_Node2d{
	String f_text="";
	bb_bitmapfont_BitmapFont f_font=null;
	float f_scale=1.0f;
	int f_align=1;
	float f_wrapWidth=0.0f;
	String[] f_lines=new String[0];
	int[] f_color={255,255,255};
	/**
	 * The text is laid out last, since wrapping needs the font, scale and wrap width already set.
	 */
	public bb_label_Label g_new(String t_text,bb_bitmapfont_BitmapFont t_font,float t_scale,int t_align,boolean t_b1,boolean t_b2,float t_wrapWidth,float t_f){
		super.g_new();
		f_font=t_font;
		f_scale=t_scale;
		f_align=t_align;
		f_wrapWidth=t_wrapWidth;
		m_setText(t_text);
		return this;
	}
	public String m_text(){
		return f_text;
	}
	/**
	 * Keeps scale and anchor; the size follows the new text.
	 */
	public void m_setText(String t_text){
		f_text=t_text;
		ArrayList<String> t_lines=new ArrayList<String>();
		// split keeps empty parts, so "a\n" gives two lines and "" still gives one empty line.
		for(String t_para:bb_std_lang.split(t_text,"\n")){
			String t_line="";
			for(String t_word:bb_std_lang.split(t_para," ")){
				String t_next=t_line.length()>0 ? t_line+" "+t_word : t_word;
				// Only a line that already holds a word can break, so a single word wider than the
				// wrap width stays on its own line.
				if(f_wrapWidth>0.0f && t_line.length()>0 && f_font.m_GetTxtWidth(t_next)*f_scale>f_wrapWidth){
					t_lines.add(t_line);
					t_next=t_word;
				}
				t_line=t_next;
			}
			t_lines.add(t_line);
		}
		f_lines=t_lines.toArray(new String[0]);
		m_fitSize();
	}
	void m_fitSize(){
		float t_width=0.0f;
		for(String t_line:f_lines){
			t_width=bb_math.bb_math_Max2(t_width,f_font.m_GetTxtWidth(t_line));
		}
		f_width=t_width*f_scale;
		f_height=f_lines.length*f_font.m_GetFontHeight()*f_scale;
		bb_director.bb_director_invalidated=true;
	}
	/**
	 * The height sets the scale; the width follows the text.
	 */
	public void m_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
		if(f_height>0.0f){
			// The ratio carries over to the scale; e.g. a height of 40 set to 20 halves it. A zero
			// height leaves the scale unchanged.
			f_scale*=t_height/f_height;
		}
		m_fitSize();
	}
	public void m_setColor2(int[] t_color){
		f_color=t_color;
		bb_director.bb_director_invalidated=true;
	}
	public void m_draw(){
		if(!f_visible){
			return;
		}
		bb_graphics.bb_graphics_PushMatrix();
		float t_oldAlpha=bb_graphics.bb_graphics_GetAlpha();
		bb_graphics.bb_graphics_SetAlpha(m_alpha());
		bb_graphics.bb_graphics_SetColor(f_color[0],f_color[1],f_color[2]);
		bb_graphics.bb_graphics_Translate(f_x,f_y);
		bb_graphics.bb_graphics_Rotate(f_angle);
		// The anchor shift comes before Scale because width and height already include the scale.
		bb_graphics.bb_graphics_Translate(-f_width*f_anchorX,-f_height*f_anchorY);
		bb_graphics.bb_graphics_Scale(f_scale,f_scale);
		float t_lineHeight=f_font.m_GetFontHeight();
		for(int t_i=0;t_i<f_lines.length;t_i=t_i+1){
			float t_lineX=0.0f;
			if(f_align==2){
				// f_width includes the scale, so dividing by it gives font units, matching the
				// text widths drawn under Scale.
				t_lineX=(f_width/f_scale-f_font.m_GetTxtWidth(f_lines[t_i]))*0.5f;
			}
			f_font.m_DrawText(f_lines[t_i],t_lineX,t_i*t_lineHeight);
		}
		// The colour goes back to white and the alpha to its earlier value, so later drawing is
		// unaffected.
		bb_graphics.bb_graphics_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.bb_graphics_SetAlpha(t_oldAlpha);
		bb_graphics.bb_graphics_PopMatrix();
	}
}
