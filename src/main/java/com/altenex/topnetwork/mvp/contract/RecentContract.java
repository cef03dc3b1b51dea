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
         * Receives the page number, as do error and failure.
         */
        void success(RecentAdviserData data,int page);
        /**
         * Shows the count returned by getNum.
         */
        void successNum(int num);
        void error(int page);
        void failure(int page);
    }

    interface Model {
        /**
         * Loads by adviserId instead of by page number.
         */
        Observable<BaseData<RecentAdviserData>> getRecentAdviserData(String adviserId);
        Observable<BaseData<Integer>> getNum();
    }
}
