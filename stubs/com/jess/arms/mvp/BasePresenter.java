// Stand-in for MVPArms's BasePresenter (com.jess.arms.mvp), written from this app's calls.
package com.jess.arms.mvp;

public class BasePresenter<M, V extends BaseView> {

    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    /**
     * Called by BaseActivity/BaseFragment when the view is destroyed. Nothing to release here:
     * the presenters' requests are bound to the view's lifecycle.
     */
    public void onDestroy() {
    }
}
