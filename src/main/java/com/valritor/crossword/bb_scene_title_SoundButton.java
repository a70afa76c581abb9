/*
 * Shows a green button sprite with a sound-on or sound-off icon matching the director's sound
 * manager. A tap on it plays sound 0, flips the sound setting and swaps the icon. The icon is
 * tinted with the given colour, centred, and kept at 65% of the button height.
 */
package com.valritor.crossword;

class bb_scene_title_SoundButton extends bb_sprite_Sprite implements bb_scene_IUserInputReceiver{
	bb_sprite_Sprite f_icon=null;
	public bb_scene_title_SoundButton g_new(float t_width,float t_height,int[] t_color){
		super.g_new(bb_imagemanager_ImageManager.g_getCached("btn_green.png",1));
		m_setSize(t_width,t_height,true,true);
		bb_graphics_Image t_img;
		if(bb_director.bb_director_soundManager.m_soundEnabled2()){
			t_img=bb_imagemanager_ImageManager.g_getCached("sound_on.png",1);
		}else{
			t_img=bb_imagemanager_ImageManager.g_getCached("sound_off.png",1);
		}
		f_icon=(new bb_sprite_Sprite()).g_new(t_img);
		f_icon.m_setColor2(t_color);
		// Scales by a factor so the icon height becomes 65% of t_height whatever the image size.
		f_icon.m_resizeBy2(0.65f*t_height/f_icon.m_height(),true,true);
		f_icon.m_setPosition(t_width*0.5f,t_height*0.5f);
		m_addChild(f_icon);
		return this;
	}
	public bb_scene_title_SoundButton g_new2(){
		super.g_new3();
		return this;
	}
	public void m_setSoundImage(){
		if(bb_director.bb_director_soundManager.m_soundEnabled2()){
			f_icon.m_setImage(bb_imagemanager_ImageManager.g_getCached("sound_on.png",1),true,true);
		}else{
			f_icon.m_setImage(bb_imagemanager_ImageManager.g_getCached("sound_off.png",1),true,true);
		}
		// The new image may differ in size, so the icon is rescaled to 65% of the button height
		// again.
		f_icon.m_resizeBy2(m_height()*0.65f/f_icon.m_height(),true,true);
	}
	@Override
	public boolean m_receiveInput(){
		if(m_visible() && bb_input.bb_input_TouchHit(0)!=0 && m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
			bb_director.bb_director_soundManager.m_playSound(0,-1);
			// The icon is refreshed right after the toggle so it shows the new state.
			bb_director.bb_director_soundManager.m_soundEnabled(!bb_director.bb_director_soundManager.m_soundEnabled2());
			m_setSoundImage();
			return true;
		}
		return false;
	}
}
