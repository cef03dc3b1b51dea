/*
 * Runs SplashActivity and HomeActivity under Robolectric against the server TestApp starts. The
 * splash pager shows its join button only on item 2, Home holds four fragments switched by radio
 * tabs, two quick back presses close it, and the version reply either offers an update, shows
 * nothing or forces one. Requests the screens make are read back from TestApp.server; for example,
 * areaNameAsked reports the city the home page sent. Each test builds and destroys its own
 * controllers instead of using the Screens rule.
 */
package com.altenex.topnetwork;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.altenex.topnetwork.mvp.ui.activity.HomeActivity;
import com.altenex.topnetwork.mvp.ui.activity.SplashActivity;
import com.altenex.topnetwork.mvp.ui.fragment.FindConsultantFragment;
import com.altenex.topnetwork.mvp.ui.fragment.HomeFragment;
import com.altenex.topnetwork.mvp.ui.fragment.MainFragment;
import com.altenex.topnetwork.mvp.ui.fragment.ServicesFragment;
import com.altenex.topnetwork.mvp.ui.adapter.HomeAdapter;
import com.jess.arms.utils.DataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: the launcher, Home and its four tabs, back twice, the version check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class StartTest {

	@Test
	public void launcherLeadsToHomeWithFourTabs() {
		ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
		View join = splash.get().findViewById(R.id.btn_join);
		// The join button stays hidden until the pager is moved to item 2.
		assertEquals(View.GONE, join.getVisibility());
		((ViewPager) splash.get().findViewById(R.id.viewpager)).setCurrentItem(2);
		assertEquals(View.VISIBLE, join.getVisibility());
		join.performClick();
		// The splash finishes itself as it starts Home, so the started Intent is taken before
		// destroying it and then reused to build Home.
		Intent next = shadowOf(splash.get()).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.get().isFinishing());
		splash.destroy();

		ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
		HomeActivity a = home.get();
		ViewPager pager = (ViewPager) a.findViewById(R.id.viewPager);
		HomeAdapter adapter = (HomeAdapter) pager.getAdapter();
		assertEquals(4, adapter.getCount());
		assertTrue(adapter.getItem(0) instanceof HomeFragment);
		assertTrue(adapter.getItem(1) instanceof FindConsultantFragment);
		assertTrue(adapter.getItem(2) instanceof ServicesFragment);
		assertTrue(adapter.getItem(3) instanceof MainFragment);
		int[] tabs = {R.id.tab_project, R.id.tab_income, R.id.tab_tool, R.id.tab_mine};
		// Tabs are clicked from last to first, so every click changes the page, including the
		// final move back to page 0, which was current at the start.
		for (int i = tabs.length - 1; i >= 0; i--) {
			((RadioButton) a.findViewById(tabs[i])).performClick();
			assertEquals(i, pager.getCurrentItem());
			// getUserVisibleHint confirms that the adapter's fragment at that index is the one
			// being shown.
			assertTrue(adapter.getItem(i).getUserVisibleHint());
		}
		// With no city saved, the home page request carries the default city.
		assertEquals("成都市", areaNameAsked());
		home.destroy();
	}

	@Test
	public void savedCityComesBeforeTheDefault() {
		// A city saved under "areaKey" before Home starts must win over the default, both in
		// getCity and in the request.
		DataHelper.SetStringSF(RuntimeEnvironment.getApplication(), "areaKey", "深圳市");
		ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
		assertEquals("深圳市", HomeActivity.getCity());
		assertEquals("深圳市", areaNameAsked());
		home.destroy();
	}

	@Test
	public void backTwiceWithinTwoSecondsCloses() throws InterruptedException {
		ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
		HomeActivity a = home.get();
		pressBack(a);
		assertEquals("在按一次退出!", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		Thread.sleep(2100); // the app times the presses by the wall clock
		// Resetting the toast record makes the next assertion prove that this press showed a new
		// toast.
		ShadowToast.reset();
		pressBack(a);
		assertEquals("在按一次退出!", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		// This press comes within two seconds of the previous one, so Home finishes.
		pressBack(a);
		assertTrue(a.isFinishing());
		home.destroy();
	}

	@Test
	public void newerVersionShowsTheDialogAndDownloadsThePackage() throws Exception {
		ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
		// The dialog appears only after the version reply arrives in the background.
		Wait.until("update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("1. 新增城市选择\n2. 修复已知问题", shadowOf(notice).getMessage().toString());
		notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling runs the work posted by the positive button, which opens the ProgressDialog for
		// the download.
		shadowOf(Looper.getMainLooper()).idle();
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		// The progress dialog closes when the download ends, and a final 100 shows that it ran to
		// completion.
		Wait.until("download", () -> !progress.isShowing());
		assertEquals(100, progress.getProgress());
		Intent install = shadowOf(home.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		// The install Intent's data path points at the downloaded file, whose first bytes are the
		// package the server served.
		File apk = new File(install.getData().getPath());
		assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).startsWith("topnetwork 1.1.0 (2)"));
		home.destroy();
	}

	@Test
	public void sameVersionShowsNothing() {
		// The server is set to report the app's own version, so no dialog should follow the reply.
		TestApp.server.setVersion(1, 0);
		ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
		Wait.until("version reply", () -> TestApp.server.lastRequest("/app/api/system/news_app_vision.htm") != null);
		// Nothing signals that no dialog will come, so after the reply the test idles for another
		// second to give a dialog the chance to appear.
		long settle = System.currentTimeMillis() + 1000;
		Wait.until("settle", () -> System.currentTimeMillis() > settle);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		home.destroy();
	}

	@Test
	public void cancellingAForcedUpdateClosesHome() {
		// The server is set to report a forced update, whose dialog hides its negative button.
		TestApp.server.setVersion(2, 1);
		ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
		Wait.until("update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		assertFalse(notice.getButton(AlertDialog.BUTTON_NEGATIVE).isShown());
		// Cancelling the dialog closes Home, because a forced update cannot be skipped.
		notice.cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.get().isFinishing());
		home.destroy();
	}

	private static void pressBack(HomeActivity a) {
		// Sends both halves of one key press, down and then up, as the window delivers them.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** The city the home page asked the stand-in for. */
	private static String areaNameAsked() {
		// Home sends this request in the background. The "areaName" field of its "d" payload is
		// the city it asked for.
		Wait.until("home page request", () -> TestApp.server.lastRequest("/app/get_entering_data.htm") != null);
		return TestApp.server.lastRequest("/app/get_entering_data.htm").d.get("areaName").getAsString();
	}
}
