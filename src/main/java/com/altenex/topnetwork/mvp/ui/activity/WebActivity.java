/*
 * Shows a web page inside a WebviewDisplayFragment. The two static starters put an address under
 * the "path" extra, either joined to a fixed base or as given, start the activity and, below
 * Lollipop, apply a slide transition. initData reads that extra and places the fragment, with the
 * address under "url", into the web_content_fl container. setupActivityComponent is empty, so no
 * Dagger component is built here.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.mvp.presenter.HomePresenter;
import com.altenex.topnetwork.app.base.WEActivity;
import com.altenex.topnetwork.mvp.ui.webview.WebviewDisplayFragment;

public class WebActivity extends WEActivity<HomePresenter> {

    private static final String WEB_PATH = "path";

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_web, null);
    }

    /**
     * Joins the base and path by plain concatenation, so a path such as "/help" must carry its own
     * leading slash.
     */
    public static void newInstance(Activity activity, String path) {
        String base = "https://www.sample-portal.example";
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(WEB_PATH, base + path);
        activity.startActivity(intent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    public static void newInstanceNoBase(Activity activity, String path) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(WEB_PATH, path);
        activity.startActivity(intent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    @Override
    protected void initData() {
        // If the extra is absent, url is null and the fragment receives a null "url".
        String url = getIntent().getStringExtra(WEB_PATH);
        WebviewDisplayFragment fragment = new WebviewDisplayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the replace go through even after state was saved, at the
        // cost that the transaction may be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.web_content_fl, fragment).commitAllowingStateLoss();
    }

}
