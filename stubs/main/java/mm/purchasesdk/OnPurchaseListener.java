// Stand-in for China Mobile's MM purchase SDK (no billing here): the listener it answers.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {

	void onBeforeApply();

	void onAfterApply();

	void onBeforeDownload();

	void onAfterDownload();

	void onInitFinish(int status);

	void onBillingFinish(int status, HashMap result);

	void onQueryFinish(int status, HashMap result);

	void onUnsubscribeFinish(int status);
}
