/*
 * Base for the carrier pay linkers that the game calls by method name. Results go back to the game
 * through callback, which runs callbackByMethodName on the GL thread with the inherited
 * m_cppObjectAddr. JsctPay parses the order JSON and hands it to the pay runnable that a subclass
 * installed during init. The class also checks the network, shows the exit dialog and opens the
 * more-games target.
 */
package wyd.jsctNew;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.Log;

import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import wyd.adapter.WydExtenderBase;

public abstract class JsctLinker extends WydExtenderSP
{
    public static final int SUCCESS = 0;
    public static final int CANCEL = 1;
    public static final int FAILED = -1;
	
	public static final String TAG = "WydJsctPay";
	public static final String egameAppPackageName = "com.egame";
	
	protected int m_bIsDebug;
	/**
	 * One map is reused by every JsctPay call. If a request lacks AccNumber, the previous alias
	 * stays in the map.
	 */
	protected Map<String,String> payParams = new HashMap<String,String>();
	/**
	 * Stays null until a subclass's init succeeds, and JsctPay depends on that.
	 */
	public WydJsctPayRunnable m_pJsctPayRunnable = null;
	/**
	 * Taken once, when the object is built; later activity changes are not seen.
	 */
	protected Activity thisActivity = WydExtenderBase.getActivity();
	
	/**
	 * Set by JSON failures here and in JsctMM.init. Once set, JsctPay also sends FAILED after
	 * posting the order.
	 */
	protected boolean m_bIsFailed = false;
	
	public JsctLinker(long cppObjAddr)
	{
		super(cppObjAddr);
	}

	public String getVersion()
	{
		return "4.0";
	}
	
	public void callback(String methodName, String msg)
	{
		WydJsctCallBackbackRunnable runnable = new WydJsctCallBackbackRunnable(methodName, msg){
			public void run()
			{
				Log.i(TAG,m_methodName);
				Log.i(TAG,m_string);
				callbackByMethodName(m_cppObjectAddr,m_methodName,m_string);
			}
		};
		// The game receives results on the GL thread, whatever thread produced them.
		runOnGLThread(runnable);
	}
	

	public void JsctPay(String jsonArg)
	{
		try {
			JSONObject params = new JSONObject(jsonArg);
			payParams.put("toolsAlias", params.getString("AccNumber"));
			// If isDebug is missing, the alias stored just above is kept but m_bIsFailed is set.
			m_bIsDebug = params.getInt("isDebug");
		} catch (JSONException e) {
			e.printStackTrace();
			m_bIsFailed = true;
		}
		// Before init completes, the game gets an immediate {"Result":"-1"} and no order is
		// placed.
		if(m_pJsctPayRunnable == null)
		{
			callback("JsctPay", String.format("{\"Result\":\"%d\"}", FAILED));
			return;
		}
		// This must come before the post, because the runnable reads only the values stored here.
		m_pJsctPayRunnable.initJsctPay(payParams,thisActivity,this,m_bIsDebug);
		runOnMainThread(m_pJsctPayRunnable);
		// The order has already been posted, so the game may get this FAILED as well as the SDK's
		// own result.
		if(m_bIsFailed)
			callback("JsctPay", String.format("{\"Result\":\"%d\"}", FAILED));
	}
	
	public void isNetworkConnected(String jsonArg)
	{
		if(null!=thisActivity)
		{
			ConnectivityManager mConnectivityManager = (ConnectivityManager)thisActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
			// With an available network the callback carries the SIM serial ("null" when there is
			// none); otherwise it carries "-1". A null activity sends no callback.
			if (mNetworkInfo != null   
				&& mNetworkInfo.isAvailable()) {
				TelephonyManager tManager = (TelephonyManager)thisActivity.getSystemService(Context.TELEPHONY_SERVICE);
				Log.i("ABC", String.valueOf(tManager.getSimSerialNumber()));
				callback("isNetworkConnected", String.valueOf(tManager.getSimSerialNumber()));
			}else
				callback("isNetworkConnected", String.format("%d", FAILED));  
		}
	}
	
	/**
	 * Shows the SDK exit dialog on the UI thread. Confirming ends the process with System.exit(0),
	 * and cancelling does nothing.
	 */
	public void exitGame(String jsonArg) {
		thisActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				CheckTool.exit(thisActivity, new ExitCallBack() {

					@Override
					public void exit() {
						System.exit(0);
					}

					@Override
					public void cancel() {

					}
				});
			}
		});
	}
	
	public void otherMethod(String jsonArg) {
		// jsonArg must be non-null, and any value other than "moreGame" is ignored.
		if(jsonArg.equals("moreGame")){
			thisActivity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
				     try {				    	 
				    	 Intent intent = thisActivity.getPackageManager().getLaunchIntentForPackage(egameAppPackageName);
				    	 // The installed app is opened when present; otherwise a web page is
				    	 // opened in a viewer. Start failures are only printed.
				    	 if (intent != null) {		 
				    		 thisActivity.startActivity(intent);
				    	 } else {
				    		 Uri uri=Uri.parse("http://play.cn");
				    		 thisActivity.startActivity(new Intent(Intent.ACTION_VIEW,uri));
				    	 }			     
				     
				     } catch (Exception e) {
				    	 e.printStackTrace();
				     }
		        }
			});
		}
	}
}
