/*
 * Starts the game once the view has its size. It loads the saved data and gives a first-time user
 * a random group, which it saves at once. It then creates the sound, ad, billing, reward and
 * analytics services and keeps them in bb_'s statics before it opens a scene. With no saved
 * language the language scene comes first; otherwise the language set is loaded and the title
 * scene opens. Suspend, resume and destroy reach the superclass first and the services after it.
 */
package com.valritor.crossword;

/**
 * The game's start: loads the saved data, creates and hands on every service, and opens the first
 * scene.
 */
class bb__GameActivity extends bb_director_MainActivity{
	public bb__GameActivity g_new(){
		super.g_new();
		return this;
	}
	public int m_OnCreate(){
		super.m_OnCreate();
		bb_data2_Data.g_loadData();
		// A negative group means none has been saved yet.
		if(bb_data2_Data.g_userGroup<0){
			bb_data2_Data.g_assignRandomGroup();
			bb_data2_Data.g_saveData();
		}
		bb_.bb__isPayingUser=bb_director.bb_director_sharedPreferences.m_GetItem5("hadIAP",false);
		bb_director.bb_director_soundManager.m_loadSound(0,"sounds/click.wav",0);
		bb_director.bb_director_soundManager.m_loadSound(1,"sounds/bravo.wav",1);
		bb_.bb__adManager=new bb_admanager_AdManager().g_new("crossword.json");
		bb_.bb__adManager.m_init();
		bb_.bb__purchaseObserver=new bb_purchaseobserver_PurchaseObserver().g_new();
		bb_.bb__billingManager=new BillingManager();
		bb_.bb__billingManager.init("");
		// Every product id from the data is registered as consumable before the observer is
		// attached.
		bb_.bb__billingManager.setAsConsumable(bb_data2_Data.g_getAllSkus());
		bb_.bb__billingManager.setObserver(bb_.bb__purchaseObserver);
		AdColonyNut.init("version:1.0,store:google","app_crossword",new String[]{"vz_free_coins"});
		AdColonyNut.setObserver(new bb_rewardobserver_RewardObserver().g_new());
		GoogleAdsNut.init("interstitial_crossword");
		GA2Nut.startSession("UA-XXXXXXXX-X");
		GA2Nut.setDispatchPeriod(30);
		if(bb_data2_Data.g_language<0){
			bb_director.bb_director_replaceScene(new bb_scene_language_LanguageScene().g_new(),true,true);
		}else{
			// Loaded here only when a language is already saved; the language-scene path skips it.
			m_loadLanguageSet();
			bb_director.bb_director_replaceScene(new bb_scene_title_TitleScene().g_new(),true,true);
		}
		return 0;
	}
	/**
	 * Loads what depends on the language: the puzzle order and the fonts.
	 */
	public void m_loadLanguageSet(){
		bb_data2_Data.g_setOrder();
		bb_.bb__boldFont=bb_bitmapfont_BitmapFont.g_Load("fonts/bold.txt",false);
		bb_.bb__thinFont=bb_bitmapfont_BitmapFont.g_Load("fonts/thin.txt",false);
	}
	public int m_OnSuspend(){
		super.m_OnSuspend();
		AdColonyNut.pause();
		GA2Nut.dispatch();
		return 0;
	}
	public int m_OnResume(){
		super.m_OnResume();
		AdColonyNut.resume();
		return 0;
	}
	public int m_OnDestroy(){
		super.m_OnDestroy();
		bb_.bb__billingManager.destroy();
		return 0;
	}
}
