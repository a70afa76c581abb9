package com.valritor.crossword;

/**
 * The app's settings as one JSON object, kept through the app device's state string.
 */
class bb_preferences_SharedPreferences extends bb_jsondata_JSONObject{
	public static bb_preferences_SharedPreferences g_init(){
		bb_preferences_SharedPreferences t_prefs=new bb_preferences_SharedPreferences();
		t_prefs.g_new();
		bb_jsondata_JSONDataItem t_saved=bb_jsondata_JSONData.g_ReadJSON(bb_app.bb_app_LoadState());
		// Anything else read back, such as the error item of a failed parse, leaves the settings
		// empty.
		if(t_saved instanceof bb_jsondata_JSONObject){
			t_prefs.f_values=((bb_jsondata_JSONObject)t_saved).f_values;
		}
		return t_prefs;
	}
	public void m_commit(){
		// Nothing is kept until commit, which writes the whole object each time.
		bb_app.bb_app_SaveState(m_ToJSONString());
	}
}
