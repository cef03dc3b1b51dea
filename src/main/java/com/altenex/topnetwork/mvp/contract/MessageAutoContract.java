/*
 * Declares an empty view and model pair; neither adds members beyond BaseView.
 */
package com.altenex.topnetwork.mvp.contract;

import com.jess.arms.mvp.BaseView;

/**
 * 预约详情
 */

public interface MessageAutoContract {
    interface View extends BaseView {

    }

    interface Model {

    }
}
