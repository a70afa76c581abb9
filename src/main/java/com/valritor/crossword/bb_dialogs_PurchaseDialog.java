/*
 * Builds a coin shop dialog with one item row per coin package, using button index i+2 for package
 * i. When a coin multiplier other than 1 applies, it also adds a sale header and text. Rows show
 * the multiplied coin amount and the per-language price, and stay open after a press.
 */
package com.valritor.crossword;

class bb_dialogs_PurchaseDialog extends bb_dialogs_MessageDialog
{
	public bb_dialogs_PurchaseDialog g_new(float t_width,float t_height,bb_dialogs_IDialogCallback t_callback)
	{
		super.g_new(t_width,t_height,t_callback);
		m_setButtonVisibility(1,0);
		f_autoHide=false;
		float t_btnHeight=t_height*0.08f;
		float t_btnWidth=bb_math.bb_math_Min2(t_btnHeight*8.0f,t_width*0.9f);
		float t_btnY=t_height*0.25f;
		if(bb_data2_Data.g_coinMultiplier!=1.0f)
		{
			bb_label_Label t_saleHeader=(new bb_label_Label()).g_new(bb_textmanager_TextManager.g_saleHeader[bb_data2_Data.g_language],bb_.bb__boldFont,1.0f,1,false,false,0.0f,0.0f);
			// Scales to whichever fit is tighter, 90% of the width or 6% of the height; the bottom
			// anchor puts its base at 20% of the height.
			t_saleHeader.m_resizeBy2(bb_math.bb_math_Min2((t_width*0.9f)/t_saleHeader.m_width(),(t_height*0.06f)/t_saleHeader.m_height()),true,true);
			t_saleHeader.m_setAnchorPoint(0.5f,1.0f);
			t_saleHeader.m_setPosition(t_width*0.5f,t_height*0.2f);
			t_saleHeader.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_RED);
			m_addChild(t_saleHeader);
			String t_multiplierString;
			// Whole multipliers print without a fraction: 2.0 gives "2", while 1.5 gives "1.5".
			if((int)bb_data2_Data.g_coinMultiplier==bb_data2_Data.g_coinMultiplier)
			{
				t_multiplierString=String.valueOf((int)bb_data2_Data.g_coinMultiplier);
			}else{
				t_multiplierString=String.valueOf(bb_data2_Data.g_coinMultiplier);
			}
			bb_label_Label t_saleText=(new bb_label_Label()).g_new(bb_utilities.bb_utilities_formatString(bb_textmanager_TextManager.g_saleText[bb_data2_Data.g_language],new String[]{t_multiplierString}),bb_.bb__boldFont,(t_height*0.04f)/bb_.bb__boldFont.m_GetFontHeight(),2,false,false,t_btnWidth,0.0f);
			t_saleText.m_setAnchorPoint(0.5f,0.0f);
			t_saleText.m_setPosition(t_width*0.5f,t_saleHeader.m_bottom());
			t_saleText.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_STICKY_NOTE);
			m_addChild(t_saleText);
			// Rows then start 8% of the height below the sale text instead of at 25%.
			t_btnY=t_saleText.m_bottom()+t_height*0.08f;
		}
		for(int t_i=0;t_i<bb_std_lang.arrayLength(bb_data2_Data.g_skuCoins);t_i=t_i+1){
			// For 100 coins at multiplier 1.5 this reads 150 followed by the coins word, and the
			// subtitle gives the regular 100.
			String t_btnText=String.valueOf(bb_utilities.bb_utilities_round(bb_data2_Data.g_skuCoins[t_i]*bb_data2_Data.g_coinMultiplier))+" "+bb_textmanager_TextManager.g_coins[bb_data2_Data.g_language];
			String t_smallText="";
			if(bb_data2_Data.g_coinMultiplier!=1.0f)
			{
				t_smallText=bb_textmanager_TextManager.g_regular[bb_data2_Data.g_language]+" "+String.valueOf(bb_data2_Data.g_skuCoins[t_i])+" "+bb_textmanager_TextManager.g_coins[bb_data2_Data.g_language];
			}
			// No coin icon is shown, so long price strings are shrunk to fit the row.
			f_buttons.m_Add2(new bb_dialogs_ItemButton().g_new(t_btnWidth,t_btnHeight,t_i+2,t_btnText,t_smallText,bb_data2_Data.g_skuPrice[bb_data2_Data.g_language][t_i],false));
			this.f_btnVisibility.m_AddInt(1);
			bb_node2d_Node2d t_btn=f_buttons.m_GetLast();
			t_btn.m_setPosition(t_width*0.5f,t_btnY);
			m_addChild(t_btn);
			t_btnY+=t_btn.m_height()*1.2f;
		}
		return this;
	}
	public bb_dialogs_PurchaseDialog g_new2()
	{
		super.g_new2();
		return this;
	}
}
