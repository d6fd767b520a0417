// The start: plays the engine adapter's part under Robolectric (the engine is not in this
// repository). HelloLua is created, started and resumed; then each line of standard input is
//   <extender class> <method> <json argument>   the adapter's call; the first use creates the class
//   sim <operator> [serial] | sim none          the phone's SIM
//   network on|off                              whether an available network is active
//   click <button text>                         presses that button of the dialog that shows
// After each line the main looper runs and what came back is printed.
package adapter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.Button;
import android.widget.Toast;

import com.fendedor.tank.HelloLua;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Start {

	public static void main(String[] args) {
		Result result = new JUnitCore().run(Start.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	private static final Set<String> FRAMEWORK_TAGS = Set.of("LifecycleMonitor", "OverlayConfig", "WindowOnBackDispatcher");

	private final PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
	private final Map<String, Object> extenders = new HashMap<>();
	private long nextAddress = 0x1000;
	private Activity activity;
	private int callbacks, toasts, dialogs, logs;

	@Test
	public void run() throws Exception {
		ActivityController<HelloLua> controller = Robolectric.buildActivity(HelloLua.class).create().start().resume();
		activity = controller.get();
		report();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			if (line.isBlank()) {
				continue;
			}
			try {
				handle(line.trim());
			} catch (InvocationTargetException e) {
				out.println("error " + e.getCause());
			} catch (Exception e) {
				out.println("error " + e);
			}
			shadowOf(Looper.getMainLooper()).idle();
			report();
		}
		controller.pause().stop().destroy();
		report();
	}

	private void handle(String line) throws Exception {
		String[] words = line.split(" ", 3);
		switch (words[0]) {
		case "sim":
			ShadowTelephonyManager sim = shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
			if (words[1].equals("none")) {
				sim.setSimState(TelephonyManager.SIM_STATE_ABSENT);
			} else {
				sim.setSimState(TelephonyManager.SIM_STATE_READY);
				sim.setSimOperator(words[1]);
				sim.setSimSerialNumber(words.length > 2 ? words[2] : null);
			}
			break;
		case "network":
			NetworkInfo network = words[1].equals("on")
					? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, true)
					: null;
			shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
			break;
		case "click":
			click(line.substring("click ".length()));
			break;
		default:
			call(words[0], words[1], words.length > 2 ? words[2] : "");
		}
	}

	/** As the adapter does: the first use of a class creates it, with an address of its own. */
	private void call(String className, String methodName, String arg) throws Exception {
		Object extender = extenders.get(className);
		if (extender == null) {
			extender = Class.forName(className).getConstructor(long.class).newInstance(nextAddress++);
			extenders.put(className, extender);
		}
		for (Method method : extender.getClass().getMethods()) {
			if (method.getName().equals(methodName)) {
				Object[] args = method.getParameterCount() == 0 ? new Object[0] : new Object[] {arg};
				Object result = method.invoke(extender, args);
				if (method.getReturnType() != void.class) {
					out.println("return " + result);
				}
				return;
			}
		}
		throw new NoSuchMethodException(className + "." + methodName);
	}

	private void click(String text) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog instanceof AlertDialog && dialog.isShowing()) {
			for (Button button : buttons((AlertDialog) dialog)) {
				if (text.equals(button.getText().toString())) {
					button.performClick();
					return;
				}
			}
		}
		out.println("error no button " + text);
	}

	/** The dialog's buttons that show a text: positive, neutral, negative. */
	private static List<Button> buttons(AlertDialog dialog) {
		List<Button> buttons = new ArrayList<>();
		for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE}) {
			Button button = dialog.getButton(which);
			if (button != null && button.getText().length() > 0) {
				buttons.add(button);
			}
		}
		return buttons;
	}

	private void report() {
		List<String> sent = ShadowWydExtenderBase.callbacks;
		for (; callbacks < sent.size(); callbacks++) {
			out.println("callback " + sent.get(callbacks));
		}
		List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
		for (; toasts < shown.size(); toasts++) {
			out.println("toast " + ReflectionHelpers.getField(Shadow.extract(shown.get(toasts)), "text"));
		}
		List<Dialog> opened = ShadowDialog.getShownDialogs();
		for (; dialogs < opened.size(); dialogs++) {
			AlertDialog dialog = (AlertDialog) opened.get(dialogs);
			StringJoiner texts = new StringJoiner(", ");
			buttons(dialog).forEach(button -> texts.add(button.getText()));
			out.println("dialog " + shadowOf(dialog).getTitle() + " | " + shadowOf(dialog).getMessage() + " | " + texts);
		}
		for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
			out.println("start " + intent.toUri(0));
		}
		// The framework's own lines are left out: only the code's are printed.
		List<ShadowLog.LogItem> logged = ShadowLog.getLogs();
		for (; logs < logged.size(); logs++) {
			ShadowLog.LogItem item = logged.get(logs);
			if (!FRAMEWORK_TAGS.contains(item.tag)) {
				out.println("log " + item.tag + ": " + item.msg);
			}
		}
	}
}
