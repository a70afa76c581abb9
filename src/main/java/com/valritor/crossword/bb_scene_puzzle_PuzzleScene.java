/*
 * Runs one crossword puzzle screen: g_new lays out the grid, word and tile areas, the labels, the
 * buttons and a stack of dialogs, and m_initWith then loads a puzzle by level and index into that
 * layout, so g_new must run first. m_receiveInput sends input to the topmost shown dialog, or else
 * to the back and next buttons, or else to the tile, word and grid areas. Dialog buttons come back
 * through m_onDialogButtonPressed, which spends or adds coins through bb_data2_Data and saves.
 * m_onWordFound and m_onPuzzleSolved record progress unless the puzzle is being revisited, and
 * m_startNextPuzzle either reloads this scene in place or leaves for the level list.
 */
package com.valritor.crossword;

class bb_scene_puzzle_PuzzleScene extends bb_scene_Scene implements bb_dialogs_IDialogCallback {
    /**
     * Current level number, used with f_puzzleIndex as the key for every progress, coin and unlock
     * record written through bb_data2_Data.
     */
    int f_level = 0;
    bb_dialogs_MessageDialog f_iapMessageDialog = null;
    bb_coincounter_CoinCounter f_coinCounter = null;
    bb_dialogs_MessageDialog f_coinsReceivedDialog = null;
    /**
     * Stays null when the player had already rated at construction, so every use must check for
     * null.
     */
    bb_dialogs_RateDialog f_rateDialog = null;
    /**
     * Created lazily by m_showAdDialog the first time an ad is shown.
     */
    bb_dialogs_CPDialog f_cpDialog = null;
    bb_dialogs_PurchaseDialog f_purchaseDialog = null;
    bb_dialogs_HelpDialog f_helpDialog = null;
    bb_sprite_Sprite f_backButton = null;
    bb_sprite_Sprite f_nextButton = null;
    int f_puzzleIndex = 0;
    /**
     * When true, solving words or puzzles records no progress and pays no coins, and the next
     * puzzle is simply the following index.
     */
    boolean f_isRevisiting = false;
    bb_label_Label f_levelLabel = null;
    bb_scene_puzzle_BravoLabel f_bravoLabel = null;
    bb_data2_PuzzleData f_puzzleData = null;
    bb_scene_puzzle_GridArea f_gridArea = null;
    bb_scene_puzzle_WordArea f_wordArea = null;
    bb_scene_puzzle_TileArea f_tileArea = null;
    bb_label_Label f_clueLabel = null;
    /**
     * First unsolved word after the last find, or null once the puzzle is complete.
     */
    bb_data2_GridWord f_nextWord = null;

    public void m_onPurchaseSuccess(String t_itemId, int t_quantity, String t_userData) {
        f_iapMessageDialog.f_msgText.m_setText(bb_textmanager_TextManager.g_iapMsg[bb_data2_Data.g_language][0] + "\n\n" + String.valueOf(t_quantity) + " " + bb_textmanager_TextManager.g_coinsAdded[bb_data2_Data.g_language]);
        f_iapMessageDialog.m_show(true);
        // Reloads the counter from the stored count rather than adding t_quantity, so the display
        // matches whatever the purchase code already credited.
        f_coinCounter.m_value(bb_data2_Data.g_getCoinCount());
    }

    public void m_onPurchaseFailure(String t_title, String t_text, boolean t_showMessage) {
        if (t_showMessage) {
            f_iapMessageDialog.f_msgText.m_setText(t_text);
            f_iapMessageDialog.m_show(true);
        }
    }

    public void m_onCoinsReceived(int t_quantity) {
        f_coinsReceivedDialog.f_msgText.m_setText(String.valueOf(t_quantity) + " " + bb_textmanager_TextManager.g_coinsAdded[bb_data2_Data.g_language]);
        f_coinsReceivedDialog.m_show(true);
        f_coinCounter.m_value(bb_data2_Data.g_getCoinCount());
    }

