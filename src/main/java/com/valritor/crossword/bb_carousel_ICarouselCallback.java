package com.valritor.crossword;

/**
 * Receives taps from a carousel. The id tells apart carousels that share one callback.
 */
interface bb_carousel_ICarouselCallback{
	/**
	 * Gets the tapped tile and the touch point.
	 */
	public void m_onCarouselTileTap(int t_carouselId,bb_node2d_Node2d t_tile,float t_x,float t_y);
}
