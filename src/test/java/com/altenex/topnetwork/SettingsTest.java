/*
 * Opens SettingActivity through the Screens rule, with or without the SettingActivity.IS_LOGIN
 * extra, and checks its rows. It covers the cache size shown and then cleared, which rows a
 * logged-in user gets, and the update dialog behind the version row. Each row is a layout whose
 * right_content TextView holds its value, and rightContent reads that value.
 */
package com.altenex.topnetwork;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.altenex.topnetwork.mvp.ui.activity.ChangePwdActivity;
import com.altenex.topnetwork.mvp.ui.activity.SettingActivity;
import com.jess.arms.utils.DataHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen: cache, version check and the rows for a logged-in user (logout: LogoutTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SettingsTest {

	@Rule
	public final Screens screens = new Screens();

	/**
	 * The login flag reaches the screen only as this extra; the null Intent used elsewhere leaves
	 * it unset.
	 */
	private SettingActivity openSettings(boolean isLogin) {
		return screens.start(SettingActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra(SettingActivity.IS_LOGIN, isLogin));
	}

	/**
	 * R.id.right_content is looked up inside the given row, because several rows reuse the same
	 * child id.
	 */
	private static String rightContent(Activity a, int row) {
		return ((TextView) a.findViewById(row).findViewById(R.id.right_content)).getText().toString();
	}

	@Test
	public void cacheIsShownAndCleared() throws Exception {
		// A 2048-byte file in the app's cache directory should be shown as 2KB, since 2048 / 1024
		// = 2.
		File cached = new File(DataHelper.getCacheFile(RuntimeEnvironment.getApplication()), "cached");
		try (FileOutputStream out = new FileOutputStream(cached)) {
			out.write(new byte[2048]);
		}
		SettingActivity settings = openSettings(false);
		assertEquals("2KB", rightContent(settings, R.id.ll_cache));
		Screens.click(settings.findViewById(R.id.ll_cache));
		// idleFor moves the looper clock 1.5 seconds ahead, so delayed work from the click has run
		// before the file, the row text and the toast are checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertFalse(cached.exists());
		assertEquals("0B", rightContent(settings, R.id.ll_cache));
		assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rowsForALoggedInUserFollowTheLoginFlag() {
		// With no IS_LOGIN extra, both logged-in rows stay hidden, just as with false.
		SettingActivity loggedOut = screens.start(SettingActivity.class, null);
		assertEquals(View.GONE, loggedOut.findViewById(R.id.change_pwd).getVisibility());
		assertEquals(View.GONE, loggedOut.findViewById(R.id.ll_login_out).getVisibility());
		SettingActivity loggedIn = openSettings(true);
		assertEquals(View.VISIBLE, loggedIn.findViewById(R.id.ll_login_out).getVisibility());
		assertEquals(View.VISIBLE, loggedIn.findViewById(R.id.change_pwd).getVisibility());
		// the server address row stays hidden either way
		assertEquals(View.GONE, loggedIn.findViewById(R.id.change_base_path).getVisibility());
		// The password row starts ChangePwdActivity directly, so its Intent is read without
		// waiting.
		Screens.click(loggedIn.findViewById(R.id.change_pwd));
		assertEquals(ChangePwdActivity.class.getName(), shadowOf(loggedIn).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void versionCheckOffersTheNewerVersion() {
		SettingActivity settings = openSettings(false);
		Screens.click(settings.findViewById(R.id.update_ll));
		// The version check needs a server reply, so Wait idles the looper until the dialog
		// exists. Its message is the release notes TestApp.server sends.
		Wait.until("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("1. 新增城市选择\n2. 修复已知问题", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
