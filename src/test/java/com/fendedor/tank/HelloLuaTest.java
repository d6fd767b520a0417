/*
 * Robolectric tests of HelloLua and its extenders, each building its own activity first because
 * that start sets the statics every extender reads. They check the content view, its EGL config
 * sizes, the analytics call order, Function's exit dialog and tip toast, and the version strings
 * of Function, JsctThree and JsctEGAME.
 */
package com.fendedor.tank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.quavatix.threeinone.JsctThree;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import wyd.adapter.WydExtenderBase;
import wyd.jsct.EGAME.JsctEGAME;

@RunWith(RobolectricTestRunner.class)
public class HelloLuaTest {

	@Test
	public void startsWithTheGLViewHandedToTheExtenders() {
		// setup() runs create, start, postCreate, resume and visible, so the analytics log already
		// holds updateOnlineConfig and onResume before pause is called below.
		ActivityController<HelloLua> controller = Robolectric.buildActivity(HelloLua.class).setup();
		HelloLua activity = controller.get();
		Object content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(content instanceof LuaGLSurfaceView);
		// WydExtenderBase has no getter for the view, so its private static is read by reflection
		// to prove the same instance was handed over.
		assertSame(content, ReflectionHelpers.getStaticField(WydExtenderBase.class, "m_glSurfaceView"));
		assertSame(activity, WydExtenderBase.getActivity());
		// mEGLConfigChooser and its size fields belong to GLSurfaceView's own chooser, so these
		// checks depend on that internal layout and show the config asked for: 8 bits each for
		// red, green, blue and alpha, 16 for depth and 8 for stencil.
		Object chooser = ReflectionHelpers.getField(content, "mEGLConfigChooser");
		for (String size : new String[] {"mRedSize", "mGreenSize", "mBlueSize", "mAlphaSize"}) {
			assertEquals(8, (int) ReflectionHelpers.getField(chooser, size));
		}
		assertEquals(16, (int) ReflectionHelpers.getField(chooser, "mDepthSize"));
		assertEquals(8, (int) ReflectionHelpers.getField(chooser, "mStencilSize"));
		controller.pause();
		// UMGameAgent logs each call under its tag, so this order shows that online config is
		// fetched before the resume report and that pause sends onPause.
		assertEquals("[updateOnlineConfig, onResume, onPause]", ShadowLog.getLogsForTag("UMGameAgent").stream().map(l -> l.msg).toList().toString());
	}

	@Test
	public void exitGameAsksFirstAndCancelKeepsPlaying() {
		Robolectric.buildActivity(HelloLua.class).setup();
		new Function(1).exitGame("");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("注意", shadowOf(dialog).getTitle().toString());
		assertEquals("确认要退出游戏吗？", shadowOf(dialog).getMessage().toString());
		assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		// The button's dismissal is posted to the main looper, so the looper has to idle before
		// isShowing turns false.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void showTipsToastsTheText() {
		Robolectric.buildActivity(HelloLua.class).setup();
		new Function(1).showTips("你好 tank");
		// The text reaches the toast unchanged, Chinese characters and spaces included.
		assertEquals("你好 tank", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void versions() {
		Robolectric.buildActivity(HelloLua.class).setup();
		// Function answers null, while the two linkers answer fixed strings.
		assertNull(new Function(1).getVersion());
		assertEquals("1.0", new JsctThree(2).getVersion());
		assertEquals("4.0", new JsctEGAME(3).getVersion());
	}
}
