/*
 * Robolectric tests of LoginActivity: password login, the checks made before any request, the
 * SMS-code row that appears after wrong passwords, handing a web page back and the two links to
 * other screens. The Screens rule starts screens and performs logins, and the Events rule records
 * the events the login posts on the bus. TestApp's test server answers and records the requests
 * and supplies SMS codes.
 */
package com.altenex.topnetwork;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.mvp.model.LoginModel;
import com.altenex.topnetwork.mvp.ui.activity.ForgetPwdActivity;
import com.altenex.topnetwork.mvp.ui.activity.LoginActivity;
import com.altenex.topnetwork.mvp.ui.activity.RegisterActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import static com.altenex.topnetwork.Screens.click;
import static com.altenex.topnetwork.Screens.next;
import static com.altenex.topnetwork.Screens.toastOf;
import static com.altenex.topnetwork.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LoginTest {
	@Rule
	public Screens screens = new Screens();

	@Rule
	public final Events events = new Events();
	/**
	 * The test application, cast to WEApplication to read the login state it keeps.
	 */
	private WEApplication app;

	@Before
	public void setUp() {
		app = (WEApplication) RuntimeEnvironment.getApplication();
	}

	@Test
	public void passwordLoginSavesTheLoginOpensHomeAndPostsTheRefreshEvents() {
		screens.logIn("13800000001", "123456");
		// The token the server actually sent back, read from its recorded reply.
		String token = TestApp.server.lastRequest("/app/api/login.htm").reply.getAsJsonObject("d").get("token").getAsString();
		assertEquals("13800000001", app.isLogin().getMobile());
		assertEquals(token, app.getLoginResponse().getToken());
		AppComponent c = app.getAppComponent();
		// A fresh LoginModel built from the app's components returns the same token, so the login
		// is stored where the model reads it, not only in the app object.
		assertEquals(token, new LoginModel(c.serviceManager(), c.cacheManager(), c.gson(), app).getUserInfo().getToken());
		// Exactly these three events, in this order.
		assertEquals(List.of("main_info", "recent_login", "attention_login"), events.seen);
	}

	@Test
	public void fieldErrorsShowTheirMessageAndSendNothing() {
		LoginActivity login = screens.start(LoginActivity.class, new Intent());
		// The checks run in order: an empty user name, then an empty password, then a password
		// under 6 characters.
		assertEquals("请输入用户名!", toastOf(login, R.id.submit));
		type(login, R.id.phone_number, "13800000001");
		assertEquals("请输入密码!", toastOf(login, R.id.submit));
		type(login, R.id.password, "12345");
		assertEquals("密码位数少于6位", toastOf(login, R.id.submit));
		// None of the failed checks sent any request, and nobody is logged in.
		assertTrue(TestApp.server.requests().isEmpty());
		assertNull(app.isLogin());
	}

	@Test
	public void afterTwoWrongPasswordsTheSmsCodeRowAppearsAndLoginWithTheCodePasses() {
		LoginActivity login = screens.start(LoginActivity.class, new Intent());
		type(login, R.id.phone_number, "13800000001");
		type(login, R.id.password, "654321");
		// Two wrong passwords in a row; after that even the right password is refused until a code
		// is entered, and the code row becomes visible.
		assertEquals("密码错误", toastOf(login, R.id.submit));
		assertEquals("密码错误", toastOf(login, R.id.submit));
		type(login, R.id.password, "123456");
		assertEquals("请输入验证码", toastOf(login, R.id.submit));
		assertEquals(View.VISIBLE, login.findViewById(R.id.ll_code).getVisibility());

		TextView send = (TextView) login.findViewById(R.id.send);
		// Sending the code starts a countdown that disables the button; 61 seconds of main-looper
		// time bring its label back.
		assertEquals("验证码已发送", toastOf(login, R.id.send));
		assertTrue(send.getText().toString().matches("\\d+s后重新获取"));
		assertFalse(send.isClickable());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		assertEquals("获取验证码", send.getText().toString());

		type(login, R.id.captcha, TestApp.server.smsCode("13800000001"));
		Screens.logIn(login, "13800000001", "123456");
	}

	@Test
	public void startedFromAWebPageTheLoginHandsThePageBack() {
		// type 1 with a page in "data" means the login was opened from that web page.
		Intent intent = new Intent().putExtra("type", 1).putExtra("data", "http://127.0.0.1/page.htm");
		LoginActivity login = screens.start(LoginActivity.class, intent);
		type(login, R.id.phone_number, "13800000002");
		type(login, R.id.password, "123456");
		click(login, R.id.submit);
		// The login posts the page back as the webview event, finishes itself and starts no other
		// screen.
		Wait.until("the webview event", () -> events.webview != null);
		assertEquals("http://127.0.0.1/page.htm", events.webview);
		assertTrue(login.isFinishing());
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void theRegisterAndResetLinksOpenTheirScreens() {
		LoginActivity login = screens.start(LoginActivity.class, new Intent());
		click(login, R.id.reg);
		// next takes each launch off the queue, so the second click's screen is read separately.
		assertEquals(RegisterActivity.class.getName(), next(login).getComponent().getClassName());
		click(login, R.id.reset);
		assertEquals(ForgetPwdActivity.class.getName(), next(login).getComponent().getClassName());
	}
}
