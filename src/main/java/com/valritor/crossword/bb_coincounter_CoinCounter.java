package com.valritor.crossword;

/**
 * The coin icon followed by the balance, in one line of the given height.
 */
class bb_coincounter_CoinCounter extends bb_node2d_Node2d{
	int f_value=0;
	bb_sprite_Sprite f_coin=null;
	bb_label_Label f_label=null;
	public bb_coincounter_CoinCounter g_new(float t_height,int[] t_color){
		super.g_new();
		// Provisional width; m_value sets the real one.
		f_width=t_height;
		f_height=t_height;
		f_coin=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("coin.png",1));
		// The coin is scaled to the counter's height.
		f_coin.m_resizeBy2(t_height/f_coin.m_height(),true,true);
		f_coin.m_setAnchorPoint(0.0f,0.5f);
		m_addChild(f_coin);
		f_label=new bb_label_Label().g_new("0",bb_.bb__boldFont,1.0f,1,false,false,0.0f,0.0f);
		// The label is scaled so its text height matches the counter's height.
		f_label.m_resizeBy2(t_height/f_label.m_height(),true,true);
		f_label.m_setAnchorPoint(1.0f,0.5f);
		f_label.m_setColor2(t_color);
		m_addChild(f_label);
		m_value(0);
		return this;
	}
	/**
	 * The width follows the number, so a right anchor keeps the right edge in place.
	 */
	public void m_value(int t_value){
		f_value=t_value;
		f_label.m_setText(String.valueOf(t_value));
		// Width is 1.25 coin widths plus the label, leaving a quarter-coin gap: coin 40 and label
		// 60 give 110.
		f_width=f_coin.m_width()*1.25f+f_label.m_width();
		f_coin.m_setPosition(0.0f,f_height*0.5f);
		f_label.m_setPosition(f_width,f_height*0.5f);
	}
	public int m_value2(){
		return f_value;
	}
}
