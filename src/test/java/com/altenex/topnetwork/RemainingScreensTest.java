/*
 * Starts three screens straight from Robolectric's ActivityController and checks that each comes
 * up as expected. UserActivity shows a UserAdapter on its list, and ConsultantActivity, started
 * with the auto screen as its context, closes on its back button. Each test destroys every
 * controller it built, so no screen outlives its test.
 */
package com.altenex.topnetwork;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.altenex.topnetwork.mvp.ui.activity.ConsultantActivity;
import com.altenex.topnetwork.mvp.ui.activity.MessageAutoActivity;
import com.altenex.topnetwork.mvp.ui.activity.UserActivity;
import com.altenex.topnetwork.mvp.ui.adapter.UserAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens nothing in the app starts, started as the host would start them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class RemainingScreensTest {

	@Test
	public void userActivityOpensWithThePresentersAdapter() {
		// setup() runs create, start, resume and visible. Idling the main looper then runs
		// whatever the screen posted, so the adapter is in place before the list is read.
		ActivityController<UserActivity> c = Robolectric.buildActivity(UserActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		RecyclerView list = (RecyclerView) c.get().findViewById(R.id.recyclerView);
		assertTrue(list.getAdapter() instanceof UserAdapter);
		assertEquals(0, list.getAdapter().getItemCount()); // requestUsers does nothing
		c.destroy();
	}

	@Test
	public void messageAutoAndConsultantOpen() {
		ActivityController<MessageAutoActivity> auto = Robolectric.buildActivity(MessageAutoActivity.class).setup();

		// The Intent names ConsultantActivity with the auto screen as its context, the way a start
		// from that screen would build it.
		ActivityController<ConsultantActivity> consultant = Robolectric.buildActivity(ConsultantActivity.class,
				new Intent(auto.get(), ConsultantActivity.class)).setup();
		consultant.get().findViewById(R.id.back).performClick();
		assertTrue(consultant.get().isFinishing());
		shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife enable bound clicks again for later tests

		consultant.destroy();
		auto.destroy();
	}
}
