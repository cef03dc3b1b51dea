/*
 * Code-entry step shared by reset and sign-up. isForgetAutoCode and isRegisterAuto send the mobile
 * and SMS code from the view to the matching model check. On success they call the view's
 * isSuccess with true and a Constant type, so the view can tell which flow passed.
 * isAutoCodeSuccess asks for a new code for the view's mobile. Unsuccessful replies show the
 * server message, and request errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.RegisterValidateContract;
import com.altenex.topnetwork.mvp.model.common.Constant;
import com.altenex.topnetwork.mvp.model.entity.AutoCode;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.ui.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RegisterValidatePresenter extends BasePresenter<RegisterValidateContract.Model, RegisterValidateContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private RxPermissions mRxPermissions;
    private ImageLoader mImageLoader;

    /**
     * Model and view go to BasePresenter as mModel and mRootView; the other four arguments are
     * kept in the private fields.
     */
    @Inject
    public RegisterValidatePresenter(RegisterValidateContract.Model model, RegisterValidateContract.View rootView
            , RxErrorHandler handler, Application application
            , RxPermissions rxPermissions, ImageLoader imageLoader) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mRxPermissions = rxPermissions;
        this.mImageLoader = imageLoader;
    }

    /**
     * Reset check. On success it reports TYPE_FORGET and, unlike isRegisterAuto, shows no message.
     */
    public void isForgetAutoCode() {
        mModel.isForgetSuccess(mRootView.getMobile(), mRootView.getSmsCode())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Object> objectBaseData) {
                        if (objectBaseData.isSuccess()) {
                            // The true argument is a constant here; the failure branch never calls
                            // isSuccess, so the view hears only the message on a rejected code.
                            mRootView.isSuccess(true, Constant.TYPE_FORGET);
                        } else {
                            mRootView.showMessage(objectBaseData.getMsg());
                        }
                    }
                });
    }

    /**
     * Register check. On success it calls isSuccess with TYPE_REGISTER first and then shows the
     * server message, so the view's handling runs before the message appears.
     */
    public void isRegisterAuto() {
        mModel.isRegisterSuccess(mRootView.getMobile(), mRootView.getSmsCode())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Object> objectBaseData) {
                        if (objectBaseData.isSuccess()) {
                            mRootView.isSuccess(true, Constant.TYPE_REGISTER);
                            mRootView.showMessage(objectBaseData.getMsg());
                        } else {
                            mRootView.showMessage(objectBaseData.getMsg());
                        }
                    }
                });
    }


    /**
     * Requests a new code for the mobile read from the view at call time. Unlike
     * RegisterPresenter's method of the same name, it has no gate and sends on every call.
     */
    public void isAutoCodeSuccess() {
        mModel.isAutoCode(mRootView.getMobile())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<AutoCode>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<AutoCode> autoCodeBaseData) {
                        if (autoCodeBaseData.isSuccess()) {
                            // The reply carries no code: the code goes to the phone only.
                            mRootView.setAutoCode(null);
                            mRootView.showMessage(autoCodeBaseData.getMsg());
                        } else {
                            mRootView.showMessage(autoCodeBaseData.getMsg());
                        }
                    }
                });
    }
}
