/*
 * Holds localised strings as static arrays indexed by a language number, as in
 * g_play[bb_data2_Data.g_language] in the title scene; the two-dimensional arrays take a second
 * index. Nothing here assigns them, so each stays null until set.
 */
package com.valritor.crossword;

class bb_textmanager_TextManager extends Object{
	static String[] g_play;
	/**
	 * This is not the language index; the scene reads bb_data2_Data.g_language for that.
	 */
	static String[] g_language;
	static String[] g_languageLabel;
	static String[] g_reset;
	static String[] g_chooseLevel;
	static String[] g_nextLevelUnlocked;
	static String[] g_ok;
	static String[] g_cancelled;
	static String[] g_saleHeader;
	static String[] g_saleText;
	static String[] g_coins;
	static String[] g_rateInvitationStart;
	static String[] g_rateInvitationWithCoins;
	static String[] g_rateInvitationFree;
	static String[] g_rate;
	static String[] g_free;
	static String[] g_remind;
	static String[] g_coinsAdded;
	static String[] g_bonus;
	static String[] g_inAppDisabled;
	static String[] g_install;
	static String[] g_error;
	static String[] g_freeCoins;
	static String[] g_rewardedVideoTextStart;
	static String[] g_rewardedVideoTextMiddle;
	static String[] g_rewardedVideoTextEnd;
	static String[] g_next;
	static String[] g_eraseWarning;
	static String[][] g_helpButtonSmallText;
	static String[][] g_helpButtonBigText;
	static String[] g_regular;
	static String[][] g_iapMsg;
	static String[][] g_bravoText;
	public bb_textmanager_TextManager(){
	}
}
