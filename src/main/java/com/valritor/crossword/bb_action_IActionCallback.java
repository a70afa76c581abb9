package com.valritor.crossword;

//Runs code when an action is complete.
interface bb_action_IActionCallback{
	/**
	 * AccelerateAction passes itself and the node it moved.
	 */
	public void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_node);
}
