/*
 * Robolectric tests drive the all-categories screen and one category's page against the local HTTP
 * server held in TestApp.server. They assert on the views and on the fields of each recorded
 * request. Each test builds an activity, waits on recorded replies and on the loading dialog, and
 * lays the window out at a fixed size so the lists create their children. It then clicks, types or
 * drags. The city is a static field, set before each test and cleared after, and the requests are
 * checked to carry it as areaName.
 */
package com.altenex.topnetwork;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.altenex.topnetwork.mvp.model.entity.MainBannerEntity;
import com.altenex.topnetwork.mvp.ui.activity.AllServerActivity;
import com.altenex.topnetwork.mvp.ui.activity.HomeActivity;
import com.altenex.topnetwork.mvp.ui.activity.HomeDetailsActivity;
import com.altenex.topnetwork.mvp.ui.activity.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The all-categories screen and a category's page (sub-categories, search, paging, errors). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class CategoryPagesTest {
	/**
	 * Path of the paged service-list request; its recorded body d is checked for key, pageIndex,
	 * businessId and areaName.
	 */
	private static final String LIST = "/app/find_service_list.htm";

	/**
	 * The activity under test, kept so the after hook can destroy it; it is still null if a test
	 * failed before starting one.
	 */
	private ActivityController<?> controller;

	@Before
	public void city() {
		// Both screens read the city from this static field and send it as areaName, so it has to
		// be set before any activity starts.
		HomeActivity.city = "成都市";
	}

	@After
	public void destroy() {
		// ButterKnife re-enables clicks (a static flag) in a posted runnable: let it run
		shadowOf(Looper.getMainLooper()).idle();
		// Guarded because a test can fail before it creates any activity.
		if (controller != null) {
			controller.destroy();
		}
		// Static state outlives the test instance, so it is cleared to keep later tests from
		// seeing this city.
		HomeActivity.city = null;
	}

	@Test
	public void allCategoriesListTheCityAndOpenOne() {
		ActivityController<AllServerActivity> c = Robolectric.buildActivity(AllServerActivity.class).setup();
		controller = c;
		AllServerActivity a = c.get();
		RecyclerView recy = (RecyclerView) a.findViewById(R.id.all_server_recy);
		// Categories arrive asynchronously; the wait ends as soon as the adapter holds any item,
		// and the exact count is checked afterwards.
		Wait.until("categories", () -> recy.getAdapter().getItemCount() > 0);
		assertEquals("成都市", TestApp.server.lastRequest("/app/get_entering_data.htm").d.get("areaName").getAsString());
		assertEquals(8, recy.getAdapter().getItemCount());
		// Without a measure and layout pass the RecyclerView has no child views to click.
		layout(a.getWindow().getDecorView());
		// Child 1 is the second category, so the page it starts must carry businessId 2.
		recy.getChildAt(1).performClick();
		// Robolectric's getNextStartedActivity returns the intent the click started and removes it
		// from the queue.
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(HomeDetailsActivity.class.getName(), next.getComponent().getClassName());
		MainBannerEntity e = next.getExtras().getParcelable(HomeDetailsActivity.HOME_OPTION_KEY);
		assertEquals("2", e.getBusinessId());
		assertEquals("财税服务", e.getTitle());
		// Back finishes the screen instead of starting another one.
		a.findViewById(R.id.back).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void categoryShowsTitleBannerAndFirstPageAndOpensPages() {
		// details returns only after a successful category reply and after the loading dialog has
		// closed.
		HomeDetailsActivity a = details("1");
		StandInServer.Recorded first = TestApp.server.lastRequest("/app/business_index.htm");
		assertEquals("成都市", first.d.get("areaName").getAsString());
		assertEquals("1", first.d.get("businessId").getAsString());
		assertEquals("工商注册", ((TextView) a.findViewById(R.id.title)).getText().toString());
		assertEquals(10, rows(a).size());
		assertEquals("有限责任公司注册", rows(a).get(0));
		ViewGroup banner = (ViewGroup) a.findViewById(R.id.banner_guide_content);
		assertEquals(2, ((ViewGroup) banner.getChildAt(1)).getChildCount());
		((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
		// A banner opens a page on the test server's base address with the city percent-encoded; a
		// row, in the next step, opens the fixed web host with the city as plain text.
		assertEquals(TestApp.server.baseUrl() + "/app/service/101.htm?appAreaKey=%E6%88%90%E9%83%BD%E5%B8%82", nextPath(a));
		row(a, 0).performClick();
		assertEquals("https://www.sample-portal.example/app/service/101.htm?appAreaKey=成都市", nextPath(a));
	}

	@Test
	public void subCategoryAndSearchChangeTheList() {
		HomeDetailsActivity a = details("1");
		// Opens the sub-category popup, which Robolectric records as the application's latest
		// popup window.
		a.findViewById(R.id.ll_server_one).performClick();
		PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(pop.isShowing());
		ListView subs = (ListView) pop.getContentView().findViewById(R.id.list);
		// The popup's list is laid out by hand before its rows are counted or clicked.
		layout(subs);
		assertEquals(3, subs.getChildCount());
		// Choosing a row closes the popup, shows the name in the filter box and reloads page 1
		// with that name as the search key.
		reply(() -> subs.getChildAt(1).findViewById(R.id.item_server_data).performClick());
		assertFalse(pop.isShowing());
		assertEquals("公司变更", ((TextView) a.findViewById(R.id.txt_server)).getText().toString());
		assertEquals("公司变更", TestApp.server.lastRequest(LIST).d.get("key").getAsString());
		assertEquals("1", TestApp.server.lastRequest(LIST).d.get("pageIndex").getAsString());
		assertEquals("1", TestApp.server.lastRequest(LIST).d.get("businessId").getAsString());
		assertEquals("成都市", TestApp.server.lastRequest(LIST).d.get("areaName").getAsString());
		assertEquals(List.of("公司名称变更", "法人股东变更"), rows(a));

		// opened again, the popup lays out its rows anew on the ones it made before
		a.findViewById(R.id.ll_server_one).performClick();
		assertTrue(pop.isShowing());
		layout(subs);
		reply(() -> subs.getChildAt(2).findViewById(R.id.item_server_data).performClick());
		assertEquals("公司注销", ((TextView) a.findViewById(R.id.txt_server)).getText().toString());
		assertEquals(List.of("公司注销"), rows(a));

		EditText key = (EditText) a.findViewById(R.id.edt_server);
		key.setText("有限");
		// Calling onEditorAction with the search action stands for the keyboard's search key; the
		// typed text becomes the key.
		reply(() -> key.onEditorAction(EditorInfo.IME_ACTION_SEARCH));
		assertEquals("有限", TestApp.server.lastRequest(LIST).d.get("key").getAsString());
		assertEquals(List.of("有限责任公司注册", "股份有限公司注册", "一人有限公司注册"), rows(a));
	}

	@Test
	public void clearPullToRefreshAndLoadMore() {
		HomeDetailsActivity a = details("1");
		EditText key = (EditText) a.findViewById(R.id.edt_server);
		key.setText("有限");
		// The clear icon is visible only while the field holds text.
		View clear = a.findViewById(R.id.img_delete);
		assertEquals(View.VISIBLE, clear.getVisibility());
		clear.performClick();
		assertEquals("", key.getText().toString());
		assertEquals(View.GONE, clear.getVisibility());

		RecyclerView list = (RecyclerView) a.findViewById(R.id.recyclerView);
		// Dragging down from the top is the pull-to-refresh gesture, which sends a new list
		// request.
		reply(() -> drag(list, 10, 400));
		// the key was cleared, so the refresh asks for the placeholder type's default
		assertEquals("公司注册", TestApp.server.lastRequest(LIST).d.get("key").getAsString());
		assertEquals(10, rows(a).size());

		// Request count before the upward drag, so the check below can show that reaching the end
		// sends nothing.
		int asked = TestApp.server.requests().size();
		// Dragging up reaches the end of the list; the assertions below expect the end-of-list
		// footer and no new request.
		drag(list, 400, 10);
		// A short idle lets the posted footer update run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		assertTrue(texts(list).contains("没有更多了"));
		assertEquals(asked, TestApp.server.requests().size());
	}

	@Test
	public void emptyResultShowsTheNoDataPanel() {
		HomeDetailsActivity a = details("1");
		EditText key = (EditText) a.findViewById(R.id.edt_server);
		// No service matches this key, so the reply has no rows and the no-data panel replaces the
		// list.
		key.setText("不存在的服务");
		reply(() -> key.onEditorAction(EditorInfo.IME_ACTION_SEARCH));
		assertEquals(View.VISIBLE, a.findViewById(R.id.rl_recent_nodata).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.recyclerView).getVisibility());
		assertEquals("该业态没有数据！", ((TextView) a.findViewById(R.id.txt_nodata)).getText().toString());
	}

	@Test
	public void failedLoadsShowErrorPanelsWhoseTapRetries() throws Exception {
		// The port is kept so the server can be restarted on the same address the app already
		// sends to.
		int port = TestApp.server.port();
		TestApp.server.stop();
		// start, not details, because this first load is meant to fail and details waits for a
		// successful reply.
		HomeDetailsActivity a = start("1");
		View global = a.findViewById(R.id.rl_error_nodata);
		// When the first category load fails, the whole-page error panel replaces the data area.
		Wait.until("first load fails", () -> global.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, a.findViewById(R.id.ll_data).getVisibility());
		TestApp.server = StandInServer.start(port);
		// Tapping the panel's image retries; reply waits for the new request and for the loading
		// dialog to close.
		reply(() -> a.findViewById(R.id.img_nodata).performClick());
		assertEquals(View.VISIBLE, a.findViewById(R.id.ll_data).getVisibility());
		assertEquals(10, rows(a).size());

		TestApp.server.stop();
		EditText key = (EditText) a.findViewById(R.id.edt_server);
		key.setText("有限");
		// Not wrapped in reply: with the server down, no request is recorded, so reply's wait
		// could not end.
		key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		View error = a.findViewById(R.id.rl_error);
		// The main looper is advanced inside the wait so the delayed list request and its failure
		// handling get to run.
		Wait.until("list fails", () -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
			return error.getVisibility() == View.VISIBLE;
		});
		assertEquals(View.GONE, a.findViewById(R.id.recyclerView).getVisibility());
		TestApp.server = StandInServer.start(port);
		// The retried list request keeps the typed key, as the request checked below shows.
		reply(() -> error.findViewById(R.id.img).performClick());
		assertEquals(View.GONE, error.getVisibility());
		assertEquals("有限", TestApp.server.lastRequest(LIST).d.get("key").getAsString());
		assertEquals(3, rows(a).size());
	}

	@Test
	public void cityTheServerRefusesShowsItsMessageAndTheErrorPanel() {
		// The server answers this city with code 1 and a message, which the page shows as a toast
		// alongside the error panel.
		HomeActivity.city = "上海市";
		HomeDetailsActivity a = start("1");
		// Waits on the recorded code instead of calling details, which returns only once the code
		// is 0.
		Wait.until("refusal", () -> "1".equals(code("/app/business_index.htm")));
		Wait.until("error panel", () -> a.findViewById(R.id.rl_error_nodata).getVisibility() == View.VISIBLE);
		assertEquals("上海市暂未开通服务", ShadowToast.getTextOfLatestToast());
	}

	// ------------------------------------------------------------------ helpers

	private String code(String path) {
		// Null when no request to the path has been recorded yet, so wait loops can poll before
		// the first request.
		StandInServer.Recorded r = TestApp.server.lastRequest(path);
		return r == null ? null : r.code();
	}

	/** Starts the category page the way HomeDetailsActivity.newInstance does. */
	private HomeDetailsActivity start(String businessId) {
		MainBannerEntity option = option(businessId);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeDetailsActivity.class);
		Bundle b = new Bundle();
		b.putParcelable(HomeDetailsActivity.HOME_OPTION_KEY, option);
		intent.putExtras(b);
		// setup takes the activity through create, start and resume, as a real launch would.
		ActivityController<HomeDetailsActivity> c = Robolectric.buildActivity(HomeDetailsActivity.class, intent).setup();
		controller = c;
		return c.get();
	}

	/**
	 * Once this returns, the first page of rows is in place, because the category reply had code 0
	 * and no loading dialog is showing.
	 */
	private HomeDetailsActivity details(String businessId) {
		HomeDetailsActivity a = start(businessId);
		Wait.until("category", () -> "0".equals(code("/app/business_index.htm")) && !loading());
		return a;
	}

	/**
	 * The five writes must match, in order and count, what the entity's creator reads: the id
	 * twice, an empty string and two nulls. setDataPosition(0) rewinds the parcel before reading.
	 */
	private static MainBannerEntity option(String businessId) {
		Parcel p = Parcel.obtain();
		p.writeString(businessId);
		p.writeString(businessId);
		p.writeString("");
		p.writeString(null);
		p.writeString(null);
		p.setDataPosition(0);
		MainBannerEntity e = MainBannerEntity.CREATOR.createFromParcel(p);
		p.recycle();
		return e;
	}

	private static boolean loading() {
		// The latest shown dialog is taken as the loading dialog; false when no dialog has been
		// created yet.
		return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
	}

	/** Does what a user does, then waits until the new request has been answered. */
	private static void reply(Runnable action) {
		// Request count before the action; the wait ends only when a later request has been
		// recorded and no loading dialog is showing.
		int n = TestApp.server.requests().size();
		action.run();
		Wait.until("reply", () -> {
			// the screen sends its list requests 1 ms later
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
			return TestApp.server.requests().size() > n && !loading();
		});
	}

	private static String nextPath(HomeDetailsActivity a) {
		// Asserts that the click opened the web screen and returns the path extra it was given.
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
		return next.getStringExtra("path");
	}

	private static void layout(View v) {
		// Fixed exact sizes of 480 by 8000 px, tall enough that the lists can lay out all their
		// rows at once.
		v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
		v.layout(0, 0, 480, 8000);
	}

	private static List<View> rowViews(HomeDetailsActivity a) {
		layout(a.getWindow().getDecorView());
		RecyclerView list = (RecyclerView) a.findViewById(R.id.recyclerView);
		List<View> rows = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			// Only children that hold a txt_title are service rows; other children, such as a
			// footer text, are skipped.
			if (list.getChildAt(i).findViewById(R.id.txt_title) != null) {
				rows.add(list.getChildAt(i));
			}
		}
		return rows;
	}

	private static View row(HomeDetailsActivity a, int i) {
		return rowViews(a).get(i);
	}

	private static List<String> rows(HomeDetailsActivity a) {
		List<String> titles = new ArrayList<>();
		for (View r : rowViews(a)) {
			titles.add(((TextView) r.findViewById(R.id.txt_title)).getText().toString());
		}
		return titles;
	}

	private static List<String> texts(RecyclerView list) {
		layout(list);
		List<String> out = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			// Only plain TextView children are taken, which is how the end-of-list footer is
			// found.
			if (list.getChildAt(i) instanceof TextView) {
				out.add(((TextView) list.getChildAt(i)).getText().toString());
			}
		}
		return out;
	}

	/** A finger drag on the list from y0 to y1. */
	private static void drag(View v, float y0, float y1) {
		// All events share one down time, and the moves are 1 s apart in five equal steps: a drag
		// from 10 to 400 gives y values of 88, 166, 244, 322 and 400, and the up comes at t plus 6
		// s.
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y0, 0));
		for (int i = 1; i <= 5; i++) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000L * i, MotionEvent.ACTION_MOVE, 100, y0 + (y1 - y0) * i / 5, 0));
		}
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 6000, MotionEvent.ACTION_UP, 100, y1, 0));
	}
}
