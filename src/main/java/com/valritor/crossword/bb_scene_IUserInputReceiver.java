package com.valritor.crossword;

/**
 * Returns true when the input was handled at this level.
 */
interface bb_scene_IUserInputReceiver {
    boolean m_receiveInput();
}
