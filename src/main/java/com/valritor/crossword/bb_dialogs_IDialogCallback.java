/*
 * Receives the dialog and the pressed button index; 0 means back or escape.
 */
package com.valritor.crossword;

interface bb_dialogs_IDialogCallback
{
	void m_onDialogButtonPressed(bb_node2d_Node2d t_dialog,int t_result);
}
