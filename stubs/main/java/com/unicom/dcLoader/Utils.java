// Stand-in for China Unicom's pay SDK: no billing is reachable here, so every payment fails as
// unpaid.
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {

	/** The pay flag of a failed payment. */
	public static final int FAILED = 2;

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, String desc);
	}

	private static Utils instance;

	public static Utils getInstances() {
		if (instance == null) {
			instance = new Utils();
		}
		return instance;
	}

	public void initSDK(Context context, int mode) {
		Log.i("Utils", "initSDK " + mode);
	}

	public void pay(Context context, String vaccode, UnipayPayResultListener listener) {
		listener.PayResult(vaccode, FAILED, "未付费");
	}
}
