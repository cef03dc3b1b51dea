// Stand-in for MVPArms's BaseView (com.jess.arms.mvp), written from this app's calls.
package com.jess.arms.mvp;

import android.content.Intent;

public interface BaseView {

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void launchActivity(Intent intent);

    void killMyself();
}
