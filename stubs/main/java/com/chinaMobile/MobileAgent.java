// Stand-in for China Mobile's analytics agent: nothing is sent; each event is logged.
package com.chinaMobile;

import android.content.Context;
import android.util.Log;

public class MobileAgent {

	public static void onEvent(Context context, String event) {
		Log.i("MobileAgent", "onEvent " + event);
	}
}
