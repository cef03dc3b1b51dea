/*
 * Drives the two web screens, WebActivity (whose page lives in WebviewDisplayFragment) and
 * WebviewDisplayActivity, through Robolectric's WebView shadow. It reads the last loaded URL and
 * its extra headers, the history and go-back counts, and the chrome and view clients each screen
 * installed. Bridge methods are invoked by reflection on the object registered as
 * "android_bridge", and their answers are read back as the javascript: URL they load. Logins go
 * through the real LoginActivity against TestApp.server, and EventBus posts are collected by the
 * Events rule into events.seen. Most tests make the same page call on both screens to show that
 * they agree.
 */
package com.altenex.topnetwork;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.mvp.ui.activity.HomeActivity;
import com.altenex.topnetwork.mvp.ui.activity.LoginActivity;
import com.altenex.topnetwork.mvp.ui.activity.WebActivity;
import com.altenex.topnetwork.mvp.ui.utils.CommonUtil;
import com.altenex.topnetwork.mvp.ui.utils.DesApp;
import com.altenex.topnetwork.mvp.ui.webview.WebviewDisplayActivity;
import com.altenex.topnetwork.mvp.ui.webview.WebviewDisplayFragment;
import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import cn.sharesdk.framework.ShareSDK;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web pages (WebActivity with WebviewDisplayFragment, WebviewDisplayActivity) and their
 * "android_bridge" objects, called by name as a page calls them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class WebBridgeTest {
	/**
	 * The page address already has a query string, so "&page=2" and similar can be appended to
	 * make further history entries.
	 */
	private static final String PAGE = "https://www.sample-portal.example/app/service/101.htm?appAreaKey=成都市";
	/**
	 * This is the bridge argument for the login and pay checks. Login carries it unchanged as the
	 * "data" extra, and the forward address must decrypt back to it.
	 */
	private static final String ORDER_PAGE = "{\"path\":\"/app/order/confirm.htm\",\"d\":{\"serviceId\":\"101\"}}";

	/**
	 * The application Robolectric created from TestApp, cast to reach getLoginResponse and to
	 * build Intents.
	 */
	private final WEApplication app = (WEApplication) RuntimeEnvironment.getApplication();
	@Rule
	public final Screens screens = new Screens();
	@Rule
	public final Events events = new Events();

	/**
	 * This runs inside the rules, so it happens before Screens destroys the started screens.
	 */
	@After
	public void closeScreens() {
		// runs what the screens posted, e.g. ButterKnife's re-enabling of clicks after a bound click
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Idling after setup runs the work the screen posted on start, such as loading its address,
	 * before the test reads the WebView.
	 */
	private <T extends Activity> T start(Class<T> type, Intent intent) {
		T a = screens.start(type, intent);
		shadowOf(Looper.getMainLooper()).idle();
		return a;
	}

	private WebActivity webActivity() {
		// WebActivity takes the page address from the "path" extra.
		return start(WebActivity.class, new Intent(app, WebActivity.class).putExtra("path", PAGE));
	}

	/**
	 * WebviewDisplayActivity takes its address from "url", and these tests always send type 1.
	 */
	private WebviewDisplayActivity displayActivity(String url) {
		return start(WebviewDisplayActivity.class, new Intent(app, WebviewDisplayActivity.class)
				.putExtra("url", url).putExtra("type", 1));
	}

	private static WebView web(Activity a) {
		return (WebView) a.findViewById(R.id.webview);
	}

	private static String lastUrl(WebView web) {
		return shadowOf(web).getLastLoadedUrl();
	}

	/** Calls the page's bridge method by name, as the page's script does, and runs what it posts. */
	private static void page(WebView web, String method, String... args) throws Throwable {
		// The lookup uses the name the screen registered, so renaming it in a screen breaks every
		// bridge call here.
		Object bridge = shadowOf(web).getJavascriptInterface("android_bridge");
		// The signature is all Strings, one per argument. For example, dggShare with four
		// arguments resolves to a four-String method, and dggGoBack with none resolves to a
		// no-argument method.
		Class<?>[] types = new Class<?>[args.length];
		Arrays.fill(types, String.class);
		Method m = bridge.getClass().getMethod(method, types);
		// Pages can reach only methods marked @JavascriptInterface, so a method without it fails
		// the test instead of being called.
		assertNotNull(method + " is offered to the page", m.getAnnotation(JavascriptInterface.class));
		// setAccessible allows the call when the bridge's class itself is not public.
		m.setAccessible(true);
		try {
			m.invoke(bridge, (Object[]) args);
		} catch (InvocationTargetException e) {
			// Unwrapping the reflective wrapper makes a failing test report the bridge's own
			// exception.
			throw e.getCause();
		}
		// Bridge methods post their work, such as loading the javascript: answer, and idling runs
		// it before the test looks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Logs in on the login screen the intent opens (the app's own or a page's). */
	private void logIn(Intent intent) {
		// Logs in with a fixed test account, then waits until LoginActivity finishes itself on a
		// successful reply from the server.
		LoginActivity login = start(LoginActivity.class, intent);
		((EditText) login.findViewById(R.id.phone_number)).setText("13800000001");
		((EditText) login.findViewById(R.id.password)).setText("123456");
		login.findViewById(R.id.submit).performClick();
		Wait.until("the login", login::isFinishing);
	}

	/** The page data in a forward.htm?p= address the bridge built. */
	private static String forwardedData(String url) throws Exception {
		// Takes everything after "?p=", URL-decodes it and passes it to DesApp.decryptDESWrap,
		// which should give back the bridge's original argument.
		return DesApp.decryptDESWrap(URLDecoder.decode(url.substring(url.indexOf("?p=") + 3), "UTF-8"));
	}

	/** A failed image or script of the page, not the page itself. */
	private static WebResourceRequest subresource(String url) {
		// isForMainFrame returning false marks the request as a subresource, whose failure must
		// leave the page in view.
		return new WebResourceRequest() {
			public Uri getUrl() { return Uri.parse(url); }
			public boolean isForMainFrame() { return false; }
			public boolean isRedirect() { return false; }
			public boolean hasGesture() { return false; }
			public String getMethod() { return "GET"; }
			public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
		};
	}

	@Test
	public void webActivityShowsThePathWithProgressErrorPanelAndBack() {
		WebActivity a = webActivity();
		WebView web = web(a);
		assertEquals(PAGE, lastUrl(web));

		ProgressBar bar = (ProgressBar) a.findViewById(R.id.myProgressBar);
		WebChromeClient chrome = shadowOf(web).getWebChromeClient();
		// At 40 the bar is shown with that value; at 100 it is hidden.
		chrome.onProgressChanged(web, 40);
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertEquals(40, bar.getProgress());
		chrome.onProgressChanged(web, 100);
		assertEquals(View.GONE, bar.getVisibility());

		WebViewClient client = shadowOf(web).getWebViewClient();
		client.onPageStarted(web, PAGE, null);
		// A failed image during a load must not switch the screen to the error panel.
		client.onReceivedError(web, subresource(PAGE + "/logo.png"), null);
		client.onPageFinished(web, PAGE);
		assertEquals(View.VISIBLE, web.getVisibility());
		client.onPageStarted(web, PAGE, null);
		// The older onReceivedError overload reports a failure of the page itself, and after
		// onPageFinished the error panel replaces the WebView.
		client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", PAGE);
		client.onPageFinished(web, PAGE);
		View error = a.findViewById(R.id.error);
		assertEquals(View.VISIBLE, error.getVisibility());
		assertEquals(View.GONE, web.getVisibility());
		// Clicking the error panel reloads the same page.
		error.performClick();
		assertEquals(PAGE, lastUrl(web));

		WebviewDisplayFragment fragment = (WebviewDisplayFragment) a.getSupportFragmentManager().findFragmentById(R.id.web_content_fl);
		// Two history entries give the WebView a page to return to, so the fragment's key handler
		// takes back and calls goBack once.
		shadowOf(web).pushEntryToHistory(PAGE);
		shadowOf(web).pushEntryToHistory(PAGE + "&page=2");
		assertTrue(fragment.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(1, shadowOf(web).getGoBackInvocations());
	}

	@Test
	public void webviewDisplayActivityLoadsTheUrlWithTheLoginHeadersAndGoesBack() {
		// Logging in first gives the app a token that the display screen has to send with its
		// load.
		logIn(new Intent(app, LoginActivity.class));
		// Clearing the record drops the login's posts, so only the display screen's events are
		// counted.
		events.seen.clear();
		String url = "https://www.shop-portal.example/app/order/list.htm?type=0";
		WebviewDisplayActivity a = displayActivity(url);
		WebView web = web(a);
		assertEquals(url, lastUrl(web));
		// The load carries the login token as "Token" and the device id as "devid".
		assertEquals(app.getLoginResponse().getToken(), shadowOf(web).getLastAdditionalHttpHeaders().get("Token"));
		assertEquals(CommonUtil.getDeviceId(app), shadowOf(web).getLastAdditionalHttpHeaders().get("devid"));
		assertEquals(View.VISIBLE, a.findViewById(R.id.toolbar).getVisibility());
		assertEquals("对话窗口", ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());

		ProgressBar bar = (ProgressBar) a.findViewById(R.id.myProgressBar);
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertEquals(40, bar.getProgress());
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
		assertEquals(View.GONE, bar.getVisibility());

		// With no history, onKey declines back and leaves it to the activity. By then the display
		// screen has posted only "main_info".
		assertFalse(a.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(Arrays.asList("main_info"), events.seen);
		a.findViewById(R.id.toolbar_back).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void outsideLinksOpenInTheBrowserWithoutTheLoginHeadersOrTheBridge() {
		logIn(new Intent(app, LoginActivity.class));
		String orders = "https://www.orders.example/app/order/list.htm?type=";
		String outside = "https://www.elsewhere.example/";
		// This local list shadows the Screens rule field inside the method.
		List<Activity> screens = Arrays.asList(displayActivity(orders + "0"), webActivity());
		// Empties the application's queue of started Intents left by the login and the two starts.
		while (shadowOf(app).getNextStartedActivity() != null) {
			// the screens that the login and the starts opened
		}
		for (Activity a : screens) {
			WebView web = web(a);
			// The address is on the screen's own site: the screen loads it in place, and nothing
			// else is started.
			String own = a instanceof WebActivity ? PAGE + "&page=2" : orders + "1";
			// shouldOverrideUrlLoading returns true because the screen loaded the address itself.
			assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, own));
			assertEquals(own, lastUrl(web));
			assertEquals(null, shadowOf(a).getNextStartedActivity());
			// A foreign address becomes a VIEW Intent for the browser, and the WebView's last
			// loaded URL stays where it was.
			shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, outside);
			assertEquals(own, lastUrl(web));
			Intent browser = shadowOf(a).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, browser.getAction());
			assertEquals(outside, browser.getDataString());
		}
		// The display screen's last load with headers still carries the token.
		assertEquals(app.getLoginResponse().getToken(), shadowOf(web(screens.get(0))).getLastAdditionalHttpHeaders().get("Token"));
	}

	@Test
	public void oneBackPressGoesBackOnePageAndClosesAfterTheLast() {
		events.seen.clear();
		// Both screens must behave alike with three history entries. Presses 1 and 2 each go back
		// once, and press 3 finishes the activity, leaving the goBack count at 2.
		for (Activity a : new Activity[] {webActivity(), displayActivity(PAGE)}) {
			WebView web = web(a);
			shadowOf(web).pushEntryToHistory(PAGE);
			shadowOf(web).pushEntryToHistory(PAGE + "&page=2");
			shadowOf(web).pushEntryToHistory(PAGE + "&page=3");
			for (int press = 1; press <= 3; press++) {
				pressBack(a, web);
				assertEquals(Math.min(press, 2), shadowOf(web).getGoBackInvocations());
				assertEquals(press == 3, a.isFinishing());
			}
		}
		assertEquals(1, Collections.frequency(events.seen, "main_info")); // from WebviewDisplayActivity
	}

	/**
	 * One back press as the window routes it to the focused page: each half (down, up) to the key
	 * listener the screen set on its WebView, and what that leaves to the activity. (Robolectric's
	 * WebView hands no keys to its listener itself.)
	 */
	private static void pressBack(Activity a, WebView web) {
		// Reads View's private listener fields to get the key listener the screen set on its
		// WebView.
		Object listeners = ReflectionHelpers.getField(web, "mListenerInfo");
		View.OnKeyListener page = ReflectionHelpers.getField(listeners, "mOnKeyListener");
		for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
			KeyEvent half = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
			// A half the page's listener does not consume goes on to the activity, which may then
			// finish.
			if (!page.onKey(web, KeyEvent.KEYCODE_BACK, half)) {
				a.dispatchKeyEvent(half);
			}
		}
	}

	@Test
	public void pagesSaveReadAndDeleteStoredValues() throws Throwable {
		WebView fragmentWeb = web(webActivity());
		WebView activityWeb = web(displayActivity(PAGE));

		// saveText writes to shared preferences and answers saveTextCall with code 0.
		page(fragmentWeb, "saveText", "{\"key\":\"cart\",\"value\":\"101,201\"}");
		assertEquals("101,201", DataHelper.getStringSF(app, "cart"));
		assertEquals("javascript:saveTextCall('{\"code\":\"0\"}')", lastUrl(fragmentWeb));
		// The display screen reads what the fragment saved, because both use the same preferences.
		// queryText's JSON answer is quoted with JSONObject.quote.
		page(activityWeb, "queryText", "{\"key\":\"cart\"}");
		assertEquals("javascript:queryTextCall(" + JSONObject.quote("{\"code\":\"0\",\"value\":\"101,201\"}") + ")", lastUrl(activityWeb));
		page(activityWeb, "removeText", "{\"key\":\"cart\"}");
		assertEquals(null, DataHelper.getStringSF(app, "cart"));
		assertEquals("javascript:removeTextCall('{\"code\":\"0\"}')", lastUrl(activityWeb));
		// After removal, a query answers code "1" with an empty value.
		page(fragmentWeb, "queryText", "{\"key\":\"cart\"}");
		assertEquals("javascript:queryTextCall(" + JSONObject.quote("{\"code\":\"1\",\"value\":\"\"}") + ")", lastUrl(fragmentWeb));

		// The steps repeat with the screens swapped, so each bridge is shown to both save and
		// remove.
		page(activityWeb, "saveText", "{\"key\":\"city\",\"value\":\"北京市\"}");
		assertEquals("北京市", DataHelper.getStringSF(app, "city"));
		assertEquals("javascript:saveTextCall('{\"code\":\"0\"}')", lastUrl(activityWeb));
		page(fragmentWeb, "removeText", "{\"key\":\"city\"}");
		assertEquals(null, DataHelper.getStringSF(app, "city"));
		assertEquals("javascript:removeTextCall('{\"code\":\"0\"}')", lastUrl(fragmentWeb));
	}

	@Test
	public void loginCheckOnADisplayPageOpensLoginAndReloadsThePageAfterLogin() throws Throwable {
		// Home, with its second tab selected, stays open underneath while the display page runs.
		HomeActivity home = start(HomeActivity.class, new Intent(app, HomeActivity.class));
		home.findViewById(R.id.tab_income).performClick();
		assertEquals(1, HomeActivity.selectedTab); // HomeActivity's own "webview" subscriber now reaches for its unset web2
		WebviewDisplayActivity a = displayActivity(PAGE);
		WebView web = web(a);

		// dggAddUserInfo asks the server's user-centre endpoint and then starts LoginActivity with
		// type 1 and the argument as "data".
		page(web, "dggAddUserInfo", ORDER_PAGE);
		Wait.until("the login screen", () -> shadowOf(a).peekNextStartedActivity() != null);
		assertEquals("/app/api/user_center/index.htm", TestApp.server.lastRequest().path);
		Intent login = shadowOf(a).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		assertEquals(1, login.getIntExtra("type", 0));
		assertEquals(ORDER_PAGE, login.getStringExtra("data"));

		// After the login, the display page loads the forward address on its own, without a second
		// bridge call, and sends it with the new token.
		logIn(login);
		String url = lastUrl(web);
		assertTrue(url, url.startsWith("https://www.shop-portal.example/api_access/forward.htm?p="));
		assertEquals(ORDER_PAGE, forwardedData(url));
		assertEquals(app.getLoginResponse().getToken(), shadowOf(web).getLastAdditionalHttpHeaders().get("Token"));
	}

	@Test
	public void loginCheckOnAWebActivityPage() throws Throwable {
		WebActivity a = webActivity();
		WebView web = web(a);
		page(web, "dggAddUserInfo", ORDER_PAGE);
		Wait.until("the login screen", () -> shadowOf(a).peekNextStartedActivity() != null);
		Intent login = shadowOf(a).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		assertEquals(1, login.getIntExtra("type", 0));
		assertEquals(ORDER_PAGE, login.getStringExtra("data"));

		logIn(login);
		// On the WebActivity page, dggAddUserInfo is called again after the login before the
		// forward address loads, and that address goes to a different host.
		page(web, "dggAddUserInfo", ORDER_PAGE);
		Wait.until("the forwarded page", () -> lastUrl(web).contains("/api_access/forward.htm?p="));
		assertTrue(lastUrl(web).startsWith("https://www.service-portal.example/api_access/forward.htm?p="));
		assertEquals(ORDER_PAGE, forwardedData(lastUrl(web)));
		assertEquals(app.getLoginResponse().getToken(), shadowOf(web).getLastAdditionalHttpHeaders().get("Token"));
	}

	@Test
	public void requestProxyHandsTheReplyBackToThePage() throws Throwable {
		WebView fragmentWeb = web(webActivity());
		WebView activityWeb = web(displayActivity(PAGE));

		// dggReturn sends the request to the server with the given path and "d" payload. The raw
		// reply body comes back quoted in dggReturnCall.
		page(fragmentWeb, "dggReturn", "{\"path\":\"/app/find_index_adviser.htm\",\"d\":{\"areaName\":\"北京市\"}}");
		Wait.until("the reply", () -> lastUrl(fragmentWeb).startsWith("javascript:dggReturnCall("));
		StandInServer.Recorded r = TestApp.server.lastRequest();
		assertEquals("/app/find_index_adviser.htm", r.path);
		assertEquals("北京市", r.d.get("areaName").getAsString());
		assertEquals("javascript:dggReturnCall(" + JSONObject.quote(r.reply.toString()) + ")", lastUrl(fragmentWeb));

		page(activityWeb, "dggReturn", "{\"path\":\"/app/find_service_list.htm\",\"d\":{\"businessId\":\"2\"}}");
		Wait.until("the reply", () -> lastUrl(activityWeb).startsWith("javascript:dggReturnCall("));
		r = TestApp.server.lastRequest();
		assertEquals("/app/find_service_list.htm", r.path);
		assertEquals("javascript:dggReturnCall(" + JSONObject.quote(r.reply.toString()) + ")", lastUrl(activityWeb));
	}

	@Test
	public void shareGoesToShareSdkAndTheResultBackToThePage() throws Throwable {
		WebView fragmentWeb = web(webActivity());
		WebView activityWeb = web(displayActivity(PAGE));
		String link = "https://www.service-portal.example/app/service/101.htm";
		String image = "http://images.example/101.png";

		// the same page call shares the same thing from both screens
		for (WebView web : new WebView[] {fragmentWeb, activityWeb}) {
			// The previous share is kept so that assertNotSame proves this page call made a new
			// share. The text argument is put before the link, title, url and imageUrl pass
			// through unchanged, and the page gets shareResult('0') along with a toast.
			ShareSDK.Share before = ShareSDK.getLastShare();
			page(web, "dggShare", "每月200元起", "小规模代理记账", link, image);
			ShareSDK.Share share = ShareSDK.getLastShare();
			assertNotSame(before, share);
			assertEquals("小规模代理记账", share.params.get("title"));
			assertEquals("每月200元起" + link, share.params.get("text"));
			assertEquals(link, share.params.get("url"));
			assertEquals(image, share.params.get("imageUrl"));
			assertEquals("javascript:shareResult('0')", lastUrl(web));
			assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void weChatPayReachesThePayStandInAndLeavesTheOrderUnpaid() throws Throwable {
		logIn(new Intent(app, LoginActivity.class));
		WebView fragmentWeb = web(webActivity());
		WebView activityWeb = web(displayActivity(PAGE));

		// The comparison is by identity, so the wait ends only on a request made after this point.
		BaseReq before = WXAPIFactory.lastRequest();
		// dggPay has the server create a prepaid order and hands its prepayid, partnerid and sign
		// to the pay API as a PayReq. No payment follows, so the order stays in the account's
		// unpaid list.
		page(fragmentWeb, "dggPay", "{\"d\":{\"serviceId\":\"201\"}}");
		Wait.until("the pay request", () -> WXAPIFactory.lastRequest() != before);
		StandInServer.Recorded r = TestApp.server.lastRequest("/app/api/weixin/prepaid_order.htm");
		JsonObject order = r.reply.getAsJsonObject("d");
		PayReq pay = (PayReq) WXAPIFactory.lastRequest();
		assertEquals(order.get("prepayid").getAsString(), pay.prepayId);
		assertEquals(order.get("partnerid").getAsString(), pay.partnerId);
		assertEquals(order.get("sign").getAsString(), pay.sign);
		assertTrue(TestApp.server.unpaidOrders("13800000001").contains(order.get("orderId").getAsString()));

		// dggGetPrepaidOrder fetches an existing order by orderId and validNum, and then sends a
		// new PayReq built from that reply.
		page(activityWeb, "dggGetPrepaidOrder", "{\"d\":{\"orderId\":\"100001\",\"validNum\":\"581203\"}}");
		Wait.until("the pay request", () -> WXAPIFactory.lastRequest() != pay);
		r = TestApp.server.lastRequest("/app/api/weixin/get_prepaid_order.htm");
		assertEquals("100001", r.d.get("orderId").getAsString());
		assertEquals("0", r.code());
		assertEquals(r.reply.getAsJsonObject("d").get("prepayid").getAsString(), ((PayReq) WXAPIFactory.lastRequest()).prepayId);
		assertTrue(TestApp.server.unpaidOrders("13800000001").contains("100001"));
	}

	@Test
	public void pagesGoBackAndPostTheirRefreshEvents() throws Throwable {
		events.seen.clear();
		WebActivity webActivity = webActivity();
		WebView fragmentWeb = web(webActivity);
		shadowOf(fragmentWeb).pushEntryToHistory(PAGE);
		shadowOf(fragmentWeb).pushEntryToHistory(PAGE + "&page=2");
		// With history present, dggGoBack steps back one page instead of closing the screen.
		page(fragmentWeb, "dggGoBack");
		assertEquals(1, shadowOf(fragmentWeb).getGoBackInvocations());
		assertFalse(webActivity.isFinishing());
		// dggRefreshConcern posts "attention_login" and nothing else.
		page(fragmentWeb, "dggRefreshConcern");
		assertEquals(Arrays.asList("attention_login"), events.seen);
		// This second call has no page left to go back to, so WebActivity finishes.
		page(fragmentWeb, "dggGoBack");
		assertTrue(webActivity.isFinishing());

		events.seen.clear();
		WebviewDisplayActivity first = displayActivity(PAGE);
		// On the display screen, dggGoBack posts "hide" and finishes at once.
		page(web(first), "dggGoBack");
		assertEquals(Arrays.asList("hide"), events.seen);
		assertTrue(first.isFinishing());
		events.seen.clear();
		WebviewDisplayActivity second = displayActivity(PAGE);
		// dggErrorGoBack posts "hide", "recent" and "attention", in that order, and then finishes.
		page(web(second), "dggErrorGoBack");
		assertEquals(Arrays.asList("hide", "recent", "attention"), events.seen);
		assertTrue(second.isFinishing());
	}
}
