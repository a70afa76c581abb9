/*
 * A letter tile: an orange button sprite under an upper-cased label, whose background shows its
 * state (blue when purchased, green or red after a check, orange otherwise). sendTo links the tile
 * to a destination Place and starts a move. On arrival, onActionComplete reshapes the tile to fit
 * that place and scales it, and the end of that scale runs the scene's word check. sendHome asks
 * the parent TileArea for a slot, then either animates back, snaps into place, or hides the tile.
 */
package com.valritor.crossword;

class bb_scene_puzzle_Tile extends bb_node2d_Node2d implements bb_action_IActionCallback
{
	bb_sprite_Sprite f_bg=null;
	bb_label_Label f_letter=null;
	/**
	 * Kept so that markStatus(false) can restore blue or orange after a green or red check colour.
	 */
	boolean f_isPurchased=false;
	int f_index=0;
	/**
	 * Set while a move is under way; onActionComplete reads it on arrival and then clears it.
	 */
	bb_scene_puzzle_Place f_target=null;
	bb_scale_ScaleAction f_scaleAction=null;
	
	public bb_scene_puzzle_Tile g_new(float size,String ltr)
	{
		super.g_new();
		m_setSize(size,size,true,true);
		f_bg=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("btn_orange.png",1));
		f_bg.m_setSize(m_width(),m_height(),true,true);
		f_bg.m_setPosition(m_width()*0.5f,m_height()*0.5f);
		m_addChild2(f_bg,1);
		f_letter=(new bb_label_Label()).g_new(ltr.toUpperCase(),bb_.bb__boldFont,1.0f,1,false,false,0.0f,0.0f);
		// Scales the label so that its height becomes 95% of the tile height.
		f_letter.m_resizeBy2(m_height()*0.95f/f_letter.m_height(),true,true);
		f_letter.m_setPosition(m_width()*0.5f,m_height()*0.56f);
		m_addChild2(f_letter,2);
		return this;
	}
	
	public bb_scene_puzzle_Tile g_new2()
	{
		super.g_new();
		return this;
	}
	
	public void m_changeBg(String newImgId)
	{
		f_bg.m_setImage(bb_imagemanager_ImageManager.g_getCached(newImgId,1),true,true);
		f_bg.m_setSize(m_width(),m_height(),true,true);
	}
	
	public void m_markPurchased(boolean on)
	{
		f_isPurchased=on;
		if(on)
		{
			m_changeBg("btn_blue.png");
		}
		else
		{
			m_changeBg("btn_orange.png");
		}
	}
	
	public void m_markStatus(boolean on,boolean correct)
	{
		if(on)
		{
			if(correct)
			{
				m_changeBg("btn_green.png");
			}
			else
			{
				m_changeBg("btn_red.png");
			}
		}
		else
		{
			m_markPurchased(f_isPurchased);
		}
	}
	
	public void m_sendTo(bb_scene_puzzle_Place tgt,float targetX,float targetY)
	{
		tgt.f_tile=this;
		this.f_target=tgt;
		m_setZOrder(1);
		// This tile is the callback, so onActionComplete runs when the move arrives.
		this.m_addAction((new bb_move_MoveToAction()).g_new(this,targetX,targetY,bb_graphics.bb_graphics_DeviceWidth()*2,this));
		this.m_resizeBy2(1.5f,true,true);
	}
	
	public void m_scaleBy(float scaleFactor)
	{
		// One ScaleAction is reused and restarted rather than stacked. Its null callback means it
		// does not trigger the word check.
		if(f_scaleAction!=null){
			this.m_removeAction(f_scaleAction);
			f_scaleAction.m_init6(this,scaleFactor,250,null,23);
		}else{
			f_scaleAction=(new bb_scale_ScaleAction()).g_new(this,scaleFactor,250,null,23);
		}
		this.m_addAction(f_scaleAction);
	}
	
	public void m_sendHome(boolean withAnimation)
	{
		bb_scene_puzzle_TileArea area=null;
		bb_node2d_Node2d p=this.m_parent2();
		area=((p instanceof bb_scene_puzzle_TileArea)?(bb_scene_puzzle_TileArea)p:null);
		this.f_target=area.m_getFreePlace(this);
		if(this.f_target==null){
			bb_node2d_Node2d parent=this.m_parent2();
			((parent instanceof bb_scene_puzzle_TileArea)?(bb_scene_puzzle_TileArea)parent:null).m_addToExtraTiles(this);
		}else{
			if(withAnimation){
				m_sendTo(this.f_target,this.f_target.m_x(),this.f_target.m_y());
			}else{
				this.f_target.f_tile=this;
				m_setSize(this.f_target.m_width(),this.f_target.m_height(),true,true);
				this.m_setPosition(this.f_target.m_x(),this.f_target.m_y());
			}		
		}
		m_markStatus(false,false);
	}
	
	@Override
	public void m_onActionComplete(bb_action_Action act,bb_node2d_Node2d node){
		bb_move_MoveToAction moveAct=null;
		bb_scale_ScaleAction scaleAct=null;
		moveAct=((act instanceof bb_move_MoveToAction)?(bb_move_MoveToAction)act:null);
		if(moveAct!=null){
			m_setZOrder(0);
			// Width takes the target's aspect ratio at the current height, and the scale then
			// reaches the target height. For example, a 60-high tile bound for an 80×100 place
			// first becomes 48×60, then scales by 100/60 to 80×100.
			m_setSize(f_target.m_width()*m_height()/f_target.m_height(),m_height(),true,true);
			m_addAction((new bb_scale_ScaleAction()).g_new(this,f_target.m_height()/m_height(),200,this,0));
			f_target=null;
		}else{
			scaleAct=((act instanceof bb_scale_ScaleAction)?(bb_scale_ScaleAction)act:null);
			if(scaleAct!=null){
				((m_scene() instanceof bb_scene_puzzle_PuzzleScene)?(bb_scene_puzzle_PuzzleScene)m_scene():null).f_wordArea.m_checkWord();
			}		
		}
	}
}
