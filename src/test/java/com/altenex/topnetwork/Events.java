/*
 * A JUnit rule that registers itself on the default EventBus for the length of a test and
 * unregisters afterwards, so its tagged methods receive posts made while the test runs.
 */
package com.altenex.topnetwork;

import org.junit.rules.ExternalResource;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/** Records, in order, the refresh events the screens post, and the url of the last "webview" event. */
public class Events extends ExternalResource {
	/**
	 * Each boolean-tag handler appends its tag name and ignores the value, so the list keeps the
	 * order of arrival and any duplicates.
	 */
	final List<String> seen = new ArrayList<>();
	String webview;

	@Override
	protected void before() {
		EventBus.getDefault().register(this);
	}

	@Override
	protected void after() {
		EventBus.getDefault().unregister(this);
	}

	@Subscriber(tag = "main_info")
	public void mainInfo(boolean b) {
		seen.add("main_info");
	}

	@Subscriber(tag = "hide")
	public void hide(boolean b) {
		seen.add("hide");
	}

	@Subscriber(tag = "recent")
	public void recent(boolean b) {
		seen.add("recent");
	}

	@Subscriber(tag = "attention")
	public void attention(boolean b) {
		seen.add("attention");
	}

	@Subscriber(tag = "recent_login")
	public void recentLogin(boolean b) {
		seen.add("recent_login");
	}

	@Subscriber(tag = "attention_login")
	public void attentionLogin(boolean b) {
		seen.add("attention_login");
	}

	@Subscriber(tag = "webview")
	public void webview(String url) {
		// Only the latest url is kept; it is null until a webview event arrives.
		webview = url;
	}
}
