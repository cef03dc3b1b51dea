/*
 * Robolectric test of the forgotten-password flow, from the phone check through SMS validation and
 * the new password to a login that proves the change. Each screen is started with the exact Intent
 * the previous one launched, so whatever that screen put in its extras carries on to the next.
 * TestApp's test server answers the requests, records them and supplies the SMS code.
 */
package com.altenex.topnetwork;

import android.content.Intent;

import com.altenex.topnetwork.mvp.ui.activity.ForgetPwdActivity;
import com.altenex.topnetwork.mvp.ui.activity.LoginActivity;
import com.altenex.topnetwork.mvp.ui.activity.RegisterEndActivity;
import com.altenex.topnetwork.mvp.ui.activity.RegisterValidateActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.altenex.topnetwork.Screens.click;
import static com.altenex.topnetwork.Screens.next;
import static com.altenex.topnetwork.Screens.toastOf;
import static com.altenex.topnetwork.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ForgetPwdTest {
	/**
	 * The number the test server knows as registered; the unknown number typed first makes the
	 * contrast.
	 */
	private static final String PHONE = "13800000002";

	@Rule
	public Screens screens = new Screens();

	@Test
	public void aForgottenPasswordIsResetInThreeStepsAndOnlyTheNewOneLogsIn() {
		ForgetPwdActivity forget = screens.start(ForgetPwdActivity.class, new Intent());
		// An unknown number must be refused on the client side of the code step: the toast appears
		// and no send-code request is ever recorded.
		type(forget, R.id.phone, "13900000009");
		assertEquals("该手机号未注册", toastOf(forget, R.id.next1));
		assertNull(TestApp.server.lastRequest("/app/api/send_vcode.htm"));

		type(forget, R.id.phone, PHONE);
		click(forget, R.id.next1);
		Intent toValidate = next(forget);
		assertEquals(RegisterValidateActivity.class.getName(), toValidate.getComponent().getClassName());

		RegisterValidateActivity validate = screens.start(RegisterValidateActivity.class, toValidate);
		// The code is read straight from the test server, as if it had arrived by SMS.
		type(validate, R.id.captcha, TestApp.server.smsCode(PHONE));
		click(validate, R.id.next2);
		Intent toEnd = next(validate);
		assertEquals(RegisterEndActivity.class.getName(), toEnd.getComponent().getClassName());

		RegisterEndActivity end = screens.start(RegisterEndActivity.class, toEnd);
		type(end, R.id._password, "abcdef");
		type(end, R.id._password2, "abcdef");
		click(end, R.id.next3);
		Intent toLogin = next(end);
		assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

		LoginActivity login = screens.start(LoginActivity.class, toLogin);
		type(login, R.id.phone_number, PHONE);
		// The old password now fails with the wrong-password toast, and Screens.logIn then shows
		// that only the new one gets through.
		type(login, R.id.password, "123456");
		assertEquals("密码错误", toastOf(login, R.id.submit));
		Screens.logIn(login, PHONE, "abcdef");
	}
}
