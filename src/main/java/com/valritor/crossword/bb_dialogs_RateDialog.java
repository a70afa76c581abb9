/*
 * Builds a rating invitation dialog with an orange rate button at index 2 in place of the hidden
 * OK button. Its message joins an opening text with one of two endings, chosen by a global flag: a
 * coin reward text filled with 100 or a free version.
 */
package com.valritor.crossword;

class bb_dialogs_RateDialog extends bb_dialogs_MessageDialog
{
	public bb_dialogs_RateDialog g_new(float t_width,float t_height,bb_dialogs_IDialogCallback t_callback)
	{
		super.g_new(t_width,t_height,t_callback);
		m_setButtonVisibility(1,0);
		String t_text=bb_textmanager_TextManager.g_rateInvitationStart[bb_data2_Data.g_language];
		if(bb_.bb__canUseCoinsForRating)
		{
			t_text+=bb_utilities.bb_utilities_formatString(bb_textmanager_TextManager.g_rateInvitationWithCoins[bb_data2_Data.g_language],new String[]{"100"});
		}else{
			t_text+=bb_textmanager_TextManager.g_rateInvitationFree[bb_data2_Data.g_language];
		}
		f_msgText.m_setText(t_text);
		f_buttonsY=0.85f;
		float t_btnHeight=t_height*0.08f;
		float t_btnWidth=bb_math.bb_math_Min2(t_btnHeight*5.0f,t_width*0.8f);
		// The width is five button heights, capped at 80% of the dialog width.
		bb_dialogs_SimpleButton t_rateButton=new bb_dialogs_SimpleButton().g_new(t_btnWidth,t_btnHeight,bb_textmanager_TextManager.g_rate[bb_data2_Data.g_language],bb_.bb__boldFont,bb_imagemanager_ImageManager.g_COLOR_WHITE,bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE);
		t_rateButton.m_setPosition(t_width*0.5f,t_height*0.65f);
		m_addChild(t_rateButton);
		f_buttons.m_Add2(t_rateButton);
		this.f_btnVisibility.m_AddInt(1);
		return this;
	}
	public bb_dialogs_RateDialog g_new2()
	{
		super.g_new2();
		return this;
	}
}
