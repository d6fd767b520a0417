/*
 * Every extender shares the activity and GL view as statics. setActivity and setGLSurfaceView must
 * therefore run before any runOnMainThread or runOnGLThread call; until then those methods
 * dereference null. Each instance keeps only the C++ address it was built with, and that address
 * is what callbackByMethodName needs to reach its twin. Setting either static again switches every
 * extender to the new activity or view.
 */
package wyd.adapter;

import android.app.Activity;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * Base of every extender that the engine's adapter creates by class name, with the address of
 * its C++ twin. Answers go back to that twin through callbackByMethodName on the GL thread.
 */
public abstract class WydExtenderBase {

	/**
	 * This is protected so subclasses can read it directly, while other classes, such as
	 * IAPHandler, go through getActivity.
	 */
	protected static Activity m_activity;
	private static Cocos2dxGLSurfaceView m_glSurfaceView;

	protected long m_cppObjectAddr;

	public WydExtenderBase(long cppObjAddr) {
		m_cppObjectAddr = cppObjAddr;
	}

	public static void setActivity(Activity activity) {
		m_activity = activity;
	}

	public static Activity getActivity() {
		return m_activity;
	}

	public static void setGLSurfaceView(Cocos2dxGLSurfaceView glSurfaceView) {
		m_glSurfaceView = glSurfaceView;
	}

	public abstract String getVersion();

	public void runOnGLThread(Runnable runnable) {
		m_glSurfaceView.queueEvent(runnable);
	}

	public void runOnMainThread(Runnable runnable) {
		m_activity.runOnUiThread(runnable);
	}

	/**
	 * Into the engine's adapter: hands msg to the method of that name of the C++ object at
	 * cppObjAddr.
	 */
	public static native void callbackByMethodName(long cppObjAddr, String methodName, String msg);
}
