/*
 * Provides an overlay node with a fading background, a message label and a button list that
 * subclasses extend. Index 0 is the back arrow and index 1 the OK button, and a parallel list of
 * 1/0 flags decides which buttons appear. m_show starts a background fade; on completion
 * m_onActionComplete calls m_finalizeAppearance, which either reveals the text and flagged buttons
 * or hides the whole node. m_receiveInput turns escape, joystick button 6 or a touch on a visible
 * button into a callback with that button's index.
 */
package com.valritor.crossword;

class bb_dialogs_MessageDialog extends bb_node2d_Node2d implements bb_action_IActionCallback,bb_scene_IUserInputReceiver
{
	bb_sprite_Sprite f_bg=null;
	bb_label_Label f_msgText=null;
	/**
	 * Touch hit testing and callback results use positions in this list, so extra buttons are
	 * appended after the first two.
	 */
	bb_collections_ArrayList4 f_buttons=null;
	/**
	 * Holds one flag per entry of the button list at the same index; 1 means show.
	 */
	bb_collections_IntArrayList f_btnVisibility=null;
	boolean f_shown=false;
	/**
	 * Fraction of the dialog height at which m_arrangeButtons places the OK button.
	 */
	float f_buttonsY=0.8f;
	bb_dialogs_IDialogCallback f_callback=null;
	/**
	 * When false, a touch on buttons 2 and up leaves the dialog open.
	 */
	boolean f_autoHide=true;
	public bb_dialogs_MessageDialog g_new(float t_width,float t_height,bb_dialogs_IDialogCallback t_callback)
	{
		super.g_new();
		m_setSize(t_width,t_height,true,true);
		m_setAnchorPoint(0.0f,0.0f);
		f_bg=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_black.png",1));
		f_bg.m_setAnchorPoint(0.0f,0.0f);
		f_bg.m_setSize(t_width,t_height,true,true);
		m_addChild(f_bg);
		f_msgText=(new bb_label_Label()).g_new(" ",bb_.bb__thinFont,(t_height*0.07f)/bb_.bb__thinFont.m_GetFontHeight(),2,false,false,t_width*0.9f,0.0f);
		f_msgText.m_setPosition(t_width*0.5f,t_height*0.4f);
		m_addChild(f_msgText);
		bb_sprite_Sprite t_okButton=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("circle_filled.png",1));
		// Takes the smaller of the two fits: for 400x1000 and a 100-pixel circle, min(1.5, 1.0)
		// gives 1.0, so the width limits it.
		t_okButton.m_resizeBy2(bb_math.bb_math_Min2((t_height*0.15f)/t_okButton.m_height(),(t_width*0.25f)/t_okButton.m_width()),true,true);
		t_okButton.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DOTS_GREEN);
		bb_label_Label t_okLabel=(new bb_label_Label()).g_new(bb_textmanager_TextManager.g_ok[bb_data2_Data.g_language],bb_.bb__boldFont,1.0f,1,false,false,0.0f,0.0f);
		t_okLabel.m_resizeBy2((t_okButton.m_height()*0.5f)/t_okLabel.m_height(),true,true);
		t_okLabel.m_setPosition(t_okButton.m_width()*0.5f,t_okButton.m_height()*0.53f);
		t_okButton.m_addChild(t_okLabel);
		m_addChild(t_okButton);
		bb_node2d_Node2d t_backButton=(new bb_node2d_Node2d()).g_new();
		t_backButton.m_setSize(t_height*0.08f,t_height*0.08f,true,true);
		t_backButton.m_setAnchorPoint(0.0f,0.0f);
		bb_sprite_Sprite t_back=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("arrow.png",1));
		t_back.m_resizeBy2((t_backButton.m_height()*0.5f)/t_back.m_height(),true,true);
		t_back.m_setPosition(t_backButton.m_width()*0.45f,t_backButton.m_height()*0.5f);
		t_backButton.m_addChild(t_back);
		m_addChild(t_backButton);
		f_buttons=(new bb_collections_ArrayList4()).g_new();
		f_buttons.m_Add2(t_backButton);
		f_buttons.m_Add2(t_okButton);
		f_btnVisibility=(new bb_collections_IntArrayList()).g_new();
		f_btnVisibility.m_AddInt(1);
		f_btnVisibility.m_AddInt(1);
		m_arrangeButtons();
		f_callback=t_callback;
		// Starts hidden, and because no fade was running the node is made invisible at once.
		m_show(false);
		return this;
	}
	public bb_dialogs_MessageDialog g_new2()
	{
		super.g_new();
		return this;
	}
	public void m_setButtonVisibility(int t_id,int t_on)
	{
		f_btnVisibility.m_SetInt(t_id,t_on);
		m_arrangeButtons();
	}
	public void m_arrangeButtons()
	{
		for(int t_i=0;t_i<f_buttons.m_Size();t_i=t_i+1){
			// Buttons show only while the dialog is shown, so flag changes on a closed dialog take
			// effect at the next reveal.
			f_buttons.m_Get(t_i).m_visible2(f_shown && f_btnVisibility.m_GetInt(t_i)==1);
		}
		f_buttons.m_Get(1).m_setPosition(m_width()*0.5f,m_height()*f_buttonsY);
	}
	public boolean m_receiveInput(){
		boolean result=true;
		do{
			if(bb_input.bb_input_KeyHit(27)!=0 || bb_input.bb_input_JoyHit(6,0)!=0)
			{
				m_show(false);
				f_callback.m_onDialogButtonPressed(this,0);
				break;
			}
			if(bb_input.bb_input_TouchHit(0)!=0)
			{
				for(int t_i=0;t_i<f_buttons.m_Size();t_i=t_i+1){
					bb_node2d_Node2d t_btn=f_buttons.m_Get(t_i);
					if(t_btn.m_visible() && t_btn.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0)))
					{
						bb_director.bb_director_soundManager.m_playSound(0,-1);
						// Back and OK always close the dialog; other buttons close it only when
						// auto-hide is on.
						if(f_autoHide || t_i<=1)
						{
							m_show(false);
						}
						f_callback.m_onDialogButtonPressed(this,t_i);
						return result;
					}
				}
			}
			// Reached only when no input was handled, so the caller gets false.
			result=false;
		}while(false);
		return result;
	}
	public void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_node2d){
		if(t_action instanceof bb_fade_FadeAction)
		{
			m_finalizeAppearance();
		}
	}
	public void m_finalizeAppearance()
	{
		if(f_shown)
		{
			f_msgText.m_visible2(true);
			for(int t_i=0;t_i<f_buttons.m_Size();t_i=t_i+1){
				f_buttons.m_Get(t_i).m_visible2(f_btnVisibility.m_Get(t_i).m_ToInt()==1);
			}
		}else{
			m_visible2(false);
		}
	}
	public void m_show(boolean t_on)
	{
		// Finishing the interrupted fade first settles visibility for the previous state before
		// the new state is set.
		f_bg.m_removeAllActions();
		m_finalizeAppearance();
		f_shown=t_on;
		if(!t_on)
		{
			this.f_msgText.m_visible2(false);
			for(int t_i=0;t_i<f_buttons.m_Size();t_i=t_i+1){
				f_buttons.m_Get(t_i).m_visible2(false);
			}
			this.f_bg.m_setAlpha(0.92f,true);
			f_bg.m_addAction((new bb_fade_FadeAction()).g_new(f_bg,0.0f,0.2f,this));
		}else{
			m_visible2(true);
			f_bg.m_setAlpha(0.0f,true);
			f_bg.m_addAction((new bb_fade_FadeAction()).g_new(f_bg,0.92f,0.2f,this));
		}
	}
}
