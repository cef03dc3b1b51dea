package com.altenex.topnetwork.mvp.ui.common;

import com.jess.arms.mvp.BasePresenter;

/**
 * The same base activity as app.base.WEActivity, under the name the home screens import.
 */
public abstract class WEActivity<P extends BasePresenter> extends com.altenex.topnetwork.app.base.WEActivity<P> {
}
