package com.valritor.crossword;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A font file loaded as a typeface; heights and widths are measured at one fixed pixel size,
 * which a label's scale multiplies.
 */
class bb_bitmapfont_BitmapFont implements bb_fontinterface_Font{
	/**
	 * All measurements are taken at 64 px. A width of 128 drawn at scale 0.5 covers 64 px.
	 */
	static final float g_SIZE=64.0f;
	Typeface f_typeface=null;
	Paint f_paint=new Paint(Paint.ANTI_ALIAS_FLAG);
	public static bb_bitmapfont_BitmapFont g_Load(String t_path,boolean t_dynamicLoad){
		bb_bitmapfont_BitmapFont t_font=new bb_bitmapfont_BitmapFont();
		t_font.f_typeface=Typeface.createFromAsset(MonkeyGame.activity.getAssets(),bb_data.bb_data_FixDataPath(t_path));
		t_font.f_paint.setTypeface(t_font.f_typeface);
		t_font.f_paint.setTextSize(g_SIZE);
		return t_font;
	}
	public int m_GetFontHeight(){
		Paint.FontMetrics t_metrics=f_paint.getFontMetrics();
		// ascent is negative, so the height is the full span above and below the baseline, rounded
		// up to whole pixels.
		return (int)Math.ceil(t_metrics.descent-t_metrics.ascent);
	}
	public float m_GetTxtWidth(String t_text){
		return f_paint.measureText(t_text);
	}
	/**
	 * Draws one line with its top-left corner at (x,y) in the current transform.
	 */
	public void m_DrawText(String t_text,float t_x,float t_y){
		bb_graphics.bb_graphics_renderDevice.DrawText(t_text,f_typeface,g_SIZE,t_x,t_y);
	}
}
