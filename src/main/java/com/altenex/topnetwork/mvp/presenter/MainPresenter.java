/*
 * Backs a fragment-hosted main screen with two requests. getPersonal loads the user's profile and
 * passes it to the view. If the profile contains a user, that user is saved through the model; on
 * failure the view's error flag is set. checkVersion uses the same scheduling as the home screen's
 * version check, but requires the view to be a BaseFragment. It reports every non-matching outcome
 * to the user as a message.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.MainContract;
import com.altenex.topnetwork.mvp.model.bean.CheckVersionResponse;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.Personal;
import com.altenex.topnetwork.mvp.ui.utils.RxUtils;
import com.jess.arms.base.BaseFragment;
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
 * One presenter per activity component.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private RxPermissions mRxPermissions;
    private ImageLoader mImageLoader;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView
            , RxErrorHandler handler, Application application
            , RxPermissions rxPermissions, ImageLoader imageLoader) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mRxPermissions = rxPermissions;
        this.mImageLoader = imageLoader;
    }

    /**
     * 获取我的信息
     */
    public void getPersonal() {
        // applySchedulers receives the view so it can apply the threading and view handling
        // RxUtils defines for every request here.
        mModel.getPersonal()
                .compose(RxUtils.<BaseData<Personal>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<Personal>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Personal> personalBaseData) {
                        // The view gets the whole data object first. The user part is saved only
                        // when getUser() is non-null.
                        if (personalBaseData.isSuccess()) {
                            //保存数据到本地缓存
                            mRootView.setPersonal(personalBaseData.getD());
                            if (personalBaseData.getD().getUser() != null) {
                                mModel.saveUserInfo(personalBaseData.getD().getUser());
                            }
                        } else {
                            // Server-side failure sets the error flag before the server's message
                            // is shown.
                            mRootView.setErrorInfo(true);
                            mRootView.showMessage(personalBaseData.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super lets the RxErrorHandler report the error first. Setting the flag
                        // afterwards means server and transport failures both end in
                        // setErrorInfo(true).
                        super.onError(e);
                        mRootView.setErrorInfo(true);
                    }
                });
    }

    /**
     * 检测版本更新
     */
    public void checkVersion() {
        // The first subscribeOn runs the request on an IO thread. The later main-thread
        // subscribeOn decides where doOnSubscribe runs, so showLoading runs on the main thread.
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
                .compose(((BaseFragment) mRootView).<BaseData<CheckVersionResponse>>bindToLifecycle())
                .subscribe(new ErrorHandleSubscriber<BaseData<CheckVersionResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<CheckVersionResponse> versionJson) {
                        // hideLoading is also called by doAfterTerminate, so the view sees it
                        // twice per successful request.
                        mRootView.hideLoading();
                        // There are three outcomes. Success with a version record goes to
                        // compareVersion. Success with a null record shows "查询失败!". A failed
                        // response shows the server message.
                        if (versionJson.isSuccess()) {
                            CheckVersionResponse.AppVisionBean appVisionBean = versionJson.getD().getAppVision();
                            if (appVisionBean != null) {
                                mRootView.compareVersion(appVisionBean);
                            } else {
                                mRootView.showMessage("查询失败!");
                            }
                        } else {
                            mRootView.showMessage(versionJson.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the error handler reports the error, the indicator is hidden and
                        // the same "查询失败!" message is shown as for a missing record.
                        super.onError(e);
                        mRootView.hideLoading();
                        mRootView.showMessage("查询失败!");
                    }
                });
    }


}
