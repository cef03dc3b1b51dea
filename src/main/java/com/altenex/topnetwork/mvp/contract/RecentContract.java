package com.altenex.topnetwork.mvp.contract;

import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.RecentAdviserData;
import com.jess.arms.mvp.BaseView;

import rx.Observable;

/**
 * 最近
 */

public interface RecentContract {
    interface View extends BaseView {
        /**
         * Receives the load type, as do error and failure.
         */
        void success(RecentAdviserData data,int type);
        /**
         * Shows the count returned by getNum.
         */
        void successNum(int num);
        void error(int type);
        void failure(int type);
    }

    interface Model {
        /**
         * Loads by areaName instead of by page number.
         */
        Observable<BaseData<RecentAdviserData>> getRecentAdviserData(String areaName);
        Observable<BaseData<Integer>> getNum();
    }
}
