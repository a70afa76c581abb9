package com.valritor.crossword;

import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * The input device. Hits count presses since the last update and are cleared after each one.
 */
class gxtkInput{
	/**
	 * Touch pointer i is code 384+i, so 32 pointers fit below 512.
	 */
	int[] f_keyDown=new int[512];
	int[] f_keyHit=new int[512];
	float[] f_touchX=new float[32];
	float[] f_touchY=new float[32];
	public int KeyDown(int t_key){
		return f_keyDown[t_key];
	}
	public int KeyHit(int t_key){
		return f_keyHit[t_key];
	}
	void PutKey(int t_key,boolean t_down){
		// A hit counts only on a change from up to down, so held keys add none.
		if(t_down && f_keyDown[t_key]==0){
			f_keyHit[t_key]+=1;
		}
		f_keyDown[t_key]=t_down ? 1 : 0;
	}
	public void EndUpdate(){
		java.util.Arrays.fill(f_keyHit,0);
	}
	/**
	 * The back key is key 27; a gamepad's select button is joystick button 6.
	 */
	public boolean OnKey(int t_keyCode,boolean t_down){
		if(t_keyCode==KeyEvent.KEYCODE_BACK){
			PutKey(27,t_down);
			return true;
		}
		if(t_keyCode==KeyEvent.KEYCODE_BUTTON_SELECT){
			PutKey(256+6,t_down);
			return true;
		}
		return false;
	}
	public void OnTouch(MotionEvent t_event){
		int t_action=t_event.getActionMasked();
		for(int t_i=0;t_i<t_event.getPointerCount();t_i=t_i+1){
			int t_id=t_event.getPointerId(t_i);
			// Ids of 32 and above would overrun the touch arrays, so those pointers are ignored.
			if(t_id>=32){
				continue;
			}
			f_touchX[t_id]=t_event.getX(t_i);
			f_touchY[t_id]=t_event.getY(t_i);
			// On POINTER_UP only the pointer that left goes up; the others stay down and get new
			// places.
			boolean t_up=t_action==MotionEvent.ACTION_UP || t_action==MotionEvent.ACTION_CANCEL || ((t_action==MotionEvent.ACTION_POINTER_UP) && t_i==t_event.getActionIndex());
			PutKey(384+t_id,!t_up);
		}
	}
}
