/*
 * Checks that JsctThree.chooseSDK answers with a Result picked from the SIM operator code: 46000
 * gives 2, 46001 gives 3, 46003 gives 1, any other operator gives 0, and an absent SIM gives 0.
 */
package com.quavatix.threeinone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.telephony.TelephonyManager;

import adapter.ShadowWydExtenderBase;

import com.fendedor.tank.HelloLua;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class JsctThreeTest {

	@Test
	public void chooseSDKAnswersBySimOperator() {
		HelloLua activity = Robolectric.buildActivity(HelloLua.class).setup().get();
		ShadowTelephonyManager sim = shadowOf(activity.getSystemService(TelephonyManager.class));
		JsctThree three = new JsctThree(1);
		String[][] cases = {{"46000", "2"}, {"46001", "3"}, {"46003", "1"}, {"31026", "0"}, {null, "0"}};
		// The callback list is static and already holds what the activity's start sent, so it is
		// emptied to make index 0 this loop's first answer.
		ShadowWydExtenderBase.callbacks.clear();
		for (String[] c : cases) {
			sim.setSimState(c[0] == null ? TelephonyManager.SIM_STATE_ABSENT : TelephonyManager.SIM_STATE_READY);
			// An absent SIM still gets 46000, so its 0 must come from the SIM state and not from
			// the operator.
			sim.setSimOperator(c[0] == null ? "46000" : c[0]);
			three.chooseSDK("");
			// The answer travels through queueEvent, which posts to the main looper, so it only
			// appears after idling.
			shadowOf(Looper.getMainLooper()).idle();
			// remove(0) keeps the list at one entry per case, and c[0] names the failing operator
			// in the assertion message.
			assertEquals(c[0], "chooseSDK {\"Result\":\"" + c[1] + "\"}", ShadowWydExtenderBase.callbacks.remove(0));
		}
	}
}
