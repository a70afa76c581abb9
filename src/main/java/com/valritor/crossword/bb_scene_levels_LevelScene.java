/*
 * Level selection screen. It draws a header bar with a title and a back button, then a scrolling
 * carousel with one tile per level, scrolled to bring the first available level into view. Tapping
 * an unlocked tile's puzzle starts that puzzle in a new puzzle scene. A modal dialog shows coins
 * received from outside, and while it is shown it takes all input. The back key, joystick back and
 * the back button all return to the title scene.
 */
package com.valritor.crossword;

class bb_scene_levels_LevelScene extends bb_scene_Scene implements bb_carousel_ICarouselCallback, bb_dialogs_IDialogCallback {
    /**
     * Created in g_new, so callers of m_onCoinsReceived rely on construction having finished.
     */
    bb_dialogs_MessageDialog f_coinsReceivedDialog = null;
    bb_node2d_Node2d f_backButton = null;
    bb_carousel_Carousel f_levelList = null;

    /**
     * Dialog button presses are ignored here. The dialog is created with its buttons hidden.
     */
    public void m_onDialogButtonPressed(bb_node2d_Node2d node2d, int i) {
    }

    public void m_onCoinsReceived(int count) {
        // The message is the coin count followed by the localized "coins added" text for the
        // current language.
        this.f_coinsReceivedDialog.f_msgText.m_setText(String.valueOf(count) + " " + bb_textmanager_TextManager.g_coinsAdded[bb_data2_Data.g_language]);
        this.f_coinsReceivedDialog.m_show(true);
    }

    /**
     * Carousel callback. The x and y coordinates passed in are given to the tile to find which of
     * its puzzles was hit.
     */
    public void m_onCarouselTileTap(int cid, bb_node2d_Node2d node2d, float x, float y) {
        bb_scene_levels_LevelTileWithDots tile = null;
        if (node2d instanceof bb_scene_levels_LevelTileWithDots) {
            tile = (bb_scene_levels_LevelTileWithDots) node2d;
        }
        // Taps on a locked tile do nothing.
        if (!tile.f_isLocked) {
            int puzzleIndex = tile.m_getPuzzleIndexAt(x, y);
            // A negative index means the tap did not land on any puzzle of the tile.
            if (puzzleIndex >= 0) {
                bb_scene_puzzle_PuzzleScene puzzleScene = new bb_scene_puzzle_PuzzleScene().g_new();
                // A status above 0 marks a puzzle that has been played before, so it is started as
                // a restart.
                boolean restart = bb_data2_Data.g_getPuzzleStatus2(tile.f_index, puzzleIndex) > 0;
                if (restart) {
                    // On a restart the event label is "language:level" with an "r" suffix. The
                    // new-start branch sends the same label without the suffix and the same coin
                    // count. Both branches then call m_initWith the same way.
                    GA2Nut.sendEvent("UA-XXXXXXXX-X", "start", "market 1", bb_textmanager_TextManager.g_language[bb_data2_Data.g_language] + ":" + tile.f_index + "r", bb_data2_Data.g_getCoinCount());
                    puzzleScene.m_initWith(tile.f_index, puzzleIndex, restart);
                } else {
                    GA2Nut.sendEvent("UA-XXXXXXXX-X", "start", "market 1", bb_textmanager_TextManager.g_language[bb_data2_Data.g_language] + ":" + tile.f_index, bb_data2_Data.g_getCoinCount());
                    puzzleScene.m_initWith(tile.f_index, puzzleIndex, restart);
                }
                bb_director.bb_director_soundManager.m_playSound(0, -1);
                bb_director.bb_director_replaceScene(puzzleScene, true, true);
            }
        }
    }

    /**
     * Brings a tile into view only if its bottom edge is below the scene. The scroll moves by
     * exactly the overflow, so a tile already visible leaves the scroll unchanged.
     */
    public void m_scrollToTile(bb_node2d_Node2d node2d) {
        bb_geometry_Point p = node2d.m_toScene(node2d.m_left(), node2d.m_bottom());
        if (p.f_y > m_height()) {
            // For example, with the tile's bottom at y 1500 in a 1280-high scene, the scroll
            // position drops by 220.
            this.f_levelList.m_setScrollPosition(this.f_levelList.m_getScrollPosition() - (p.f_y - m_height()));
        }
    }

