/*
 * One crossword cell: a white background sprite inset 1 unit per side and a bold letter label
 * scaled to the background. m_init4 sets whether the cell holds a letter (a "." means blocked) and
 * shows the letter only when solved. m_setFocus recolours the background.
 */
package com.valritor.crossword;

class bb_scene_puzzle_GridTile extends bb_node2d_Node2d{
	bb_sprite_Sprite f_bg = null;
	bb_label_Label f_letter = null;
	boolean f_isLetter = false;
	boolean f_isSolved = false;
	public bb_scene_puzzle_GridTile g_new(float t_size){
		super.g_new();
		m_setSize(t_size, t_size, true, true);
		f_bg = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png", 1));
		f_bg.m_setSize(m_width() - 2.0f, m_height() - 2.0f, true, true);
		f_bg.m_setPosition(m_width() * 0.5f, m_height() * 0.5f);
		m_addChild(f_bg);
		f_letter = new bb_label_Label().g_new("", bb_.bb__boldFont, 1.0f, 1, false, false, .0f, .0f);
		f_letter.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
		// Scales the label so its height is 95% of the background height.
		f_letter.m_resizeBy2(f_bg.m_height() * 0.95f / f_letter.m_height(), true, true);
		f_letter.m_setPosition(m_width() * 0.5f, m_height() * 0.56f);
		m_addChild(f_letter);
		return this;
	}
	public bb_scene_puzzle_GridTile g_new2(){
		super.g_new();
		return this;
	}
	public void m_setFocus(boolean t_focus){
		if(f_isLetter){
			if(t_focus){
				f_bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_STICKY_NOTE);
			}else{
				f_bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_WHITE);
				// Losing focus wipes any unsolved letter, so shown letters persist only once
				// solved.
				if(!f_isSolved){
					f_letter.m_setText("");
				}
			}
		}
	}
	public void m_init4(String t_letter,boolean t_isSolved){
		f_isLetter = t_letter.compareTo(".") != 0;
		f_bg.m_visible2(f_isLetter);
		f_isSolved = t_isSolved;
		if(f_isSolved){
			f_letter.m_setText(t_letter);
		}else{
			f_letter.m_setText("");
		}
		m_setFocus(false);
	}
}
