package com.altenex.topnetwork;

import android.app.Application;

import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.di.component.AppComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class AppGraphTest {

	@Test
	public void manifestApplicationBuildsItsGraph() {
		Application app = RuntimeEnvironment.getApplication();
		AppComponent c = ((WEApplication) app).getAppComponent();
		assertNotNull(c.serviceManager().getCommonService());
		assertNotNull(c.rxErrorHandler());
		assertNotNull(c.rxPermissions());
		assertNotNull(c.imageLoader());
		assertNotNull(c.cacheManager());
		assertNotNull(c.gson());
		assertSame(app, c.Application());
	}
}
