/*
 * Runs one EGAME payment and turns its outcome into a JsctPay callback. initJsctPay must be called
 * before run, because run reads the stored params, activity, debug flag and linker. When the debug
 * flag is 1, each outcome also shows a toast naming the toolsAlias item.
 */
package wyd.jsct.EGAME;

import android.app.Activity;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.Map;

import wyd.jsctNew.JsctLinker;
import wyd.jsctNew.WydJsctPayRunnable;

public class WydEGAMEMainThreadRunnable extends WydJsctPayRunnable{
	public Map<String, String> payParams;
	public Activity thisActivity; 
	public int m_bIsDebug;
	public JsctEGAME m_pJsctLinker;
	
	public final static int SUCCESS = 0;
	public final static int FAILED = -1;
	public final static int CANCEL = 1;
	
	@Override
	public void initJsctPay(Map<String, String> params, Activity activity, JsctLinker  jsctLinker, int isDebugMode) {
		payParams = params;
		thisActivity = activity;
		m_bIsDebug = isDebugMode;
		// Throws ClassCastException if the linker is not a JsctEGAME.
		m_pJsctLinker = (JsctEGAME)jsctLinker;
	}
	@Override
	public void run() {
		EgamePay.pay(thisActivity, payParams, new EgamePayListener() {
			
			@Override
			public void payCancel(Map<String, String> params) {
				if (m_bIsDebug == 1) {
					Toast.makeText(thisActivity, "道具("+ payParams.get("toolsAlias") +")支付操作被取消。", Toast.LENGTH_LONG).show();
				}
				m_pJsctLinker.callback("JsctPay",String.format("{\"Result\":\"%d\"}", CANCEL));
			}
			
			@Override
			public void payFailed(Map<String, String> params, int errorCode) {
				if (m_bIsDebug == 1) {
					Toast.makeText(thisActivity, "道具("+ payParams.get("toolsAlias") +")支付失败：" + errorCode, Toast.LENGTH_LONG).show();
				}
				// A failure reports the SDK's own errorCode rather than a fixed value, so
				// errorCode 5 arrives as {"Result":"5"}; a cancel sends 1 and a success sends 0.
				m_pJsctLinker.callback("JsctPay",String.format("{\"Result\":\"%d\"}", errorCode));
			}
			
			@Override
			public void paySuccess(Map<String, String> params) {
				if (m_bIsDebug == 1) {
					Toast.makeText(thisActivity, "道具("+ payParams.get("toolsAlias") +")支付成功。", Toast.LENGTH_LONG).show();
				}
				m_pJsctLinker.callback("JsctPay",String.format("{\"Result\":\"%d\"}", SUCCESS));
			}
		});
	}

}
