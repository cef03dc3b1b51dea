/*
 * Tests the home screen's my-services tab under Robolectric: its two pager pages (recent history
 * and followed advisers) logged out, after login, across paging, refresh, events, a rebuilt view
 * and a lost session. Activities are built by hand with ActivityController and kept in started, so
 * destroy can tear each one down after every test and then idle the main looper. myServices and
 * page find the pages and logIn fills the login form. list, rows and row read the RecyclerViews,
 * scrolling until a row has a holder. Requests are checked in the log kept by TestApp.server.
 */
package com.altenex.topnetwork;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.mvp.model.entity.AdviserData;
import com.altenex.topnetwork.mvp.ui.activity.HomeActivity;
import com.altenex.topnetwork.mvp.ui.activity.LoginActivity;
import com.altenex.topnetwork.mvp.ui.fragment.AttentionFragment;
import com.altenex.topnetwork.mvp.ui.holder.AdviserHolder;
import com.altenex.topnetwork.mvp.ui.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The my-services tab of the home screen: recently viewed (RecentFragment) and followed advisers (AttentionFragment). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MyServicesTest {
	/**
	 * Every controller a test built, in build order; destroy walks this list so no activity
	 * outlives its test.
	 */
	private final List<ActivityController<?>> started = new ArrayList<>();

	@After
	public void destroy() {
		for (ActivityController<?> c : started) {
			// Steps the activity back through pause, stop and destroy, the order Android itself
			// uses.
			c.pause().stop().destroy();
		}
		// Runs ButterKnife's pending re-enable of clicks, so later tests' clicks are not swallowed.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The home screen with its 我的服务 tab chosen, once the tab's login check has built both pages. */
	private HomeActivity myServices() {
		// setup takes the activity through create, start and resume and makes it visible, so the
		// tab button exists and is laid out before the click.
		ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
		started.add(c);
		HomeActivity home = c.get();
		((RadioButton) home.findViewById(R.id.tab_tool)).performClick();
		// Polls page for both indexes; each returns null until the pager has an adapter and that
		// fragment has a view.
		Wait.until("my services pages", () -> page(home, 0) != null && page(home, 1) != null);
		return home;
	}

	/** Page i of the my-services pager (0 recent, 1 followed) once its view exists, else null. */
	private static Fragment page(HomeActivity home, int i) {
		ViewPager pager = (ViewPager) home.findViewById(R.id.viewpager_service);
		// A missing adapter, or fewer pages than i, counts as not ready yet rather than as an
		// error.
		if (pager.getAdapter() == null || pager.getAdapter().getCount() <= i) {
			return null;
		}
		Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
		// A page whose view is not built yet is reported as null so callers keep waiting.
		return f.getView() != null ? f : null;
	}

	/** Logs in through LoginActivity (started by the given intent) with the seeded password. */
	private void logIn(Intent intent, String mobile) {
		// Uses the intent the app itself started, so LoginActivity gets the same extras it would
		// get in use.
		ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class, intent).setup();
		started.add(c);
		LoginActivity login = c.get();
		((EditText) login.findViewById(R.id.phone_number)).setText(mobile);
		((EditText) login.findViewById(R.id.password)).setText("123456");
		login.findViewById(R.id.submit).performClick();
		// A successful login finishes the screen, so waiting on isFinishing holds the test until
		// the server has answered.
		Wait.until("login", login::isFinishing);
	}

	private static RecyclerView list(Fragment f, int id) {
		return (RecyclerView) f.getView().findViewById(id);
	}

	/** Rows of an XRecyclerView besides its refresh and footer rows (and the given header rows). */
	private static int rows(RecyclerView list, int headers) {
		// XRecyclerView adds a refresh row and a footer, hence the 2: for example, 6 adapter items
		// with 1 header give 3 data rows. -1 means no adapter yet and never equals a wanted count.
		return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount() - 2 - headers;
	}

	/** Row at an adapter position, scrolled into view (a second pass when a zero-height row sat just past the end). */
	private static View row(RecyclerView list, int position) {
		// At most three passes, each scrolling and then letting 100 ms of frames lay the list out;
		// a holder still missing after that throws NullPointerException on itemView.
		for (int i = 0; i < 3 && list.findViewHolderForAdapterPosition(position) == null; i++) {
			list.scrollToPosition(position);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // lets the next frame lay the list out
		}
		return list.findViewHolderForAdapterPosition(position).itemView;
	}

	/** Pulls the list down from its top with a finger, as a user starts a refresh. */
	private static void pull(RecyclerView list) {
		// Brings position 0, the refresh row, into view so the gesture starts at the top of the
		// list.
		row(list, 0);
		long t = SystemClock.uptimeMillis();
		// Finger heights: down at 10, moves to 40, 150 and 250, then up at 250, a 240-pixel drag
		// in all.
		int[] ys = {10, 40, 150, 250, 250};
		for (int i = 0; i < ys.length; i++) {
			// The first event is DOWN, the last is UP and the three between are MOVE, each 10 ms
			// after the one before and all at x 100.
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, action, 100, ys[i], 0));
		}
	}

	private static void assertPanel(Fragment f, String text) {
		// The login panel must be visible and must show the given text in tv_login.
		assertEquals(View.VISIBLE, f.getView().findViewById(R.id.rl_recent_login).getVisibility());
		assertEquals(text, ((TextView) f.getView().findViewById(R.id.tv_login)).getText().toString());
	}

	private static String next(HomeActivity home, String extra) {
		// Null if nothing was started, in which case the next line throws.
		Intent next = shadowOf(home).getNextStartedActivity();
		// The short class name is relative to the app package, hence the leading dot in the
		// expected strings.
		return next.getComponent().getShortClassName() + " " + next.getStringExtra(extra);
	}

	@Test
	public void loggedOutBothListsShowTheLoginPanel() {
		HomeActivity home = myServices();
		// Both pages share the panel layout and its text, and each login button must start
		// LoginActivity.
		for (int i = 0; i < 2; i++) {
			Fragment f = page(home, i);
			assertPanel(f, "点击登录查看近期浏览记录");
			f.getView().findViewById(R.id.btn_login).performClick();
			assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
			shadowOf(Looper.getMainLooper()).idle();   // ButterKnife takes the next click only after this
		}
	}

	@Test
	public void loggingInFromThePanelShowsTheAccountsHistoryAndUnpaidOrders() {
		HomeActivity home = myServices();
		Fragment recent = page(home, 0);
		Fragment attention = page(home, 1);
		recent.getView().findViewById(R.id.btn_login).performClick();
		// Starts the login screen from the intent the panel's button sent.
		logIn(shadowOf(home).getNextStartedActivity(), "13800000001");

		RecyclerView services = list(recent, R.id.recyclerView_server_details);
		// Three service rows plus the adviser header, and an order-count request made, show that
		// both recent calls have come back.
		Wait.until("recent lists", () -> rows(services, 1) == 3 && TestApp.server.lastRequest("/app/api/mime/get_order_count.htm") != null);
		// The history request carries the area name, and the adviser header below lists only
		// advisers of that area.
		assertEquals("成都市", TestApp.server.lastRequest("/app/api/mime/history.htm").d.get("areaName").getAsString());
		assertEquals(View.VISIBLE, services.getVisibility());
		// Position 0 is the refresh row, 1 the adviser header and 2 the first service.
		assertEquals("有限责任公司注册", ((TextView) row(services, 2).findViewById(R.id.txt_title)).getText().toString());
		View header = row(services, 1);
		RecyclerView advisers = (RecyclerView) header.findViewById(R.id.recyclerView_adviser);
		assertEquals(2, advisers.getAdapter().getItemCount());   // advisers 1 and 2 of 成都市; 4 is in 北京市
		assertEquals("王晓琳", ((TextView) row(advisers, 0).findViewById(R.id.txt_name)).getText().toString());
		assertEquals("您有1个订单", ((TextView) header.findViewById(R.id.tct_no_paid)).getText().toString());

		// The unpaid shortcut in the header opens the type=0 order list in the web view.
		header.findViewById(R.id.all_no_paid).performClick();
		assertEquals(".mvp.ui.webview.WebviewDisplayActivity https://www.orders.example/app/order/list.htm?type=0", next(home, "url"));

		RecyclerView followed = list(attention, R.id.xrecyclerView_attention);
		// Five followed advisers make the first page for this account.
		Wait.until("followed advisers", () -> rows(followed, 0) == 5);
		assertEquals(View.VISIBLE, followed.getVisibility());
	}

	@Test
	public void followedAdvisersLoadPageByPageToTheEnd() {
		// Logging in before the home screen is built makes the tab load its lists at once instead
		// of showing the panel.
		logIn(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), "13800000001");
		HomeActivity home = myServices();
		AttentionFragment attention = (AttentionFragment) page(home, 1);
		RecyclerView followed = list(attention, R.id.xrecyclerView_attention);
		Wait.until("first page", () -> rows(followed, 0) == 5);
		// Paging starts at pageIndex 1.
		assertEquals(1, TestApp.server.lastRequest("/app/api/mime/concern_list.htm").d.get("pageIndex").getAsInt());

		attention.onLoadMore();   // what the list calls on reaching its end
		// Page 2 adds a single row, 5 + 1 = 6, the last of this account's followed advisers.
		Wait.until("second page", () -> rows(followed, 0) == 6);
		assertEquals(2, TestApp.server.lastRequest("/app/api/mime/concern_list.htm").d.get("pageIndex").getAsInt());
		// Position 7 is the footer: refresh row at 0, advisers at 1 to 6, footer at 7.
		TextView footer = (TextView) row(followed, 7);
		assertEquals("", footer.getText().toString());   // page 2 of 2 shown; the spinner stops

		attention.onLoadMore();
		// Page 3 brings no rows, so the footer switches to its no-more text and the count stays at
		// 6.
		Wait.until("no more", () -> footer.getText().toString().equals("没有更多了"));
		assertEquals(3, TestApp.server.lastRequest("/app/api/mime/concern_list.htm").d.get("pageIndex").getAsInt());
		assertEquals(6, rows(followed, 0));

		pull(followed);   // starts over from the first page
		// The refresh asks for pageIndex 1 again and replaces the list, leaving 5 rows and an
		// empty footer.
		Wait.until("refreshed", () -> rows(followed, 0) == 5);
		assertEquals(1, TestApp.server.lastRequest("/app/api/mime/concern_list.htm").d.get("pageIndex").getAsInt());
		assertEquals("", footer.getText().toString());
	}

	@Test
	public void itemsOpenTheirPages() {
		logIn(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), "13800000001");
		HomeActivity home = myServices();
		Fragment recent = page(home, 0);
		RecyclerView services = list(recent, R.id.recyclerView_server_details);
		RecyclerView followed = list(page(home, 1), R.id.xrecyclerView_attention);
		Wait.until("lists", () -> rows(services, 1) == 3 && rows(followed, 0) == 5);

		// Service rows open WebActivity with a path extra that carries the area as appAreaKey.
		row(services, 2).performClick();
		assertEquals(".mvp.ui.activity.WebActivity https://www.sample-portal.example/app/service/101.htm?appAreaKey=成都市", next(home, "path"));
		RecyclerView advisers = (RecyclerView) row(services, 1).findViewById(R.id.recyclerView_adviser);
		// Index 1 of the header list is the area's second adviser, id 2.
		row(advisers, 1).performClick();
		assertEquals(".mvp.ui.activity.WebActivity https://www.sample-portal.example/app/adviser/info.htm?adviserId=2", next(home, "path"));
		// Position 1 of the followed list is its first adviser, id 1, just after the refresh row.
		row(followed, 1).performClick();
		assertEquals(".mvp.ui.activity.WebActivity https://www.sample-portal.example/app/adviser/info.htm?adviserId=1", next(home, "path"));
	}

	@Test
	public void theRecentAndFollowEventsWhileLoggedInReloadBothLists() {
		logIn(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), "13800000001");
		HomeActivity home = myServices();
		RecyclerView services = list(page(home, 0), R.id.recyclerView_server_details);
		RecyclerView followed = list(page(home, 1), R.id.xrecyclerView_attention);
		Wait.until("lists", () -> rows(services, 1) == 3 && rows(followed, 0) == 5);
		// Log size before the events, so only the requests they cause are counted below.
		int before = TestApp.server.requests().size();
		// as the profile screen posts them when its load fails while the user stays logged in
		EventBus.getDefault().post(true, "recent");
		EventBus.getDefault().post(true, "attention");
		// Distinct paths filtered to the two list calls: the wait ends once each has been asked at
		// least once, however many times.
		Wait.until("both lists asked again", () -> TestApp.server.requests().stream().skip(before).map(r -> r.path).distinct()
				.filter(p -> p.equals("/app/api/mime/history.htm") || p.equals("/app/api/mime/concern_list.htm")).count() == 2);
		assertEquals(View.VISIBLE, services.getVisibility());
		assertEquals(View.VISIBLE, followed.getVisibility());
	}

	@Test
	public void bothPagesComeBackWhenTheTabsViewIsRebuilt() {
		HomeActivity home = myServices();
		// FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>"; position 2
		// of the outer viewPager holds the my-services tab.
		Fragment tab = home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":2");
		// what a pager does with a page it lets go of and takes back
		home.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
		// commitNow runs each step at once; after attach, the tab's view is rebuilt, and its inner
		// pager must get an adapter and both pages again.
		home.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
		ViewPager pager = (ViewPager) home.findViewById(R.id.viewpager_service);
		Wait.until("the rebuilt pages", () -> pager.getAdapter() != null && pager.getChildCount() == 2);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // lets the next frame lay the pager out
		assertEquals(2, pager.getAdapter().getCount());
		// Page 0 at left 0 and page 1 one pager width to its right show that both pages were laid
		// out side by side in order.
		assertEquals(0, pager.getChildAt(0).getLeft());   // the page in view is drawn, not blank
		assertEquals(pager.getWidth(), pager.getChildAt(1).getLeft());
	}

	@Test
	public void aReboundAdviserRowIsNotPaintedByTheLastOnesLateAvatar() {
		logIn(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), "13800000001");
		HomeActivity home = myServices();
		RecyclerView services = list(page(home, 0), R.id.recyclerView_server_details);
		Wait.until("recent lists", () -> rows(services, 1) == 3);
		RecyclerView advisers = (RecyclerView) row(services, 1).findViewById(R.id.recyclerView_adviser);
		AdviserHolder holder = (AdviserHolder) advisers.getChildViewHolder(row(advisers, 0));
		// An adviser whose picture is served by the test server, bound first so its Glide load can
		// still be running when the row is bound again.
		AdviserData earlier = new AdviserData();
		earlier.setImagePath(TestApp.server.baseUrl() + "/img/late-adviser.png");
		holder.setData(earlier);
		holder.setData(new AdviserData());   // no picture: the default avatar
		// The check runs only after Wait.glide for the earlier URL at the avatar size
		// Utils.comWSize(home, 85), so a late result would already have landed.
		Wait.glide(earlier.getImagePath(), Utils.comWSize(home, 85));
		ImageView head = (ImageView) holder.itemView.findViewById(R.id.img_head_adviser);
		// The row must still show the default avatar resource, not the earlier adviser's picture.
		assertEquals(R.mipmap.ic_default_avatar, shadowOf(head.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void anEndedSessionSwitchesBothListsToTheLoginPanel() throws Exception {
		logIn(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), "13800000001");
		HomeActivity home = myServices();
		Fragment recent = page(home, 0);
		Fragment attention = page(home, 1);
		RecyclerView services = list(recent, R.id.recyclerView_server_details);
		RecyclerView followed = list(attention, R.id.xrecyclerView_attention);
		Wait.until("lists", () -> rows(services, 1) == 3 && rows(followed, 0) == 5);

		// The server restarts and forgets its sessions; the next request answers "not logged in".
		int port = TestApp.server.port();
		TestApp.server.stop();
		TestApp.server = StandInServer.start(port);
		// The pull sends a new history request, which the fresh server answers as not logged in.
		pull(services);
		// Waits on the followed page, the other fragment, to show that the lost login reached both
		// pages.
		Wait.until("login_time_out", () -> attention.getView().findViewById(R.id.rl_recent_login).getVisibility() == View.VISIBLE);
		// noLogin on the recorded request shows the server found no session for it.
		assertTrue(TestApp.server.lastRequest("/app/api/mime/history.htm").noLogin);
		assertPanel(recent, "登录异常,请重新登录!");
		assertPanel(attention, "登录异常,请重新登录!");
		assertEquals(View.GONE, followed.getVisibility());
		// The application's login state is cleared to null.
		assertNull(((WEApplication) RuntimeEnvironment.getApplication()).isLogin());
	}
}
