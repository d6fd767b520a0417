/*
 * Turns the Unicom SDK's pay result flag into a "JsctPay" callback for the game and shows toasts
 * along the way. Flags 9 and 15 map to SUCCESS, 2 and 6 to FAILED, and 3 to CANCEL. Any other flag
 * shows only the debug toast and sends no callback. A new listener is built for each payment and
 * linked before the SDK receives it.
 */
package wyd.jsct.unishop;

import android.widget.Toast;

import com.unicom.dcLoader.Utils;

import wyd.adapter.WydExtenderBase;
import wyd.jsctNew.JsctLinker;

public class PayResultListener implements Utils.UnipayPayResultListener {
	public static final int SUCCESS = 0;
	public static final int CANCEL = 1;
	public static final int FAILED = -1;
	public int resultLua = CANCEL;
	public JsctUniShop m_pJsctLinker;
	public void setLinker(JsctLinker _pJsctLinker)
    {
    	m_pJsctLinker = (JsctUniShop)_pJsctLinker;
    }

	@Override
	public void PayResult(String paycode, int flag, String desc) {
		
		// With no linker set, the result is dropped and no toast is shown.
		if(m_pJsctLinker != null){
		// Shown for every flag, before the mapped result.
		Toast.makeText(WydExtenderBase.getActivity(), "flag=" + flag + "code=" + paycode + "error=" + desc, Toast.LENGTH_LONG)
				.show();
		// This is a separate if, so flag 9 sends one SUCCESS and then matches none of the else-if
		// chain below.
		if (flag == 9) {
			Toast.makeText(WydExtenderBase.getActivity(), "支付成功", 1000).show();
			m_pJsctLinker.callback("JsctPay", String.format("{\"Result\":\"%d\"}", SUCCESS));
		} 
		if (flag == 15) {
			Toast.makeText(WydExtenderBase.getActivity(), "支付成功", 1000).show();
			m_pJsctLinker.callback("JsctPay", String.format("{\"Result\":\"%d\"}", SUCCESS));
		} else if (flag == 2) {
			Toast.makeText(WydExtenderBase.getActivity(), "支付失败", 1000).show();
			m_pJsctLinker.callback("JsctPay", String.format("{\"Result\":\"%d\"}", FAILED));
		} else if (flag == 3) {
			Toast.makeText(WydExtenderBase.getActivity(), "支付取消", 1000).show();
			m_pJsctLinker.callback("JsctPay", String.format("{\"Result\":\"%d\"}", CANCEL));
		}else if (flag == 6) {
			m_pJsctLinker.callback("JsctPay", String.format("{\"Result\":\"%d\"}", FAILED));
		}
		}
	}
}
