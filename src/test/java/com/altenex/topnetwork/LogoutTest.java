/*
 * Robolectric test of logging out from the settings screen. It logs in, shows the Me tab of the
 * home screen, opens settings from there and taps log out. It then checks the token sent with the
 * logout request, the cleared login state and the Me tab, which switches to its logged-out look
 * while the same view stays in place.
 */
package com.altenex.topnetwork;

import android.content.Intent;
import android.view.View;

import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.mvp.ui.activity.HomeActivity;
import com.altenex.topnetwork.mvp.ui.activity.SettingActivity;
import com.altenex.topnetwork.mvp.ui.fragment.MainFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.altenex.topnetwork.Screens.click;
import static com.altenex.topnetwork.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LogoutTest {
	@Rule
	public Screens screens = new Screens();

	@Test
	public void loggingOutFromSettingsClearsTheLoginAndTheMeTabShowsLoggedOut() {
		// logIn returns the Intent that starts the home screen after a successful login.
		HomeActivity home = screens.start(HomeActivity.class, screens.logIn("13800000001", "123456"));
		String token = TestApp.server.lastRequest("/app/api/login.htm").reply.getAsJsonObject("d").get("token").getAsString();
		click(home, R.id.tab_mine);
		View me = home.getSupportFragmentManager().getFragments().stream()
				.filter(f -> f instanceof MainFragment).findFirst().get().getView();
		// The Me tab fills in the user after a load, so the test waits for the name to appear.
		Wait.until("the Me tab to show the user", () -> me.findViewById(R.id.txt_name).getVisibility() == View.VISIBLE);

		click(home, R.id.setting);
		Intent toSetting = next(home);
		// The settings screen is told through "isLogin" that a user is logged in.
		assertTrue(toSetting.getBooleanExtra("isLogin", false));
		SettingActivity setting = screens.start(SettingActivity.class, toSetting);
		click(setting, R.id.ll_login_out);
		// Logging out finishes the settings screen once it has completed.
		Wait.until("the logout", setting::isFinishing);

		// The logout request carries the login's token in its "Token" header.
		assertEquals(token, TestApp.server.lastRequest("/app/api/logout.htm").header("Token"));
		WEApplication app = (WEApplication) RuntimeEnvironment.getApplication();
		assertNull(app.isLogin());
		assertNull(app.getLoginResponse());
		// The Me tab view captured before the logout changes in place to show the login link and
		// hide the name.
		Wait.until("the Me tab to show logged out", () -> me.findViewById(R.id.txt_login).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, me.findViewById(R.id.txt_name).getVisibility());
	}
}
