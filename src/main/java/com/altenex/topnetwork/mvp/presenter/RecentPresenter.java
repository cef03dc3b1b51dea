/*
 * Presenter that loads per-area data through getRecentAdviserData and a single count through
 * getNum. Both requests are composed with RxUtils.applySchedulers(mRootView) and consumed by an
 * ErrorHandleSubscriber bound to the shared RxErrorHandler. In getData, every onNext and onError
 * path passes the caller's type to success, failure or error on the view. In getNum, every onNext
 * and onError path calls successNum.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.RecentContract;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.RecentAdviserData;
import com.altenex.topnetwork.mvp.ui.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RecentPresenter extends BasePresenter<RecentContract.Model, RecentContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private RxPermissions mRxPermissions;
    private ImageLoader mImageLoader;

    @Inject
    public RecentPresenter(RecentContract.Model model, RecentContract.View rootView
            , RxErrorHandler handler
            , Application application
            , RxPermissions rxPermissions
            , ImageLoader imageLoader) {
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
        mRxPermissions = rxPermissions;
        mImageLoader = imageLoader;
    }

    /**
     * type is final so that the anonymous subscriber can read it. It goes back unchanged in each
     * callback; for example, getData(area, 2) ends in success(d, 2), failure(2) or error(2).
     */
    public void getData(String areaName, final int type){
        mModel.getRecentAdviserData(areaName)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<RecentAdviserData>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseData<RecentAdviserData> recentAdviserDataBaseData) {
                        // A success with a null getD() and an unsuccessful response both end in
                        // failure(type). Only the unsuccessful response shows the server message
                        // first.
                        if(recentAdviserDataBaseData.isSuccess()){
                            if(recentAdviserDataBaseData.getD()!=null){
                                mRootView.success(recentAdviserDataBaseData.getD(),type);
                            }
                            else {
                                mRootView.failure(type);
                            }
                        }
                        else {
                            mRootView.showMessage(recentAdviserDataBaseData.getMsg());
                            mRootView.failure(type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception goes to mErrorHandler first. Then error(type) is called,
                        // which is a different callback from failure(type).
                        super.onError(e);
                        mRootView.error(type);
                    }
                });
    }

    public void getNum(){
        mModel.getNum()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<Integer>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseData<Integer> numBaseData) {
                        // -1 takes the place of the count whenever none is available: a success
                        // with a null getD(), an unsuccessful response (after its message is
                        // shown), or an error.
                        if(numBaseData.isSuccess()){
                            if(numBaseData.getD()!=null){
                                mRootView.successNum(numBaseData.getD());
                            }
                            else {
                                mRootView.successNum(-1);
                            }
                        }
                        else {
                            mRootView.showMessage(numBaseData.getMsg());
                            mRootView.successNum(-1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Here the view is updated before super.onError passes the exception to
                        // mErrorHandler, which is the reverse of the order in getData's onError.
                        mRootView.successNum(-1);
                        super.onError(e);
                    }
                });

    }

}
