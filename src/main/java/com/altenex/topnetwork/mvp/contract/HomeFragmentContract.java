package com.altenex.topnetwork.mvp.contract;

import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.MainBannerEntity;
import com.altenex.topnetwork.mvp.model.entity.ServiceEntity;
import com.altenex.topnetwork.mvp.model.entity.Star;
import com.jess.arms.mvp.BaseView;

import java.util.List;

import rx.Observable;

/**
 * Declares the home tab's view and model. The model offers six worker-thread queries, each taking
 * a nullable code and area name and returning an Observable of BaseData around a list. The view
 * has one setter per section: banner, options, two titled middle blocks, a titled bottom block and
 * a star list.
 */
public interface HomeFragmentContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void setBanner(List<MainBannerEntity> banner);
        void setOption(List<MainBannerEntity> option);
        /**
         * The title is passed separately from the list, so a section heading is set together with
         * its entries; setMidView1 and setBottom take the same shape.
         */
        void setMidView0(String title,List<MainBannerEntity> top);
        void setMidView1(String title,List<MainBannerEntity> values);
        void setBottom(String title,List<ServiceEntity> value);
        /**
         * Receives Star items, the element type of queryMainRecoInfos's result.
         */
        void setStar(List<Star> value);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model {
        /**
         * All six queries accept a nullable code and areaName and are marked for worker threads.
         */
        @WorkerThread
        Observable<BaseData<List<MainBannerEntity>>> queryMainBanner(@Nullable String code, @Nullable String areaName);

        @WorkerThread
        Observable<BaseData<List<MainBannerEntity>>> queryMainBannerBServer(@Nullable String code, @Nullable String areaName);

        @WorkerThread
        Observable<BaseData<List<MainBannerEntity>>> queryMainRecoBusiness(@Nullable String code, @Nullable String areaName);

        @WorkerThread
        Observable<BaseData<List<Star>>> queryMainRecoInfos(@Nullable String code, @Nullable String areaName);

        @WorkerThread
        Observable<BaseData<List<MainBannerEntity>>> queryMainRecoServer(@Nullable String code, @Nullable String areaName);

        /**
         * This is the only query returning ServiceEntity elements, which matches the list type
         * that setBottom takes.
         */
        @WorkerThread
        Observable<BaseData<List<ServiceEntity>>> queryMainServerInfos(@Nullable String code, @Nullable String areaName);
    }
}
