/*
 * Final step of both the password reset and the sign-up flows. Each public method sends the
 * mobile, SMS code and password through the model. When the reply's isSuccess() is true, it shows
 * the server message and opens LoginActivity; otherwise it only shows the message. Both requests
 * are composed with RxUtils.applySchedulers on the view and consumed by an ErrorHandleSubscriber,
 * so a failed request goes to the injected RxErrorHandler instead of reaching onNext.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.altenex.topnetwork.mvp.contract.RegisterEndContract;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.ui.activity.LoginActivity;
import com.altenex.topnetwork.mvp.ui.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RegisterEndPresenter extends BasePresenter<RegisterEndContract.Model, RegisterEndContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private RxPermissions mRxPermissions;
    private ImageLoader mImageLoader;

    /**
     * The model and view are handed to BasePresenter, whose mModel and mRootView the two methods
     * below use; the other four arguments are kept in the private fields.
     */
    @Inject
    public RegisterEndPresenter(RegisterEndContract.Model model, RegisterEndContract.View rootView
            , RxErrorHandler handler, Application application
            , RxPermissions rxPermissions, ImageLoader imageLoader) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mRxPermissions = rxPermissions;
        this.mImageLoader = imageLoader;
    }

    /**
     * The three strings go to the model unchanged; nothing here checks them for null, empty or
     * length, so any such rule must hold before this is called.
     */
    public void isForgetSuccess(String mobile, String smsCode, String password) {
        mModel.isForgetSuccess(mobile, smsCode, password)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Object> objectBaseData) {
                        // The message is shown on both branches; only success adds the jump to
                        // LoginActivity.
                        if (objectBaseData.isSuccess()) {
                            mRootView.showMessage(objectBaseData.getMsg());
                            // The Intent is built from the injected Application rather than an
                            // Activity and handed to the view, which does the actual launch.
                            mRootView.launchActivity(new Intent(mApplication, LoginActivity.class));
                        } else {
                            mRootView.showMessage(objectBaseData.getMsg());
                        }

                    }
                });
    }

    /**
     * Same handling as isForgetSuccess but with the model's register request, so a change to how
     * replies are handled has to be made in both methods.
     */
    public void isRegisterSuccess(String mobile, String smsCode, String password) {
        mModel.isRegisterSuccess(mobile, smsCode, password)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Object> objectBaseData) {
                        if (objectBaseData.isSuccess()) {
                            mRootView.showMessage(objectBaseData.getMsg());
                            mRootView.launchActivity(new Intent(mApplication, LoginActivity.class));
                        } else {
                            mRootView.showMessage(objectBaseData.getMsg());
                        }
                    }
                });
    }
}
