/*
 * Native hooks that finish the activity, open a URL with a view intent, and give wall-clock
 * milliseconds cut to an int, which can wrap negative.
 */
package com.valritor.crossword;

import android.content.Intent;
import android.net.Uri;

class nuts{
	static void triggerExit(){
		MonkeyGame.activity.finish();
	}
	static int nativeTimeMs(){
		return (int)System.currentTimeMillis();
	}
	static void launchBrowser(String url){
		MonkeyGame.activity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(url)));
	}
}