    /**
     * Returns false without showing anything when the ad manager has no ad. Otherwise it fills the
     * dialog and returns true. With ad text "X" and 50 ad coins the message becomes "X", a
     * newline, the bonus word, ": 50 " and the coins word.
     */
    public boolean m_showAdDialog() {
        boolean t_shown = true;
        boolean t_hasAd = bb_.bb__adManager.m_chooseNextAd();
        if (!t_hasAd) {
            t_shown = false;
        } else {
            String t_text = bb_.bb__adManager.m_adText();
            if (bb_.bb__adManager.m_adCoins() > 0) {
                t_text = t_text + "\n" + bb_textmanager_TextManager.g_bonus[bb_data2_Data.g_language] + ": " + String.valueOf(bb_.bb__adManager.m_adCoins()) + " " + bb_textmanager_TextManager.g_coins[bb_data2_Data.g_language];
            }
            // Layer 21 puts this dialog above the IAP message (20) and below the rate (22) and
            // coins-received (23) dialogs.
            if (this.f_cpDialog == null) {
                this.f_cpDialog = new bb_dialogs_CPDialog().g_new(m_width(), m_height(), this);
                this.f_cpDialog.m_setAnchorPoint(0.0f, 0.0f);
                m_addChild2(this.f_cpDialog, 21);
            }
            this.f_cpDialog.f_msgText.m_setText(t_text);
            this.f_cpDialog.f_header.m_setText(bb_.bb__adManager.m_adTitle());
            this.f_cpDialog.m_show(true);
        }
        return t_shown;
    }

    public void m_exitScene(boolean t_showAd) {
        // Leaves at once when no ad is wanted or none is available. When an ad is shown the scene
        // stays, and the exit happens later when a button on that dialog calls m_exitScene(false).
        if (!t_showAd || !m_showAdDialog()) {
            bb_director.bb_director_replaceScene(new bb_scene_levels_LevelScene().g_new(), true, true);
        }
    }

    /**
     * Resets the scene for a new puzzle without rebuilding it, so m_startNextPuzzle can reuse the
     * same scene. The label is 1-based: index 0 of 12 puzzles shows "1/12".
     */
    public void m_initWith(int t_level, int t_index, boolean t_revisiting) {
        this.f_level = t_level;
        this.f_puzzleIndex = t_index;
        this.f_isRevisiting = t_revisiting;
        this.f_levelLabel.m_setText(String.valueOf(t_index + 1) + "/" + String.valueOf(bb_data2_Data.g_getPuzzleCount(t_level)));
        this.f_bravoLabel.m_visible2(false);
        this.f_puzzleData = bb_data2_Data.g_loadPuzzleData(t_level, t_index, "com.valritor.crossword");
        this.f_gridArea.m_initWith2(this.f_puzzleData);
        this.f_gridArea.m_setFocusTo(this.f_gridArea.m_getFirstUnsolvedWord());
        // These costs match the coin thresholds checked for help buttons 2, 3 and 4 in
        // m_onDialogButtonPressed.
        this.f_helpDialog.m_setCosts(new int[]{60, 120, 180});
        this.f_wordArea.m_visible2(true);
        this.f_tileArea.m_visible2(true);
        this.f_nextButton.m_visible2(false);
        this.f_clueLabel.m_visible2(true);
    }

    /**
     * When revisiting, the next index is just the current one plus one. Otherwise bb_data2_Data
     * picks the next unsolved puzzle. An index at or beyond the level's puzzle count means the
     * level is finished.
     */
    public void m_startNextPuzzle() {
        int t_nextIndex = this.f_puzzleIndex + 1;
        if (!this.f_isRevisiting) {
            t_nextIndex = bb_data2_Data.g_getNextUnsolved(this.f_level, this.f_puzzleIndex);
        }
        if (t_nextIndex < bb_data2_Data.g_getPuzzleCount(this.f_level)) {
            m_initWith(this.f_level, t_nextIndex, this.f_isRevisiting);
            // Interstitial pacing for non-paying users. With frequency 3 the countdown drops by
            // one on each puzzle start, and at zero an ad is shown if ready and the countdown
            // resets to 3. If no ad is ready, one is loaded and the countdown stays at zero, so
            // the next start tries again.
            if (bb_.bb__networkAdFrequency > 0 && bb_.bb__adManager.m_isAdNetworkEnabled(0, bb_data2_Data.g_language) && !bb_.bb__isPayingUser) {
                if (bb_.bb__networkAdCountDown <= 0) {
                    if (GoogleAdsNut.isInterstitialReady()) {
                        GoogleAdsNut.showInterstitial();
                        bb_.bb__networkAdCountDown = bb_.bb__networkAdFrequency;
                    } else {
                        GoogleAdsNut.loadInterstitial();
                    }
                } else {
                    bb_.bb__networkAdCountDown--;
                }
            }
        } else if (bb_.bb__marketUriBase[1].length() <= 0 || bb_.bb__packageId[1].length() <= 0 || bb_data2_Data.g_hasRated()) {
            m_exitScene(true);
        } else {
            this.f_rateDialog.m_show(true);
        }
    }

