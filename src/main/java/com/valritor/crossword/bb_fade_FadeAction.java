/*
 * Fades a node's alpha linearly from its value at init time to a target value over a given time.
 * Each step adds the elapsed ms and sets alpha to the start value plus rate times elapsed time.
 * Once the elapsed time reaches the duration, isDone snaps alpha to the exact target and notifies
 * the receiver, if one is set.
 */
package com.valritor.crossword;

class bb_fade_FadeAction extends bb_action_Action{
	float f__finalAlpha;
	float f__origAlpha;
	int f__timeMs;
	float f__rate;
	bb_action_IActionCallback f__receiver;
	int f__elapsedTime;
	public bb_fade_FadeAction(){
		super();
		this.f__finalAlpha=.0f;
		this.f__origAlpha=.0f;
		this.f__timeMs=0;
		this.f__rate=.0f;
		this.f__receiver=null;
		this.f__elapsedTime=0;
	}
	public void m_init2(bb_node2d_Node2d t_node2d,float t_finalAlpha,float t_timeSec,bb_action_IActionCallback t_receiver){
		this.f__finalAlpha=t_finalAlpha;
		this.f__origAlpha=t_node2d.m_alpha();
		this.f__timeMs=(int)(1000.0f*t_timeSec);
		// The rate is the alpha change per ms, so 1.0 to 0.0 over 0.5 s gives -1/500 = -0.002. A
		// time under 1 ms truncates to 0, which isDone treats as already finished.
		this.f__rate=(this.f__finalAlpha-this.f__origAlpha)/this.f__timeMs;
		this.f__receiver=t_receiver;
		this.f__elapsedTime=0;
	}
	public bb_fade_FadeAction g_new(bb_node2d_Node2d t_node2d,float t_finalAlpha,float t_timeSec,bb_action_IActionCallback t_receiver){
		super.g_new();
		m_init2(t_node2d,t_finalAlpha,t_timeSec,t_receiver);
		return this;
	}
	public bb_fade_FadeAction g_new2(){
		super.g_new();
		return this;
	}
	public boolean m_isDone(bb_node2d_Node2d t_node2d,int t_dt){
		boolean done=true;
		// Every call made after completion sets the final alpha and notifies the receiver again.
		if(this.f__elapsedTime>=this.f__timeMs){
			t_node2d.m_setAlpha(this.f__finalAlpha,true);
			if(this.f__receiver!=null){
				this.f__receiver.m_onActionComplete(this,t_node2d);
			}
		}else{
			done=false;
		}
		return done;
	}
	public void m_doStep(bb_node2d_Node2d t_node2d,int t_dt){
		this.f__elapsedTime+=t_dt;
		// A large dt can carry alpha past the target, and isDone then sets the exact final value.
		t_node2d.m_setAlpha(this.f__origAlpha+this.f__rate*this.f__elapsedTime,true);
	}
}
