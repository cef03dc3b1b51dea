package com.altenex.topnetwork;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.altenex.topnetwork.mvp.ui.activity.HomeActivity;
import com.altenex.topnetwork.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README, "Start"): runs the app from its launcher under Robolectric against
 * the server stand-in and saves a PNG of each screen it reaches into target/screens/.
 * Not a test of the normal run (no *Test name); run it with
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestApp.class, qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
	/**
	 * Relative to the working directory, which under Maven is the project root.
	 */
	private static final File DIR = new File("target/screens");

	@Test
	public void start() throws IOException {
		System.out.println("stand-in at " + TestApp.server.baseUrl());
		ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
		save(splash.get(), null, "1-splash.png");
		// img_jump skips the splash and starts HomeActivity, whose Intent is read below.
		splash.get().findViewById(R.id.img_jump).performClick();

		ActivityController<HomeActivity> home = Robolectric
				.buildActivity(HomeActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
		splash.destroy();
		quiet();
		// A dialog appears only when the server offers a newer version. Its negative button closes
		// it so the tabs are drawn without it.
		AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
		if (update != null && update.isShowing()) {
			save(home.get(), update, "2-home-update-dialog.png");
			update.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		}
		// names and tabs must keep the same length and order.
		String[] names = {"3-home-tab-home.png", "4-home-tab-advisers.png", "5-home-tab-services.png", "6-home-tab-me.png"};
		int[] tabs = {R.id.tab_project, R.id.tab_income, R.id.tab_tool, R.id.tab_mine};
		for (int i = 0; i < tabs.length; i++) {
			home.get().findViewById(tabs[i]).performClick();
			quiet();
			save(home.get(), null, names[i]);
		}
		home.destroy();
	}

	/** Waits until the stand-in has had no new request for a second, then lets the screen settle. */
	private static void quiet() {
		// last[0] is the request count seen last and last[1] the time it last changed. The -1
		// makes the first poll record the start time.
		final long[] last = {-1, 0};
		Wait.until("the stand-in's replies", () -> {
			int n = TestApp.server.requests().size();
			long now = System.currentTimeMillis();
			if (n != last[0]) {
				last[0] = n;
				last[1] = now;
			}
			// True once a full second has passed with no new request.
			return now - last[1] > 1000;
		});
	}

	/** Draws the activity's window (and a dialog over it) at the screen's size into a PNG. */
	private static void save(Activity activity, AlertDialog dialog, String name) throws IOException {
		View decor = activity.getWindow().getDecorView();
		// Pixel size from the qualifiers: 360dp x 640dp at xhdpi (2x) gives 720 x 1280.
		int w = activity.getResources().getDisplayMetrics().widthPixels;
		int h = activity.getResources().getDisplayMetrics().heightPixels;
		decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
		// Measured and laid out here at the display size, so the drawing has its final layout.
		decor.layout(0, 0, w, h);
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		// a first software draw starts the radio buttons' check animations, the clock runs them out
		decor.draw(new Canvas(bitmap));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		// Wipes the first draw so the saved image shows only the settled state.
		bitmap.eraseColor(0);
		Canvas canvas = new Canvas(bitmap);
		decor.draw(canvas);
		if (dialog != null) {
			View d = dialog.getWindow().getDecorView();
			// The dialog takes 90% of the width, e.g. 720 * 9 / 10 = 648 px.
			int dw = w * 9 / 10;
			d.measure(View.MeasureSpec.makeMeasureSpec(dw, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
			d.layout(0, 0, dw, d.getMeasuredHeight());
			// Dims the screen behind the dialog with translucent black.
			canvas.drawColor(0x99000000);
			// Centres the dialog on the screen.
			canvas.translate((w - dw) / 2f, (h - d.getMeasuredHeight()) / 2f);
			d.draw(canvas);
		}
		DIR.mkdirs();
		File file = new File(DIR, name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: " + file.getAbsolutePath());
	}
}
