/*
 * Starts a Unicom SDK payment on the main thread for the alias that JsctLinker.JsctPay stored
 * through initJsctPay. Each run makes a new PayResultListener tied to the linker. That listener
 * later turns the SDK's answer into the "JsctPay" callback.
 */
package wyd.jsct.unishop;

import android.app.Activity;
import android.util.Log;

import com.unicom.dcLoader.Utils;

import java.util.Map;

import wyd.adapter.WydExtenderBase;
import wyd.jsctNew.JsctLinker;
import wyd.jsctNew.WydJsctPayRunnable;

public class WydUniShopMainThreadRunnable extends WydJsctPayRunnable {

	public String m_arg;
	public Activity thisActivity;
	public JsctUniShop m_pJsctLinker;
	public int m_bIsDebug;
	
	public static final int SUCCESS = 0;
	public static final int CANCEL = 1;
	public static final int FAILED = -1;
	
	@Override
	public void initJsctPay(Map<String, String> arg, Activity _thisActivity, JsctLinker _jsctLinker, int isDebug)
	{
		m_arg = arg.get("toolsAlias");
		thisActivity = _thisActivity;
		m_bIsDebug = isDebug;
		// The cast throws ClassCastException for any linker other than JsctUniShop.
		m_pJsctLinker = (JsctUniShop)_jsctLinker;
	}

	@Override
	public void run() {

		String vaccode = "";
		PayResultListener payListener = new PayResultListener();
		payListener.setLinker(m_pJsctLinker);
		// A missing alias is passed to the SDK as an empty string rather than null.
		vaccode = m_arg != null ? m_arg:vaccode;
		Log.v("vaccode:", vaccode);
		// This uses the base class's current activity, not the thisActivity stored by initJsctPay.
		Utils.getInstances().pay(WydExtenderBase.getActivity(), vaccode,
				payListener);
	}
}
