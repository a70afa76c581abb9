/*
 * Node whose position, clamped to its scene's min/max viewport limits, is the scrolling offset the
 * scene applies when drawing.
 */
package com.valritor.crossword;

class bb_scene_Viewport extends bb_node2d_Node2d {
    public bb_scene_Viewport g_new() {
        super.g_new();
        m_setAnchorPoint(0.0f, 0.0f);
        return this;
    }

    public void m_setPosition(float x, float y) {
        // Clamps each axis separately. With maxViewportX at 500, a call with x = 800 stores 500.
        super.m_setPosition(bb_math.bb_math_Clamp2(x, m_scene().f_minViewportX, m_scene().f_maxViewportX), bb_math.bb_math_Clamp2(y, m_scene().f_minViewportY, m_scene().f_maxViewportY));
    }

    public void m_setScene(bb_scene_Scene scene) {
        super.m_setScene(scene);
        // Resizes itself to the scene's full size whenever it is attached to a scene.
        m_setSize(scene.m_width(), scene.m_height(), true, true);
    }
}
