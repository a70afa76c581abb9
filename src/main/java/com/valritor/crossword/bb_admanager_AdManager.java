/*
 * Downloads an ad configuration as JSON and applies its global settings and its per-network,
 * per-language ad switches. It then keeps the list of ad entries and picks the next ad to show.
 * init sends the GET request, and the HTTP handler passes the response body to parseData.
 * parseData marks the manager ready and notifies subscribers only when it finds a readable ads
 * array. The ad accessors read the entry chosen by chooseNextAd and return defaults until a choice
 * has been made. Snooze counts live in shared preferences, keyed by ad id.
 */
package com.valritor.crossword;

class bb_admanager_AdManager{
	String f_dataName;
	bb_admanager_HttpHandler f_httpHandler;
	/**
	 * Indexed as [network][language] and sized 2 by 6; 0 disables, 1 enables and 2 enforces, and
	 * every entry starts at 1.
	 */
	int[][] f_networkAdSwitches;
	bb_collections_ArrayList5 f_subscribers;
	bb_jsondata_JSONObject f_rawAdData;
	bb_collections_ArrayList8 f_ads;
	boolean f_isReady;
	static String g_dataURL;
	bb_jsondata_JSONObject f_nextAd;
	public bb_admanager_AdManager(){
		super();
		this.f_dataName="";
		this.f_httpHandler=null;
		this.f_networkAdSwitches=new int[0][];
		this.f_subscribers=null;
		this.f_rawAdData=null;
		this.f_ads=null;
		this.f_isReady=false;
		this.f_nextAd=null;
	}
	public bb_admanager_AdManager g_new(String t_dataName){
		this.f_dataName=t_dataName;
		this.f_httpHandler=(new bb_admanager_HttpHandler()).g_new(this);
		this.f_networkAdSwitches=bb_utilities_ArrayUtil.g_createArray(2,6);
		for(int t_network=0;t_network<2;t_network=t_network+1){
			for(int t_lang=0;t_lang<6;t_lang=t_lang+1){
				this.f_networkAdSwitches[t_network][t_lang]=1;
			}
		}
		this.f_subscribers=(new bb_collections_ArrayList5()).g_new();
		return this;
	}
	public bb_admanager_AdManager g_new2(){
		return this;
	}
	/**
	 * Needs the handler created by g_new; the request URL is the static base URL followed by the
	 * data name.
	 */
	public void m_init(){
		this.f_httpHandler.sendRequest("GET",g_dataURL+this.f_dataName,"","");
	}
	public void m_addSubscriber(bb_admanager_IAdConfigSubscriber t_subscriber){
		this.f_subscribers.m_Add3(t_subscriber);
	}
	public void m_parseData(String t_dataString){
		// The byte order mark character is removed first, so it never reaches the JSON reader.
		bb_jsondata_JSONDataItem t_dataObj=bb_jsondata_JSONData.g_ReadJSON(bb_std_lang.replace(t_dataString,String.valueOf('\ufeff'),""));
		// A data type of -1 marks a parse failure.
		if(t_dataObj.f_dataType==-1){
			bb_std_lang.print("JSON error parsing ad data");
			return;
		}
		this.f_rawAdData=t_dataObj instanceof bb_jsondata_JSONObject ? (bb_jsondata_JSONObject)t_dataObj : null;
		// For each optional key, the current global value is passed as the default.
		if(this.f_rawAdData.f_values.m_Contains("coinRating")){
			bb_.bb__canUseCoinsForRating=this.f_rawAdData.m_GetItem5("coinRating",bb_.bb__canUseCoinsForRating);
		}
		if(this.f_rawAdData.f_values.m_Contains("adFrequency")){
			bb_.bb__networkAdFrequency=this.f_rawAdData.m_GetItem3("adFrequency",bb_.bb__networkAdFrequency);
		}
		if(this.f_rawAdData.f_values.m_Contains("firstAdIn")){
			bb_.bb__networkAdCountDown=this.f_rawAdData.m_GetItem3("firstAdIn",bb_.bb__networkAdCountDown);
		}
		if(this.f_rawAdData.f_values.m_Contains("adsEnabled")){
			bb_jsondata_JSONDataItem t_adsEnabled=this.f_rawAdData.m_GetItem("adsEnabled");
			bb_jsondata_JSONObject t_switches=t_adsEnabled instanceof bb_jsondata_JSONObject ? (bb_jsondata_JSONObject)t_adsEnabled : null;
			if(t_switches!=null){
				// Each network's value is a digit string with one character per language. For
				// example, "1021" disables language 1 and enforces language 2. Any other
				// character, and any language past the end of the string, leaves that switch
				// unchanged, and only the first six characters are read.
				for(int t_i=0;t_i<2;t_i=t_i+1){
					String t_values=t_switches.m_GetItem2(String.valueOf(t_i),"");
					if(t_values.length()==0){
						continue;
					}
					for(int t_l=0;t_l<bb_math.bb_math_Min(6,t_values.length());t_l=t_l+1){
						if(bb_std_lang.slice(t_values,t_l,t_l+1).compareTo("0")==0){
							this.f_networkAdSwitches[t_i][t_l]=0;
						}
						if(bb_std_lang.slice(t_values,t_l,t_l+1).compareTo("2")==0){
							this.f_networkAdSwitches[t_i][t_l]=2;
						}
					}
				}
			}
		}
		// A multiplier is picked only for a non-negative user group; if that group has no entry,
		// the multiplier is 1.
		if(bb_data2_Data.g_userGroup>=0 && this.f_rawAdData.f_values.m_Contains("coinMultiplier")){
			bb_jsondata_JSONDataItem t_multiplier=this.f_rawAdData.m_GetItem("coinMultiplier");
			bb_jsondata_JSONObject t_multipliers=t_multiplier instanceof bb_jsondata_JSONObject ? (bb_jsondata_JSONObject)t_multiplier : null;
			if(t_multipliers!=null){
				bb_data2_Data.g_coinMultiplier=t_multipliers.m_GetItem3(String.valueOf(bb_data2_Data.g_userGroup),1);
			}
		}
		// Returning here leaves isReady false, so chooseNextAd keeps returning false and
		// subscribers are never told.
		if(!this.f_rawAdData.f_values.m_Contains("ads")){
			bb_std_lang.print("No ad data found");
			return;
		}
		bb_jsondata_JSONDataItem t_adsItem=this.f_rawAdData.m_GetItem("ads");
		bb_jsondata_JSONArray t_ads=t_adsItem instanceof bb_jsondata_JSONArray ? (bb_jsondata_JSONArray)t_adsItem : null;
		if(t_ads==null){
			bb_std_lang.print("Cannot read ad data array");
			return;
		}
		this.f_ads=(new bb_collections_ArrayList8()).g_new();
		bb_list_Enumerator t_enumerator=t_ads.f_values.m_ObjectEnumerator();
		while(t_enumerator.m_HasNext()){
			bb_jsondata_JSONDataItem t_value=t_enumerator.m_NextObject();
			this.f_ads.m_Add6(t_value instanceof bb_jsondata_JSONObject ? (bb_jsondata_JSONObject)t_value : null);
		}
		this.f_isReady=true;
		// Subscribers are notified only after the list has been built and ready has been set.
		for(int t_s=0;t_s<this.f_subscribers.m_Size();t_s=t_s+1){
			this.f_subscribers.m_Get(t_s).m_onAdConfigAvailable();
		}
	}
	public boolean m_isAdNetworkEnabled(int t_networkID,int t_langId){
		return this.f_networkAdSwitches[t_networkID][t_langId]!=0;
	}
	public boolean m_isAdNetworkEnforced(int t_networkID,int t_langId){
		return this.f_networkAdSwitches[t_networkID][t_langId]==2;
	}
	/**
	 * An ad is valid only when its appId and its title and text for the current language are all
	 * non-empty.
	 */
	public boolean m_isValidAd(bb_jsondata_JSONObject t_ad){
		return t_ad.m_GetItem2("appId","").length()!=0 && t_ad.m_GetItem2("title_"+String.valueOf(bb_data2_Data.g_language),"").length()!=0 && t_ad.m_GetItem2("text_"+String.valueOf(bb_data2_Data.g_language),"").length()!=0;
	}
	/**
	 * Picks the valid, unsnoozed ad with the highest priority; because the comparison is strict,
	 * ties keep the earlier ad. An ad with no adId is skipped. A missing priority reads as -1,
	 * which never beats the starting -1, so only ads with a priority of 0 or more can win. A
	 * snoozed ad has its counter lowered by one and is skipped, so a snooze of 5 hides it for five
	 * calls.
	 */
	public boolean m_chooseNextAd(){
		if(!this.f_isReady){
			return false;
		}
		int t_bestPriority=-1;
		int t_bestI=-1;
		boolean t_updated=false;
		for(int t_i=0;t_i<this.f_ads.m_Size();t_i=t_i+1){
			bb_jsondata_JSONObject t_ad=this.f_ads.m_Get(t_i);
			String t_id=t_ad.m_GetItem2("adId","");
			if(t_id.length()==0){
				continue;
			}
			int t_snooze=bb_director.bb_director_sharedPreferences.m_GetItem3(t_id,0);
			if(t_snooze>0){
				bb_director.bb_director_sharedPreferences.m_AddPrim2(t_id,t_snooze-1);
				t_updated=true;
				continue;
			}
			int t_priority=t_ad.m_GetItem3("priority",-1);
			if(t_priority>t_bestPriority && this.m_isValidAd(t_ad)){
				t_bestPriority=t_priority;
				t_bestI=t_i;
			}
		}
		// Preferences are committed once per call, and only when a counter actually changed.
		if(t_updated){
			bb_director.bb_director_sharedPreferences.m_commit();
		}
		if(t_bestI>=0){
			this.f_nextAd=this.f_ads.m_Get(t_bestI);
			return true;
		}
		return false;
	}
	/**
	 * This and the other accessors return an empty string or 0 until an ad has been chosen.
	 */
	public String m_adText(){
		if(this.f_nextAd!=null){
			return this.f_nextAd.m_GetItem2("text_"+String.valueOf(bb_data2_Data.g_language),"");
		}
		return "";
	}
	public int m_adCoins(){
		if(this.f_nextAd!=null){
			return this.f_nextAd.m_GetItem3("reward",0);
		}
		return 0;
	}
	public String m_adTitle(){
		if(this.f_nextAd!=null){
			return this.f_nextAd.m_GetItem2("title_"+String.valueOf(bb_data2_Data.g_language),"");
		}
		return "";
	}
	/**
	 * Snoozes the chosen ad for 1000 choices; an ad with no id is stored under the key "ad_id".
	 */
	public void m_setAdClicked(){
		if(this.f_nextAd!=null){
			bb_director.bb_director_sharedPreferences.m_AddPrim2(this.f_nextAd.m_GetItem2("adId","ad_id"),1000);
			bb_director.bb_director_sharedPreferences.m_commit();
		}
	}
	public String m_appId(){
		if(this.f_nextAd!=null){
			return this.f_nextAd.m_GetItem2("appId","");
		}
		return "";
	}
	/**
	 * Works like setAdClicked but snoozes for only five choices.
	 */
	public void m_snoozeAd(){
		if(this.f_nextAd!=null){
			bb_director.bb_director_sharedPreferences.m_AddPrim2(this.f_nextAd.m_GetItem2("adId","ad_id"),5);
			bb_director.bb_director_sharedPreferences.m_commit();
		}
	}
}
