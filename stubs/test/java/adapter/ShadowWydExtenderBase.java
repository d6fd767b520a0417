// Stand-in for the engine adapter's native side (libWydPlAdapter, not in this repository): it
// keeps each callback that an extender sends, for the start and the tests.
package adapter;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import wyd.adapter.WydExtenderBase;

@Implements(WydExtenderBase.class)
public class ShadowWydExtenderBase {

	/** Each callback as "methodName msg", in the order sent. */
	public static final List<String> callbacks = new ArrayList<>();

	@Implementation
	protected static void callbackByMethodName(long cppObjAddr, String methodName, String msg) {
		// Only records the call; nothing reaches a C++ object.
		callbacks.add(methodName + " " + msg);
	}
}
