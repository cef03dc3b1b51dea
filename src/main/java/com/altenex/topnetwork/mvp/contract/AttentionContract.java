package com.altenex.topnetwork.mvp.contract;

import com.altenex.topnetwork.mvp.model.entity.AttentionData;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.jess.arms.mvp.BaseView;

import rx.Observable;

/**
 * 关注
 */

public interface AttentionContract {
    interface View extends BaseView {
        /**
         * Every callback carries the load type, so the view can tell a first load from a refresh or
         * a later page.
         */
        void success(AttentionData data, int type);
        void error(int type);
        void failure(int type);
        void setNoMore(int type);
    }

    interface Model {
        /**
         * Pages are requested by number; the result reaches the view through success, error,
         * failure or setNoMore.
         */
        Observable<BaseData<AttentionData>> getAttentionData(int page);
    }
}
