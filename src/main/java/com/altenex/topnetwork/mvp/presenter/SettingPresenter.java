/*
 * Runs the settings screen's two server requests, logout and version check, and reports their
 * results to the view. Both requests are Rx streams consumed by an ErrorHandleSubscriber. On
 * failure it first passes the throwable to the shared RxErrorHandler and then runs the overridden
 * onError, which updates the view. loginOut takes its threading from RxUtils.applySchedulers.
 * checkVersion sets threads, the loading indicator and lifecycle binding itself, and it casts the
 * view to BaseActivity.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.SettingContract;
import com.altenex.topnetwork.mvp.model.bean.CheckVersionResponse;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.ui.utils.RxUtils;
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

@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private RxPermissions mRxPermissions;

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView
            , RxErrorHandler handler, Application application, RxPermissions rxPermissions
            , ImageLoader imageLoader) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mRxPermissions = rxPermissions;
        this.mImageLoader = imageLoader;
    }

    /**
     * The view receives loginOut(true) only when the response reports success. It receives
     * loginOut(false) when the server answers with failure and also when the stream errors, so the
     * view can reset either way. In both answered cases the server's message is shown.
     */
    public void loginOut() {
        mModel.loginOut()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Object> objectBaseData) {
                        if (objectBaseData.isSuccess()) {
                            mRootView.loginOut(true);
                            mRootView.showMessage(objectBaseData.getMsg());
                        } else {
                            mRootView.loginOut(false);
                            mRootView.showMessage(objectBaseData.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // super.onError hands the throwable to the error handler before the view
                        // is told the logout failed.
                        super.onError(throwable);
                        mRootView.loginOut(false);
                    }
                });
    }

    public void checkVersion() {
        mModel.checkVersion(0, "/app/api/system/news_app_vision.htm")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())//不管处于哪个线程，总保证代码块中是在主线程里进行
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .compose(((BaseActivity) mRootView).bindToLifecycle())
                .subscribe(new ErrorHandleSubscriber<BaseData<CheckVersionResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<CheckVersionResponse> versionJson) {
                        // There are three outcomes. A success that carries a version bean goes to
                        // compareVersion. A success without a bean shows the same fixed failure
                        // text as a stream error. A server-side failure shows the server's own
                        // message instead.
                        if(versionJson.isSuccess()){
                            CheckVersionResponse.AppVisionBean appVisionBean = versionJson.getD().getAppVision();
                            if(null!=appVisionBean){
                                mRootView.compareVersion(appVisionBean);
                            }else{
                                mRootView.showMessage("查询失败!");
                            }
                        }else{
                            mRootView.showMessage(versionJson.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("查询失败!");
                    }
                });
    }
}
