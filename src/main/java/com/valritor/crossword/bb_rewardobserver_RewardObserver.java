package com.valritor.crossword;

/**
 * Credits coins from an ad reward, saves, reports the reward and forwards the coin count to the
 * active scene. Only three scene types are notified: puzzle, title and level scenes. Other scene
 * types, or no active scene, get only the data update.
 */
class bb_rewardobserver_RewardObserver extends AdColonyNutObserver{
    public bb_rewardobserver_RewardObserver g_new() {
        return this;
    }

    public void onAdReward(String zoneId, int coins) {
        // Language key for the event, with "?" when no language is set.
        String str = "?";
        if (bb_data2_Data.g_language >= 0) {
            str = bb_data2_Data.g_langKey[bb_data2_Data.g_language];
        }
        // Coins are added and saved before the event and the scene notification.
        bb_data2_Data.g_addCoins(coins);
        bb_data2_Data.g_saveData();
        GA2Nut.sendEvent("UA-XXXXXXXX-X", "reward 1", str, "network 1", coins);
        // Each instanceof check below is independent, and at most one of them can match a given
        // scene.
        bb_scene_Scene scene = bb_director.bb_director_activeScene;
        if (scene != null) {
            bb_scene_puzzle_PuzzleScene sceneWithCoins = null;
            if (scene instanceof bb_scene_puzzle_PuzzleScene) {
                sceneWithCoins = (bb_scene_puzzle_PuzzleScene) scene;
            }
            if (sceneWithCoins != null) {
                sceneWithCoins.m_onCoinsReceived(coins);
            }
            bb_scene_title_TitleScene title = null;
            if (scene instanceof bb_scene_title_TitleScene) {
                title = (bb_scene_title_TitleScene) scene;
            }
            if (title != null) {
                title.m_onCoinsReceived(coins);
            }
            bb_scene_levels_LevelScene level = null;
            if (scene instanceof bb_scene_levels_LevelScene) {
                level = (bb_scene_levels_LevelScene) scene;
            }
            if (level != null) {
                level.m_onCoinsReceived(coins);
            }
        }
    }
}
