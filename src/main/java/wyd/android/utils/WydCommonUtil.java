/*
 * Stores the context and activity it is handed as statics; a later init replaces both at once.
 */
package wyd.android.utils;

import android.app.Activity;
import android.content.Context;

public class WydCommonUtil {

	private static Context m_context;
	private static Activity m_activity;

	public static void init(Context context, Activity activity) throws InterruptedException {
		m_context = context;
		m_activity = activity;
	}
}
