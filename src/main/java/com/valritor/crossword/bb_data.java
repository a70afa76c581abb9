package com.valritor.crossword;

class bb_data{
	/**
	 * Data paths are relative to the assets folder monkey/, e.g. "sounds/click.wav" becomes
	 * "monkey/sounds/click.wav".
	 */
	public static String bb_data_FixDataPath(String t_path){
		// Used for images and fonts; LoadString opens its path as given.
		return "monkey/"+t_path;
	}
}
