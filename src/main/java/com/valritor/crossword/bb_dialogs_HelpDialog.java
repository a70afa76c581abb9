/*
 * Builds a dialog of four item rows at button indices 2 to 5, stacked below the hidden OK button,
 * with texts from per-language tables. Auto-hide is off, so a row press leaves the dialog open,
 * while back or escape still close it.
 */
package com.valritor.crossword;

class bb_dialogs_HelpDialog extends bb_dialogs_MessageDialog
{
	/**
	 * Expects at least three costs and writes them to rows 2, 3 and 4; row 5 keeps its initial
	 * free label.
	 */
	public void m_setCosts(int[] t_costs)
	{
		bb_node2d_Node2d t_btn2=this.f_buttons.m_Get(2);
		(t_btn2 instanceof bb_dialogs_ItemButton ? (bb_dialogs_ItemButton)t_btn2 : null).m_setPrice(String.valueOf(t_costs[0]));
		bb_node2d_Node2d t_btn3=this.f_buttons.m_Get(3);
		(t_btn3 instanceof bb_dialogs_ItemButton ? (bb_dialogs_ItemButton)t_btn3 : null).m_setPrice(String.valueOf(t_costs[1]));
		bb_node2d_Node2d t_btn4=this.f_buttons.m_Get(4);
		(t_btn4 instanceof bb_dialogs_ItemButton ? (bb_dialogs_ItemButton)t_btn4 : null).m_setPrice(String.valueOf(t_costs[2]));
	}
	public bb_dialogs_HelpDialog g_new(float t_width,float t_height,bb_dialogs_IDialogCallback t_callback)
	{
		super.g_new(t_width,t_height,t_callback);
		m_setButtonVisibility(1,0);
		f_autoHide=false;
		float t_btnHeight=t_height*0.08f;
		float t_btnWidth=bb_math.bb_math_Min2(t_btnHeight*8.0f,t_width*0.9f);
		float t_btnY=t_height*0.25f;
		for(int t_i=2;t_i<=5;t_i=t_i+1){
			String t_bigText=bb_textmanager_TextManager.g_helpButtonBigText[bb_data2_Data.g_language][t_i-2];
			String t_smallText=bb_textmanager_TextManager.g_helpButtonSmallText[bb_data2_Data.g_language][t_i-2];
			// Row 5 gets no coin icon, so its price is shrunk to fit instead.
			f_buttons.m_Add2(new bb_dialogs_ItemButton().g_new(t_btnWidth,t_btnHeight,t_i,t_bigText,t_smallText,bb_textmanager_TextManager.g_free[bb_data2_Data.g_language],t_i!=5));
			this.f_btnVisibility.m_AddInt(1);
			bb_node2d_Node2d t_btn=f_buttons.m_GetLast();
			t_btn.m_setPosition(t_width*0.5f,t_btnY);
			m_addChild(t_btn);
			// With height 1000 the rows are 80 high, so they sit at y 250, 346, 442 and 538.
			t_btnY+=t_btn.m_height()*1.2f;
		}
		return this;
	}
	public bb_dialogs_HelpDialog g_new2()
	{
		super.g_new2();
		return this;
	}
}
