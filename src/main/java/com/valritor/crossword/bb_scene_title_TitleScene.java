/*
 * Builds the title screen and routes its touches. g_new lays out the background, the play, sound
 * and language controls, a reset label with its dialog when allowed, two message dialogs and a
 * hidden free-coins button, then subscribes this scene to the ad manager. m_init, also run from
 * m_onAdConfigAvailable, decides whether to create an ad and reveal the free-coins button.
 * m_receiveInput gives any shown dialog the input first, then checks the buttons. Pressing button
 * 1 of the pre-video dialog starts a 200 ms repeating timer, and its callback shows the ad once
 * AdColonyNut reports it ready.
 */
package com.valritor.crossword;

class bb_scene_title_TitleScene extends bb_scene_Scene implements bb_dialogs_IDialogCallback, bb_action_IActionCallback, bb_admanager_IAdConfigSubscriber{
	bb_scene_title_PlayButton f_playButton;
	bb_scene_title_SoundButton f_soundButton;
	bb_sprite_Sprite f_languageButton;
	bb_label_Label f_resetButton;
	bb_dialogs_ResetDialog f_resetDialog;
	bb_dialogs_MessageDialog f_coinsReceivedDialog;
	bb_dialogs_MessageDialog f_preVideoDialog;
	bb_sprite_Sprite f_freeCoinsButton;
	boolean f_isAdCreated;
	bb_timer_TimerAction f_adColonyTimer;
	public bb_scene_title_TitleScene(){
		super();
		f_playButton=null;
		f_soundButton=null;
		f_languageButton=null;
		f_resetButton=null;
		f_resetDialog=null;
		f_coinsReceivedDialog=null;
		f_preVideoDialog=null;
		f_freeCoinsButton=null;
		f_isAdCreated=false;
		f_adColonyTimer=null;
	}
	public bb_scene_title_TitleScene g_new(){
		super.g_new();
		// Reset controls are built only when every level is unlocked, which is why m_receiveInput
		// null-checks f_resetButton and f_resetDialog.
		boolean t_showReset=bb_data2_Data.g_allLevelsUnlocked();
		bb_sprite_Sprite t_bg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg.png",1));
		t_bg.m_setPosition(m_width()*.5f,m_height()*.5f);
		// Scales by the larger ratio so the background covers the whole scene: a 400x400 image in
		// an 800x480 scene gets max(2, 1.2)=2 and becomes 800x800.
		t_bg.m_resizeBy2(bb_math.bb_math_Max2(m_width()/t_bg.m_width(),m_height()/t_bg.m_height()),true,true);
		m_addChild(t_bg);
		float t_pbHeight=m_height()*.1f;
		// Width is six button heights, capped at 80% of scene width: an 800x480 scene gives height
		// 48 and min(288, 640)=288.
		f_playButton=new bb_scene_title_PlayButton().g_new(bb_math.bb_math_Min2(t_pbHeight*6.0f,m_width()*.8f),t_pbHeight,bb_textmanager_TextManager.g_play[bb_data2_Data.g_language]);
		f_playButton.m_setPosition(m_width()*.5f,m_height()*.35f);
		m_addChild(f_playButton);
		f_soundButton=new bb_scene_title_SoundButton().g_new(t_pbHeight*.75f,t_pbHeight*.75f,bb_imagemanager_ImageManager.g_COLOR_WHITE);
		f_soundButton.m_setPosition(m_width()*.5f,m_height()*.55f);
		m_addChild(f_soundButton);
		f_languageButton=new bb_sprite_Sprite().g_new(bb_graphics.bb_graphics_LoadImage("images/globe.png",1,bb_graphics_Image.g_DefaultFlags));
		f_languageButton.m_setSize(m_height()*.08f,m_height()*.08f,true,true);
		f_languageButton.m_setPosition(m_width()*.5f,m_height()*.67f);
		m_addChild(f_languageButton);
		bb_label_Label t_languageLabel=new bb_label_Label().g_new(bb_textmanager_TextManager.g_languageLabel[bb_data2_Data.g_language].toLowerCase(),bb_.bb__thinFont,1.0f,1,false,false,0.0f,0.0f);
		// Scales the label to 55% of the globe's height and hangs it from its top centre at the
		// globe's bottom edge.
		t_languageLabel.m_resizeBy2((f_languageButton.m_height()*.55f)/t_languageLabel.m_height(),true,true);
		t_languageLabel.m_setAnchorPoint(.5f,0.0f);
		t_languageLabel.m_setPosition(f_languageButton.m_x(),f_languageButton.m_bottom());
		m_addChild(t_languageLabel);
		if(t_showReset){
			f_resetButton=new bb_label_Label().g_new(bb_textmanager_TextManager.g_reset[bb_data2_Data.g_language],bb_.bb__boldFont,1.0f,1,false,false,0.0f,0.0f);
			f_resetButton.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_RED);
			f_resetButton.m_resizeBy2((m_height()*.04f)/f_resetButton.m_height(),true,true);
			f_resetButton.m_setPosition(m_width()*.5f,m_height()*.92f);
			m_addChild(f_resetButton);
			f_resetDialog=new bb_dialogs_ResetDialog().g_new(m_width(),m_height(),this);
			m_addChild(f_resetDialog);
		}
		// Passing this scene to the dialogs routes their button presses back to
		// m_onDialogButtonPressed.
		f_coinsReceivedDialog=new bb_dialogs_MessageDialog().g_new(m_width(),m_height(),this);
		f_coinsReceivedDialog.m_setAnchorPoint(0.0f,0.0f);
		m_addChild2(f_coinsReceivedDialog,23);
		f_coinsReceivedDialog.m_setButtonVisibility(0,0);
		f_preVideoDialog=new bb_dialogs_MessageDialog().g_new(m_width(),m_height(),this);
		f_preVideoDialog.m_setAnchorPoint(0.0f,0.0f);
		m_addChild2(f_preVideoDialog,22);
		f_freeCoinsButton=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("circle_filled.png",1));
		f_freeCoinsButton.m_setSize(m_height()*.25f,m_height()*.25f,true,true);
		f_freeCoinsButton.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_LIGHTBLUE);
		f_freeCoinsButton.m_setAlpha(.75f,true);
		// The label scale is 20% of the circle's height over the font height, so the text is about
		// that tall, and its width argument is 75% of the circle's width.
		bb_label_Label t_btnLabel=new bb_label_Label().g_new(bb_textmanager_TextManager.g_freeCoins[bb_data2_Data.g_language],bb_.bb__thinFont,(f_freeCoinsButton.m_height()*.2f)/bb_.bb__thinFont.m_GetFontHeight(),2,false,false,f_freeCoinsButton.m_width()*.75f,0.0f);
		t_btnLabel.m_setPosition(f_freeCoinsButton.m_width()*.5f,f_freeCoinsButton.m_height()*.7f);
		f_freeCoinsButton.m_addChild(t_btnLabel);
		f_freeCoinsButton.m_setPosition(m_width()*.5f,0.0f);
		m_addChild(f_freeCoinsButton);
		// Stays hidden unless m_init's ad conditions hold.
		f_freeCoinsButton.m_visible2(false);
		bb_.bb__adManager.m_addSubscriber(this);
		return this;
	}
	/**
	 * Puts the quantity and the localised suffix into the coins dialog, then shows it: 50 gives
	 * "50 " followed by the coinsAdded text.
	 */
	public void m_onCoinsReceived(int t_quantity){
		f_coinsReceivedDialog.f_msgText.m_setText(String.valueOf(t_quantity)+" "+bb_textmanager_TextManager.g_coinsAdded[bb_data2_Data.g_language]);
		f_coinsReceivedDialog.m_show(true);
	}
	public void m_init(){
		// Qualifies a non-paying user when network 1 is enabled for the language, coins are under
		// 60 and the shop has been seen, or any user when the network is enforced; 59 coins
		// qualifies, 60 does not.
		if((!bb_.bb__isPayingUser && bb_.bb__adManager.m_isAdNetworkEnabled(1,bb_data2_Data.g_language) && bb_data2_Data.g_getCoinCount()<60 && bb_.bb__hasSeenShop) || bb_.bb__adManager.m_isAdNetworkEnforced(1,bb_data2_Data.g_language)){
			AdColonyNut.createAd(AdColonyNut.getZoneId(0));
			f_isAdCreated=true;
			f_freeCoinsButton.m_visible2(true);
		}
	}
	public void m_onAdConfigAvailable(){
		m_init();
	}
	public boolean m_receiveInput(){
		// Stays true when a dialog handled the input or an early return fires, takes a shown
		// dialog's own result, and becomes false once the scene has handled the frame itself.
		boolean t_continue=true;
		// Dialogs are checked in a fixed order (coins, pre-video, reset), and only the first shown
		// one gets input, which keeps the buttons beneath from reacting.
		if(f_coinsReceivedDialog!=null && f_coinsReceivedDialog.f_shown){
			t_continue=f_coinsReceivedDialog.m_receiveInput();
		}else if(f_preVideoDialog!=null && f_preVideoDialog.f_shown){
			t_continue=f_preVideoDialog.m_receiveInput();
		}else if(f_resetDialog!=null && f_resetDialog.f_shown){
			t_continue=f_resetDialog.m_receiveInput();
		}else if(bb_input.bb_input_KeyHit(27)!=0 || bb_input.bb_input_JoyHit(6,0)!=0){
			bb_director.bb_director_activity.m_exitApp();
		}else{
			if(bb_input.bb_input_TouchHit(0)!=0){
				if(f_playButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
					bb_director.bb_director_soundManager.m_playSound(0,-1);
					bb_director.bb_director_replaceScene(new bb_scene_levels_LevelScene().g_new(),true,true);
					return t_continue;
				}
				// The sound button does its own hit test; a true result ends handling for this
				// touch.
				if(f_soundButton.m_receiveInput()){
					return t_continue;
				}
				// Reset has no return, so the language and free-coins checks below still run for
				// the same touch.
				if(f_resetButton!=null && f_resetButton.m_visible() && f_resetButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
					bb_director.bb_director_soundManager.m_playSound(0,-1);
					f_resetDialog.m_show(true);
				}
				if(f_languageButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
					bb_director.bb_director_soundManager.m_playSound(0,-1);
					bb_director.bb_director_replaceScene(new bb_scene_language_LanguageScene().g_new(),true,true);
					return t_continue;
				}
				if(f_freeCoinsButton!=null && f_freeCoinsButton.m_visible() && f_freeCoinsButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
					bb_director.bb_director_soundManager.m_playSound(0,-1);
					// Creates the ad again when m_onActionComplete has cleared the flag after a
					// show, or when m_init never created one.
					if(!f_isAdCreated){
						AdColonyNut.createAd(AdColonyNut.getZoneId(0));
						f_isAdCreated=true;
					}
					int t_rewardAmount=AdColonyNut.getRewardAmount(AdColonyNut.getZoneId(0));
					String t_msgText=bb_textmanager_TextManager.g_rewardedVideoTextStart[bb_data2_Data.g_language];
					// A zero reward puts the middle text in place of a number; 25 gives the start
					// text, "25 ", the coins word, then the end text.
					if(t_rewardAmount==0){
						t_msgText=t_msgText+bb_textmanager_TextManager.g_rewardedVideoTextMiddle[bb_data2_Data.g_language]+bb_textmanager_TextManager.g_rewardedVideoTextEnd[bb_data2_Data.g_language];
					}else{
						t_msgText=t_msgText+String.valueOf(t_rewardAmount)+" "+bb_textmanager_TextManager.g_coins[bb_data2_Data.g_language]+bb_textmanager_TextManager.g_rewardedVideoTextEnd[bb_data2_Data.g_language];
					}
					f_preVideoDialog.f_msgText.m_setText(t_msgText);
					f_preVideoDialog.m_show(true);
				}
			}
			t_continue=false;
		}
		return t_continue;
	}
	public void m_onDialogButtonPressed(bb_node2d_Node2d t_dialog,int t_index){
		if(t_dialog==f_resetDialog){
			// Only index 2 erases the save data, and the reset label is then hidden so it can't be
			// pressed again.
			if(t_index==2){
				bb_data2_Data.g_eraseData();
				f_resetButton.m_visible2(false);
			}
		}else if(t_dialog==f_preVideoDialog){
			// The previous poll timer is removed before a new 200 ms repeating timer, with this
			// scene as receiver, is added.
			if(t_index==1){
				m_removeAction(f_adColonyTimer);
				f_adColonyTimer=new bb_timer_TimerAction().g_new(200,0,this,true);
				m_addAction(f_adColonyTimer);
			}
		}
	}
	public void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_node2d){
		// Runs on every timer tick. While the ad isn't ready nothing happens and the timer keeps
		// repeating; once it is ready the timer is removed, f_isAdCreated is cleared so the next
		// press creates a new ad, and the ad is shown.
		String t_zoneId=AdColonyNut.getZoneId(0);
		if(AdColonyNut.isAdReady(t_zoneId)){
			m_removeAction(t_action);
			f_isAdCreated=false;
			AdColonyNut.showAd(t_zoneId);
		}
	}
}
