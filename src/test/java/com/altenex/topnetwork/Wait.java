package com.altenex.topnetwork;

import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Idles the main looper until the app's background work has answered, with a bound. */
public final class Wait {
	private Wait() {
	}

	public static void until(String what, BooleanSupplier done) {
		// The 15 s bound is wall time, since the awaited work runs on real background threads and
		// not on the idled looper.
		long end = System.currentTimeMillis() + 15000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what);
			}
			// Each round runs what the background work posted to the main thread; without it done
			// could never turn true.
			shadowOf(Looper.getMainLooper()).idle();
			try {
				// This gives the background threads time to answer between checks.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		// One last idle runs whatever was posted alongside the answer, before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Loads url at size x size as the avatar rows do, and idles until Glide has answered it (and any such load it joined). */
	public static void glide(String url, int size) {
		// This is an array, so the anonymous target can set it.
		boolean[] done = {false};
		Glide.with(RuntimeEnvironment.getApplication()).load(url).into(new SimpleTarget<GlideDrawable>(size, size) {
			@Override
			public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
				done[0] = true;
			}
		});
		until("the picture " + url, () -> done[0]);
	}
}
