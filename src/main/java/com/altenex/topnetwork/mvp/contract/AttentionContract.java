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
         * Every callback carries the page number, so the view can tell a first load from a later
         * page.
         */
        void success(AttentionData data, int page);
        void error(int page);
        void failure(int page);
        void setNoMore(int page);
    }

    interface Model {
        /**
         * Pages are requested by number; the result reaches the view through success, error,
         * failure or setNoMore.
         */
        Observable<BaseData<AttentionData>> getAttentionData(int page);
    }
}
