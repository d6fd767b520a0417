/*
 * Game activity that loads the native libraries and hands itself to each helper class that needs
 * an activity. It builds the GL surface with an EGL configuration chosen by platform level and
 * registers that surface with WydExtenderBase. Umeng game analytics is told about each resume and
 * pause.
 */
package com.fendedor.tank;

import android.os.Build;
import android.os.Bundle;

import com.umeng.analytics.game.UMGameAgent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import wyd.adapter.WydExtenderBase;
import wyd.android.ui.WZNotification;
import wyd.android.utils.DeviceHelper;
import wyd.android.utils.DeviceInfo;
import wyd.android.utils.WydCommonUtil;

public class HelloLua extends Cocos2dxActivity{
	static {
		// Runs once when the class is initialized, before onCreate, loading WydPlAdapter ahead of
		// hellolua.
		System.loadLibrary("WydPlAdapter");
		System.loadLibrary("hellolua");
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WZNotification.setActivity(this);
		DeviceInfo.setActivity(this);
		DeviceHelper.setActivity(this);
		WydExtenderBase.setActivity(this);
		UMGameAgent.updateOnlineConfig(this);
		try {
			WydCommonUtil.init(this, this);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	public Cocos2dxGLSurfaceView onCreateGLSurfaceView() {
		return new LuaGLSurfaceView(this);
	}
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		LuaGLSurfaceView glSurfaceView = new LuaGLSurfaceView(this);
		// Before Gingerbread the surface uses RGB 5-6-5 with no alpha and 8-bit depth and stencil;
		// otherwise it uses RGBA 8-8-8-8 with 16-bit depth and 8-bit stencil.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {			
			glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 8, 8);
		} else {			
			glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 8);
		}
		
		WydExtenderBase.setGLSurfaceView(glSurfaceView);
		return glSurfaceView;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		UMGameAgent.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		UMGameAgent.onPause(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
