/*
 * Hosts the SMS auto-verification screen. setupActivityComponent builds its Dagger component and
 * injects it, and initView inflates its layout. The view callbacks show messages in a snackbar and
 * start intents through UiUtils, and killMyself closes the screen.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.base.BacksActivity;
import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.di.component.DaggerMessageAutoComponent;
import com.altenex.topnetwork.di.module.MessageAutoModule;
import com.altenex.topnetwork.mvp.contract.MessageAutoContract;
import com.altenex.topnetwork.mvp.presenter.MessageAutoPresenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * 短信自动验证页: the screen is wired up but has no content of its own yet.
 */
public class MessageAutoActivity extends BacksActivity<MessageAutoPresenter> implements MessageAutoContract.View {

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageAutoComponent
                .builder()
                .appComponent(appComponent)
                .messageAutoModule(new MessageAutoModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // No parent is given and attachToRoot is false, so this inflation does not apply the root
        // element's layout parameters against a parent.
        return LayoutInflater.from(this).inflate(R.layout.activity_message_auto, null, false);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws a NullPointerException for a null message before anything reaches the snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // The same null check guards the intent before UiUtils starts it.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(this, intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
