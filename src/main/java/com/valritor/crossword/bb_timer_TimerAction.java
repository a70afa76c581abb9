/*
 * Action that adds frame time in m_doStep. Once the delay is reached, m_isDone calls the receiver
 * and queues any chained action on its node, then finishes, or restarts from zero if repeated.
 */
package com.valritor.crossword;

class bb_timer_TimerAction extends bb_action_Action{
	int f__delay;
	bb_action_IActionCallback f_callbackReceiver;
	int f_timerId;
	boolean f_repeated;
	int f_elapsedTime;
	bb_action_Action f_nextAction;
	bb_node2d_Node2d f_nextNode;
	public bb_timer_TimerAction(){
		f__delay=0;
		f_callbackReceiver=null;
		f_timerId=0;
		f_repeated=false;
		f_elapsedTime=0;
		f_nextAction=null;
		f_nextNode=null;
	}
	public bb_timer_TimerAction g_new(int t_delayMs,int t_timerId,bb_action_IActionCallback t_receiver,boolean t_repeated){
		super.g_new();
		f__delay=t_delayMs;
		f_callbackReceiver=t_receiver;
		f_timerId=t_timerId;
		f_repeated=t_repeated;
		return this;
	}
	public bb_timer_TimerAction g_new2(){
		super.g_new();
		return this;
	}
	public void m_delay(int t_delayMs){
		f__delay=t_delayMs;
	}
	public int m_delay2(){
		return f__delay;
	}
	public void m_reset(){
		f_elapsedTime=0;
	}
	public boolean m_isDone(bb_node2d_Node2d t_node,int t_dt){
		if(f_elapsedTime>=f__delay){
			if(f_callbackReceiver!=null){
				f_callbackReceiver.m_onActionComplete(this,t_node);
			}
			if(f_nextAction!=null){
				f_nextNode.m_addAction(f_nextAction);
			}
			if(!f_repeated){
				return true;
			}
			// The reset drops any overshoot: with a 200 ms delay and 16 ms steps it fires at 208,
			// then counts again from 0.
			m_reset();
		}
		return false;
	}
	public void m_doStep(bb_node2d_Node2d t_node,int t_dt){
		f_elapsedTime+=t_dt;
	}
}
