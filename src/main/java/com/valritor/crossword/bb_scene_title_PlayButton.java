/*
 * Builds a button showing its text as a row of upper-case letter tiles, sized to fit both limits,
 * with gaps of 5% of the tile height.
 */
package com.valritor.crossword;

class bb_scene_title_PlayButton extends bb_node2d_Node2d{
	public bb_scene_title_PlayButton g_new(float t_maxWidth,float t_maxHeight,String t_text){
		super.g_new();
		float t_tileSpacing=0.05f;
		// Largest tile height that fits: "PLAY" in 100 by 40 gives 100/4.15, about 24.1, so the
		// row is exactly 100 wide.
		float t_tileHeight=bb_math.bb_math_Min2(t_maxHeight,t_maxWidth/(t_text.length()*(1.0f+t_tileSpacing)-t_tileSpacing));
		float t_btnWidth=t_text.length()*t_tileHeight+t_tileSpacing*t_tileHeight*(t_text.length()-1);
		m_setSize(t_btnWidth,t_maxHeight,true,true);
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			bb_scene_puzzle_Tile t_tile=(new bb_scene_puzzle_Tile()).g_new(t_tileHeight,bb_std_lang.slice(t_text,t_i,t_i+1).toUpperCase());
			t_tile.m_setPosition(0.5f*t_tileHeight+t_i*(t_tileHeight*(1.0f+t_tileSpacing)),m_height()*0.5f);
			m_addChild(t_tile);
		}
		return this;
	}
	public bb_scene_title_PlayButton g_new2(){
		super.g_new();
		return this;
	}
}
