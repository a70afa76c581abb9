/*
 * Static front for the shared app device that bb_app_App creates. Each function forwards to that
 * device, so none may be called before an App is constructed. LoadString first passes the path
 * through the data path helper.
 */
package com.valritor.crossword;

class bb_app{
	static bb_app_AppDevice bb_app_device;
	public static int bb_app_SetUpdateRate( int t_hertz ){
		return bb_app.bb_app_device.SetUpdateRate( t_hertz );
	}
	public static String bb_app_LoadState(){
		return bb_app.bb_app_device.LoadState();
	}
	public static int bb_app_SaveState( String t_state ){
		return bb_app.bb_app_device.SaveState( t_state );
	}
	public static int bb_app_Millisecs(){
		return bb_app.bb_app_device.MilliSecs();
	}
	public static String bb_app_LoadString( String t_path ){
		return bb_app.bb_app_device.LoadString( bb_data.bb_data_FixDataPath( t_path ) );
	}
}
