package com.valritor.crossword;

import java.util.ArrayList;

/**
 * Base of every on-screen object. The position is the anchor point's place in the parent's space,
 * whose origin is the parent's top-left corner; the anchor defaults to the centre. Children draw in
 * rising z order, equal z in the order added.
 */
class bb_node2d_Node2d{
	float f_x=0.0f;
	float f_y=0.0f;
	float f_width=0.0f;
	float f_height=0.0f;
	float f_anchorX=0.5f;
	float f_anchorY=0.5f;
	float f_angle=0.0f;
	float f_alpha=1.0f;
	boolean f_visible=true;
	int f_zOrder=0;
	bb_node2d_Node2d f_parent=null;
	bb_scene_Scene f_scene=null;
	bb_collections_ArrayList4 f_children=new bb_collections_ArrayList4().g_new();
	ArrayList<bb_action_Action> f_actions=new ArrayList<bb_action_Action>();
	bb_geometry_Point f_speed=new bb_geometry_Point().g_new();
	public bb_node2d_Node2d g_new(){
		return this;
	}
	public float m_x(){
		return f_x;
	}
	public float m_y(){
		return f_y;
	}
	public float m_width(){
		return f_width;
	}
	public float m_height(){
		return f_height;
	}
	public float m_anchorX(){
		return f_anchorX;
	}
	public float m_anchorY(){
		return f_anchorY;
	}
	public float m_angle(){
		return f_angle;
	}
	public float m_alpha(){
		return f_alpha;
	}
	public boolean m_visible(){
		return f_visible;
	}
	/**
	 * E.g. x 200, width 100 and anchor 0.5 give a left edge of 150.
	 */
	public float m_left(){
		return f_x-f_width*f_anchorX;
	}
	public float m_right(){
		return m_left()+f_width;
	}
	public float m_top(){
		return f_y-f_height*f_anchorY;
	}
	public float m_bottom(){
		return m_top()+f_height;
	}
	public float m_centerY(){
		return m_top()+f_height*0.5f;
	}
	public bb_node2d_Node2d m_parent2(){
		return f_parent;
	}
	public bb_scene_Scene m_scene(){
		return f_scene;
	}
	public void m_setPosition(float t_x,float t_y){
		f_x=t_x;
		f_y=t_y;
		bb_director.bb_director_invalidated=true;
	}
	public void m_setAnchorPoint(float t_anchorX,float t_anchorY){
		f_anchorX=t_anchorX;
		f_anchorY=t_anchorY;
		bb_director.bb_director_invalidated=true;
	}
	/**
	 * Children's sizes and places follow by the same factors when asked.
	 */
	public void m_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
		// A zero size gives factor 1, so children keep their size and place when growing from
		// nothing.
		float t_fx=f_width>0.0f ? t_width/f_width : 1.0f;
		float t_fy=f_height>0.0f ? t_height/f_height : 1.0f;
		f_width=t_width;
		f_height=t_height;
		for(int t_i=0;t_i<f_children.m_Size();t_i=t_i+1){
			bb_node2d_Node2d t_child=f_children.m_Get(t_i);
			if(t_scaleChildren){
				// Children always scale their own children as well, whatever flags were passed
				// here.
				t_child.m_setSize(t_child.m_width()*t_fx,t_child.m_height()*t_fy,true,true);
			}
			if(t_repositionChildren){
				// Positions scale about this node's top-left corner, which is the origin of the
				// children's space.
				t_child.m_setPosition(t_child.m_x()*t_fx,t_child.m_y()*t_fy);
			}
		}
		bb_director.bb_director_invalidated=true;
	}
	public void m_resizeBy2(float t_factor,boolean t_scaleChildren,boolean t_repositionChildren){
		m_setSize(f_width*t_factor,f_height*t_factor,t_scaleChildren,t_repositionChildren);
	}
	public void m_setAlpha(float t_alpha,boolean t_recursive){
		f_alpha=t_alpha;
		if(t_recursive){
			for(int t_i=0;t_i<f_children.m_Size();t_i=t_i+1){
				// Each descendant gets the same alpha; values are not multiplied down the tree.
				f_children.m_Get(t_i).m_setAlpha(t_alpha,true);
			}
		}
		bb_director.bb_director_invalidated=true;
	}
	public void m_visible2(boolean t_visible){
		f_visible=t_visible;
		bb_director.bb_director_invalidated=true;
	}
	public void m_setScene(bb_scene_Scene t_scene){
		f_scene=t_scene;
		for(int t_i=0;t_i<f_children.m_Size();t_i=t_i+1){
			f_children.m_Get(t_i).m_setScene(t_scene);
		}
	}
	public void m_addChild(bb_node2d_Node2d t_child){
		m_addChild2(t_child,0);
	}
	/**
	 * A node that has a parent moves here; it takes this node's scene.
	 */
	public void m_addChild2(bb_node2d_Node2d t_child,int t_zOrder){
		// Removing first keeps a node in only one child list; re-adding to the same parent
		// re-sorts it.
		if(t_child.f_parent!=null){
			t_child.f_parent.m_removeChild(t_child);
		}
		t_child.f_parent=this;
		t_child.f_zOrder=t_zOrder;
		int t_i=f_children.m_Size();
		// The new child goes after the last one with z at or below its own: with z 0, 1, 1, 3, a
		// new z 1 lands before the 3.
		while(t_i>0 && f_children.m_Get(t_i-1).f_zOrder>t_zOrder){
			t_i-=1;
		}
		f_children.f_elements.add(t_i,t_child);
		// With no scene here, the child keeps whatever scene it had.
		if(f_scene!=null){
			t_child.m_setScene(f_scene);
		}
		bb_director.bb_director_invalidated=true;
	}
	public void m_removeChild(bb_node2d_Node2d t_child){
		if(f_children.m_Remove(t_child)){
			// A node that is not a child of this one is left untouched.
			t_child.f_parent=null;
			bb_director.bb_director_invalidated=true;
		}
	}
	public boolean m_hasChild(bb_node2d_Node2d t_child){
		return f_children.f_elements.contains(t_child);
	}
	public void m_setZOrder(int t_zOrder){
		if(f_parent!=null){
			// Re-adding through the parent moves the node to its new z place, after others of
			// equal z.
			f_parent.m_addChild2(this,t_zOrder);
		}else{
			f_zOrder=t_zOrder;
		}
	}
	public void m_addAction(bb_action_Action t_action){
		// Clearing the flag lets a removed action be added again and stepped.
		t_action.f_isDead=false;
		f_actions.add(t_action);
	}
	public void m_removeAction(bb_action_Action t_action){
		if(f_actions.remove(t_action)){
			t_action.f_isDead=true;
		}
	}
	public boolean m_hasAction(bb_action_Action t_action){
		return f_actions.contains(t_action);
	}
	public void m_removeAllActions(){
		while(!f_actions.isEmpty()){
			// Going through removeAction marks each one dead, so a step in progress skips it.
			m_removeAction(f_actions.get(0));
		}
	}
	/**
	 * Steps each action, removing the ones that are done, then updates the children. Callbacks may
	 * add and remove actions meanwhile: a removed action is not stepped again.
	 */
	public void m_update(int t_dt){
		if(!f_actions.isEmpty()){
			// Stepping a copy lets callbacks change the list; the dead flag skips actions removed
			// during this pass.
			for(bb_action_Action t_action:new ArrayList<bb_action_Action>(f_actions)){
				if(t_action.f_isDead){
					continue;
				}
				t_action.m_doStep(this,t_dt);
				if(t_action.m_isDone(this,t_dt)){
					m_removeAction(t_action);
				}
			}
		}
		// A copy lets children add or remove siblings while they update.
		for(bb_node2d_Node2d t_child:new ArrayList<bb_node2d_Node2d>(f_children.f_elements)){
			t_child.m_update(t_dt);
		}
	}
	/**
	 * Draws the children at this node's transform; children are placed from its top-left corner.
	 */
	public void m_draw(){
		if(!f_visible){
			return;
		}
		bb_graphics.bb_graphics_PushMatrix();
		bb_graphics.bb_graphics_Translate(f_x,f_y);
		bb_graphics.bb_graphics_Rotate(f_angle);
		// Rotating before the anchor shift turns the node about its anchor point.
		bb_graphics.bb_graphics_Translate(-f_width*f_anchorX,-f_height*f_anchorY);
		for(int t_i=0;t_i<f_children.m_Size();t_i=t_i+1){
			f_children.m_Get(t_i).m_draw();
		}
		bb_graphics.bb_graphics_PopMatrix();
	}
	/**
	 * Turns a point of this node's own space (its children's space) into scene space.
	 */
	public bb_geometry_Point m_toScene(float t_x,float t_y){
		// Each node adds its top-left corner in its parent's space; the scene counts as the
		// origin, and its own offset is not added.
		for(bb_node2d_Node2d t_node=this;t_node!=null && t_node!=f_scene;t_node=t_node.f_parent){
			t_x+=t_node.m_left();
			t_y+=t_node.m_top();
		}
		return new bb_geometry_Point().g_new2(t_x,t_y);
	}
	public bb_geometry_Point m_toLocal(float t_x,float t_y){
		bb_geometry_Point t_origin=m_toScene(0.0f,0.0f);
		return new bb_geometry_Point().g_new2(t_x-t_origin.f_x,t_y-t_origin.f_y);
	}
	/**
	 * Takes a point in scene space, such as a touch.
	 */
	public boolean m_containsPoint(float t_x,float t_y){
		// Edges are in the parent's space, so the point moves there first; a node with no parent
		// takes the point as it is.
		if(f_parent!=null){
			bb_geometry_Point t_p=f_parent.m_toLocal(t_x,t_y);
			t_x=t_p.f_x;
			t_y=t_p.f_y;
		}
		// Left and top edges are inside, right and bottom are not, so touching neighbours never
		// both hold a point.
		return t_x>=m_left() && t_x<m_right() && t_y>=m_top() && t_y<m_bottom();
	}
}
