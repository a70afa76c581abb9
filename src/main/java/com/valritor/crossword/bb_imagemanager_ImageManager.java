/*
 * Gives cached images from the shared pool, with names prefixed by images/. It also holds the
 * static colour arrays and the UI palette.
 */
package com.valritor.crossword;

class bb_imagemanager_ImageManager{
	static bb_imagepool_ImagePool g_imagePool;
	static int[] g_COLOR_WHITE;
	static int[] g_COLOR_BLACK;
	static int[] g_COLOR_GREY;
	static int[] g_COLOR_DARK_GREY;
	static int[] g_COLOR_YELLOW;
	static int[] g_COLOR_STICKY_NOTE;
	static int[] g_COLOR_BRIGHTS_ORANGE;
	static int[] g_COLOR_BRIGHTS_RED;
	static int[] g_COLOR_BRIGHTS_GREEN;
	static int[] g_COLOR_BRIGHTS_BLUE;
	static int[] g_COLOR_BRIGHTS_LIGHTBLUE;
	static int[] g_COLOR_BRIGHTS_YELLOW;
	static int[] g_COLOR_DOTS_GREEN;
	static int[] g_COLOR_DOTS_YELLOW;
	static int[][] g_UI_PALETTE;
	/**
	 * For example, coin.png is looked up as images/coin.png, which FixDataPath turns into
	 * monkey/images/coin.png on the first load.
	 */
	public static bb_graphics_Image g_getCached(String t_name,int t_frames){
		return g_imagePool.m_getImage("images/"+t_name,t_frames);
	}
}