    public bb_scene_levels_LevelScene g_new() {
        super.g_new();
        bb_sprite_Sprite bg = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg.png", 1));
        bg.m_setPosition(m_width() * 0.5f, m_height() * 0.5f);
        bg.m_resizeBy2(bb_math.bb_math_Max2(m_width() / bg.m_width(), m_height() / bg.m_height()), true, true);
        m_addChild(bg);
        bb_sprite_Sprite headerBg = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_black.png", 1));
        // The header is 8.25% of the scene height, for example about 106 pixels on a 1280-high
        // screen, and is anchored at the top-left corner.
        headerBg.m_setSize(m_width(), m_height() * 0.0825f, true, true);
        headerBg.m_setAnchorPoint(0.0f, 0.0f);
        // The header is added at z 2.
        m_addChild2(headerBg, 2);
        bb_label_Label label = new bb_label_Label().g_new(bb_textmanager_TextManager.g_chooseLevel[bb_data2_Data.g_language].toLowerCase(), bb_.bb__thinFont, 1.0f, 1, false, false, 0.0f, 0.0f);
        // Scales the title so its height is 70% of the header height.
        label.m_resizeBy2((headerBg.m_height() * 0.7f) / label.m_height(), true, true);
        label.m_setPosition(headerBg.m_width() * 0.5f, headerBg.m_height() * 0.5f);
        headerBg.m_addChild(label);
        this.f_backButton = new bb_node2d_Node2d().g_new();
        // The back button is a square the size of the header height. Its arrow is 35% of that
        // height, set slightly left of center.
        this.f_backButton.m_setSize(headerBg.m_height(), headerBg.m_height(), true, true);
        this.f_backButton.m_setAnchorPoint(0.0f, 0.0f);
        bb_sprite_Sprite arrow = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("arrow.png", 1));
        arrow.m_resizeBy2((this.f_backButton.m_height() * 0.35f) / arrow.m_height(), true, true);
        arrow.m_setPosition(this.f_backButton.m_width() * 0.45f, this.f_backButton.m_height() * 0.5f);
        this.f_backButton.m_addChild(arrow);
        m_addChild(this.f_backButton);
        headerBg.m_addChild(this.f_backButton);
        // The carousel is 85% of the scene width. Its height is what remains below the header
        // after leaving 25% of the header height as a margin.
        this.f_levelList = new bb_carousel_Carousel().g_new(0, this, m_width() * 0.85f, (m_height() - (headerBg.m_bottom() * 1.25f)), true);
        this.f_levelList.m_setAnchorPoint(0.5f, 0.0f);
        // Anchored at top center and placed 12% of the header height below the header, so its
        // bottom leaves a small gap above the screen edge.
        this.f_levelList.m_setPosition(m_width() * 0.5f, headerBg.m_bottom() * 1.12f);
        m_addChild(this.f_levelList);
        // Once this is set to a level index, no later tile is checked for scrolling.
        int firstAvailListIndex = -1;
        bb_scene_levels_LevelTileWithDots tile = null;
        for (int i = 0; i < bb_data2_Data.g_getLevelCount(); i++) {
            // Each tile is as wide as the carousel and 12% of the scene height tall.
            tile = new bb_scene_levels_LevelTileWithDots().g_new(i, this.f_levelList.m_width(), m_height() * 0.12f);
            this.f_levelList.m_addTile(tile);
            if (firstAvailListIndex < 0) {
                // The first level whose status is 0 is scrolled into view and ends the search.
                if (bb_data2_Data.g_getLevelStatus(i) == 0) {
                    firstAvailListIndex = i;
                    // The scroll is applied right after the tile is added, so only tiles up to
                    // this one exist at that point.
                    m_scrollToTile(tile);
                } else if (i == bb_data2_Data.g_getLevelCount() - 1 && bb_data2_Data.g_getDoneCount(i) < bb_data2_Data.g_getPuzzleCount(i)) {
                    m_scrollToTile(tile);
                }
            }
        }
        this.f_coinsReceivedDialog = new bb_dialogs_MessageDialog().g_new(m_width(), m_height(), this);
        this.f_coinsReceivedDialog.m_setAnchorPoint(0.0f, 0.0f);
        // The dialog is added last, at z 23, and covers the whole scene.
        m_addChild2(this.f_coinsReceivedDialog, 23);
        // Hides both dialog buttons, so the dialog shows only the message.
        this.f_coinsReceivedDialog.m_setButtonVisibility(0, 0);
        return this;
    }

    public boolean m_receiveInput() {
        // While the dialog is shown it takes all input, and its result is returned as is.
        if (this.f_coinsReceivedDialog != null && this.f_coinsReceivedDialog.f_shown) {
            return this.f_coinsReceivedDialog.m_receiveInput();
        } else if (bb_input.bb_input_KeyHit(27) != 0 || bb_input.bb_input_JoyHit(6, 0) != 0) {
            m_exitScene2();
            return true;
        } else if (this.f_levelList.m_receiveInput()) {
            return true;
        } else {
            // A back-button tap leaves the scene but still falls through to return false.
            if (bb_input.bb_input_TouchHit(0) != 0 && this.f_backButton.m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0))) {
                bb_director.bb_director_soundManager.m_playSound(0, -1);
                m_exitScene2();
            }
        }
        return false;
    }

    public void m_exitScene2() {
        // Leaves by replacing this scene with a new title scene.
        bb_director.bb_director_replaceScene(new bb_scene_title_TitleScene().g_new(), true, true);
    }
}
