/*
 * Handles the result of an in-app purchase. On success it credits the product's coins, marks the
 * user as paying, saves, reports two analytics events and notifies an active puzzle scene. On
 * failure it only tells an active puzzle scene, with a localized title and message. The puzzle
 * scene is looked up once at the start and used on both paths, so no other scene type is notified.
 */
package com.valritor.crossword;

class bb_purchaseobserver_PurchaseObserver extends BillingObserver{
    public bb_purchaseobserver_PurchaseObserver g_new() {
        return this;
    }

    public void onPurchaseResult(int responseCode, String productId, int quantity, String signedData) {
        // Stays null unless the active scene is a puzzle scene; every scene callback below is
        // skipped in that case.
        bb_scene_puzzle_PuzzleScene puzzleScene = null;
        if (bb_director.bb_director_activeScene != null && (bb_director.bb_director_activeScene instanceof bb_scene_puzzle_PuzzleScene)) {
            puzzleScene = (bb_scene_puzzle_PuzzleScene) bb_director.bb_director_activeScene;
        }
        // Falls back to "?" when no language is set, which is a negative g_language.
        String langKey = "?";
        if (bb_data2_Data.g_language >= 0) {
            langKey = bb_data2_Data.g_langKey[bb_data2_Data.g_language];
        }
        // A response code of 0 is the success path; any other code is treated as a failure.
        if (responseCode == 0) {
            int coinCount = bb_data2_Data.g_getSkuCoins(productId);
            // The price is rounded before it is passed as the numeric value of the analytics
            // events.
            int price = bb_utilities.bb_utilities_round(bb_data2_Data.g_getSkuPrice(productId));
            bb_data2_Data.g_addCoins(coinCount);
            bb_director.bb_director_sharedPreferences.m_AddPrim("hadIAP", true);
            bb_.bb__isPayingUser = true;
            // Coins, the persisted hadIAP flag and the paying-user flag are all set before this
            // save, so the purchase is stored before any event is sent or the scene is told.
            bb_data2_Data.g_saveData();
            if (puzzleScene != null) {
                GA2Nut.sendEvent("UA-XXXXXXXX-X", "purchase 1", langKey, "level " + String.valueOf(puzzleScene.f_level), price);
            } else {
                GA2Nut.sendEvent("UA-XXXXXXXX-X", "purchase 1", langKey, "level ?", price);
            }
            // A second event groups the purchase by the user's group number and carries the same
            // rounded price.
            GA2Nut.sendEvent("UA-XXXXXXXX-X", "purchase 1 by group", "group " + String.valueOf(bb_data2_Data.g_userGroup), langKey, price);
            if (puzzleScene != null) {
                puzzleScene.m_onPurchaseSuccess(productId, coinCount, signedData);
            }
        } else if (puzzleScene != null) {
            // Codes 1 and 3 pass false as the last argument and use the cancelled title. Every
            // other code uses the error title and passes true. g_iapMsg is indexed directly by
            // responseCode, so each language's row must have an entry for every code that reaches
            // this point.
            if (responseCode == 3 || responseCode == 1) {
                puzzleScene.m_onPurchaseFailure(bb_textmanager_TextManager.g_cancelled[bb_data2_Data.g_language], bb_textmanager_TextManager.g_iapMsg[bb_data2_Data.g_language][responseCode], false);
            } else {
                puzzleScene.m_onPurchaseFailure(bb_textmanager_TextManager.g_error[bb_data2_Data.g_language], bb_textmanager_TextManager.g_iapMsg[bb_data2_Data.g_language][responseCode], true);
            }
        }
    }
}
