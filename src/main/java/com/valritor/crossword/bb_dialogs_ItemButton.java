/*
 * Lays out one list row: a palette-coloured dot at the left, a bold title with an optional thin
 * subtitle beneath it, and a yellow price right-aligned at the row's right edge. The price either
 * gets a coin icon to its left or, without one, is shrunk to fit the space after the title.
 * m_setPrice later replaces the price text and re-seats the coin.
 */
package com.valritor.crossword;

class bb_dialogs_ItemButton extends bb_node2d_Node2d
{
	bb_label_Label f_priceLbl=null;
	/**
	 * Stays null when the row is built without a coin.
	 */
	bb_sprite_Sprite f_coin=null;
	public void m_setPrice(String t_price)
	{
		// After the text changes, the coin moves to the new left edge of the price, 3% of the
		// label height above its centre, as placed in g_new.
		f_priceLbl.m_setText(t_price);
		if(f_coin!=null)
		{
			f_coin.m_setPosition(f_priceLbl.m_left(),f_priceLbl.m_y()-f_priceLbl.m_height()*0.03f);
		}
	}
	public bb_dialogs_ItemButton g_new(float t_width,float t_height,int t_id,String t_bigText,String t_smallText,String t_price,boolean t_showCoin)
	{
		super.g_new();
		m_setSize(t_width,t_height,true,true);
		bb_sprite_Sprite t_dot=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("circle_filled.png",1));
		t_dot.m_resizeBy2((t_height*0.8f)/t_dot.m_height(),true,true);
		// The id wraps around the palette; with a palette of 6 entries, id 8 takes entry 2.
		t_dot.m_setColor2(bb_imagemanager_ImageManager.g_UI_PALETTE[t_id%bb_std_lang.arrayLength(bb_imagemanager_ImageManager.g_UI_PALETTE)]);
		t_dot.m_setAnchorPoint(0.0f,0.5f);
		t_dot.m_setPosition(0.0f,t_height*0.5f);
		m_addChild(t_dot);
		bb_label_Label t_lbl=(new bb_label_Label()).g_new(t_bigText,bb_.bb__boldFont,1.0f,1,false,false,0.0f,0.0f);
		t_lbl.m_resizeBy2((t_height*0.55f)/t_lbl.m_height(),true,true);
		t_lbl.m_setAnchorPoint(0.0f,0.5f);
		// Leaves a gap of half the title height after the dot.
		t_lbl.m_setPosition(t_dot.m_right()+t_lbl.m_height()*0.5f,t_height*0.5f);
		m_addChild(t_lbl);
		if(t_smallText.length()>0)
		{
			bb_label_Label t_smallLbl=(new bb_label_Label()).g_new(t_smallText,bb_.bb__thinFont,1.0f,1,false,false,0.0f,0.0f);
			// The subtitle is 85% of the title's height, and the two labels then sit at 38% and
			// 75% of the row height instead of sharing the centre.
			t_smallLbl.m_resizeBy2((t_lbl.m_height()*0.85f)/t_smallLbl.m_height(),true,true);
			t_smallLbl.m_setAnchorPoint(0.0f,0.5f);
			t_smallLbl.m_setPosition(t_lbl.m_x(),t_height*0.75f);
			t_lbl.m_setPosition(t_lbl.m_x(),t_height*0.38f);
			m_addChild(t_smallLbl);
		}
		f_priceLbl=(new bb_label_Label()).g_new(t_price,bb_.bb__boldFont,1.0f,1,false,false,0.0f,0.0f);
		f_priceLbl.m_resizeBy2((t_height*0.55f)/f_priceLbl.m_height(),true,true);
		f_priceLbl.m_setAnchorPoint(1.0f,0.5f);
		f_priceLbl.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DOTS_YELLOW);
		f_priceLbl.m_setPosition(t_width,t_height*0.5f);
		m_addChild(f_priceLbl);
		if(t_showCoin)
		{
			f_coin=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("coin.png",1));
			f_coin.m_resizeBy2((f_priceLbl.m_height()*0.75f)/f_coin.m_height(),true,true);
			f_coin.m_setAnchorPoint(1.0f,0.5f);
			f_coin.m_setPosition(f_priceLbl.m_left(),f_priceLbl.m_y()-f_priceLbl.m_height()*0.03f);
			m_addChild(f_coin);
		}else{
			// For width 640 with the title ending at 300, the price may be at most 306 wide, so a
			// 400-wide price is scaled by 0.765.
			float t_maxLblWidth=(t_width-t_lbl.m_right())*0.9f;
			if(f_priceLbl.m_width()>t_maxLblWidth)
			{
				f_priceLbl.m_resizeBy2(t_maxLblWidth/f_priceLbl.m_width(),true,true);
			}
		}
		return this;
	}
	public bb_dialogs_ItemButton g_new2()
	{
		super.g_new();
		return this;
	}
}
