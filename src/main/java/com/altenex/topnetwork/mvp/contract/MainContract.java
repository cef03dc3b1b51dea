/*
 * Declares the main screen's view and model. The model keeps a UserInfo through a getter and
 * setter, loads Personal data and runs a worker-thread version check. The view shows the Personal
 * data and the version bean, and gets an error callback with a boolean flag.
 */
package com.altenex.topnetwork.mvp.contract;

import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.altenex.topnetwork.mvp.model.bean.CheckVersionResponse;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.Personal;
import com.altenex.topnetwork.mvp.model.entity.UserInfo;
import com.jess.arms.mvp.BaseView;

import rx.Observable;

public interface MainContract {
    interface View  extends BaseView {
        void setErrorInfo(boolean reFresh);
        void setPersonal(Personal personal);
        void compareVersion(CheckVersionResponse.AppVisionBean appVersion);
    }

    interface Model  {
        UserInfo getUserInfo();
        void saveUserInfo(UserInfo userInfo);
        Observable<BaseData<Personal>> getPersonal();
        /**
         * Same signature as HomeContract's checkVersion, with a nullable updateUrl.
         */
        @WorkerThread
        Observable<BaseData<CheckVersionResponse>> checkVersion(int type, @Nullable String updateUrl );

    }
}
