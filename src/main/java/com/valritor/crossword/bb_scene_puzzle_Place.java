/*
 * A square slot node. When the background flag is set, it adds a dark grey round sprite inset 2
 * units per side, passed to m_addChild2 with argument 1, and a full-size sprite from the same
 * image added with plain m_addChild. g_new2 only runs the base constructor.
 */
package com.valritor.crossword;

class bb_scene_puzzle_Place extends bb_node2d_Node2d{
	boolean f_isLocked = false;
	bb_scene_puzzle_Tile f_tile = null;
	public bb_scene_puzzle_Place g_new(float t_size,boolean t_addBackground){
		super.g_new();
		m_setSize(t_size, t_size, true, true);
		if(t_addBackground){
			bb_sprite_Sprite t_bg = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("button_round_filled.png", 1));
			t_bg.m_setSize(m_width() - 4.0f, m_height() - 4.0f, true, true);
			t_bg.m_setPosition(m_width() * 0.5f, m_height() * 0.5f);
			t_bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
			m_addChild2(t_bg, 1);
			bb_sprite_Sprite t_shadow = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("button_round_filled.png", 1));
			t_shadow.m_setSize(m_width(), m_height(), true, true);
			t_shadow.m_setPosition(m_width() * 0.5f, m_height() * 0.5f);
			m_addChild(t_shadow);
		}
		return this;
	}
	public bb_scene_puzzle_Place g_new2(){
		super.g_new();
		return this;
	}
}
