/*
 * Picks a payment SDK from the SIM's operator code, loads that SDK's native libraries, and reports
 * the choice back to native code. chooseSDK runs getTeleCom on the calling thread, because the
 * constructor argument is evaluated first. It then posts the numeric result to the GL thread,
 * where the result is returned as JSON.
 */
package com.quavatix.threeinone;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import wyd.adapter.WydExtenderBase;

public class JsctThree extends WydExtenderBase {
	
	public JsctThree(long cppObjAddr) {
		super(cppObjAddr);
	}
	
	@Override
	public String getVersion() {
		return "1.0";
	}
	
	public void chooseSDK(String args)
	{
		Log.v("chooseSDK", "init sdk");
		runOnGLThread(new WydJsctCallBackbackRunnable("chooseSDK", getTeleCom()) {
			@Override
			public void run() {
				callbackByMethodName(m_cppObjectAddr, m_methodName, String.format("{\"Result\":\"%d\"}", m_obj));
			}
		});
	}
	
	/**
	 * All three switches are true, so every operator branch is live, and the mm branch is tested
	 * first.
	 */
	private final boolean egame = true;
	private final boolean mm = true;
	private final boolean unicom = true;
	private int getTeleCom(){
		// Stays 0 when there is no SIM, the operator is null, or the code is in no list; for
		// example "46001" gives 3 and loads no library.
		int ret = 0;
		TelephonyManager telManager = (TelephonyManager)m_activity.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telManager.getSimOperator();
        if(telManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT)
            Log.v("threesdk", "no simcard");
        else if(operator != null)
        {
        	Log.v("threesdk operatornum: ", operator);
            if(mm && (operator.equals("46000") || operator.equals("46002") || operator.equals("46007"))){
            	System.loadLibrary("casdkjni");
            	System.loadLibrary("identifyapp");
            	ret = 2;//mm
            }else if(unicom && operator.equals("46001")){
            	ret = 3;//unicom
            }else if( egame && (operator.equals("46003") || operator.equals("20404"))){
            	System.loadLibrary("egamepay");
        		System.loadLibrary("dserv");
        		System.loadLibrary("ypiap");
            	ret = 1;//egame
            }
        }
		return ret;
	}
	
}
