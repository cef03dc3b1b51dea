/*
 * Checks for a newer app version from the home activity. checkVersion asks the model for version
 * data and shows the view's loading indicator while the request runs. The indicator is hidden once
 * the stream ends. The subscription is tied to the hosting activity's lifecycle, and any returned
 * version record is handed to the view for comparison. Request and transport errors go to the
 * injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.HomeContract;
import com.altenex.topnetwork.mvp.model.bean.CheckVersionResponse;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * ActivityScope gives one presenter per activity component.
 */
@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber so failures are reported in one place.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private RxPermissions mRxPermissions;
    private ImageLoader mImageLoader;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView
            , RxErrorHandler handler, Application application
            , RxPermissions rxPermissions, ImageLoader imageLoader) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mRxPermissions = rxPermissions;
        this.mImageLoader = imageLoader;
    }

    /**
     * 检测版本更新
     */
    public void checkVersion() {
        // The 0 and the path are handed straight to the model. The first subscribeOn puts the
        // upstream network work on an IO thread. The later subscribeOn decides the thread of
        // doOnSubscribe, so showLoading runs on the main thread where views may be touched.
        mModel.checkVersion(0, "/app/api/system/news_app_vision.htm")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .compose(((BaseActivity) mRootView).<BaseData<CheckVersionResponse>>bindToLifecycle())
                .subscribe(new ErrorHandleSubscriber<BaseData<CheckVersionResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<CheckVersionResponse> versionJson) {
                        // Only a successful response with a non-null AppVisionBean reaches
                        // compareVersion. A failed response or a null record produces no call to
                        // the view at all.
                        if(versionJson.isSuccess()){
                            CheckVersionResponse.AppVisionBean appVisionBean = versionJson.getD().getAppVision();
                            if(appVisionBean != null){
                                mRootView.compareVersion(appVisionBean);
                            }
                        }
                    }

                    // Calling only super leaves error reporting entirely to the RxErrorHandler.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
