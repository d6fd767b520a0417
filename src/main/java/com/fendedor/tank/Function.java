/*
 * Exposes two UI actions to the native side through WydExtenderBase: a confirm-before-exit dialog
 * and a long toast. Both run on the activity's UI thread, because dialogs and toasts must be built
 * there and runOnUiThread posts the work when the caller is on another thread.
 */
package com.fendedor.tank;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.widget.Toast;

import wyd.adapter.WydExtenderBase;

public class Function extends WydExtenderBase {

	public Function(long cppObjAddr) {
		super(cppObjAddr);

	}

	@Override
	public String getVersion() {

		return null;
	}

	public void exitGame(String jsonArg) {
		m_activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				AlertDialog.Builder build = new AlertDialog.Builder(m_activity);
				build.setTitle("注意");
				build.setMessage("确认要退出游戏吗？");
				build.setPositiveButton("确定", new OnClickListener() {
					
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						// Confirming ends the whole process; Cancel only closes the dialog.
						System.exit(0);
					}
				});
				build.setNegativeButton("取消", new OnClickListener() {
					
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						
					}
				});
				build.show();
			}
		});
	}

	public void showTips(String tipsString) {
		m_activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				Toast.makeText(m_activity, tipsString, Toast.LENGTH_LONG).show();
			}
		});
	
	
	}

}
