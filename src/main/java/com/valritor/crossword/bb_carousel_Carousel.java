/*
 * Tiles are added end to end inside one content node, and scrolling moves that node. Its offset
 * stays between 0 and the viewport length minus the content length. m_receiveInput steps a touch
 * through f_touching and f_dragging and tracks velocity from the last two samples. On release it
 * either starts a deceleration action or passes the tap to the callback. m_draw clips to the
 * carousel's rectangle and afterwards restores a full-device scissor.
 */
package com.valritor.crossword;

/**
 * A scrolling list of tiles, stacked along one axis and drawn only inside its bounds. A move past
 * bb_director_scrollThreshold is a drag, less is a tap on the tile under the point; after a drag
 * the list glides and slows to a stop, always within its content.
 */
class bb_carousel_Carousel extends bb_node2d_Node2d{
	int f_id=0;
	bb_carousel_ICarouselCallback f_callback=null;
	boolean f_vertical=true;
	bb_node2d_Node2d f_content=null;
	float f_contentLength=0.0f;
	boolean f_touching=false;
	boolean f_dragging=false;
	float f_touchStart=0.0f;
	float f_scrollStart=0.0f;
	float f_lastPos=0.0f;
	int f_lastTime=0;
	/**
	 * Pixels per second along the axis, taken from the last two samples that have different times.
	 */
	float f_velocity=0.0f;
	/**
	 * One action is reused for every glide; a new touch removes it, which stops the motion.
	 */
	bb_accelerate_AccelerateAction f_glide=null;
	public bb_carousel_Carousel g_new(int t_id,bb_carousel_ICarouselCallback t_callback,float t_width,float t_height,boolean t_vertical){
		super.g_new();
		f_id=t_id;
		f_callback=t_callback;
		f_vertical=t_vertical;
		m_setSize(t_width,t_height,true,true);
		f_content=new bb_node2d_Node2d().g_new();
		f_content.m_setAnchorPoint(0.0f,0.0f);
		m_addChild(f_content);
		f_glide=new bb_accelerate_AccelerateAction().g_new2();
		return this;
	}
	float m_along(float t_x,float t_y){
		return f_vertical ? t_y : t_x;
	}
	float m_length(){
		return m_along(m_width(),m_height());
	}
	public void m_addTile(bb_node2d_Node2d t_tile){
		float t_gap=m_along(t_tile.m_width(),t_tile.m_height())*0.1f;
		// The first tile starts at 0 with no gap. For example, with tiles 100 high the second
		// starts at 100+10 = 110 and the content grows to 210.
		float t_start=f_contentLength>0.0f ? f_contentLength+t_gap : 0.0f;
		if(f_vertical){
			// Centres the tile across the axis; the anchor term turns a top-left offset into the
			// tile's anchored position.
			t_tile.m_setPosition((m_width()-t_tile.m_width())*0.5f+t_tile.m_width()*t_tile.m_anchorX(),t_start+t_tile.m_height()*t_tile.m_anchorY());
		}else{
			t_tile.m_setPosition(t_start+t_tile.m_width()*t_tile.m_anchorX(),(m_height()-t_tile.m_height())*0.5f+t_tile.m_height()*t_tile.m_anchorY());
		}
		f_contentLength=t_start+m_along(t_tile.m_width(),t_tile.m_height());
		f_content.m_addChild(t_tile);
	}
	public float m_getScrollPosition(){
		return m_along(f_content.m_x(),f_content.m_y());
	}
	/**
	 * The content's offset, from 0 (its start at the top) down to where its end meets the bottom.
	 */
	public void m_setScrollPosition(float t_position){
		// Min2 keeps the lower bound at 0 when the content is shorter than the viewport, so it
		// cannot scroll. For example, a viewport of 500 with content of 800 gives a range of -300
		// to 0.
		t_position=bb_math.bb_math_Clamp2(t_position,bb_math.bb_math_Min2(0.0f,m_length()-f_contentLength),0.0f);
		f_content.m_setPosition(f_vertical ? 0.0f : t_position,f_vertical ? t_position : 0.0f);
	}
	public boolean m_receiveInput(){
		float t_x=bb_input.bb_input_TouchX(0);
		float t_y=bb_input.bb_input_TouchY(0);
		float t_pos=m_along(t_x,t_y);
		int t_now=bb_app.bb_app_Millisecs();
		// A touch begins only on a new hit inside the bounds; otherwise, with no touch in
		// progress, the method returns false.
		if(bb_input.bb_input_TouchHit(0)!=0 && !f_touching && m_containsPoint(t_x,t_y)){
			f_touching=true;
			f_dragging=false;
			f_touchStart=t_pos;
			f_scrollStart=m_getScrollPosition();
			f_content.m_removeAction(f_glide);
			f_lastPos=t_pos;
			f_lastTime=t_now;
			f_velocity=0.0f;
		}
		if(!f_touching){
			return false;
		}
		// Until the move passes the threshold the list stays still, so a small wobble still counts
		// as a tap.
		if(!f_dragging && Math.abs(t_pos-f_touchStart)>bb_director.bb_director_scrollThreshold){
			f_dragging=true;
		}
		if(f_dragging){
			m_setScrollPosition(f_scrollStart+t_pos-f_touchStart);
			// Samples taken in the same millisecond are skipped so the division never has a zero
			// time.
			if(t_now>f_lastTime){
				f_velocity=(t_pos-f_lastPos)*1000.0f/(t_now-f_lastTime);
				f_lastPos=t_pos;
				f_lastTime=t_now;
			}
		}
		// Release is detected when the finger is no longer down, and the tap test uses the last
		// position read.
		if(bb_input.bb_input_TouchDown(0)==0){
			f_touching=false;
			if(f_dragging){
				m_glide();
			}else{
				for(int t_i=0;t_i<f_content.f_children.m_Size();t_i=t_i+1){
					bb_node2d_Node2d t_tile=f_content.f_children.m_Get(t_i);
					if(t_tile.m_containsPoint(t_x,t_y)){
						f_callback.m_onCarouselTileTap(f_id,t_tile,t_x,t_y);
						break;
					}
				}
			}
		}
		return true;
	}
	/**
	 * Slows the content at a fixed rate until its speed reaches 0 or it meets an end.
	 */
	void m_glide(){
		float t_v=f_velocity;
		// Below 1 pixel per second there is no glide.
		if(Math.abs(t_v)<1.0f){
			return;
		}
		// Acceleration against the motion, of twice the viewport length. For example, a viewport
		// of 400 moving at a positive speed gives -800.
		float t_a=-Math.signum(t_v)*m_length()*2.0f;
		// The speed may fall from v only as far as 0, so slowing down never reverses the motion;
		// the other axis is held between -1 and 1 around 0.
		float t_low=t_v>0.0f ? 0.0f : t_v-1.0f;
		float t_high=t_v>0.0f ? t_v+1.0f : 0.0f;
		// Same range as m_setScrollPosition, so the glide stops at either end of the content.
		float t_min=bb_math.bb_math_Min2(0.0f,m_length()-f_contentLength);
		// The glide starts from the release velocity, set as the content's speed.
		f_content.f_speed.g_new2(f_vertical ? 0.0f : t_v,f_vertical ? t_v : 0.0f);
		if(f_vertical){
			f_glide.m_init3(0.0f,t_a);
			f_glide.m_setSpeedBounds(-1.0f,t_low,1.0f,t_high);
			f_glide.m_setPositionBounds(-1.0f,t_min,1.0f,0.0f);
		}else{
			f_glide.m_init3(t_a,0.0f);
			f_glide.m_setSpeedBounds(t_low,-1.0f,t_high,1.0f);
			f_glide.m_setPositionBounds(t_min,-1.0f,0.0f,1.0f);
		}
		f_content.m_addAction(f_glide);
	}
	public void m_draw(){
		if(!f_visible){
			return;
		}
		bb_geometry_Point t_p=m_toScene(0.0f,0.0f);
		// The scissor works in device pixels, so the local origin is first mapped to scene
		// coordinates.
		bb_graphics.bb_graphics_SetScissor(t_p.f_x,t_p.f_y,m_width(),m_height());
		super.m_draw();
		// Reset after the children draw, so nodes drawn later are not clipped.
		bb_graphics.bb_graphics_SetScissor(0.0f,0.0f,bb_graphics.bb_graphics_DeviceWidth(),bb_graphics.bb_graphics_DeviceHeight());
	}
}