    public void m_onHelpButtonPressed() {
        this.f_helpDialog.m_show(true);
    }

    /**
     * Returns whether the input was consumed. The dialogs are checked from the highest layer down
     * (coins received 23, rate 22, ad 21, IAP message 20, purchase 12, help 10), so only the
     * topmost shown dialog gets input. Scene controls react only when no dialog is shown.
     */
    public boolean m_receiveInput() {
        boolean t_handled = true;
        if (this.f_coinsReceivedDialog != null && this.f_coinsReceivedDialog.f_shown) {
            t_handled = this.f_coinsReceivedDialog.m_receiveInput();
        } else if (this.f_rateDialog != null && this.f_rateDialog.f_shown) {
            t_handled = this.f_rateDialog.m_receiveInput();
        } else if (this.f_cpDialog != null && this.f_cpDialog.f_shown) {
            t_handled = this.f_cpDialog.m_receiveInput();
        } else if (this.f_iapMessageDialog.f_shown) {
            t_handled = this.f_iapMessageDialog.m_receiveInput();
        } else if (this.f_purchaseDialog.f_shown) {
            t_handled = this.f_purchaseDialog.m_receiveInput();
        } else if (this.f_helpDialog.f_shown) {
            t_handled = this.f_helpDialog.m_receiveInput();
        } else if (bb_input.bb_input_KeyHit(27) != 0 || bb_input.bb_input_JoyHit(6, 0) != 0) {
            m_exitScene(true);
        } else if (bb_input.bb_input_TouchHit(0) != 0) {
            if (this.f_backButton.m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0))) {
                bb_director.bb_director_soundManager.m_playSound(0, -1);
                m_exitScene(true);
            } else if (this.f_nextButton.m_visible() && this.f_nextButton.m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0))) {
                bb_director.bb_director_soundManager.m_playSound(0, -1);
                m_startNextPuzzle();
            } else if (!this.f_tileArea.m_receiveInput() && !this.f_wordArea.m_receiveInput() && !this.f_gridArea.m_receiveInput()) {
                t_handled = false;
            }
        } else {
            t_handled = false;
        }
        return t_handled;
    }

    /**
     * The stored balance changes by t_count, while the on-screen counter adds t_displayCount to
     * its current shown value instead of reloading, so the two amounts can differ.
     */
    public void m_addCoins(int t_count, int t_displayCount) {
        bb_data2_Data.g_addCoins(t_count);
        this.f_coinCounter.m_value(this.f_coinCounter.m_value2() + t_displayCount);
    }

    public void m_addCoins2(int t_count) {
        m_addCoins(t_count, t_count);
    }

    /**
     * Returns true once a purchase request is issued. When billing is unsupported, it shows the
     * in-app-disabled message and returns false.
     */
    public boolean m_initPurchaseRequest(int t_index) {
        boolean z = true;
        if (bb_.bb__billingManager.isInAppBillingSupported()) {
            bb_.bb__billingManager.requestPurchase(bb_data2_Data.g_getSku(t_index));
        } else {
            this.f_iapMessageDialog.f_msgText.m_setText(bb_textmanager_TextManager.g_inAppDisabled[bb_data2_Data.g_language]);
            this.f_iapMessageDialog.m_show(true);
            z = false;
        }
        return z;
    }

    /**
     * For the help dialog, buttons 2, 3 and 4 cost 60, 120 and 180 coins, and button 5 skips to
     * the next puzzle. If the balance is too low, for example 100 coins on button 3, the purchase
     * dialog opens on top and the help dialog stays shown. Otherwise the help dialog is hidden.
     */
    public void m_onDialogButtonPressed(bb_node2d_Node2d t_dialog, int t_buttonIndex) {
        boolean t_isEnoughCoins = true;
        if (t_dialog == this.f_helpDialog) {
            if (t_buttonIndex == 2) {
                if (bb_data2_Data.g_getCoinCount() >= 60) {
                    t_isEnoughCoins = true;
                } else {
                    t_isEnoughCoins = false;
                }
                if (t_isEnoughCoins) {
                    // Wrong tiles go back to the tray before the reveal, so the revealed letter is
                    // placed against a clean word.
                    this.f_wordArea.m_sendWrongTilesHome();
                    bb_geometry_PointInt t_letterPos = this.f_tileArea.m_revealOneLetter();
                    if (t_letterPos != null) {
                        // Coins are charged only when a letter was actually revealed. The
                        // analytics event below is sent either way.
                        m_addCoins2(-60);
                        bb_data2_Data.g_addPurchasedLetter(this.f_level, this.f_puzzleIndex, t_letterPos.f_y, t_letterPos.f_x);
                        bb_data2_Data.g_saveData();
                    }
                    GA2Nut.sendEvent("UA-00000000-0", "cheat", "reveal one", String.valueOf(this.f_level) + ":" + String.valueOf(this.f_puzzleIndex), bb_data2_Data.g_getCoinCount());
                }
            } else if (t_buttonIndex == 3) {
                if (bb_data2_Data.g_getCoinCount() >= 120) {
                    t_isEnoughCoins = true;
                } else {
                    t_isEnoughCoins = false;
                }
                if (t_isEnoughCoins) {
                    // Here the charge and the save come before the tile changes, unlike button 2.
                    m_addCoins2(-120);
                    bb_data2_Data.g_saveData();
                    this.f_wordArea.m_sendWrongTilesHome();
                    this.f_tileArea.m_hideExtraLetters();
                    GA2Nut.sendEvent("UA-00000000-0", "cheat", "hide extra", String.valueOf(this.f_level) + ":" + String.valueOf(this.f_puzzleIndex), bb_data2_Data.g_getCoinCount());
                }
            } else if (t_buttonIndex == 4) {
                if (bb_data2_Data.g_getCoinCount() >= 180) {
                    t_isEnoughCoins = true;
                } else {
                    t_isEnoughCoins = false;
                }
                if (t_isEnoughCoins) {
                    m_addCoins2(-180);
                    bb_data2_Data.g_saveData();
                    this.f_wordArea.m_sendWrongTilesHome();
                    this.f_tileArea.m_revealAllLetters();
                    GA2Nut.sendEvent("UA-00000000-0", "cheat", "reveal word", String.valueOf(this.f_level) + ":" + String.valueOf(this.f_puzzleIndex), bb_data2_Data.g_getCoinCount());
                }
            } else if (t_buttonIndex == 5) {
                // Button 5 leaves t_isEnoughCoins true, so the help dialog is hidden after the
                // next puzzle loads.
                m_startNextPuzzle();
            }
            if (!t_isEnoughCoins) {
                this.f_purchaseDialog.m_show(true);
                bb_.bb__hasSeenShop = true;
                return;
            }
            this.f_helpDialog.m_show(false);
        } else {
            // Purchase buttons from index 2 upward map to SKU indexes from 0. Button 4, for
            // example, requests SKU 2.
            if (t_dialog == this.f_purchaseDialog && t_buttonIndex > 1) {
                m_initPurchaseRequest(t_buttonIndex - 2);
            }
            if (t_dialog == this.f_iapMessageDialog) {
                // A press on the IAP message dialog also hides the purchase dialog beneath it.
                this.f_purchaseDialog.m_show(false);
            }
            if (t_dialog == this.f_rateDialog) {
                // Button 2 marks the game as rated, may award 100 coins, saves, opens the store
                // page when both URI parts exist, and exits without an ad. Any other button exits
                // and allows an ad.
                if (t_buttonIndex == 2) {
                    bb_data2_Data.g_setRated(true);
                    if (bb_.bb__canUseCoinsForRating) {
                        m_addCoins2(100);
                    }
                    bb_data2_Data.g_saveData();
                    if (bb_.bb__marketUriBase[1].length() > 0 && bb_.bb__packageId[1].length() > 0) {
                        nuts.launchBrowser(bb_.bb__marketUriBase[1] + bb_.bb__packageId[1]);
                    }
                    m_exitScene(false);
                } else {
                    m_exitScene(true);
                }
            }
            if (t_dialog == this.f_cpDialog) {
                // Button 2 records the click and credits any ad coins straight to storage without
                // updating the counter, since the scene exits anyway. Button 3 snoozes the ad.
                // Every button on this dialog ends with an exit that shows no further ad.
                if (t_buttonIndex == 2) {
                    bb_.bb__adManager.m_setAdClicked();
                    if (bb_.bb__adManager.m_adCoins() > 0) {
                        bb_data2_Data.g_addCoins(bb_.bb__adManager.m_adCoins());
                        bb_data2_Data.g_saveData();
                    }
                    nuts.launchBrowser(bb_.bb__marketUriBase[1] + bb_.bb__adManager.m_appId());
                } else if (t_buttonIndex == 3) {
                    bb_.bb__adManager.m_snoozeAd();
                }
                m_exitScene(false);
            }
        }
    }

    /**
     * All sizes are fractions of the scene size. The background is scaled by the larger of the
     * width and height ratios, so it covers the whole screen.
     */
    public bb_scene_puzzle_PuzzleScene g_new() {
        super.g_new();
        bb_sprite_Sprite t_bg = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg.png", 1));
        t_bg.m_setPosition(m_width() * 0.5f, m_height() * 0.5f);
        t_bg.m_resizeBy2(bb_math.bb_math_Max2(m_width() / t_bg.m_width(), m_height() / t_bg.m_height()), true, true);
        m_addChild(t_bg);
        // Example with height 1000: the header is 40, the grid starts at 60 and is 500 tall, so
        // its bottom is 560 and 440 remains below it.
        float t_headerHeight = m_height() * 0.04f;
        this.f_gridArea = new bb_scene_puzzle_GridArea().g_new(m_width() * 0.95f, m_height() * 0.5f);
        this.f_gridArea.m_setAnchorPoint(0.5f, 0.0f);
        this.f_gridArea.m_setPosition(m_width() * 0.5f, 1.5f * t_headerHeight);
        m_addChild(this.f_gridArea);
        float t_remainingHeight = m_height() - this.f_gridArea.m_bottom();
        // The three shares add up to 1.0. With 440 remaining this gives 118.8 for labels, 123.2
        // for words and 198 for tiles.
        float t_labelAreaHeight = 0.27f * t_remainingHeight;
        float t_wordAreaHeight = 0.28f * t_remainingHeight;
        float t_tileAreaHeight = 0.45f * t_remainingHeight;
        this.f_tileArea = new bb_scene_puzzle_TileArea().g_new(m_width(), t_tileAreaHeight);
        this.f_tileArea.m_setAnchorPoint(0.5f, 1.0f);
        // The tile area is anchored at its bottom edge to the screen bottom, and the word area is
        // stacked directly on its top.
        this.f_tileArea.m_setPosition(m_width() * 0.5f, m_height());
        // Caps grid tiles at the tray tile size, so the tile area must be built before this line.
        this.f_gridArea.f_maxTileSize = this.f_tileArea.f_tileSize;
        this.f_wordArea = new bb_scene_puzzle_WordArea().g_new(m_width(), t_wordAreaHeight);
        this.f_wordArea.m_setAnchorPoint(0.5f, 1.0f);
        this.f_wordArea.m_setPosition(m_width() * 0.5f, this.f_tileArea.m_top());
        m_addChild(this.f_wordArea);
        m_addChild(this.f_tileArea);
        float t_clueLineHeight = m_height() * 0.05f;
        this.f_clueLabel = new bb_label_Label().g_new(" ", bb_.bb__thinFont, t_clueLineHeight / bb_.bb__thinFont.m_GetFontHeight(), 2, false, false, this.f_gridArea.m_width(), 0.0f);
        this.f_clueLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN);
        // Places the clue line at the top of the label band. With the numbers above, the word area
        // top is 678.8 and the clue sits at 678.8 + 25 - 59.4 = 644.4.
        this.f_clueLabel.m_setPosition(m_width() * 0.5f, this.f_wordArea.m_top() + (0.5f * t_clueLineHeight) - (0.5f * t_labelAreaHeight));
        m_addChild(this.f_clueLabel);
        this.f_levelLabel = new bb_label_Label().g_new(" ", bb_.bb__boldFont, 1.0f, 1, false, false, 0.0f, 0.0f);
        this.f_levelLabel.m_resizeBy2((0.8f * t_headerHeight) / this.f_levelLabel.m_height(), true, true);
        this.f_levelLabel.m_setPosition(m_width() * 0.5f, t_headerHeight * 0.55f);
        m_addChild(this.f_levelLabel);
        this.f_coinCounter = new bb_coincounter_CoinCounter().g_new(this.f_levelLabel.m_height(), bb_imagemanager_ImageManager.g_COLOR_WHITE);
        this.f_coinCounter.m_setAnchorPoint(1.0f, 0.5f);
        // Right-anchored a quarter header in from the right edge and aligned vertically with the
        // level label.
        this.f_coinCounter.m_setPosition(m_width() - ((0.25f * t_headerHeight) * 1.0f), this.f_levelLabel.m_y());
        this.f_coinCounter.m_value(bb_data2_Data.g_getCoinCount());
        m_addChild2(this.f_coinCounter, 19);
        this.f_backButton = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("arrow.png", 1));
        this.f_backButton.m_resizeBy2((0.75f * t_headerHeight) / this.f_backButton.m_height(), true, true);
        this.f_backButton.m_setAnchorPoint(0.0f, 0.5f);
        this.f_backButton.m_setPosition(0.25f * t_headerHeight, 0.5f * t_headerHeight);
        m_addChild(this.f_backButton);
        this.f_bravoLabel = new bb_scene_puzzle_BravoLabel().g_new(0.5f * t_labelAreaHeight);
        this.f_bravoLabel.m_setPosition(m_width() * 0.5f, this.f_clueLabel.m_y());
        m_addChild(this.f_bravoLabel);
        this.f_nextButton = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("circle_filled.png", 1));
        // The next button takes 60% of the space below the bravo label and is centred in that
        // space by the later setPosition.
        this.f_nextButton.m_resizeBy2((m_height() - this.f_bravoLabel.m_bottom()) * 0.6f / this.f_nextButton.m_height(), true, true);
        this.f_nextButton.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DOTS_GREEN);
        bb_label_Label t_nextLabel = new bb_label_Label().g_new(bb_textmanager_TextManager.g_next[bb_data2_Data.g_language], bb_.bb__boldFont, 1.0f, 1, false, false, 0.0f, 0.0f);
        // The smaller of the two ratios keeps the text within half the button height and 90% of
        // its width.
        t_nextLabel.m_resizeBy2(bb_math.bb_math_Min2((0.5f * this.f_nextButton.m_height()) / t_nextLabel.m_height(), (0.9f * this.f_nextButton.m_width()) / t_nextLabel.m_width()), true, true);
        t_nextLabel.m_setPosition(this.f_nextButton.m_width() * 0.5f, this.f_nextButton.m_height() * 0.53f);
        this.f_nextButton.m_addChild(t_nextLabel);
        this.f_nextButton.m_setPosition(m_width() * 0.5f, m_height() - ((m_height() - this.f_bravoLabel.m_bottom()) * 0.5f));
        m_addChild(this.f_nextButton);
        // Dialog layers (help 10, purchase 12, IAP message 20, rate 22, coins received 23) set the
        // stacking that m_receiveInput follows.
        this.f_helpDialog = new bb_dialogs_HelpDialog().g_new(m_width(), m_height(), this);
        this.f_helpDialog.m_setAnchorPoint(0.0f, 0.0f);
        m_addChild2(this.f_helpDialog, 10);
        this.f_purchaseDialog = new bb_dialogs_PurchaseDialog().g_new(m_width(), m_height(), this);
        this.f_purchaseDialog.m_setAnchorPoint(0.0f, 0.0f);
        m_addChild2(this.f_purchaseDialog, 12);
        this.f_iapMessageDialog = new bb_dialogs_MessageDialog().g_new(m_width(), m_height(), this);
        this.f_iapMessageDialog.m_setAnchorPoint(0.0f, 0.0f);
        m_addChild2(this.f_iapMessageDialog, 20);
        this.f_iapMessageDialog.m_setButtonVisibility(0, 0);
        this.f_coinsReceivedDialog = new bb_dialogs_MessageDialog().g_new(m_width(), m_height(), this);
        this.f_coinsReceivedDialog.m_setAnchorPoint(0.0f, 0.0f);
        m_addChild2(this.f_coinsReceivedDialog, 23);
        this.f_coinsReceivedDialog.m_setButtonVisibility(0, 0);
        // The rate dialog is built only for players who have not rated, which is why f_rateDialog
        // can be null.
        if (!bb_data2_Data.g_hasRated()) {
            this.f_rateDialog = new bb_dialogs_RateDialog().g_new(m_width(), m_height(), this);
            this.f_rateDialog.m_setAnchorPoint(0.0f, 0.0f);
            m_addChild2(this.f_rateDialog, 22);
        }
        return this;
    }

    /**
     * Switches the screen to its solved state by hiding the input areas and clue and showing the
     * next button. Progress and unlocking are recorded only when not revisiting.
     */
    public void m_onPuzzleSolved() {
        boolean t_withUnlock = false;
        this.f_gridArea.f_isSolved = true;
        this.f_gridArea.m_clearFocus();
        this.f_gridArea.f_helpTile.m_visible2(false);
        this.f_wordArea.m_visible2(false);
        this.f_tileArea.m_visible2(false);
        this.f_nextButton.m_visible2(true);
        this.f_clueLabel.m_visible2(false);
        if (!this.f_isRevisiting) {
            bb_data2_Data.g_updatePuzzleStatus(this.f_level, this.f_puzzleIndex, 1);
            int t_unlockThreshold = 0;
            // Levels beyond the threshold array use 0, so every puzzle must be done before the
            // next level unlocks.
            if (this.f_level < bb_std_lang.arrayLength(bb_data2_Data.g_UNLOCK_THRESHOLD)) {
                t_unlockThreshold = bb_data2_Data.g_UNLOCK_THRESHOLD[this.f_level];
            }
            // Unlocks when the unsolved count falls to the threshold. With 20 puzzles, 15 done and
            // threshold 5, 5 <= 5 unlocks the next level.
            if (bb_data2_Data.g_getPuzzleCount(this.f_level) - bb_data2_Data.g_getDoneCount(this.f_level) <= t_unlockThreshold) {
                t_withUnlock = bb_data2_Data.g_unlockLevel(this.f_level + 1);
                // On the last level no unlock is announced, whatever g_unlockLevel returned.
                if (this.f_level >= bb_data2_Data.g_getLevelCount() - 1) {
                    t_withUnlock = false;
                }
            }
            bb_data2_Data.g_saveData();
        }
        // The bravo label's argument tells it whether a level was unlocked.
        this.f_bravoLabel.m_show(t_withUnlock);
        bb_director.bb_director_soundManager.m_playSound(1, -1);
    }

    public void m_onWordFound() {
        if (!this.f_isRevisiting && this.f_gridArea.f_selectedWord != null) {
            bb_data2_Data.g_addSolvedWord(this.f_level, this.f_puzzleIndex, this.f_gridArea.f_selectedWord.f_word);
            // Integer division makes the reward shrink as the balance grows: 0 to 59 coins pays 3,
            // 60 to 119 pays 2, and 120 or more pays 1. At 200 coins, 3 - 3 = 0 is lifted to the
            // minimum of 1.
            int t_coinBonus = bb_math.bb_math_Max(1, 3 - (bb_data2_Data.g_getCoinCount() / 60));
            m_addCoins(t_coinBonus, t_coinBonus);
            bb_data2_Data.g_saveData();
        }
        // The word is marked solved before the lookup, so the lookup cannot return the word just
        // found.
        this.f_gridArea.m_markWordAsSolved();
        this.f_nextWord = this.f_gridArea.m_getFirstUnsolvedWord();
        if (this.f_nextWord != null) {
            // Tiles blink while words remain. When none remain, the whole puzzle is treated as
            // solved.
            this.f_wordArea.m_blinkTiles(true);
        } else {
            m_onPuzzleSolved();
        }
    }
}
