/*
 * Draws one image frame as a scene node, scaled to the node's size, optionally tinted and
 * mirrored, with child nodes drawn over it in its local space. m_setSize keeps the image scale
 * factors in step with the node size. m_draw saves the matrix and alpha and restores both
 * afterwards, so siblings are unaffected.
 */
package com.valritor.crossword;

class bb_sprite_Sprite extends bb_node2d_Node2d{
	bb_graphics_Image f__image;
	float f__imgScaleX;
	float f__imgScaleY;
	int f__firstFrame;
	float f__frameDelay;
	boolean f__isLooping;
	boolean f__mustRestoreOriginal;
	boolean f__hasCustomColor;
	float[] f__color;
	boolean f_mirrorX;
	boolean f_mirrorY;
	int f__frameIndex;
	public bb_sprite_Sprite(){
		f__image=null;
		f__imgScaleX=1.0f;
		f__imgScaleY=1.0f;
		f__firstFrame=0;
		f__frameDelay=0.0f;
		f__isLooping=true;
		f__mustRestoreOriginal=false;
		f__hasCustomColor=false;
		f__color=new float[3];
		f_mirrorX=false;
		f_mirrorY=false;
		f__frameIndex=0;
	}
	public void m_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
		super.m_setSize(t_width,t_height,t_scaleChildren,t_repositionChildren);
		if(f__image!=null){
			// Scale is target size over image size: a 64 px wide image set to width 32 gets 0.5,
			// and m_setImage passes the natural size, giving 1.
			f__imgScaleX=t_width/f__image.m_Width();
			f__imgScaleY=t_height/f__image.m_Height();
		}
	}
	public void m_setImage(bb_graphics_Image t_img,boolean t_scaleChildren,boolean t_repositionChildren){
		f__image=t_img;
		m_setSize(t_img.m_Width(),t_img.m_Height(),t_scaleChildren,t_repositionChildren);
	}
	public bb_sprite_Sprite g_new(bb_graphics_Image t_img){
		super.g_new();
		m_setImage(t_img,true,true);
		return this;
	}
	public void m_setFPS(float t_fps){
		// Delay between frames in milliseconds: 25 fps gives 40.
		f__frameDelay=1000.0f/t_fps;
	}
	public bb_sprite_Sprite g_new2(bb_graphics_Image t_img,float t_fps,int t_firstFrame,boolean t_loop,boolean t_restoreOriginal){
		super.g_new();
		m_setImage(t_img,true,true);
		f__firstFrame=t_firstFrame;
		m_setFPS(t_fps);
		f__isLooping=t_loop;
		f__mustRestoreOriginal=t_restoreOriginal;
		return this;
	}
	public bb_sprite_Sprite g_new3(){
		super.g_new();
		return this;
	}
	public void m_setColor(int t_r,int t_g,int t_b){
		f__hasCustomColor=true;
		f__color[0]=t_r;
		f__color[1]=t_g;
		f__color[2]=t_b;
		// Only a visible sprite sets the director's invalidated flag.
		if(m_visible()){
			bb_director.bb_director_invalidated=true;
		}
	}
	public void m_setColor2(int[] t_color){
		m_setColor(t_color[0],t_color[1],t_color[2]);
	}
	public void m_draw(){
		if(!m_visible()){
			return;
		}
		bb_graphics.bb_graphics_PushMatrix();
		float t_oldAlpha=bb_graphics.bb_graphics_GetAlpha();
		bb_graphics.bb_graphics_SetAlpha(m_alpha());
		bb_graphics.bb_graphics_Translate(m_x(),m_y());
		bb_graphics.bb_graphics_Rotate(m_angle());
		if(f_mirrorX || f_mirrorY){
			bb_graphics.bb_graphics_PushMatrix();
			// Mirroring moves to the sprite's centre, applies the reflection there and moves back,
			// so the image flips in place rather than around its anchor.
			float t_dx=m_width()*(.5f-m_anchorX());
			float t_dy=m_height()*(.5f-m_anchorY());
			bb_graphics.bb_graphics_Translate(t_dx,t_dy);
			if(f_mirrorX){
				bb_graphics.bb_graphics_Transform(1.0f,0.0f,0.0f,-1.0f,0.0f,0.0f);
			}
			if(f_mirrorY){
				bb_graphics.bb_graphics_Transform(-1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
			}
			bb_graphics.bb_graphics_Translate(-t_dx,-t_dy);
		}
		// Placing the image handle at the anchor fraction lets the image be drawn at the origin,
		// which is the node's position.
		f__image.m_SetHandle(f__image.m_Width()*m_anchorX(),f__image.m_Height()*m_anchorY());
		if(f__hasCustomColor){
			bb_graphics.bb_graphics_SetColor(f__color[0],f__color[1],f__color[2]);
		}
		bb_graphics.bb_graphics_DrawImage2(f__image,0.0f,0.0f,0.0f,f__imgScaleX,f__imgScaleY,f__frameIndex);
		if(f__hasCustomColor){
			// The colour is reset to white afterwards so that later draws are untinted.
			bb_graphics.bb_graphics_SetColor(255.0f,255.0f,255.0f);
		}
		if(f_mirrorX || f_mirrorY){
			bb_graphics.bb_graphics_PopMatrix();
		}
		// Moves the origin to the node's top-left corner, so children are positioned relative to
		// it.
		bb_graphics.bb_graphics_Translate(-m_width()*m_anchorX(),-m_height()*m_anchorY());
		for(int t_index=0;t_index<f_children.m_Size();t_index=t_index+1){
			bb_node2d_Node2d t_child=f_children.m_Get(t_index);
			t_child.m_draw();
		}
		bb_graphics.bb_graphics_SetAlpha(t_oldAlpha);
		bb_graphics.bb_graphics_PopMatrix();
	}
}
