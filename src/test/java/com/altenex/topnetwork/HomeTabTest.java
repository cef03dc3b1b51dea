/*
 * Robolectric tests of HomeActivity's home tab, fed by TestApp's test server. startHome builds the
 * activity and waits until the star advisers and the hot-service list have loaded. It adds every
 * controller to started so the @After method tears them all down, and leaves the activity in home
 * for tab, view and next to search. The view helpers walk view trees by id or by type, while
 * assertRequestedFor and homeRequests read what the server recorded. chooseCity drives a
 * CityActivity and registers CityChanges on the default event bus just before the pick. The tall
 * default qualifier lets the lists lay out all their rows, which row() needs because it only scans
 * children that exist.
 */
package com.altenex.topnetwork;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.mvp.model.entity.MainBannerEntity;
import com.altenex.topnetwork.mvp.model.entity.ServiceEntity;
import com.altenex.topnetwork.mvp.model.entity.Star;
import com.altenex.topnetwork.mvp.ui.activity.AllServerActivity;
import com.altenex.topnetwork.mvp.ui.activity.CityActivity;
import com.altenex.topnetwork.mvp.ui.activity.HomeActivity;
import com.altenex.topnetwork.mvp.ui.activity.HomeDetailsActivity;
import com.altenex.topnetwork.mvp.ui.activity.WebActivity;
import com.altenex.topnetwork.mvp.ui.adapter.HomeFragmentBottomAdapter;
import com.altenex.topnetwork.mvp.ui.fragment.FindConsultantFragment;
import com.altenex.topnetwork.mvp.ui.fragment.HomeFragment;
import com.altenex.topnetwork.mvp.ui.holder.HomeStarHolder;
import com.altenex.topnetwork.mvp.ui.utils.Utils;
import com.jess.arms.utils.DataHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: its six blocks for the current city, choosing a city, and the ways out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, qualifiers = "w360dp-h6000dp")
public class HomeTabTest {

	/**
	 * The block requests that carry the city as "areaName". A first load sends six requests to
	 * these paths, and a pull-down sends six more.
	 */
	private static final String[] PATHS = {"/app/get_entering_data.htm", "/app/find_index_adviser.htm", "/app/find_index_service.htm"};
	/**
	 * The hot services in list order; the list holds one header row plus these six, so seven
	 * items.
	 */
	private static final List<String> HOT = Arrays.asList("有限责任公司注册", "小规模代理记账", "国内商标注册", "社保公积金代缴", "个体工商户注册", "一般纳税人代理记账");

	/** What HomeActivity tells the tabs when the city changes. */
	public static class CityChanges {
		/**
		 * Names in the order the bus delivered them; an empty list means no change was posted.
		 */
		final List<String> names = new ArrayList<>();

		/**
		 * The tag must match the one HomeActivity posts under, or nothing is recorded.
		 */
		@Subscriber(tag = "homeActivityCityChange")
		public void changed(String name) {
			names.add(name);
		}
	}

	private final List<ActivityController<?>> started = new ArrayList<>();
	private final CityChanges changes = new CityChanges();
	private HomeActivity home;

	@After
	public void destroy() {
		// The default bus is a static singleton that outlives the test, so the subscriber is
		// removed here; only chooseCity registers it.
		EventBus.getDefault().unregister(changes);
		for (ActivityController<?> c : started) {
			// Includes the CityActivity controllers added by chooseCity, not only the home screen.
			c.pause().stop().destroy();
		}
	}

	private HomeActivity startHome(String star) {
		// setup() takes the activity through create, start and resume, so its fragments exist and
		// start their requests.
		ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
		started.add(c);
		home = c.get();
		// The list holds the header row and the hot services.
		Wait.until("the home tab's content", () -> texts(view(R.id.title_and_recy_view), R.id.star_name).contains(star)
				&& ((RecyclerView) view(R.id.xrecy)).getAdapter().getItemCount() == 1 + HOT.size());
		return home;
	}

	private <T extends Fragment> T tab(Class<T> type) {
		// Returns the first fragment of that type the activity holds, and fails the test rather
		// than returning null.
		for (Fragment f : home.getSupportFragmentManager().getFragments()) {
			if (type.isInstance(f)) {
				return type.cast(f);
			}
		}
		throw new AssertionError("no " + type.getSimpleName());
	}

	private View view(int id) {
		// Searches only the home tab's view, because other tabs reuse ids; the adviser tab also
		// has a home_city_tv.
		return tab(HomeFragment.class).getView().findViewById(id);
	}

	private static List<String> texts(View root, int id) {
		List<String> out = new ArrayList<>();
		collect(root, id, out);
		return out;
	}

