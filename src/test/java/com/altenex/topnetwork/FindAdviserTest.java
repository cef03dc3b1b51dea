/*
 * Robolectric tests drive the home screen's find-adviser tab against the local test server. They
 * cover the first load, picking a business on the left, a city change posted on EventBus, failure
 * and retry, the clicks that start other screens, and a late image reaching a rebound adviser
 * cell. open starts the home activity and finds the tab's view; loaded waits for the first reply
 * and lays the window out so the lists have children. The after hook resets the static city and
 * selected tab so later tests start fresh.
 */
package com.altenex.topnetwork;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.altenex.topnetwork.mvp.model.entity.AdviserListBean;
import com.altenex.topnetwork.mvp.model.entity.MainBannerEntity;
import com.altenex.topnetwork.mvp.ui.activity.CityActivity;
import com.altenex.topnetwork.mvp.ui.activity.HomeActivity;
import com.altenex.topnetwork.mvp.ui.activity.HomeDetailsActivity;
import com.altenex.topnetwork.mvp.ui.fragment.FindConsultantFragment;
import com.altenex.topnetwork.mvp.ui.holder.FindConsultantRbHolder;
import com.altenex.topnetwork.mvp.ui.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The find-an-adviser tab of the home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class FindAdviserTest {
	/**
	 * First load of the tab; the request is checked to carry only the city.
	 */
	private static final String ENTER = "/app/find_adviser.htm";
	/**
	 * Reload of the right side for one chosen business, carrying its id and the city.
	 */
	private static final String RIGHT = "/app/get_business_info.htm";

	/**
	 * Set by open; tab is the fragment's root view, found after the tab has been selected.
	 */
	private ActivityController<HomeActivity> controller;
	private HomeActivity home;
	private View tab;

	@After
	public void destroy() {
		// ButterKnife re-enables clicks (a static flag) in a posted runnable: let it run
		shadowOf(Looper.getMainLooper()).idle();
		controller.destroy();
		HomeActivity.city = null;
		// HomeActivity keeps the selected tab in a static field, so it is reset here to keep the
		// next test's home screen from inheriting it.
		HomeActivity.selectedTab = -1;
	}

	@Test
	public void firstShownLoadsTheCitysBusinessesServicesAndAdvisers() {
		open();
		loaded();
		StandInServer.Recorded r = TestApp.server.lastRequest(ENTER);
		assertEquals("成都市", r.d.get("areaName").getAsString());
		assertFalse(r.d.has("businessId"));
		assertEquals("成都市", text(R.id.home_city_tv));
		RecyclerView left = (RecyclerView) tab.findViewById(R.id.left_recy);
		assertEquals(8, left.getChildCount());
		assertEquals("工商注册", ((TextView) left.getChildAt(0).findViewById(R.id.item_find_consultan_tv)).getText().toString());
		// Selected rows are the ones with a ColorDrawable background, so only the first business
		// is selected at start.
		assertEquals(List.of(true, false, false), selected(left).subList(0, 3));
		assertEquals(View.VISIBLE, tab.findViewById(R.id.top_img).getVisibility());
		assertEquals("有限责任公司注册", text(R.id.b_l_name_tv));
		assertEquals("599", text(R.id.b_l_money_tv));
		assertEquals("个体工商户注册", text(R.id.b_r_name_tv));
		assertEquals(List.of("王晓琳", "陈静"), advisers());
		// Showing the tab led to exactly one first-load request.
		assertEquals(1, TestApp.server.requests().stream().filter(q -> ENTER.equals(q.path)).count());
	}

	@Test
	public void choosingAnotherBusinessReloadsTheRightSide() {
		open();
		loaded();
		RecyclerView left = (RecyclerView) tab.findViewById(R.id.left_recy);
		left.getChildAt(1).performClick();
		// The wait covers both the reply and the new right-side text, because the views update
		// after the reply is recorded.
		Wait.until("get_business_info", () -> answered(RIGHT) && "一般纳税人代理记账".equals(text(R.id.b_r_name_tv)));
		StandInServer.Recorded r = TestApp.server.lastRequest(RIGHT);
		assertEquals("2", r.d.get("businessId").getAsString());
		assertEquals("成都市", r.d.get("areaName").getAsString());
		assertEquals("小规模代理记账", text(R.id.b_l_name_tv));
		assertEquals(List.of("王晓琳"), advisers());
		// The selection moved from row 0 to row 1.
		assertEquals(List.of(false, true, false), selected(left).subList(0, 3));
	}

	@Test
	public void cityChangeReloadsAll() {
		open();
		loaded();
		// A String posted with tag city is how a city change reaches the tab, which then reloads
		// everything for the new city.
		EventBus.getDefault().post("北京市", "city");
		// The first adviser name is awaited too, since the grid refreshes after the request is
		// answered.
		Wait.until("reload", () -> answered(ENTER) && "北京市".equals(TestApp.server.lastRequest(ENTER).d.get("areaName").getAsString())
				&& "赵明".equals(firstAdviser()));
		assertEquals("北京市", text(R.id.home_city_tv));
		assertEquals(List.of("赵明"), advisers());
	}

	@Test
	public void failedLoadShowsTheErrorPanelWhoseTapRetries() throws Exception {
		// Kept so the server can be restarted on the same port the app sends to.
		int port = TestApp.server.port();
		TestApp.server.stop();
		open();
		View error = tab.findViewById(R.id.rl_error);
		Wait.until("error panel", () -> error.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, tab.findViewById(R.id.has_data_view).getVisibility());
		TestApp.server = StandInServer.start(port);
		// Here the whole error panel is the retry target.
		error.performClick();
		Wait.until("retry", () -> answered(ENTER) && error.getVisibility() == View.GONE);
		// The panels changed visibility, so the window is measured again before the grid is read.
		layout();
		assertEquals(View.VISIBLE, tab.findViewById(R.id.has_data_view).getVisibility());
		assertEquals(List.of("王晓琳", "陈静"), advisers());
	}

	@Test
	public void rowsAndCellsOpenTheirScreens() {
		open();
		loaded();
		Intent city = click(R.id.home_city_ll);
		assertEquals(CityActivity.class.getName(), city.getComponent().getClassName());
		assertEquals("成都市", city.getStringExtra("city"));
		// The links carry the city and the business id as plain-text query parameters.
		assertEquals(WEB + "/app/adviser/search_adviser_list.htm?areaName=成都市", click(R.id.home_search_ll_e).getStringExtra("path"));
		Intent top = click(R.id.top_img);
		assertEquals(HomeDetailsActivity.class.getName(), top.getComponent().getClassName());
		assertEquals("1", ((MainBannerEntity) top.getExtras().getParcelable(HomeDetailsActivity.HOME_OPTION_KEY)).getBusinessId());
		assertEquals(WEB + "/app/service/101.htm?appAreaKey=成都市", click(R.id.l_).getStringExtra("path"));
		assertEquals(WEB + "/app/adviser/more_adviser_list.htm?businessId=1&areaName=成都市", click(R.id.con_more_ll).getStringExtra("path"));
		RecyclerView grid = (RecyclerView) tab.findViewById(R.id.recy_r_b);
		// The first adviser cell opens that adviser's info page by id.
		grid.getChildAt(0).performClick();
		assertEquals(WEB + "/app/adviser/info.htm?adviserId=1", shadowOf(home).getNextStartedActivity().getStringExtra("path"));
	}

	@Test
	public void aReboundAdviserCellIsNotPaintedByTheLastOnesLatePicture() {
		open();
		loaded();
		RecyclerView grid = (RecyclerView) tab.findViewById(R.id.recy_r_b);
		// The same holder is bound twice: first to a bean whose image loads late from the server,
		// then to a bean with no image.
		FindConsultantRbHolder holder = (FindConsultantRbHolder) grid.getChildViewHolder(grid.getChildAt(0));
		AdviserListBean earlier = new AdviserListBean();
		earlier.setImageUrl(TestApp.server.baseUrl() + "/img/late-consultant.png");
		holder.setData(earlier);
		holder.setData(new AdviserListBean());   // no picture: the loading image
		// Waits until Glide has finished the earlier request at the cell's size, so a late result
		// would already have landed before the check.
		Wait.glide(earlier.getImageUrl(), Utils.comWSize(home, 85));
		ImageView head = (ImageView) holder.itemView.findViewById(R.id.f_c_head);
		// The cell still shows the loading image, so the second bind was not overwritten by the
		// earlier picture.
		assertEquals(R.mipmap.ic_load, shadowOf(head.getDrawable()).getCreatedFromResId());
	}

	// ------------------------------------------------------------------ helpers

	private static final String WEB = "https://www.sample-portal.example";

	/** Starts the home screen and selects the find-an-adviser tab. */
	private void open() {
		// setup takes the activity to resumed; clicking tab_income then shows the adviser tab.
		controller = Robolectric.buildActivity(HomeActivity.class).setup();
		home = controller.get();
		home.findViewById(R.id.tab_income).performClick();
		// tab stays null if the fragment manager holds no FindConsultantFragment.
		for (Fragment f : home.getSupportFragmentManager().getFragments()) {
			if (f instanceof FindConsultantFragment) {
				tab = f.getView();
			}
		}
	}

	private void loaded() {
		RecyclerView left = (RecyclerView) tab.findViewById(R.id.left_recy);
		// The wait needs both a successful reply and an adapter on the left list before laying
		// out.
		Wait.until("find_adviser", () -> answered(ENTER) && left.getAdapter() != null);
		layout();
	}

	private static boolean answered(String path) {
		// True only for a recorded request to the path whose reply code is 0; false before any
		// request.
		StandInServer.Recorded r = TestApp.server.lastRequest(path);
		return r != null && "0".equals(r.code());
	}

	private String text(int id) {
		return ((TextView) tab.findViewById(id)).getText().toString();
	}

	private Intent click(int id) {
		tab.findViewById(id).performClick();
		// Idling the main looper lets work posted by the click run before the started intent is
		// taken from the queue.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(home).getNextStartedActivity();
	}

	private void layout() {
		View root = home.getWindow().getDecorView();
		// Fixed exact sizes of 480 by 4000 px, so the lists lay out their rows and the tests can
		// read the children.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 4000);
	}

	private List<Boolean> selected(RecyclerView left) {
		layout();
		List<Boolean> out = new ArrayList<>();
		for (int i = 0; i < left.getChildCount(); i++) {
			View row = left.getChildAt(i).findViewById(R.id.find_l_root);
			// Only the selected row gets a plain colour background, which is how selection is read
			// here.
			out.add(row.getBackground() instanceof ColorDrawable);
		}
		return out;
	}

	private String firstAdviser() {
		List<String> names = advisers();
		// Null while the grid has no cells, so a wait can poll before the data arrives.
		return names.isEmpty() ? null : names.get(0);
	}

	private List<String> advisers() {
		layout();
		RecyclerView grid = (RecyclerView) tab.findViewById(R.id.recy_r_b);
		List<String> names = new ArrayList<>();
		for (int i = 0; i < grid.getChildCount(); i++) {
			names.add(((TextView) grid.getChildAt(i).findViewById(R.id.f_c_name)).getText().toString());
		}
		return names;
	}
}
