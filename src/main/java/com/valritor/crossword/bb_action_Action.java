/*
 * Base class for per-node actions: subclasses advance a node by the elapsed milliseconds in doStep
 * and report completion through isDone.
 */
package com.valritor.crossword;

abstract class bb_action_Action{
	boolean f_isDead;
	public bb_action_Action(){
		super();
		this.f_isDead=false;
	}
	public bb_action_Action g_new(){
		return this;
	}
	public abstract void m_doStep(bb_node2d_Node2d t_node,int t_dt);
	public abstract boolean m_isDone(bb_node2d_Node2d t_node,int t_dt);
}
