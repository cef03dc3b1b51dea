/*
 * Robolectric tests for the help screen's tabs and its two contact actions. Each test builds a
 * fresh ServerActivity through help(), which keeps the controller so the @After method can tear it
 * down. The tests then check either the tab strip and pager pages or the Intent the activity
 * starts. firstText reduces a page's view tree to its first text so each page can be compared with
 * one string.
 */
package com.altenex.topnetwork;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altenex.topnetwork.mvp.ui.activity.ServerActivity;
import com.altenex.topnetwork.mvp.ui.fragment.ServerTabFragment;
import com.altenex.topnetwork.mvp.ui.webview.WebviewDisplayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The help screen (ServerActivity): four help tabs, the free call and the online chat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class HelpTest {
	/**
	 * Set by help(); every test here calls help(), so destroy() always has a controller to tear
	 * down.
	 */
	private ActivityController<ServerActivity> controller;

	private ServerActivity help() {
		controller = Robolectric.buildActivity(ServerActivity.class).setup();
		return controller.get();
	}

	@After
	public void destroy() {
		controller.pause().stop().destroy();
		// Runs ButterKnife's pending re-enable of clicks, so later tests' clicks are not swallowed.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The first text of a view tree. */
	private static String firstText(View v) {
		// Depth-first and pre-order, so a TextView (buttons included) wins over anything below or
		// after it; returns null only when the tree holds no TextView at all.
		if (v instanceof TextView) {
			return ((TextView) v).getText().toString();
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				String t = firstText(((ViewGroup) v).getChildAt(i));
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	@Test
	public void fourTabsEachShowTheirHelpSection() {
		ServerActivity help = help();
		TabLayout tabs = (TabLayout) help.findViewById(R.id.tb_server);
		ViewPager pages = (ViewPager) help.findViewById(R.id.vp_server);
		String[][] expected = {{"注册登录", "如何注册？"}, {"账号安全", "如何修改密码？"}, {"下单支付", "如何下单？"}, {"服务方式", "联系顾问"}};
		assertEquals(4, tabs.getTabCount());
		for (int i = 0; i < 4; i++) {
			// Selecting a tab must move the pager to the same index, which shows the two are
			// linked.
			tabs.getTabAt(i).select();
			assertEquals(i, pages.getCurrentItem());
			assertEquals(expected[i][0], tabs.getTabAt(i).getText().toString());
			// Reads the first text of the view of page i's fragment, as the adapter returns it.
			assertEquals(expected[i][1], firstText(((FragmentPagerAdapter) pages.getAdapter()).getItem(i).getView()));
		}
	}

	@Test
	public void aTabMadeByNewInstanceShowsTheServiceSection() {
		ServerTabFragment tab = ServerTabFragment.newInstance();
		// commitNow attaches the fragment at once, so its view exists when it is read on the next
		// line.
		help().getSupportFragmentManager().beginTransaction().add(tab, null).commitNow();
		assertEquals("联系顾问", firstText(tab.getView()));
	}

	@Test
	public void freeCallOpensTheDiallerWithTheNumber() {
		ServerActivity help = help();
		help.findViewById(R.id.txt_free).performClick();
		Intent dial = shadowOf(help).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		// ACTION_DIAL opens the dialler with the number filled in but does not place the call.
		assertEquals("tel:4000000000", dial.getDataString());
	}

	@Test
	public void onlineChatOpensTheChatPage() {
		ServerActivity help = help();
		help.findViewById(R.id.txt_server).performClick();
		Intent chat = shadowOf(help).getNextStartedActivity();
		assertEquals(WebviewDisplayActivity.class.getName(), chat.getComponent().getClassName());
		// The chat page is handed to the webview screen through the "url" extra, and the "type"
		// extra must be 1; 0 here would mean the extra is missing.
		assertEquals("http://pwt.zoosnet.net/LR/Chatpre.aspx?id=YOUR_ZOOSNET_ID&lng=cn", chat.getStringExtra("url"));
		assertEquals(1, chat.getIntExtra("type", 0));
	}
}
