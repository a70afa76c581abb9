/*
 * Moves a node under a constant acceleration on each step. It can also clamp the node's speed and
 * position to rectangles, and it reports completion once any clamp has been applied. doStep turns
 * the elapsed milliseconds into seconds, adds acceleration to the node's speed, and then adds that
 * speed to its position. isDone returns true, and calls the callback, once a bound has been hit.
 * Bounds are set after construction through the two setters, which reuse an existing rectangle
 * rather than allocating a new one.
 */
package com.valritor.crossword;

class bb_accelerate_AccelerateAction extends bb_action_Action{
	/**
	 * Latches true once any speed or position value is clamped; only init3 resets it.
	 */
	boolean f_hitBounds;
	boolean f_hasPosBounds;
	boolean f_hasSpeedBounds;
	float f_aX;
	float f_aY;
	bb_action_IActionCallback f_callback;
	bb_geometry_RectF f_speedBounds;
	bb_geometry_RectF f_posBounds;
	public bb_accelerate_AccelerateAction(){
		super();
		this.f_hitBounds=false;
		this.f_hasPosBounds=false;
		this.f_hasSpeedBounds=false;
		this.f_aX=.0f;
		this.f_aY=.0f;
		this.f_callback=null;
		this.f_speedBounds=null;
		this.f_posBounds=null;
	}
	/**
	 * Clears both bounds flags and the hit latch but keeps any rectangles already allocated, so
	 * bounds must be set again after this call to take effect.
	 */
	public void m_init3(float t_aX,float t_aY){
		this.f_hitBounds=false;
		this.f_hasPosBounds=false;
		this.f_hasSpeedBounds=false;
		this.f_aX=t_aX;
		this.f_aY=t_aY;
	}
	public bb_accelerate_AccelerateAction g_new(float t_aX,float t_aY,bb_action_IActionCallback t_callback){
		super.g_new();
		this.m_init3(t_aX,t_aY);
		this.f_callback=t_callback;
		return this;
	}
	public bb_accelerate_AccelerateAction g_new2(){
		super.g_new();
		return this;
	}
	public void m_setSpeedBounds(float t_left,float t_top,float t_right,float t_bottom){
		if(this.f_speedBounds==null){
			this.f_speedBounds=new bb_geometry_RectF().g_new2(t_left,t_top,t_right,t_bottom);
		}else{
			this.f_speedBounds.m_set(t_left,t_top,t_right,t_bottom);
		}
		this.f_hasSpeedBounds=true;
	}
	public void m_setPositionBounds(float t_left,float t_top,float t_right,float t_bottom){
		if(this.f_posBounds==null){
			this.f_posBounds=new bb_geometry_RectF().g_new2(t_left,t_top,t_right,t_bottom);
		}else{
			this.f_posBounds.m_set(t_left,t_top,t_right,t_bottom);
		}
		this.f_hasPosBounds=true;
	}
	public void m_doStep(bb_node2d_Node2d t_node,int t_dt){
		// For example, a dt of 16 ms gives 0.016 s, so an acceleration of 500 adds 8 to the speed
		// this step.
		float t_fdt=t_dt/1000.0f;
		float t_nx=t_node.f_speed.f_x+this.f_aX*t_fdt;
		if(this.f_hasSpeedBounds){
			// The tests use <= and >=, so a value lying exactly on an edge also counts as hitting
			// the bound.
			if(t_nx<=this.f_speedBounds.f_left){
				this.f_hitBounds=true;
				t_nx=this.f_speedBounds.f_left;
			}
			if(t_nx>=this.f_speedBounds.f_right){
				this.f_hitBounds=true;
				t_nx=this.f_speedBounds.f_right;
			}
		}
		t_node.f_speed.f_x=t_nx;
		float t_ny=t_node.f_speed.f_y+this.f_aY*t_fdt;
		if(this.f_hasSpeedBounds){
			if(t_ny<=this.f_speedBounds.f_top){
				this.f_hitBounds=true;
				t_ny=this.f_speedBounds.f_top;
			}
			if(t_ny>=this.f_speedBounds.f_bottom){
				this.f_hitBounds=true;
				t_ny=this.f_speedBounds.f_bottom;
			}
		}
		t_node.f_speed.f_y=t_ny;
		// Position moves by the speed that was just updated and clamped above, not by the speed
		// from before this step.
		t_nx=t_node.m_x()+t_node.f_speed.f_x*t_fdt;
		if(this.f_hasPosBounds){
			if(t_nx<=this.f_posBounds.f_left){
				this.f_hitBounds=true;
				t_nx=this.f_posBounds.f_left;
			}
			if(t_nx>=this.f_posBounds.f_right){
				this.f_hitBounds=true;
				t_nx=this.f_posBounds.f_right;
			}
		}
		t_ny=t_node.m_y()+t_node.f_speed.f_y*t_fdt;
		if(this.f_hasPosBounds){
			if(t_ny<=this.f_posBounds.f_top){
				this.f_hitBounds=true;
				t_ny=this.f_posBounds.f_top;
			}
			if(t_ny>=this.f_posBounds.f_bottom){
				this.f_hitBounds=true;
				t_ny=this.f_posBounds.f_bottom;
			}
		}
		t_node.m_setPosition(t_nx,t_ny);
	}
	/**
	 * The callback fires on every check while the latch is set, not only the first time.
	 */
	public boolean m_isDone(bb_node2d_Node2d t_node,int t_dt){
		if(this.f_hitBounds && this.f_callback!=null){
			this.f_callback.m_onActionComplete(this,t_node);
		}
		return this.f_hitBounds;
	}
}
