/*
 * Shows a full-width banner with a random localised congratulation and an optional
 * next-level-unlocked line, and grows it in with a scale action. g_new builds both labels and the
 * action once; m_show reuses them on each display.
 */
package com.valritor.crossword;

class bb_scene_puzzle_BravoLabel extends bb_node2d_Node2d{
    float f_standardHeight=0.0f;
    bb_label_Label f_label=null;
    bb_label_Label f_unlockLabel=null;
    bb_scale_ScaleAction f_scaleAction=null;
    public bb_scene_puzzle_BravoLabel g_new(float height){
        super.g_new();
        this.f_standardHeight=height;
        m_setSize(bb_graphics.bb_graphics_DeviceWidth(),height,true,true);
        this.f_label=new bb_label_Label().g_new(" ",bb_.bb__boldFont,1.0f,1,false,false,0.0f,0.0f);
        this.f_label.m_resizeBy2(m_height()/this.f_label.m_height(),true,true);
        this.f_label.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_YELLOW);
        this.f_label.m_setPosition(m_width()*0.5f,m_height()*0.5f);
        m_addChild(this.f_label);
        this.f_unlockLabel=new bb_label_Label().g_new(bb_textmanager_TextManager.g_nextLevelUnlocked[bb_data2_Data.g_language],bb_.bb__thinFont,1.0f,1,false,false,0.0f,0.0f);
        // Shrinks the unlock text to whichever is smaller: 70% of the banner height or 90% of its
        // width.
        this.f_unlockLabel.m_resizeBy2(bb_math.bb_math_Min2((m_height()*0.7f)/this.f_unlockLabel.m_height(),(m_width()*0.9f)/this.f_unlockLabel.m_width()),true,true);
        this.f_unlockLabel.m_setPosition(m_width()*0.5f,this.f_label.m_bottom());
        m_addChild(this.f_unlockLabel);
        this.f_scaleAction=new bb_scale_ScaleAction().g_new(this,5.0f,500,null,23);
        return this;
    }

    public bb_scene_puzzle_BravoLabel g_new2(){
        super.g_new();
        return this;
    }

    public void m_setText(String text){
        this.f_label.m_setText(text);
        // Keeps the text within the standard height and 90% of the banner width. For example, a
        // 50-high label with room to spare in width gets min(0.8, ...) = 0.8.
        float scale=bb_math.bb_math_Min2(this.f_standardHeight/this.f_label.m_height(),(m_width()*0.9f)/this.f_label.m_width());
        this.f_label.m_resizeBy2(scale,true,true);
    }

    public void m_show(boolean unlock){
        // Stops any scale still running from an earlier show, then restores standard height. This
        // ensures m_setText measures against the full-size width.
        m_removeAction(this.f_scaleAction);
        m_resizeBy2(this.f_standardHeight/m_height(),true,true);
        m_setText(bb_textmanager_TextManager.g_bravoText[bb_data2_Data.g_language][(int)bb_random.bb_random_Rnd3(bb_std_lang.arrayLength(bb_textmanager_TextManager.g_bravoText[bb_data2_Data.g_language]))]);
        m_visible2(true);
        // Shrinks to 10% only after the text is fitted, so the action starts from a small banner.
        m_resizeBy2(0.1f,true,true);
        this.f_scaleAction.m_init6(this,10.0f,500,null,23);
        m_addAction(this.f_scaleAction);
        this.f_unlockLabel.m_visible2(unlock);
    }
}