	private static void collect(View v, int id, List<String> out) {
		// Pre-order and exhaustive: every TextView with the id is collected, the root included, so
		// one row can give several texts.
		if (v.getId() == id && v instanceof TextView) {
			out.add(((TextView) v).getText().toString());
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), id, out);
			}
		}
	}

	/** The item row of a list whose text view id shows text. */
	private static View row(View root, int id, String text) {
		// Only rows that are laid out are searched, so a row scrolled off screen is reported as
		// missing.
		RecyclerView list = root instanceof RecyclerView ? (RecyclerView) root : find(root, RecyclerView.class);
		for (int i = 0; i < list.getChildCount(); i++) {
			if (texts(list.getChildAt(i), id).contains(text)) {
				return list.getChildAt(i);
			}
		}
		throw new AssertionError("no row showing " + text);
	}

	/**
	 * First depth-first match, or null when the tree has no view of that type.
	 */
	private static <T extends View> T find(View v, Class<T> type) {
		if (type.isInstance(v)) {
			return type.cast(v);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				T t = find(((ViewGroup) v).getChildAt(i), type);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	/** Items of the (first) list inside a header block. */
	private int items(int block) {
		// Counts the adapter items of the first list found in the block, which can differ from the
		// rows laid out.
		return find(view(block), RecyclerView.class).getAdapter().getItemCount();
	}

	private int bannerPoints() {
		// The banner's second child holds one indicator point per banner page, so four banners
		// give 4. Its first child is the pager used in pagesOpenInWebActivity.
		return ((ViewGroup) ((ViewGroup) view(R.id.home_banner)).getChildAt(1)).getChildCount();
	}

	private void assertRequestedFor(String city) {
		for (String path : PATHS) {
			// The path serves as the failure message, so a mismatch names the block's request;
			// each path must have been requested at least once.
			assertEquals(path, city, TestApp.server.lastRequest(path).d.get("areaName").getAsString());
		}
	}

	/** Requests the home tab has sent for its blocks. */
	private static int homeRequests() {
		// Counts over every request recorded during the test, so the numbers add up across loads.
		return (int) TestApp.server.requests().stream().filter(r -> Arrays.asList(PATHS).contains(r.path)).count();
	}

	private String cityLabel() {
		return ((TextView) view(R.id.home_city_tv)).getText().toString();
	}

	private Intent next() {
		// Each call takes the next launched Intent off Robolectric's queue, so successive calls
		// see successive launches.
		return shadowOf(home).getNextStartedActivity();
	}

	/** Taps the home tab's city row and picks a city in the CityActivity that opens. */
	private void chooseCity(String city) {
		view(R.id.home_city_ll).performClick();
		Intent intent = next();
		assertEquals(CityActivity.class.getName(), intent.getComponent().getClassName());
		// The city row hands the current city, read from HomeActivity's static getter, to the
		// picker.
		assertEquals(HomeActivity.getCity(), intent.getStringExtra("city"));
		ActivityController<CityActivity> c = Robolectric.buildActivity(CityActivity.class, intent).setup();
		started.add(c);
		assertEquals(HomeActivity.getCity(), ((TextView) c.get().findViewById(R.id.city)).getText().toString());
		// Registered only now, so only the event caused by this pick is recorded.
		EventBus.getDefault().register(changes);
		// The click goes to the text view inside the row, not to the row itself.
		row(c.get().findViewById(R.id.recyclerView_city), R.id.text_city, city).findViewById(R.id.text_city).performClick();
		// Any pick finishes the picker, including picking the city already shown.
		assertTrue(c.get().isFinishing());
	}

	@Test
	public void homeTabShowsTheDefaultCitysContent() {
		startHome("王晓琳");
		// With no saved city the tab uses the default, and all three block requests carry that
		// city.
		assertEquals("成都市", cityLabel());
		assertRequestedFor("成都市");
		assertEquals(4, bannerPoints());
		assertEquals(Arrays.asList("工商注册", "财税服务", "知识产权", "法律服务", "人事社保", "资质办理", "网站建设", "全部服务"),
				texts(view(R.id.optionView), R.id.b_text));
		// Each image block's list holds three items.
		assertEquals(3, items(R.id.text_img_0));
		assertEquals(3, items(R.id.text_img_1));
		assertEquals(Arrays.asList("王晓琳", "刘海峰", "陈静"), texts(view(R.id.title_and_recy_view), R.id.star_name));
		assertEquals(HOT, texts(view(R.id.xrecy), R.id.item_server_name));
		// The reputation text of the first hot-service row, found by its service name.
		assertEquals("98%好评", texts(row(view(R.id.xrecy), R.id.item_server_name, HOT.get(0)), R.id.item_server_good_reputation).get(0));
	}

	@Test
	public void aReboundStarIsNotPaintedByTheLastOnesLatePicture() {
		startHome("王晓琳");
		RecyclerView stars = find(view(R.id.title_and_recy_view), RecyclerView.class);
		HomeStarHolder star = (HomeStarHolder) stars.getChildViewHolder(row(stars, R.id.star_name, "王晓琳"));
		Star earlier = new Star();
		earlier.setImgPath(TestApp.server.baseUrl() + "/img/late-star.png");
		// Binds a star with a picture, then at once rebinds the same holder to a star without one.
		// Wait.glide then lets the earlier load finish, and the head must still show the default
		// avatar.
		star.setData(earlier);
		star.setData(new Star());   // no picture: the default avatar
		Wait.glide(earlier.getImgPath(), Utils.comWSize(home, 130));
		ImageView head = (ImageView) star.itemView.findViewById(R.id.star_head);
		assertEquals(R.mipmap.ic_default_avatar, shadowOf(head.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void aHotServiceRowReboundToAnItemWithoutReviewsShowsNoneOfTheLastOnes() {
		startHome("王晓琳");
		RecyclerView services = (RecyclerView) view(R.id.xrecy);
		View service = row(services, R.id.item_server_name, HOT.get(0));
		// A fresh adapter over one empty ServiceEntity rebinds the existing holder at position 0;
		// both review texts must be cleared to empty, not left from the earlier item.
		new HomeFragmentBottomAdapter((WEApplication) home.getApplication(), Arrays.asList(new ServiceEntity()))
				.onBindViewHolder(services.getChildViewHolder(service), 0);
		assertEquals(Arrays.asList("", ""), Arrays.asList(texts(service, R.id.item_server_good_reputation).get(0),
				texts(service, R.id.item_server_reputation).get(0)));
	}

	@Test
	public void choosingACityReloadsTheHomeAndAdviserTabs() {
		startHome("王晓琳");
		chooseCity("深圳市");
		// Exactly one change event, carrying the new city's name.
		assertEquals(Arrays.asList("深圳市"), changes.names);
		Wait.until("Shenzhen's star advisers", () -> texts(view(R.id.title_and_recy_view), R.id.star_name).contains("林峰"));
		assertEquals("深圳市", HomeActivity.getCity());
		// The choice is also saved in the shared preferences under "areaKey".
		assertEquals("深圳市", DataHelper.getStringSF(home, "areaKey"));
		assertEquals("深圳市", cityLabel());
		assertRequestedFor("深圳市");
		assertEquals(4, bannerPoints());
		assertEquals(Arrays.asList("林峰", "何雪", "马俊"), texts(view(R.id.title_and_recy_view), R.id.star_name));
		// The adviser tab reloads on its own, so its request is waited for before it is read.
		Wait.until("the adviser tab's request", () -> TestApp.server.lastRequest("/app/find_adviser.htm") != null);
		assertEquals("深圳市", TestApp.server.lastRequest("/app/find_adviser.htm").d.get("areaName").getAsString());
		assertEquals("深圳市", ((TextView) tab(FindConsultantFragment.class).getView().findViewById(R.id.home_city_tv)).getText().toString());
	}

	@Test
	public void choosingTheSameCityChangesNothing() {
		startHome("王晓琳");
		chooseCity("成都市");
		// Re-picking the current city posts nothing, sends no requests beyond the first load's six
		// and saves no preference.
		assertEquals(new ArrayList<String>(), changes.names);
		assertEquals(6, homeRequests());
		assertNull(DataHelper.getStringSF(home, "areaKey"));
		assertEquals("成都市", cityLabel());
	}

	@Test
	public void pullingDownReloadsTheSixBlocks() throws Exception {
		startHome("王晓琳");
		SwipeRefreshLayout swipe = (SwipeRefreshLayout) view(R.id.swipeRefreshLayout);
		long t = SystemClock.uptimeMillis();
		// Finger down at y 100, then moves to 700 and release, 20 ms apart: a 600 px downward
		// pull.
		float[] ys = {100, 150, 400, 700, 700};
		int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
		for (int i = 0; i < ys.length; i++) {
			swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, actions[i], 100, ys[i], 0));
		}
		// Released past the pull distance, the layout is refreshing before its listener has been
		// called.
		assertTrue(swipe.isRefreshing());
		// The layout calls its listener when the spinner's animation ends, at a drawn frame, and
		// Robolectric draws none: call the listener the layout holds, as that frame would.
		Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
		// mListener is private, so reflection opens it before the listener is read.
		listener.setAccessible(true);
		((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
		// 12 is the first load's 6 plus the reload's 6; the spinner must also have stopped.
		Wait.until("the reload", () -> homeRequests() == 12 && !swipe.isRefreshing());
		assertRequestedFor("成都市");
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp")
	public void titleBarShowsAsTheListScrollsDownAndFadesAtTheTop() {
		// The shorter screen makes the list taller than the view, so it can scroll at all.
		startHome("王晓琳");
		RecyclerView list = (RecyclerView) view(R.id.xrecy);
		View bar = view(R.id.home_search_ll);
		// The bar's alpha here is half the scroll distance: 0 at the top, 100 after 200 px.
		assertEquals(0, barAlpha(bar));
		list.scrollBy(0, 200);
		assertEquals(100, barAlpha(bar));
		// A further 60 px brings it to 130; coming to rest part-way down above 125 makes it opaque.
		int slop = ViewConfiguration.get(home).getScaledTouchSlop();
		// The first slop pixels of a drag do not scroll the list, so subtracting the slop leaves
		// exactly 60 px of scroll.
		drag(list, 500, 500 - slop - 60);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(255, barAlpha(bar));
		// Back at the top it fades out.
		drag(list, 100, 1500);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// A first child with its top at 0 confirms the list is back at the top.
		assertEquals(0, list.getChildAt(0).getTop());
		assertEquals(0, barAlpha(bar));
	}

	/** A slow finger drag in one move, so it ends at rest rather than in a fling. */
	private static void drag(View v, float fromY, float toY) {
		// The second move repeats the first one's position half a second later, so the speed at
		// release is near zero and no fling starts.
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 100, toY, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 100, toY, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 100, toY, 0));
	}

	private static int barAlpha(View bar) {
		// Only the alpha of the background colour is compared, which requires the background to be
		// a ColorDrawable.
		return Color.alpha(((ColorDrawable) bar.getBackground()).getColor());
	}

	@Test
	public void pagesOpenInWebActivity() {
		startHome("王晓琳");
		String base = TestApp.server.baseUrl();

		// The banner page in view is the first banner.
		ViewPager pager = (ViewPager) ((ViewGroup) view(R.id.home_banner)).getChildAt(0);
		// The child whose left edge equals the pager's scroll position is the page in view.
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
				pager.getChildAt(i).performClick();
			}
		}
		// The banner and image-block links carry the city percent-encoded, while the star,
		// hot-service and search links below carry it as plain text or not at all.
		assertWeb(base + "/app/service/101.htm?appAreaKey=%E6%88%90%E9%83%BD%E5%B8%82");

		// The second and third items of the two image blocks, each opening its own service page.
		find(view(R.id.text_img_0), RecyclerView.class).getChildAt(1).performClick();
		assertWeb(base + "/app/service/201.htm?appAreaKey=%E6%88%90%E9%83%BD%E5%B8%82");
		find(view(R.id.text_img_1), RecyclerView.class).getChildAt(2).performClick();
		assertWeb(base + "/app/service/701.htm?appAreaKey=%E6%88%90%E9%83%BD%E5%B8%82");

		row(view(R.id.title_and_recy_view), R.id.star_name, "刘海峰").performClick();
		// The star link carries the adviser's id rather than the city.
		assertWeb("https://www.sample-portal.example/app/adviser/info.htm?adviserId=2");

		row(view(R.id.xrecy), R.id.item_server_name, "国内商标注册").performClick();
		assertWeb("https://www.sample-portal.example/app/service/301.htm?appAreaKey=成都市");

		view(R.id.home_search_ll_e).performClick();
		assertWeb("https://www.sample-portal.example/app/go_search.htm?areaName=成都市");
	}

	private void assertWeb(String path) {
		Intent intent = next();
		assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(path, intent.getStringExtra("path"));
	}

	@Test
	public void aWebviewEventOnANativeTabDoesNothing() {
		startHome("王晓琳");
		// Switches to each native tab and then calls what the webview event calls; the test passes
		// as long as nothing throws.
		for (int tab : new int[]{R.id.tab_income, R.id.tab_tool, R.id.tab_project}) {
			Screens.click(home.findViewById(tab));
			home.loadWebUrl("http://127.0.0.1/page.htm");   // what the "webview" event calls
		}
	}

	@Test
	public void categoryTilesOpenTheirScreens() {
		startHome("王晓琳");
		row(view(R.id.optionView), R.id.b_text, "知识产权").performClick();
		Intent intent = next();
		assertEquals(HomeDetailsActivity.class.getName(), intent.getComponent().getClassName());
		// The class loader must be set before getParcelable, so the entity can be unmarshalled
		// from the extras.
		intent.setExtrasClassLoader(MainBannerEntity.class.getClassLoader());
		MainBannerEntity option = intent.getExtras().getParcelable("home_option_key");
		assertEquals("3", option.getBusinessId());
		assertEquals("知识产权", option.getTitle());

		row(view(R.id.optionView), R.id.b_text, "全部服务").performClick();
		intent = next();
		assertEquals(AllServerActivity.class.getName(), intent.getComponent().getClassName());
		// The all-services screen is started with no extras at all.
		assertNull(intent.getExtras());
	}
}
