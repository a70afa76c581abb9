/*
 * Builds an erase warning dialog with a red reset button at index 2, placed at 65% of the height
 * in place of the hidden OK button.
 */
package com.valritor.crossword;

class bb_dialogs_ResetDialog extends bb_dialogs_MessageDialog
{
	public bb_dialogs_ResetDialog g_new(float t_width,float t_height,bb_dialogs_IDialogCallback t_callback)
	{
		super.g_new(t_width,t_height,t_callback);
		f_msgText.m_setText(bb_textmanager_TextManager.g_eraseWarning[bb_data2_Data.g_language]);
		// Set before the visibility change so the hidden OK button is placed at 85% of the height.
		f_buttonsY=0.85f;
		m_setButtonVisibility(1,0);
		float t_btnHeight=t_height*0.08f;
		float t_btnWidth=bb_math.bb_math_Min2(t_btnHeight*5.0f,t_width*0.8f);
		bb_dialogs_SimpleButton t_resetButton=new bb_dialogs_SimpleButton().g_new(t_btnWidth,t_btnHeight,bb_textmanager_TextManager.g_reset[bb_data2_Data.g_language],bb_.bb__boldFont,bb_imagemanager_ImageManager.g_COLOR_WHITE,bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_RED);
		t_resetButton.m_setPosition(t_width*0.5f,t_height*0.65f);
		m_addChild(t_resetButton);
		f_buttons.m_Add2(t_resetButton);
		this.f_btnVisibility.m_AddInt(1);
		// Hides the reset button too, since it was added after the inherited constructor's hide.
		m_show(false);
		return this;
	}
	public bb_dialogs_ResetDialog g_new2()
	{
		super.g_new2();
		return this;
	}
}
