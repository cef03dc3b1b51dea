/*
 * Drives the home screen's Me tab under Robolectric against TestApp.server, first logged out and
 * then after logging in. Every test first calls openMeTab. It starts HomeActivity, clicks the tab,
 * waits for the user_center request and for the loading dialog to close, then keeps the
 * MainFragment's view in the field me. The tap and order helpers click a view on that view. They
 * then read the intent of the next activity started from home, taken from its Robolectric shadow.
 */
package com.altenex.topnetwork;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.altenex.topnetwork.mvp.ui.activity.HomeActivity;
import com.altenex.topnetwork.mvp.ui.activity.LoginActivity;
import com.altenex.topnetwork.mvp.ui.activity.PersonalActivity;
import com.altenex.topnetwork.mvp.ui.activity.ServerActivity;
import com.altenex.topnetwork.mvp.ui.activity.SettingActivity;
import com.altenex.topnetwork.mvp.ui.fragment.MainFragment;
import com.altenex.topnetwork.mvp.ui.webview.WebviewDisplayActivity;
import com.altenex.topnetwork.mvp.ui.widget.LoadingDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab (MainFragment) on the home screen, logged out and logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MeTabTest {
	/**
	 * Path of the request the tab sends when it is shown; openMeTab waits until this path shows up
	 * in the server's request log.
	 */
	private static final String USER_CENTER = "/app/api/user_center/index.htm";

	/**
	 * Both are set by openMeTab; me stays null if no MainFragment is found, and text and tap would
	 * then throw.
	 */
	private HomeActivity home;
	private View me;

	/**
	 * JUnit rule that the tests use to start screens and to log in.
	 */
	@Rule
	public final Screens screens = new Screens();

	/** Opens the home screen on its Me tab and waits for the tab's user_center/index answer. */
	private void openMeTab() {
		home = screens.start(HomeActivity.class, null);
		Screens.click(home.findViewById(R.id.tab_mine));
		// the tab shows its loading dialog from the request until the answer is on the screen
		Wait.until("user_center/index", () -> TestApp.server.lastRequest(USER_CENTER) != null
				&& ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
		// If more than one fragment is a MainFragment, the last one in the manager's list is kept.
		for (Fragment f : home.getSupportFragmentManager().getFragments()) {
			if (f instanceof MainFragment) {
				me = f.getView();
			}
		}
	}

	/**
	 * Casts the view to TextView, so an id that names another kind of view throws
	 * ClassCastException.
	 */
	private String text(int id) {
		return ((TextView) me.findViewById(id)).getText().toString();
	}

	@Test
	public void loggedOutTheLoginEntryOpensLogin() {
		openMeTab();
		// Logged out, the login entry takes the place of the user's name.
		assertEquals(View.VISIBLE, me.findViewById(R.id.txt_login).getVisibility());
		assertEquals(View.GONE, me.findViewById(R.id.txt_name).getVisibility());
		Screens.click(me.findViewById(R.id.txt_login));
		// startNext is asked for the next screen started from home as a LoginActivity, which
		// checks where the click led.
		screens.startNext(home, LoginActivity.class);
	}

	@Test
	public void loggedInShowsNamePhoneAndUnpaidBadge() {
		openMeTab();
		Screens.click(me.findViewById(R.id.txt_login));
		// Logs in with an account the server knows; the next wait looks for that account's name.
		Screens.logIn(screens.startNext(home, LoginActivity.class), "13800000001", "123456");
		// The name shows only after the tab reloads for the new login, so a plain assertion here
		// could run too early.
		Wait.until("the user on the Me tab", () -> text(R.id.txt_name).equals("张三"));
		assertEquals("13800000001", text(R.id.txt_phone));
		assertEquals(View.GONE, me.findViewById(R.id.txt_login).getVisibility());
		// The badge sits inside the unpaid-orders row; for this account the server reports one
		// unpaid order, shown as "1".
		View badge = me.findViewById(R.id.rl_no_paid).findViewById(R.id.badge);
		assertEquals(View.VISIBLE, badge.getVisibility());
		assertEquals("1", ((TextView) badge).getText().toString());
	}

	@Test
	public void loggedOutTheRowsLeadToLoginAndSettingsGetsTheFlag() {
		openMeTab();
		// Logged out, every row in this list starts LoginActivity instead of its own screen.
		for (int row : new int[]{R.id.ll_info, R.id.rl_home_all, R.id.rl_no_paid, R.id.rl_paid, R.id.rl_work_extract_file, R.id.my_order}) {
			assertEquals(LoginActivity.class.getName(), tap(row).getComponent().getClassName());
		}
		// The default true makes the assertion fail if the extra is missing, so isLogin must be
		// sent and be false.
		assertFalse(tap(R.id.setting).getBooleanExtra("isLogin", true));
	}

	@Test
	public void loggedInTheRowsOpenOrdersProfileHelpAndSettings() {
		openMeTab();
		screens.logIn("13800000001", "123456");
		Wait.until("the user on the Me tab", () -> text(R.id.txt_name).equals("张三"));
		// Clears activities started so far, such as by the login, so each tap below reads only
		// what its own click started.
		shadowOf(home).clearNextStartedActivities();
		// Each order row opens this list in the web view: type -1 for rl_home_all and my_order, 0
		// for rl_no_paid, 1 for rl_paid and 3 for rl_work_extract_file.
		String list = "https://www.orders.example/app/order/list.htm?type=";
		assertEquals(list + "-1", order(R.id.rl_home_all));
		assertEquals(list + "0", order(R.id.rl_no_paid));
		assertEquals(list + "1", order(R.id.rl_paid));
		assertEquals(list + "3", order(R.id.rl_work_extract_file));
		assertEquals(list + "-1", order(R.id.my_order));
		assertEquals(PersonalActivity.class.getName(), tap(R.id.ll_info).getComponent().getClassName());
		assertEquals(ServerActivity.class.getName(), tap(R.id.help).getComponent().getClassName());
		Intent setting = tap(R.id.setting);
		assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
		// Here the default is false, so a missing extra fails; logged in, settings must get
		// isLogin true.
		assertTrue(setting.getBooleanExtra("isLogin", false));
	}

	@Test
	public void updateRowChecksTheVersion() {
		openMeTab();
		// the home screen checks the version on start and offers the stand-in's newer one
		Wait.until("the home screen's version check", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		// Kept so the wait below can tell the Me tab's dialog from the start-up one by identity.
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		Screens.click(me.findViewById(R.id.update));
		// Compares references: the wait ends only once a different AlertDialog has replaced the
		// start-up one.
		Wait.until("the Me tab's version check", () -> ShadowAlertDialog.getLatestAlertDialog() != before);
		// The message is the release notes the server returns with its newer version.
		assertEquals("1. 新增城市选择\n2. 修复已知问题", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	private Intent tap(int id) {
		Screens.click(me.findViewById(id));
		// Returns null when the click started nothing; callers then throw on getComponent.
		return shadowOf(home).getNextStartedActivity();
	}

	/**
	 * Asserts that the row opened WebviewDisplayActivity and returns its url extra, so callers can
	 * compare it with the expected list address.
	 */
	private String order(int row) {
		Intent intent = tap(row);
		assertEquals(WebviewDisplayActivity.class.getName(), intent.getComponent().getClassName());
		return intent.getStringExtra("url");
	}
}
