/*
 * Walks registration through its three screens (phone number, SMS code, password) against
 * TestApp.server, then logs in with the new account. Each screen is started from the intent the
 * previous one produced, read with next, so the extras passed along are used. Wrong input is
 * checked through the toast text that toastOf returns for the clicked button, and through the
 * request log.
 */
package com.altenex.topnetwork;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.altenex.topnetwork.mvp.ui.activity.LoginActivity;
import com.altenex.topnetwork.mvp.ui.activity.RegisterActivity;
import com.altenex.topnetwork.mvp.ui.activity.RegisterEndActivity;
import com.altenex.topnetwork.mvp.ui.activity.RegisterValidateActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static com.altenex.topnetwork.Screens.click;
import static com.altenex.topnetwork.Screens.next;
import static com.altenex.topnetwork.Screens.toastOf;
import static com.altenex.topnetwork.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class RegisterTest {
	/**
	 * A number the server has not registered, used through the whole flow.
	 */
	private static final String NEW = "13900000009";

	@Rule
	public Screens screens = new Screens();

	@Test
	public void aNewNumberRegistersInThreeStepsAndTheNewAccountLogsIn() {
		RegisterActivity register = screens.start(RegisterActivity.class, new Intent());
		type(register, R.id.phone, "13800000001");
		// A number that is already registered is refused before any code is sent.
		assertEquals("该手机号已注册", toastOf(register, R.id.next1));
		assertNull(TestApp.server.lastRequest("/app/api/send_vcode.htm"));

		type(register, R.id.phone, NEW);
		click(register, R.id.next1);
		Intent toValidate = next(register);
		assertEquals(RegisterValidateActivity.class.getName(), toValidate.getComponent().getClassName());

		RegisterValidateActivity validate = screens.start(RegisterValidateActivity.class, toValidate);
		// A wrong code, the real one with an x in front, must be refused.
		type(validate, R.id.captcha, "x" + TestApp.server.smsCode(NEW));
		assertEquals("验证码错误", toastOf(validate, R.id.next2));
		// Advances the main looper by 61 seconds so the countdown from the earlier send has run
		// out before send is tapped again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		int sent = TestApp.server.requests().size();
		assertEquals("验证码已发送", toastOf(validate, R.id.send));
		// The first request after the count must be the resend.
		assertEquals("/app/api/send_vcode.htm", TestApp.server.requests().get(sent).path);
		// After a send, the button shows a seconds countdown.
		assertTrue(((TextView) validate.findViewById(R.id.send)).getText().toString().matches("\\d+s后重新获取"));
		type(validate, R.id.captcha, TestApp.server.smsCode(NEW));
		click(validate, R.id.next2);
		Intent toEnd = next(validate);

		RegisterEndActivity end = screens.start(RegisterEndActivity.class, toEnd);
		type(end, R.id._password, "abcdef");
		type(end, R.id._password2, "abcdeg");
		int requests = TestApp.server.requests().size();
		assertEquals("两次输入的密码不相同", toastOf(end, R.id.next3));
		// Passwords that don't match send no request.
		assertEquals(requests, TestApp.server.requests().size());
		type(end, R.id._password2, "abcdef");
		click(end, R.id.next3);
		Intent toLogin = next(end);
		assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

		// The new account must log in with the password chosen above.
		screens.logIn(toLogin, NEW, "abcdef");
	}
}
