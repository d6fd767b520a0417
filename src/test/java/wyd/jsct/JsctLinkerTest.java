/*
 * Drives the three pay linkers, JsctEGAME, JsctMM and JsctUniShop, against the pay SDK classes in
 * stubs, reading back each "method msg" line recorded by ShadowWydExtenderBase. Before each test
 * the list is cleared and a fresh HelloLua is built so the linkers' statics point at it. After
 * each test EgamePay's static answer is reset so it does not leak into the next test. Init answers
 * 0. JsctPay answers 0 when paid and 1 when cancelled; on failure egame forwards the SDK's code,
 * while MM and Unicom answer -1.
 */
package wyd.jsct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;

import adapter.ShadowWydExtenderBase;

import cn.egame.terminal.paysdk.EgamePay;

import com.fendedor.tank.HelloLua;

import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import wyd.jsct.EGAME.JsctEGAME;
import wyd.jsct.MM.JsctMM;
import wyd.jsct.unishop.JsctUniShop;
import wyd.jsct.unishop.PayResultListener;
import wyd.jsctNew.JsctLinker;

@RunWith(RobolectricTestRunner.class)
public class JsctLinkerTest {

	/**
	 * JsctPay's argument, with isDebug filled by String.format; for example format(PAY, 1) gives
	 * {"AccNumber":"5001","isDebug":1}, and 5001 is the item each SDK is asked for.
	 */
	private static final String PAY = "{\"AccNumber\":\"5001\",\"isDebug\":%d}";

	private HelloLua activity;

	@Before
	public void start() {
		ShadowWydExtenderBase.callbacks.clear();
		activity = Robolectric.buildActivity(HelloLua.class).setup().get();
	}

	@After
	public void unpaid() {
		// setAnswer writes a static shared by every test in the JVM.
		EgamePay.setAnswer(EgamePay.UNPAID);
	}

	private List<String> callbacks() {
		// Answers arrive through queueEvent on the main looper, so idling comes first; the live
		// list is returned, so callers may remove from it or clear it.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowWydExtenderBase.callbacks;
	}

	private static String result(int code) {
		// For example, result(-2) gives JsctPay {"Result":"-2"}.
		return "JsctPay {\"Result\":\"" + code + "\"}";
	}

