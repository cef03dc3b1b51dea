/*
 * Robolectric tests cover changing the password from the settings screen, using the Screens rule
 * to start activities, type, click and log in against the test server. One test sends a wrong old
 * password and expects a refusal toast and the login token on the request. It then sends the right
 * one and expects the change, a logout and a later login with the new password. The other test
 * checks that the screen's own field checks block every request.
 */
package com.altenex.topnetwork;

import android.content.Intent;

import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.mvp.ui.activity.ChangePwdActivity;
import com.altenex.topnetwork.mvp.ui.activity.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.altenex.topnetwork.Screens.click;
import static com.altenex.topnetwork.Screens.next;
import static com.altenex.topnetwork.Screens.toastOf;
import static com.altenex.topnetwork.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ChangePwdTest {
	@Rule
	public Screens screens = new Screens();

	private ChangePwdActivity openFromSettings() {
		SettingActivity setting = screens.start(SettingActivity.class, new Intent().putExtra("isLogin", true));
		click(setting, R.id.change_pwd);
		// The change-password screen is started from the intent that the settings row produced, as
		// a user would reach it.
		return screens.start(ChangePwdActivity.class, next(setting));
	}

	private static void fill(ChangePwdActivity a, String old, String now, String again) {
		type(a, R.id.old_pwd_et, old);
		type(a, R.id.now_pwd_et, now);
		type(a, R.id.now_argin_pwd_et, again);
	}

	@Test
	public void aWrongOldPasswordIsRefusedAndTheRightOneChangesItAndLogsOut() {
		screens.logIn("13800000001", "123456");
		// The token from the login reply; the later requests are checked to carry it in their
		// Token header.
		String token = TestApp.server.lastRequest("/app/api/login.htm").reply.getAsJsonObject("d").get("token").getAsString();
		ChangePwdActivity change = openFromSettings();
		fill(change, "000000", "abcdef", "abcdef");
		assertEquals("原密码错误", toastOf(change, R.id.sure_change));
		// The refused attempt still went to the server, carrying the login token.
		assertEquals(token, TestApp.server.lastRequest().header("Token"));

		fill(change, "123456", "abcdef", "abcdef");
		click(change, R.id.sure_change);
		// A successful change logs out and closes the screen asynchronously, hence the wait.
		Wait.until("the change to log out", change::isFinishing);
		assertEquals("0", TestApp.server.lastRequest("/app/api/user_center/reset_pwd.htm").code());
		assertEquals(token, TestApp.server.lastRequest("/app/api/logout.htm").header("Token"));
		WEApplication app = (WEApplication) RuntimeEnvironment.getApplication();
		// After logout the app holds neither a login flag nor a stored login reply.
		assertNull(app.isLogin());
		assertNull(app.getLoginResponse());
		// Logging in with the new password shows the server now holds it.
		screens.logIn("13800000001", "abcdef");
	}

	@Test
	public void fieldErrorsShowTheirMessageAndSendNothing() {
		ChangePwdActivity change = openFromSettings();
		fill(change, "123456", "abcdef", "abcdeg");
		assertEquals("确认密码和输入密码不一样!", toastOf(change, R.id.sure_change));
		fill(change, "", "abcdef", "abcdef");
		assertEquals("新旧密码都不能为空!", toastOf(change, R.id.sure_change));
		fill(change, "123456", "abcde", "abcde");
		assertEquals("密码至少为6位!", toastOf(change, R.id.sure_change));
		// This test never logs in, so an empty request list means each field error stopped the
		// request before it was sent.
		assertTrue(TestApp.server.requests().isEmpty());
	}
}
