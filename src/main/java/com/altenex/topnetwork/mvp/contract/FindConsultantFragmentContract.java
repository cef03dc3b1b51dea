/*
 * Declares the view and model for a consultant-finding screen. The model's two worker-thread calls
 * each take a nullable area name and business id and emit BaseData wrappers. The view has separate
 * setters for a top image, a left list, a service strip and a right-bottom list, plus a load-error
 * signal.
 */
package com.altenex.topnetwork.mvp.contract;

import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.altenex.topnetwork.mvp.model.entity.AdviserListBean;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.EnterFindRecoEntity;
import com.altenex.topnetwork.mvp.model.entity.FindRecoEntity;
import com.altenex.topnetwork.mvp.model.entity.MainBannerEntity;
import com.altenex.topnetwork.mvp.model.entity.ServiceBean;
import com.jess.arms.mvp.BaseView;

import java.util.List;

import rx.Observable;

/**
 * 发现咨询师
 */

public interface FindConsultantFragmentContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void setTopServerImg(MainBannerEntity entity);

        void setLeftRecy(List<MainBannerEntity> entities);

        void setTBServerImgAndText(List<ServiceBean> entities);

        void setRBRecy(List<AdviserListBean> entities);

        /**
         * Has no arguments, so the view learns only that loading failed, not which request failed
         * or why.
         */
        void setLoadError();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model {
        /**
         * Worker-thread call; areaName and businessId are nullable.
         */
        @WorkerThread
        Observable<BaseData<FindRecoEntity>> getRightData(@Nullable String areaName, @Nullable String businessId );

        /**
         * Takes the same nullable arguments as getRightData but yields an EnterFindRecoEntity
         * payload.
         */
        @WorkerThread
        Observable<BaseData<EnterFindRecoEntity>> enterAdviser(@Nullable String areaName, @Nullable String businessId );
    }
}
