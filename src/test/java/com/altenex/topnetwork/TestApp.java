package com.altenex.topnetwork;

import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.mvp.ui.activity.HomeActivity;
import com.altenex.topnetwork.mvp.model.common.Constant;
import com.jess.arms.utils.DataHelper;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import server.StandInServer;

/**
 * The app's own Application, pointed at a fresh server stand-in through the app's server-address
 * setting before WEApplication builds its graph.
 */
public class TestApp extends WEApplication {
	/**
	 * server is static and outlives a single Application, so onCreate below may find one from an
	 * earlier run still open.
	 */
	public static StandInServer server;

	@Override
	public void onCreate() {
		// A new process each test: statics that an earlier test left behind start over.
		HomeActivity.city = null;
		HomeActivity.selectedTab = -1;
		try {
			// ButterKnife turns clicks back on by a task posted after each click, which an earlier test may have left unrun.
			Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
			enabled.setAccessible(true);
			// The receiver is null because enabled is a static field of the listener class.
			enabled.setBoolean(null, true);
		} catch (ReflectiveOperationException e) {
			// A failed reset stops the run here instead of letting later tests meet clicks that
			// stay switched off.
			throw new IllegalStateException(e);
		}
		if (server != null) {
			server.stop();
		}
		try {
			server = StandInServer.start();
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
		// This is written before super.onCreate(), so the graph WEApplication builds reads this
		// server's address.
		DataHelper.SetStringSF(this, Constant.PATH_KEY, server.baseUrl());
		super.onCreate();
	}
}
