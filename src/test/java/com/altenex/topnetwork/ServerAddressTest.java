/*
 * Drives ChangeBasePathActivity through its edit box, its OK button and its confirmation dialog,
 * then reads back what it stored under Constant.PATH_KEY and under the "history" device data. The
 * Screens rule starts each screen and destroys it after the test. One test builds a second
 * WEApplication by hand to show that a confirmed address becomes the base URL of a newly built
 * graph, and that requests from it reach the test server. The others cover the refused entries,
 * the default address when nothing is saved, and the order of the history list.
 */
package com.altenex.topnetwork;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.mvp.model.HomeModel;
import com.altenex.topnetwork.mvp.model.common.Constant;
import com.altenex.topnetwork.mvp.ui.activity.ChangeBasePathActivity;
import com.jess.arms.utils.DataHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** ChangeBasePathActivity: a server address checked, confirmed, kept in the history, and used after a restart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ServerAddressTest {
	/**
	 * The version-check path is used twice: to make the request, and to find that request among
	 * the ones the server recorded.
	 */
	private static final String VERSION = "/app/api/system/news_app_vision.htm";

	@Rule
	public final Screens screens = new Screens();

	/**
	 * Screens.click idles the main looper after the click, so the screen has handled OK, and
	 * ButterKnife's click guard is armed again, before the next entry.
	 */
	private static void enter(ChangeBasePathActivity screen, String address) {
		((EditText) screen.findViewById(R.id.edit_path)).setText(address);
		Screens.click(screen.findViewById(R.id.ok));
	}

	/**
	 * Precondition: the newest dialog is the screen's AlertDialog, which appears only after an
	 * entry the screen accepted. The button is clicked through Screens.click, so the answer is
	 * handled before this returns.
	 */
	private static void answer(int button) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		Screens.click(dialog.getButton(button));
	}

	/**
	 * Reads the persisted address straight from shared preferences, independent of what the screen
	 * displays.
	 */
	private static String saved() {
		return DataHelper.getStringSF(RuntimeEnvironment.getApplication(), Constant.PATH_KEY);
	}

	@Test
	public void savedAddressIsUsedByTheRestartedApp() {
		// With a null Intent, Robolectric builds a default one, so the screen starts with no
		// extras.
		ChangeBasePathActivity screen = screens.start(ChangeBasePathActivity.class, null);
		// The later getBaseUrl assertion compares against this exact string, trailing slash
		// included.
		String address = "http://localhost:" + TestApp.server.port() + "/";
		enter(screen, address);
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("已经修改，请将进程清除，在重启APP后生效", ShadowToast.getTextOfLatestToast());
		assertEquals("当前服务器:" + address, ((TextView) screen.findViewById(R.id.now_)).getText().toString());

		// the app restarted: a new Application of the app's own class builds its graph
		WEApplication restarted = new WEApplication();
		// Application.attach is hidden, so it is called reflectively to give the new instance the
		// running app's base context. onCreate then builds a fresh graph, and getBaseUrl must
		// report the address saved above.
		ReflectionHelpers.callInstanceMethod(Application.class, restarted, "attach",
				ReflectionHelpers.ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
		restarted.onCreate();
		assertEquals(address, restarted.getBaseUrl());
		AppComponent c = restarted.getAppComponent();
		// The HomeModel is built from the restarted app's component, so the request goes out
		// through the new graph rather than the one the test started with.
		assertTrue(new HomeModel(c.serviceManager(), c.cacheManager(), c.gson(), restarted)
				.checkVersion(0, VERSION).toBlocking().first().isSuccess());
		// The Host header of the recorded request ties it to the address that was typed into the
		// screen.
		assertEquals("localhost:" + TestApp.server.port(), TestApp.server.lastRequest(VERSION).header("Host"));
	}

	@Test
	public void anAddressWithoutHttpOrTheCurrentOneIsRefused() {
		ChangeBasePathActivity screen = screens.start(ChangeBasePathActivity.class, null);
		enter(screen, "127.0.0.1:" + TestApp.server.port());
		assertEquals("请在前面机上 http://", ShadowToast.getTextOfLatestToast());
		enter(screen, TestApp.server.baseUrl());
		assertEquals("输入地址和当前地址相同", ShadowToast.getTextOfLatestToast());
		// Neither the address without a scheme nor the current base URL got as far as the
		// confirmation dialog.
		assertNull(ShadowDialog.getLatestDialog());
		// This address is a different string from the current one, so it passes the equality check
		// and opens the dialog. Answering no must leave the saved address unchanged.
		enter(screen, "http://localhost:" + TestApp.server.port());
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(TestApp.server.baseUrl(), saved());
	}

	@Test
	public void withNoSavedAddressTheAppUsesHttpsAndAnHttpsAddressIsTaken() {
		// With the key removed, getBaseUrl and the screen's current-server line are each checked
		// against their own expected default.
		DataHelper.removeSF(RuntimeEnvironment.getApplication(), Constant.PATH_KEY);
		assertEquals("https://www.appserver.example", ((WEApplication) RuntimeEnvironment.getApplication()).getBaseUrl());
		ChangeBasePathActivity screen = screens.start(ChangeBasePathActivity.class, null);
		assertEquals("当前服务器:https://www.app-server.example", ((TextView) screen.findViewById(R.id.now_)).getText().toString());
		// An https address passes the scheme check just as an http one does.
		enter(screen, "https://localhost:" + TestApp.server.port());
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("https://localhost:" + TestApp.server.port(), saved());
	}

	@Test
	public void historyKeepsEachAddressOnceNewestFirst() {
		// These are three distinct strings: the current base URL, a localhost form and the current
		// URL with a slash appended. The history therefore keeps them as separate entries.
		String current = TestApp.server.baseUrl();
		String a = "http://localhost:" + TestApp.server.port();
		String b = current + "/";
		ChangeBasePathActivity screen = screens.start(ChangeBasePathActivity.class, null);
		enter(screen, a);
		answer(DialogInterface.BUTTON_POSITIVE);
		enter(screen, b);
		answer(DialogInterface.BUTTON_POSITIVE);
		// choose a again from the history list (b, a, current)
		ListView list = (ListView) screen.findViewById(R.id.list);
		// Position 1 and id 1 pick a. Confirming it must move a to the front rather than add a
		// second copy, leaving a, b, current.
		list.performItemClick(null, 1, 1);
		answer(DialogInterface.BUTTON_POSITIVE);
		List<String> expected = Arrays.asList(a, b, current);
		// The stored history and the list adapter must agree entry by entry, newest first.
		assertEquals(expected, DataHelper.getDeviceData(RuntimeEnvironment.getApplication(), "history"));
		assertEquals(a, saved());
		assertEquals(3, list.getAdapter().getCount());
		for (int i = 0; i < expected.size(); i++) {
			assertEquals(expected.get(i), list.getAdapter().getItem(i));
		}
	}
}
