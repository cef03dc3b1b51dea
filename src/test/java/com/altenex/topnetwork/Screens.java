package com.altenex.topnetwork;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.altenex.topnetwork.mvp.ui.activity.HomeActivity;
import com.altenex.topnetwork.mvp.ui.activity.LoginActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app's screens: starts them with the Intent the previous screen started, types,
 * clicks, reads toasts, and destroys every started screen after the test (so none stays on the
 * EventBus).
 */
public class Screens extends ExternalResource {
	/**
	 * Every controller start() built, in order. after() tears each one down.
	 */
	private final List<ActivityController<?>> started = new ArrayList<>();

	public <T extends Activity> T start(Class<T> type, Intent intent) {
		// setup() runs create, start and resume, so the returned screen is already showing its
		// views.
		ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
		started.add(c);
		return c.get();
	}

	/** Starts the screen that from asked for, after checking it is the expected one. */
	public <T extends Activity> T startNext(Activity from, Class<T> screen) {
		Intent next = next(from);
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return start(screen, next);
	}

	/** The Intent the screen started next, once its background work has started one. */
	public static Intent next(Activity a) {
		// Polls because the app may start the next screen from background work. Peeking does not
		// consume the Intent, but the get below does, so a second call waits for a further start.
		Wait.until(a.getClass().getSimpleName() + " to start a screen", () -> shadowOf(a).peekNextStartedActivity() != null);
		return shadowOf(a).getNextStartedActivity();
	}

	public static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	public static void click(Activity a, int id) {
		click(a.findViewById(id));
	}

	/** Clicks, then runs the task that re-enables ButterKnife's clicks, so the next click counts. */
	public static void click(View view) {
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Clicks, then waits for the toast the click leads to and returns its text. */
	public static String toastOf(Activity a, int id) {
		// Counts the toasts shown so far, so an older toast with the same text is not taken as
		// this click's reply.
		int before = ShadowToast.shownToastCount();
		click(a, id);
		Wait.until("a message after a click", () -> ShadowToast.shownToastCount() > before);
		return ShadowToast.getTextOfLatestToast();
	}

	/** Logs in through a LoginActivity started with intent; returns the Intent of the home screen it opens. */
	public Intent logIn(Intent intent, String phone, String password) {
		return logIn(start(LoginActivity.class, intent), phone, password);
	}

	public Intent logIn(String phone, String password) {
		// LoginActivity opened with an Intent carrying no extras.
		return logIn(new Intent(), phone, password);
	}

	public static Intent logIn(LoginActivity login, String phone, String password) {
		type(login, R.id.phone_number, phone);
		type(login, R.id.password, password);
		click(login, R.id.submit);
		Intent home = next(login);
		// Fails if the login leads anywhere but HomeActivity.
		assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
		return home;
	}

	@Override
	protected void after() {
		for (ActivityController<?> c : started) {
			// Pause and stop run before destroy, in the order the system uses, so each screen's
			// teardown runs in full.
			c.pause().stop().destroy();
		}
	}
}
