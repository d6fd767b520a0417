// Stand-in for China Mobile's MM purchase SDK: no billing is reachable here, so init finishes
// and every order finishes unpaid.
package mm.purchasesdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class Purchase {

	public static final int INIT_DONE = 100;
	public static final int UNPAID = 1002;

	private static Purchase instance;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
		Log.i("Purchase", "setAppInfo " + appId);
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_DONE);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", paycode);
		listener.onBillingFinish(UNPAID, result);
	}

	public static String getReason(int status) {
		switch (status) {
		case INIT_DONE:
			return "初始化完成";
		case UNPAID:
			return "未付费";
		default:
			return "状态 " + status;
		}
	}
}
