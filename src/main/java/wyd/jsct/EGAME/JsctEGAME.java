/*
 * Links the EGAME pay SDK to the native bridge. initSDK posts to the main thread, where init
 * installs the pay runnable and reports initSdk with 0; EgamePay.init then runs with the linker's
 * activity.
 */
package wyd.jsct.EGAME;

import cn.egame.terminal.paysdk.EgamePay;

import wyd.jsctNew.JsctLinker;

public class JsctEGAME extends JsctLinker{
	
	public JsctEGAME(long cppObjAddr) {
		super(cppObjAddr);
	}
	
	@Override
	public void initSDK(String jsonArg) {
		runOnMainThread(new PassportInitMainThreadRunnable(this, jsonArg){
			@Override
			public void run() {
				m_jsctLinker.init();
				EgamePay.init(m_jsctLinker.thisActivity);
			}
		});
		
	}
	
	public void init()
	{
		m_pJsctPayRunnable = new WydEGAMEMainThreadRunnable();
		callback("initSdk",String.format("%d", 0));
	}
	
	abstract class PassportInitMainThreadRunnable implements Runnable {
		
		JsctEGAME  m_jsctLinker;
		protected String m_jsonArg;
		PassportInitMainThreadRunnable(JsctEGAME jsctLinker, String args) {
			m_jsctLinker = jsctLinker;
			m_jsonArg = args;
		}
	}
}
