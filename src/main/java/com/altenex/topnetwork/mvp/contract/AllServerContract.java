/*
 * Declares the view and model for a screen that lists services. The model's worker-thread
 * getAllServer emits a BaseData wrapping a list of MainBannerEntity, and the view receives such a
 * list through setServer.
 */
package com.altenex.topnetwork.mvp.contract;

import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.MainBannerEntity;
import com.jess.arms.mvp.BaseView;

import java.util.List;

import rx.Observable;

/**
 * 全部服务
 */

public interface AllServerContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        /**
         * Takes the entries to display; the parameter type matches the list carried inside
         * getAllServer's BaseData.
         */
        void setServer(List<MainBannerEntity> entities);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model {
        /**
         * Annotated as worker-thread work; both code and areaName may be null.
         */
        @WorkerThread
        Observable<BaseData<List<MainBannerEntity>>> getAllServer(@Nullable String code, @Nullable String areaName);
    }
}
