/*
 * Base scene node. It fills the device screen, owns a viewport child that sets the drawing offset,
 * and forwards input to the last registered input receiver. Subclasses override the init, layout,
 * pause, resume and destroy hooks, which do nothing here apart from pause and resume returning
 * true.
 */
package com.valritor.crossword;

class bb_scene_Scene extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver {
    /**
     * Stack of input receivers; only the last one added gets input.
     */
    bb_collections_ArrayList2 f__inputReceiverStack = new bb_collections_ArrayList2().g_new();
    bb_scene_Viewport f_viewport = null;
    /**
     * Viewport position limits. The ±999999 defaults leave the viewport effectively unbounded
     * until a subclass narrows them.
     */
    float f_minViewportX = -999999.0f;
    float f_maxViewportX = 999999.0f;
    float f_minViewportY = -999999.0f;
    float f_maxViewportY = 999999.0f;

    public void m_init() {
    }

    public void m_onLayoutChanged() {
    }

    public boolean m_onPause() {
        return true;
    }

    public boolean m_onResume() {
        return true;
    }

    public boolean m_receiveInput() {
        if (this.f__inputReceiverStack.m_Size() <= 0) {
            return false;
        }
        // Returns true whenever a receiver exists, even if that receiver's own result is false.
        this.f__inputReceiverStack.m_GetLast().m_receiveInput();
        return true;
    }

    public void m_onDestroy() {
    }

    public void m_draw() {
        // Shifts by the negative viewport position so the children are drawn scrolled. The
        // translate after drawing undoes the shift for whatever is drawn next.
        bb_graphics.bb_graphics_Translate(-this.f_viewport.m_x(), -this.f_viewport.m_y());
        super.m_draw();
        bb_graphics.bb_graphics_Translate(this.f_viewport.m_x(), this.f_viewport.m_y());
    }

    public bb_scene_Scene g_new() {
        super.g_new();
        m_setSize(bb_graphics.bb_graphics_DeviceWidth(), bb_graphics.bb_graphics_DeviceHeight(), false, true);
        m_setAnchorPoint(0.0f, 0.0f);
        m_setPosition(0.0f, 0.0f);
        // The scene is registered as its own scene before the viewport is created, because the
        // viewport reads its limits and size through the scene.
        m_setScene(this);
        this.f_viewport = new bb_scene_Viewport().g_new();
        // The very high z value puts the viewport above other children in this scene's ordering.
        m_addChild2(this.f_viewport, 999999);
        // Positioned only after it is added, since its m_setPosition reads the clamp limits
        // through m_scene().
        this.f_viewport.m_setPosition(0.0f, 0.0f);
        return this;
    }
}
