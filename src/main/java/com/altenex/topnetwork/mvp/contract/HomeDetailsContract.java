/*
 * Declares a detail screen that loads a business record and a paged list of its services. The
 * model's worker-thread calls return Observables of BaseData. The view has callbacks for the
 * record, for list results tagged with an int type, and for empty, failed and no-more states.
 */
package com.altenex.topnetwork.mvp.contract;

import android.support.annotation.WorkerThread;

import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.BusinessData;
import com.altenex.topnetwork.mvp.model.entity.BusinessServerList;
import com.jess.arms.mvp.BaseView;

import java.util.Map;

import rx.Observable;

/**
 * 首页详情
 */

public interface HomeDetailsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void successData(BaseData<BusinessData> data);
        /**
         * Has no type argument, unlike setFailure, so it signals a failure with no load type
         * attached.
         */
        void setFirstFailure();
        void noMore();
        /**
         * The type lets the view tell a first load, a refresh and appending more items apart.
         */
        void successRefresh(BaseData<BusinessServerList> data,int type);
        void setEmpty(int type);
        void setFailure(int type);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model {
        /**
         * Takes the query as a map of string parameters rather than named arguments, so the caller
         * decides which keys are sent.
         */
        @WorkerThread
        Observable<BaseData<BusinessServerList>> getBusinessServerList(Map<String, String> params);

        /**
         * Unlike the other contracts here, areaName and businessId carry no Nullable annotation.
         */
        @WorkerThread
        Observable<BaseData<BusinessData>> getBusinessData(String areaName, String businessId);

    }
}
