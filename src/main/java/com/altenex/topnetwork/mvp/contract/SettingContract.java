/*
 * Declares the settings view and model. The model logs out and runs a worker-thread version check,
 * each as an Observable of BaseData. The view is told whether logout succeeded and receives the
 * AppVisionBean from the version response.
 */
package com.altenex.topnetwork.mvp.contract;

import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.altenex.topnetwork.mvp.model.bean.CheckVersionResponse;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.jess.arms.mvp.BaseView;

import rx.Observable;

/**
 * 设置
 */

public interface SettingContract {
    interface View  extends BaseView {
        void loginOut(boolean isSucess);
        void compareVersion(CheckVersionResponse.AppVisionBean appVersion);
    }

    interface Model  {
        Observable<BaseData<Object>> loginOut();
        /**
         * Marked for a worker thread and nullable updateUrl, as in HomeContract.
         */
        @WorkerThread
        Observable<BaseData<CheckVersionResponse>> checkVersion(int type, @Nullable String updateUrl );
    }
}