	@Test
	public void egameInitsAndPays() {
		JsctEGAME egame = new JsctEGAME(1);
		egame.initSDK("{}");
		egame.JsctPay(String.format(PAY, 1));
		// While unpaid, egame forwards EgamePay's failure code -2 as the Result, after the init
		// answer.
		assertEquals(List.of("initSdk 0", result(EgamePay.UNPAID)), callbacks());
		// isDebug 1 turns the failure into a toast naming the item and the code, here
		// 道具(5001)支付失败：-2.
		assertEquals("道具(5001)支付失败：" + EgamePay.UNPAID, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void egamePaidAndCancelledShowNoToastWithoutDebug() {
		JsctEGAME egame = new JsctEGAME(1);
		egame.initSDK("{}");
		EgamePay.setAnswer(EgamePay.PAID);
		egame.JsctPay(String.format(PAY, 0));
		EgamePay.setAnswer(EgamePay.CANCELLED);
		egame.JsctPay(String.format(PAY, 0));
		assertEquals(List.of("initSdk 0", result(0), result(1)), callbacks());
		// With isDebug 0, neither a payment nor a cancel raises a toast.
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void mmInitsAndOrdersThePaycode() {
		JsctMM mm = new JsctMM(2);
		mm.initSDK("{\"SDKInitConfig\":{\"AppId\":\"300008\",\"AppKey\":\"K\"}}");
		mm.JsctPay(String.format(PAY, 0));
		// Purchase finishes every order with status 1002, which the MM linker answers as -1.
		assertEquals(List.of("initSdk 0", result(-1)), callbacks());
		// This is IAPHandler's toast of the init result: the prefix followed by the text getReason
		// gives for status 100.
		assertTrue(ShadowToast.showedToast("初始化结果：初始化完成"));
		assertTrue(ShadowLog.getLogsForTag("MM").stream().anyMatch(log -> log.msg.equals("e:5001")));
		// Calling the listener directly with status 1001 shows that code counts as paid; get(2)
		// skips the init answer and the unpaid order.
		mm.mListener.onBillingFinish(1001, new HashMap<String, String>());
		assertEquals(result(0), callbacks().get(2));
	}

	@Test
	public void mmInitWithMalformedJsonStillSetsUp() {
		// "{bad" is malformed and "{}" lacks SDKInitConfig, yet both still answer initSdk 0 and
		// build the pay runnable.
		for (String config : new String[] {"{bad", "{}"}) {
			// Each round's JsctMM adds its own init line, so the list is emptied per round.
			ShadowWydExtenderBase.callbacks.clear();
			JsctMM mm = new JsctMM(2);
			mm.initSDK(config);
			assertEquals(List.of("initSdk 0"), callbacks());
			assertNotNull(mm.m_pJsctPayRunnable);
		}
	}

	@Test
	public void unicomInitsAndPaysTheVaccode() {
		JsctUniShop uni = new JsctUniShop(3);
		uni.initSDK("{}");
		uni.JsctPay(String.format(PAY, 0));
		assertEquals(List.of("initSdk 0", result(-1)), callbacks());
		// The Unicom linker toasts flag, paycode and description joined with no separators; the
		// generic failure toast comes last.
		assertTrue(ShadowToast.showedToast("flag=2code=5001error=未付费"));
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unicomFlagsMapToResults() {
		PayResultListener listener = new PayResultListener();
		listener.setLinker(new JsctUniShop(3));
		// Pairs of SDK flag and expected Result: 9 and 15 are paid, 3 is cancelled, and 2 and 6
		// fail.
		int[][] cases = {{9, 0}, {15, 0}, {2, -1}, {3, 1}, {6, -1}};
		for (int[] c : cases) {
			listener.PayResult("5001", c[0], "");
			// remove(0) keeps one answer per flag in the list.
			assertEquals("flag " + c[0], result(c[1]), callbacks().remove(0));
		}
		// Flag 1 sends no answer at all.
		listener.PayResult("5001", 1, "");
		assertTrue(callbacks().isEmpty());
	}

	@Test
	public void payBeforeInitOrWithMalformedJsonFails() {
		// Without initSDK, each linker answers -1 straight away.
		for (JsctLinker linker : new JsctLinker[] {new JsctEGAME(1), new JsctMM(2), new JsctUniShop(3)}) {
			linker.JsctPay(String.format(PAY, 0));
			assertEquals(List.of(result(-1)), callbacks());
			// callbacks() returns the live list, so this empties it before the next linker.
			callbacks().clear();
		}
		JsctEGAME egame = new JsctEGAME(4);
		egame.initSDK("{}");
		// A truncated JSON object also answers -1; contains is used because the init answer comes
		// first.
		egame.JsctPay("{\"AccNumber\":");
		assertTrue(callbacks().contains(result(-1)));
	}

	@Test
	public void isNetworkConnectedAnswersSimSerialOrMinusOne() {
		// With an active network the answer is the SIM serial, and a null serial shows as null in
		// the recorded line.
		shadowOf(activity.getSystemService(TelephonyManager.class)).setSimSerialNumber("89860");
		JsctEGAME egame = new JsctEGAME(1);
		egame.isNetworkConnected("");
		shadowOf(activity.getSystemService(TelephonyManager.class)).setSimSerialNumber(null);
		egame.isNetworkConnected("");
		// Without an active network the answer is -1 whatever the serial is.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		egame.isNetworkConnected("");
		assertEquals(List.of("isNetworkConnected 89860", "isNetworkConnected null", "isNetworkConnected -1"), callbacks());
		// Android's Log throws on a null message.
		assertTrue(ShadowLog.getLogs().stream().allMatch(item -> item.msg != null));
	}

	@Test
	public void exitGameShowsTheExitCheckAndCancelKeepsPlaying() {
		new JsctUniShop(3).exitGame("");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// JsctUniShop's exitGame shows the dserv CheckTool dialog.
		assertEquals("退出", shadowOf(dialog).getTitle().toString());
		assertEquals("是否退出游戏？", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void moreGameOpensTheEgameAppOrItsSite() {
		JsctEGAME egame = new JsctEGAME(1);
		egame.otherMethod("other");
		// An argument other than moreGame starts nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());
		egame.otherMethod("moreGame");
		// Without the egame app installed, moreGame opens the site with a VIEW intent.
		Intent site = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals(Uri.parse("http://play.cn"), site.getData());

		// Registering com.egame.Main as a launcher activity makes moreGame start that app instead
		// of the site.
		ShadowPackageManager packages = shadowOf(activity.getPackageManager());
		ComponentName main = new ComponentName("com.egame", "com.egame.Main");
		packages.addActivityIfNotPresent(main);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		packages.addIntentFilterForActivity(main, launcher);
		egame.otherMethod("moreGame");
		assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());
	}

	@Test
	public void mmOtherMethodHandsTheEventToMobileAgent() {
		new JsctMM(2).otherMethod("level1");
		// otherMethod hands its argument to MobileAgent as the event name.
		assertEquals("onEvent level1", ShadowLog.getLogsForTag("MobileAgent").get(0).msg);
	}
}
