/*
 * The pay action contract: initJsctPay stores the order data before the runnable is posted.
 */
package wyd.jsctNew;

import android.app.Activity;

import java.util.Map;

public abstract class WydJsctPayRunnable implements Runnable {
	public abstract void initJsctPay(Map<String, String> arg, Activity thisActivity, JsctLinker jsctLinker, int isDebug);
}
