/*
 * Builds one level tile as a row of round dots, one per puzzle in the level, using the level's
 * puzzle count, done count, lock status and per-puzzle status from bb_data2_Data. The constructor
 * g_new fixes the layout and stores each dot in f_puzzleButtons. m_getPuzzleIndexAt then uses that
 * array to map a point to a dot index.
 */
package com.valritor.crossword;

class bb_scene_levels_LevelTileWithDots extends bb_node2d_Node2d{
    int f_index=0;
    boolean f_isComplete=false;
    boolean f_isLocked=false;

    bb_sprite_Sprite[] f_puzzleButtons=new bb_sprite_Sprite[0];

    public bb_scene_levels_LevelTileWithDots g_new(int index,float width,float height){
        super.g_new();
        this.f_index=index;
        m_setSize(width,height,true,true);
        int puzzleCount=bb_data2_Data.g_getPuzzleCount(this.f_index);
        int done=bb_data2_Data.g_getDoneCount(this.f_index);
        // The tile counts as complete once the done count reaches the puzzle count, so a level
        // with zero puzzles is complete.
        this.f_isComplete=done>=puzzleCount;
        this.f_isLocked=bb_data2_Data.g_getLevelStatus(this.f_index)==0;
        bb_node2d_Node2d dotLine=new bb_node2d_Node2d().g_new();
        dotLine.m_setSize(width,height*0.85f,true,true);
        dotLine.m_setPosition(width*0.5f,height*0.5f);
        m_addChild(dotLine);
        float dotSize=dotLine.m_height();
        // The row takes 90% of the line width, or widens past the tile when the dots would not
        // fit. For example, with width 200 and height 40 the line is 200 by 34; 5 dots give
        // max(180, 170) = 180.
        float totalLineWidth=bb_math.bb_math_Max2(dotLine.m_width()*0.9f,puzzleCount*dotLine.m_height());
        // Centres the row on the line. In the example, firstDotX = (200 - 180) * 0.5 + 17 = 27 and
        // spacing = (180 - 34) / 4 = 36.5, giving dots at 27, 63.5, 100, 136.5 and 173.
        float firstDotX=(dotLine.m_width()-totalLineWidth)*0.5f+dotSize*0.5f;
        float dotSpacing=(totalLineWidth-dotSize)/(puzzleCount-1);
        int puzzleIndex0=bb_data2_Data.g_getStartIndexForLevel(this.f_index);
        this.f_puzzleButtons=new bb_sprite_Sprite[puzzleCount];
        for(int i=0;i<bb_std_lang.arrayLength(this.f_puzzleButtons);i=i+1){
            bb_sprite_Sprite dot=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("button_round_filled.png",1));
            dot.m_resizeBy2(dotSize/dot.m_height(),true,true);
            dot.m_setPosition(firstDotX,dotLine.m_height()*0.5f);
            dotLine.m_addChild(dot);
            firstDotX+=dotSpacing;
            // On a locked level, only the first dot gets the lock icon, and each following dot
            // fades by 0.1 alpha (the fifth is 0.6).
            if(this.f_isLocked){
                if(i==0){
                    bb_sprite_Sprite icon=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("lock.png",1));
                    icon.m_resizeBy2(dot.m_height()*0.45f/icon.m_height(),true,true);
                    icon.m_setPosition(dot.m_width()*0.5f,dot.m_height()*0.5f);
                    dot.m_addChild(icon);
                    icon.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BLACK);
                }
                dot.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE);
                dot.m_setAlpha(1.0f-0.1f*i,true);
            }else{
                // Shows the one-based global puzzle number; if the level starts at index 20, its
                // first dot reads 21.
                bb_label_Label label=new bb_label_Label().g_new(String.valueOf(puzzleIndex0+i+1),bb_.bb__boldFont,1.0f,1,false,false,0.0f,0.0f);
                label.m_resizeBy2(dot.m_height()*0.5f/label.m_height(),true,true);
                label.m_setPosition(dot.m_width()*0.5f,dot.m_height()*0.54f);
                dot.m_addChild(label);
                int status=bb_data2_Data.g_getPuzzleStatus2(index,i);
                // Status 0 colours the dot orange; every other status colours it green.
                if(status==0){
                    dot.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE);
                }else{
                    dot.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN);
                }
            }
            this.f_puzzleButtons[i]=dot;
        }
        return this;
    }

    /**
     * Runs only the base initialisation, so f_puzzleButtons stays empty and m_getPuzzleIndexAt
     * returns -1.
     */
    public bb_scene_levels_LevelTileWithDots g_new2(){
        super.g_new();
        return this;
    }

    /**
     * Returns the index of the first dot whose m_containsPoint accepts the point, or -1 when none
     * does.
     */
    public int m_getPuzzleIndexAt(float x,float y){
        for(int i=0;i<bb_std_lang.arrayLength(this.f_puzzleButtons);i=i+1){
            if(this.f_puzzleButtons[i].m_containsPoint(x,y)){
                return i;
            }
        }
        return-1;
    }
}
