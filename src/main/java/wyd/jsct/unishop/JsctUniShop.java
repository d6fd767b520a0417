/*
 * Connects the game to the Unicom pay SDK. initSDK runs init on the main thread, and init starts
 * the SDK with the stored activity. It then installs WydUniShopMainThreadRunnable as the pay
 * runnable and reports "initSdk" 0. No init failure is detected here, so the success callback
 * follows whenever initSDK returns normally.
 */
package wyd.jsct.unishop;

import com.unicom.dcLoader.Utils;

import wyd.jsctNew.JsctLinker;

public class JsctUniShop extends JsctLinker {
	
	public JsctUniShop(long cppObjAddr)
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
		runOnMainThread(r);
	}
    
    public void init(String jsonArg)
    {
		Utils.getInstances().initSDK(thisActivity, 1);
		m_pJsctPayRunnable = new WydUniShopMainThreadRunnable();
		callback("initSdk", String.format("%d",0));
    }
    
    /**
     * Carries the linker and the JSON argument into the anonymous runnable that initSDK posts.
     */
    abstract class PassportInitMainThreadRunnable implements Runnable
	{
		JsctUniShop m_jsctLinker;
		protected String m_jsonArg;
		PassportInitMainThreadRunnable(JsctUniShop jsctLinker, String args)
		{
			m_jsctLinker = jsctLinker;
			m_jsonArg = args;
		}
	}

}
