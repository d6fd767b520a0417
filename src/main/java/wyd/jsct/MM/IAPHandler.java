/*
 * Binds to the main looper whatever thread builds or posts to it, so an SDK callback's message
 * reaches Toast on the UI thread. WydExtenderBase's activity must be set first, and other what
 * values are ignored.
 */
package wyd.jsct.MM;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import wyd.adapter.WydExtenderBase;

/**
 * Shows the MM SDK's messages to the player on the main thread: INIT_FINISH carries the init
 * result text in obj.
 */
public class IAPHandler extends Handler {

	public static final int INIT_FINISH = 10000;

	public IAPHandler(JsctMM jsctLinker) {
		super(Looper.getMainLooper());
	}

	@Override
	public void handleMessage(Message msg) {
		// obj is cast to String, so an INIT_FINISH message with any other obj throws here.
		if (msg.what == INIT_FINISH) {
			Toast.makeText(WydExtenderBase.getActivity(), (String) msg.obj, Toast.LENGTH_LONG).show();
		}
	}
}
