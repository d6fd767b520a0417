/*
 * Stores the activity it is handed in a static field, replacing any earlier one.
 */
package wyd.android.ui;

import android.app.Activity;

public class WZNotification {

	private static Activity m_activity;

	public static void setActivity(Activity activity) {
		m_activity = activity;
	}
}
