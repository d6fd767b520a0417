/*
 * Declares the three entry points that every carrier linker must implement: initSDK, JsctPay and
 * isNetworkConnected.
 */
package wyd.jsctNew;

import wyd.adapter.WydExtenderBase;

public abstract class WydExtenderSP extends WydExtenderBase {

	public WydExtenderSP(long cppObjAddr) {
		super(cppObjAddr);
	}
	
	public abstract void initSDK(String jsonArg);
	public abstract void JsctPay(String jsonArg);
	public abstract void isNetworkConnected(String jsonArg);

}
