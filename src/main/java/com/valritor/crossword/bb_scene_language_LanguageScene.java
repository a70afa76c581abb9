/*
 * Language picker screen. It stacks one button for each active language in a centered column over
 * a background that covers the screen. A tap on a button stores and loads the chosen language if
 * it changed, then opens the title scene. The back key or joystick button exits the app.
 */
package com.valritor.crossword;

class bb_scene_language_LanguageScene extends bb_scene_Scene {
    /**
     * Buttons in language order, holding only the active languages. This list's index is therefore
     * not the language id, which is stored on each button.
     */
    bb_collections_ArrayList6 f_buttons = new bb_collections_ArrayList6().g_new();

    public bb_scene_language_LanguageScene g_new() {
        super.g_new();
        bb_sprite_Sprite bg = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg.png", 1));
        bg.m_setPosition(m_width() * 0.5f, m_height() * 0.5f);
        // Scales by the larger of the two ratios, so the background covers the whole screen and
        // may be cropped on one axis.
        bg.m_resizeBy2(bb_math.bb_math_Max2(m_width() / bg.m_width(), m_height() / bg.m_height()), true, true);
        m_addChild(bg);
        bb_bitmapfont_BitmapFont bmFont = bb_bitmapfont_BitmapFont.g_Load("fonts/russo/russo_65_white_lang.txt", false);
        int count = 0;
        // Counts the active languages among the 6 slots; the count sets the button size and the
        // column layout.
        for (int i = 0; i < 6; i++) {
            if (bb_data2_Data.g_langActive[i] != 0) {
                count++;
            }
        }
        // Button height is the smaller of a width-based limit and a height-based share. On an
        // 800x1280 screen with 4 languages that is min(120, 179.2) = 120, so each button is
        // 600x120.
        float h = bb_math.bb_math_Min2((m_width() * 0.75f) * 0.2f, (m_height() * 0.7f) / (count * 1.25f));
        for (int i = 0; i < 6; i++) {
            if (bb_data2_Data.g_langActive[i] != 0) {
                bb_dialogs_SimpleButton button = new bb_dialogs_SimpleButton().g_new(h * 5.0f, h, bb_textmanager_TextManager.g_language[i], bmFont, bb_imagemanager_ImageManager.g_COLOR_WHITE, bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE);
                button.f_id = i;
                this.f_buttons.m_Add4(button);
                m_addChild(button);
            }
        }
        // Centers the column on the screen's middle. With 4 buttons, centerIndex is 1.5 and the
        // spacing is 1.25 times the button height, 150 for the example above, so the y values are
        // 415, 565, 715 and 865 around the center at 640.
        float centerIndex = (count - 1) * 0.5f;
        for (int i = 0; i < count; i++) {
            bb_dialogs_SimpleButton btn = this.f_buttons.m_Get(i);
            btn.m_setPosition(m_width() * 0.5f, (m_height() * 0.5f) + ((i - centerIndex) * btn.m_height() * 1.25f));
        }
        return this;
    }

    public boolean m_receiveInput() {
        // Key code 27 and joystick button 6 count as back; on this screen back exits the app.
        if (bb_input.bb_input_KeyHit(27) != 0 || bb_input.bb_input_JoyHit(6, 0) != 0) {
            bb_director.bb_director_activity.m_exitApp();
            return true;
        } else if (bb_input.bb_input_TouchHit(0) != 0) {
            // Buttons are tested in list order, and the first one containing the touch handles it.
            for (int i = 0; i < this.f_buttons.m_Size(); i++) {
                bb_dialogs_SimpleButton button = this.f_buttons.m_Get(i);
                if (button.m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0))) {
                    bb_director.bb_director_soundManager.m_playSound(0, -1);
                    // The language, the save and the reload of the language set run only when the
                    // choice differs from the current language. The title scene opens either way.
                    if (button.f_id != bb_data2_Data.g_language) {
                        bb_data2_Data.g_setLanguage(button.f_id);
                        bb_data2_Data.g_saveData();
                        bb__GameActivity activity = null;
                        if (bb_director.bb_director_activity instanceof bb__GameActivity) {
                            activity = (bb__GameActivity) bb_director.bb_director_activity;
                        }
                        activity.m_loadLanguageSet();
                    }
                    bb_director.bb_director_replaceScene(new bb_scene_title_TitleScene().g_new(), true, true);
                    return true;
                }
            }
        }
        return false;
    }
}
