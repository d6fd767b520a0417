// Stand-in for the dserv SDK's exit check: a plain exit dialog whose confirm calls exit() and
// whose cancel calls cancel().
package cn.play.dserv;

import android.app.AlertDialog;
import android.content.Context;

public class CheckTool {

	public static void exit(Context context, final ExitCallBack callBack) {
		new AlertDialog.Builder(context)
				.setTitle("退出")
				.setMessage("是否退出游戏？")
				.setPositiveButton("退出", (dialog, which) -> callBack.exit())
				.setNegativeButton("取消", (dialog, which) -> callBack.cancel())
				.show();
	}
}
