// Stand-in for China Telecom's egame pay SDK: no billing is reachable here, so every payment
// fails as unpaid. Only a test's own call to setAnswer makes it answer otherwise.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public class EgamePay {

	public static final int PAID = 0;
	public static final int CANCELLED = 1;
	/** The failure code of an unpaid payment. */
	public static final int UNPAID = -2;

	private static int answer = UNPAID;

	/** For tests: PAID, CANCELLED, or the failure code to answer with. */
	public static void setAnswer(int code) {
		answer = code;
	}

	public static void init(Activity activity) {
		Log.i("EgamePay", "init");
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		if (answer == PAID) {
			listener.paySuccess(params);
		} else if (answer == CANCELLED) {
			listener.payCancel(params);
		} else {
			listener.payFailed(params, answer);
		}
	}
}
