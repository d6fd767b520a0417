/*
 * Connects the game to the MM purchase SDK. The game calls initSDK, which runs init on the main
 * thread. init reads the app id and key from JSON, registers them, and builds an IAPHandler and an
 * IAPListener that both point back to this linker. Only when the SDK's init succeeds does it
 * install the pay runnable and send "initSdk" 0. JsctLinker.JsctPay answers FAILED while no pay
 * runnable is installed.
 */
package wyd.jsct.MM;

import android.app.ProgressDialog;
import android.util.Log;

import com.chinaMobile.MobileAgent;

import mm.purchasesdk.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

import wyd.adapter.WydExtenderBase;
import wyd.jsctNew.JsctLinker;

public class JsctMM extends JsctLinker {
	/**
	 * Filled in by init; WydMMMainThreadRunnable orders through this instance.
	 */
	public Purchase purchase;
	private ProgressDialog mProgressDialog;
	/**
	 * Receives billing results for every order placed by WydMMMainThreadRunnable.
	 */
	public IAPListener mListener;
	
	public JsctMM(long cppObjAddr)
	{
		super(cppObjAddr);
	}
	
	public void initSDK(String jsonArg)
	{
		PassportInitMainThreadRunnable r = new PassportInitMainThreadRunnable(this, jsonArg){
			public void run()
			{
				m_jsctLinker.init(m_jsonArg);
			}
		};
		// The SDK setup runs on the main thread, not on the caller's thread.
		runOnMainThread(r);
	}
	
	public void init(String jsonArg)
	{
		Log.v("mmsdk", "init sdk");
		purchase = Purchase.getInstance();
		String AppKey = "";
		String AppId = "";
		try {
			JSONObject paramsArgs = new JSONObject(jsonArg);
			JSONObject params = new JSONObject();
			// Expects {"SDKInitConfig":{"AppId":...,"AppKey":...}}. A JSON error or a missing key
			// sets m_bIsFailed, and init continues with empty AppId and AppKey.
			if(paramsArgs.has("SDKInitConfig"))
			{
				params = paramsArgs.getJSONObject("SDKInitConfig");
			}
			AppId = params.getString("AppId");
			AppKey = params.getString("AppKey");
			Log.v("AppId=",AppId);
			Log.v("AppKey=",AppKey);
		} catch (JSONException e) {
			e.printStackTrace();
			m_bIsFailed = true;
		}
		try {
			// A failure here is only printed, and setup goes on to purchase.init.
			purchase.setAppInfo(AppId, AppKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
		IAPHandler iapHandler = new IAPHandler(this);
		mListener = new IAPListener(this.thisActivity, iapHandler);
		mListener.setLinker(this);
		try {
			// If this throws, init returns early. No pay runnable is installed and no "initSdk"
			// callback is sent.
			purchase.init(this.thisActivity, mListener);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		// The pay runnable is installed only now, so it always finds purchase and mListener
		// already set.
		this.m_pJsctPayRunnable = new WydMMMainThreadRunnable();
		callback("initSdk", String.format("%d",0));
	}
	
	/**
	 * Carries the linker and the JSON argument into anonymous main-thread runnables.
	 */
	abstract class PassportInitMainThreadRunnable implements Runnable
	{
		JsctMM m_jsctLinker;
		protected String m_jsonArg;
		PassportInitMainThreadRunnable(JsctMM jsctLinker, String args)
		{
			m_jsctLinker = jsctLinker;
			m_jsonArg = args;
		}
	}
	
	public void dismissProgressDialog() {
		// Does nothing when no dialog exists or when it is not showing. IAPListener calls this
		// after each billing result.
		if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
            	mProgressDialog.dismiss();
            }
        }
	}

	/**
	 * Replaces the base "moreGame" handling. Here the whole argument is posted to MobileAgent as
	 * an event id on the main thread.
	 */
	public void otherMethod(String jsonArg) {
		PassportInitMainThreadRunnable r = new PassportInitMainThreadRunnable(this, jsonArg){
			public void run()
			{
				MobileAgent.onEvent(WydExtenderBase.getActivity(), m_jsonArg);
			}
		};
		runOnMainThread(r);
	}
}
