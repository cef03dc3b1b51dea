/*
 * Builds the app's own models from the running TestApp's component and blocks on their observables
 * with toBlocking().first(). It then checks both the decoded reply and what TestApp.server
 * recorded. One test reads a version reply and the JSON field sent with it. The other sends a
 * protected request with an empty user saved, and expects code "4081", the saved login gone, and a
 * "login_time_out" event on the default EventBus.
 */
package com.altenex.topnetwork;

import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.mvp.model.HomeModel;
import com.altenex.topnetwork.mvp.model.PersonalModel;
import com.altenex.topnetwork.mvp.model.bean.CheckVersionResponse;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.UserInfo;
import com.jess.arms.utils.DataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Requests from the app's own models, through its real graph, to the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ServerRequestTest {

	/**
	 * Records the boolean posted under the "login_time_out" tag. The flag is polled by Wait, so
	 * the event may land after the request has already returned.
	 */
	public static class TimeOut {
		boolean seen;

		@Subscriber(tag = "login_time_out")
		public void loginTimeOut(boolean b) {
			seen = b;
		}
	}

	@Test
	public void versionCheckReachesTheStandInAndComesBackDecoded() {
		WEApplication app = (WEApplication) RuntimeEnvironment.getApplication();
		AppComponent c = app.getAppComponent();
		BaseData<CheckVersionResponse> reply = new HomeModel(c.serviceManager(), c.cacheManager(), c.gson(), app)
				.checkVersion(0, "/app/api/system/news_app_vision.htm").toBlocking().first();
		assertTrue(reply.isSuccess());
		assertEquals(2, reply.getD().getAppVision().getNumber());
		assertEquals("/app/api/system/news_app_vision.htm", TestApp.server.lastRequest().path);
		assertEquals(0, TestApp.server.lastRequest().d.get("type").getAsInt());
	}

	@Test
	public void protectedRequestWithoutTokenClearsTheLogin() {
		WEApplication app = (WEApplication) RuntimeEnvironment.getApplication();
		// An empty UserInfo stands as a saved user that carries no token, so the server answers
		// with its no-login code.
		DataHelper.saveDeviceData(app, "user_info", new UserInfo());
		TimeOut timeOut = new TimeOut();
		EventBus.getDefault().register(timeOut);
		AppComponent c = app.getAppComponent();
		BaseData<?> reply = new PersonalModel(c.serviceManager(), c.cacheManager(), c.gson(), app)
				.getUserInfo().toBlocking().first();
		assertEquals("4081", reply.getCode());
		assertTrue(TestApp.server.lastRequest().noLogin);
		// isLogin returning null shows that the app dropped the saved user on that code.
		assertNull(app.isLogin());
		// The event is waited for rather than asserted straight away. Unregistering afterwards
		// takes this subscriber off the shared default bus.
		Wait.until("login_time_out", () -> timeOut.seen);
		EventBus.getDefault().unregister(timeOut);
	}
}
