/*
 * Builds a dialog that hides the inherited OK button and adds three things: a header label, an
 * orange download button at index 2 and a grey remind label at index 3 of the button list. The
 * callback therefore reports 2 or 3 for those two buttons. The header is not in that list, so
 * m_show and m_finalizeAppearance are extended to hide it on close and reveal it once the fade-in
 * completes.
 */
package com.valritor.crossword;

class bb_dialogs_CPDialog extends bb_dialogs_MessageDialog
{
	public void m_show(boolean t_on)
	{
		super.m_show(t_on);
		if(!t_on && f_header!=null)
		{
			f_header.m_visible2(false);
		}
	}
	/**
	 * Created in g_new and null before that, which is why both overrides check it.
	 */
	bb_label_Label f_header=null;
	public bb_dialogs_CPDialog g_new(float t_width,float t_height,bb_dialogs_IDialogCallback t_callback)
	{
		super.g_new(t_width,t_height,t_callback);
		m_setButtonVisibility(1,0);
		f_header=(new bb_label_Label()).g_new("",bb_.bb__boldFont,1.0f,1,false,false,0.0f,0.0f);
		f_header.m_resizeBy2((t_height*0.04f)/f_header.m_height(),true,true);
		f_header.m_setPosition(t_width*0.5f,f_buttons.m_Get(0).m_centerY());
		m_addChild(f_header);
		float t_btnHeight=t_height*0.08f;
		// With height 1000 and width 400 the button is 80 high and min(400, 320) = 320 wide.
		float t_btnWidth=bb_math.bb_math_Min2(t_btnHeight*5.0f,t_width*0.8f);
		bb_dialogs_SimpleButton t_downloadButton=new bb_dialogs_SimpleButton().g_new(t_btnWidth,t_btnHeight,bb_textmanager_TextManager.g_install[bb_data2_Data.g_language],bb_.bb__boldFont,bb_imagemanager_ImageManager.g_COLOR_WHITE,bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE);
		t_downloadButton.m_setPosition(t_width*0.5f,t_height*0.82f);
		m_addChild(t_downloadButton);
		f_buttons.m_Add2(t_downloadButton);
		this.f_btnVisibility.m_AddInt(1);
		bb_label_Label t_remindButton=new bb_label_Label().g_new(bb_textmanager_TextManager.g_remind[bb_data2_Data.g_language],bb_.bb__boldFont,1.0f,1,false,false,0.0f,0.0f);
		t_remindButton.m_resizeBy2((t_height*0.04f)/t_remindButton.m_height(),true,true);
		t_remindButton.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_GREY);
		t_remindButton.m_setPosition(t_width*0.5f,t_height*0.69f);
		m_addChild(t_remindButton);
		f_buttons.m_Add2(t_remindButton);
		this.f_btnVisibility.m_AddInt(1);
		// The inherited constructor hid the dialog before the header and these buttons existed, so
		// this call hides them too.
		m_show(false);
		return this;
	}
	public bb_dialogs_CPDialog g_new2()
	{
		super.g_new2();
		return this;
	}
	public void m_finalizeAppearance()
	{
		super.m_finalizeAppearance();
		if(f_shown && this.f_header!=null)
		{
			f_header.m_visible2(true);
		}
	}
}
