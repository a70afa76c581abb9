/*
 * Node action that resizes a node from its size at init time to finalScale times that size over
 * timeMs. Each step adds elapsed time and applies a tweened scale. m_isDone snaps to the final
 * scale and fires the callback once the accumulated time reaches the duration.
 */
package com.valritor.crossword;

class bb_scale_ScaleAction extends bb_action_Action {
    /**
     * Target multiple of the start size. For example, 2.0 on a 100x50 node ends at 200x100.
     */
    float f__finalScale = 0.0f;
    bb_action_IActionCallback f__callbackReceiver = null;
    int f__elapsedTime = 0;
    /**
     * The start width and height are captured in m_init6, so scaling is relative to the size at
     * that moment, not to later changes.
     */
    float f__startHeight = 0.0f;
    float f__startWidth = 0.0f;
    int f__timeMs = 0;
    int f__tween = 0;

    /**
     * Resets the elapsed time, so calling it again restarts the action from the node's current
     * size.
     */
    public void m_init6(bb_node2d_Node2d node2d, float finalScale, int timeMs, bb_action_IActionCallback callbackReceiver, int tween) {
        this.f__startWidth = node2d.m_width();
        this.f__startHeight = node2d.m_height();
        this.f__finalScale = finalScale;
        this.f__timeMs = timeMs;
        this.f__callbackReceiver = callbackReceiver;
        this.f__tween = tween;
        this.f__elapsedTime = 0;
    }

    public bb_scale_ScaleAction g_new(bb_node2d_Node2d node2d, float finalScale, int timeMs, bb_action_IActionCallback callbackReceiver, int tween) {
        super.g_new();
        m_init6(node2d, finalScale, timeMs, callbackReceiver, tween);
        return this;
    }

    /**
     * Leaves every field at its default. m_init6 must run before the action is used, otherwise the
     * start size is 0.
     */
    public bb_scale_ScaleAction g_new2() {
        super.g_new();
        return this;
    }
 
    public void m_setScale(bb_node2d_Node2d node2d, float scale) {
        // Width and height are scaled by the same factor, so the aspect ratio is kept.
        node2d.m_setSize(this.f__startWidth * scale, this.f__startHeight * scale, true, true);
    }

    /**
     * Ignores its elapsedTime argument and checks only the time accumulated by m_doStep.
     */
    public boolean m_isDone(bb_node2d_Node2d node2d, int elapsedTime) {
        if (this.f__elapsedTime < this.f__timeMs) {
            return false;
        }
        // Applies the exact final scale, so any rounding left from the last tween step is removed.
        m_setScale(node2d, this.f__finalScale);
        if (this.f__callbackReceiver != null) {
            this.f__callbackReceiver.m_onActionComplete(this, node2d);
        }
        return true;
    }

    public void m_doStep(bb_node2d_Node2d node2d, int elapsedTime) {
        this.f__elapsedTime += elapsedTime;
        // Tweens with a start value of 1.0 and a change of finalScale − 1.0 over timeMs, using the
        // stored tween mode.
        float scale = bb_tweening.bb_tweening_Tweening(this.f__tween, this.f__elapsedTime, 1.0f, this.f__finalScale - 1.0f, this.f__timeMs);
        if (scale <= 0.0f) {
            // A tween can go to zero or below, for example overshooting toward a final scale of 0.
            // In that case 0.001 keeps the node at a tiny positive size.
            scale = 0.0010f;
        }
        m_setScale(node2d, scale);
    }
}
