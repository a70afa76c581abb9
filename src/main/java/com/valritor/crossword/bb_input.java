package com.valritor.crossword;

/**
 * Keys, touches and joystick buttons share one key table: key 27 is the back key, joystick
 * buttons start at 256 and touch fingers at 384.
 */
class bb_input{
	static gxtkInput bb_input_device;
	public static int bb_input_SetInputDevice(gxtkInput t_dev){
		bb_input_device=t_dev;
		return 0;
	}
	public static int bb_input_KeyHit(int t_key){
		return bb_input_device.KeyHit(t_key);
	}
	public static int bb_input_JoyHit(int t_button,int t_unit){
		// Code is 256 | unit<<5 | button, giving 32 buttons per unit: unit 1, button 3 gives 291.
		// Units 0 to 3 stay below the touch range at 384.
		return bb_input_device.KeyHit(256|t_unit<<5|t_button);
	}
	public static int bb_input_TouchHit(int t_index){
		// Finger 0 is key 384 and finger 1 is key 385.
		return bb_input_device.KeyHit(384+t_index);
	}
	public static int bb_input_TouchDown(int t_index){
		return bb_input_device.KeyDown(384+t_index);
	}
	public static float bb_input_TouchX(int t_index){
		return bb_input_device.f_touchX[t_index];
	}
	public static float bb_input_TouchY(int t_index){
		return bb_input_device.f_touchY[t_index];
	}
}
