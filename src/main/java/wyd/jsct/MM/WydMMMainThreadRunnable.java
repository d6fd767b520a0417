/*
 * Places an MM purchase order on the main thread. JsctLinker.JsctPay first calls initJsctPay to
 * store the product alias, activity and linker, then posts run. The result comes back later
 * through the linker's IAPListener.
 */
package wyd.jsct.MM;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

import wyd.jsctNew.JsctLinker;
import wyd.jsctNew.WydJsctPayRunnable;

public class WydMMMainThreadRunnable extends WydJsctPayRunnable {

	public String m_arg;
	public Activity thisActivity;
	public JsctMM m_pJsctLinker;
	public int m_bIsDebug;
	
	public static final int SUCCESS = 0;
	public static final int CANCEL = 1;
	public static final int FAILED = -1;
	
	@Override
	public void initJsctPay(Map<String, String> arg, Activity _thisActivity, JsctLinker _jsctLinker, int isDebug)
	{
		// This may be null if no alias was ever stored in the map.
		m_arg = arg.get("toolsAlias");
		thisActivity = _thisActivity;
		m_bIsDebug = isDebug;
		// The cast throws ClassCastException for any linker other than JsctMM.
		m_pJsctLinker = (JsctMM)_jsctLinker;
	}

	@Override
	public void run() {
		Log.i("MM","enterThread");
		Log.i("MM","e:"+m_arg);
		// Returns before billing ends; onBillingFinish later reports the result to the game.
		m_pJsctLinker.purchase.order(thisActivity, m_arg, m_pJsctLinker.mListener);
		Log.i("MM","overThrend");
	}
}
