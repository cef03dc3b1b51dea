/*
 * Declares a home screen's version check. The model's worker-thread checkVersion emits a BaseData
 * of CheckVersionResponse, and the view receives the nested AppVisionBean through compareVersion.
 */
package com.altenex.topnetwork.mvp.contract;

import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.altenex.topnetwork.mvp.model.bean.CheckVersionResponse;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.jess.arms.mvp.BaseView;

import rx.Observable;

/**
 * 首页
 */

public interface HomeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        /**
         * Takes only the AppVisionBean part of the response, not the whole BaseData wrapper.
         */
        void compareVersion(CheckVersionResponse.AppVisionBean appVersion);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model {
        /**
         * type goes into the request body; updateUrl, the request path, is nullable.
         */
        @WorkerThread
        Observable<BaseData<CheckVersionResponse>> checkVersion(int type, @Nullable String updateUrl );

    }
}
