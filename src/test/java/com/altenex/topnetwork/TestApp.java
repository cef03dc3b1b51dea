package com.altenex.topnetwork;

import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.mvp.model.common.Constant;
import com.jess.arms.utils.DataHelper;

import server.StandInServer;

/**
 * The app's own Application, pointed at a fresh server stand-in through the app's server-address
 * setting before WEApplication builds its graph.
 */
public class TestApp extends WEApplication {
	public static StandInServer server;

	@Override
	public void onCreate() {
		if (server != null) {
			server.stop();
		}
		try {
			server = StandInServer.start();
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
		DataHelper.SetStringSF(this, Constant.PATH_KEY, server.baseUrl());
		super.onCreate();
	}
}
