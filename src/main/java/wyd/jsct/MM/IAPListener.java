/*
 * Receives the MM purchase SDK's events and relays two of them. A billing result becomes a
 * "JsctPay" callback whose JSON Result is 0 or -1, and is also kept in resultLua. An init result
 * is posted to IAPHandler as an INIT_FINISH message. The other SDK events are accepted and
 * ignored. JsctMM.init builds the listener and calls setLinker before handing it to the SDK.
 */
package wyd.jsct.MM;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import wyd.jsctNew.JsctLinker;

public class IAPListener implements OnPurchaseListener{
	
	public static final int SUCCESS = 0;
	public static final int CANCEL = 1;
	public static final int FAILED = -1;
	/**
	 * Starts as CANCEL and changes only in onBillingFinish, to SUCCESS or FAILED.
	 */
	public int resultLua = CANCEL;
	private IAPHandler iapHandler;
	private final String TAG = "IAPListener";
	/**
	 * onBillingFinish uses this without a null check, so setLinker must run before any billing
	 * result arrives.
	 */
	public JsctMM m_pJsctLinker;

	public IAPListener(Context context,IAPHandler iapHandler) {
		this.iapHandler = iapHandler;
	}
	
	public void setLinker(JsctLinker _pJsctLinker)
    {
    	// The cast throws ClassCastException for any linker other than JsctMM.
    	m_pJsctLinker = (JsctMM)_pJsctLinker;
    }

	@Override
	public void onAfterApply() {

	}

	@Override
	public void onAfterDownload() {

	}

	@Override
	public void onBeforeApply() {

	}

	@Override
	public void onBeforeDownload() {

	}

	@Override
	public void onBillingFinish(int status, HashMap orderInfo) {
		Log.d("IAPListener", "billing finish, status code = " + status);

        String result = "订购结果：订购成功";
        Log.i("MM", "buySuc");
        // Only status 1001 counts as success; any other status reports FAILED and replaces the
        // text with the SDK's reason for that status.
        if (status == 1001) {
        	Log.i("MM", "enterBuy");
        	// The game is told of success before orderInfo is read, with a payload such as
        	// {"Result":"0"}.
        	m_pJsctLinker.callback("JsctPay", String.format("{\"Result\":\"%d\"}", SUCCESS));
			Log.i("MM", "overBuy");
            // Adds each non-blank order field to the log text; Paycode "A" with a blank TradeID
            // appends only ",Paycode:A".
            if (orderInfo != null) {
            	String Paycode = (String) orderInfo.get("Paycode");
                if( Paycode != null && Paycode.trim().length() != 0){
                	result += ",Paycode:" + Paycode;
                }
                String TradeID = (String) orderInfo.get("TradeID");
                if( TradeID != null && TradeID.trim().length() != 0){
                	result += ",tradeID:" + TradeID;
                }
            }
            resultLua = SUCCESS;
       } else{
    	   Log.i("MM", "failed");
    	   m_pJsctLinker.callback("JsctPay", String.format("{\"Result\":\"%d\"}", FAILED));
           result = "订购结果：" + Purchase.getReason(status);
           resultLua = FAILED;
       }
        // Runs after either branch, so the dialog closes whatever the status.
        m_pJsctLinker.dismissProgressDialog();
        // The built text goes only to standard output, never to the game.
        System.out.println(result);
	}

	@Override
	public void onInitFinish(int status) {
		Log.d(TAG, "Init finish, status code = " + status);
		// The init result goes to IAPHandler as message INIT_FINISH, with the reason text in obj.
		Message message = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);
		String result = "初始化结果：" + Purchase.getReason(status);
		message.obj = result;
		Log.i("MM", "enterSend");
		message.sendToTarget();
	}

	@Override
	public void onQueryFinish(int arg0, HashMap arg1) {

	}

	@Override
	public void onUnsubscribeFinish(int arg0) {

	}

}
