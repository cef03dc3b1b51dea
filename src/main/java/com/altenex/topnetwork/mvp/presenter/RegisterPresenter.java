/*
 * First sign-up screen. isSuccess sends the mobile number from the view to the model's
 * registration check. Only when that reply succeeds does it set flag and chain into
 * isAutoCodeSuccess, which asks the model to send an SMS code to the same number. A successful
 * code reply passes the mobile to the view's isSucess and shows the server message. Unsuccessful
 * replies only show their message, and request errors go to the RxErrorHandler.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.RegisterContract;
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
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private RxPermissions mRxPermissions;
    private ImageLoader mImageLoader;
    /**
     * Gate for isAutoCodeSuccess. It is set true only in isSuccess's success branch and never
     * cleared in this class, so after one passing check, any later direct call also sends a code.
     */
    private boolean flag = false;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView
            , RxErrorHandler handler, Application application
            , RxPermissions rxPermissions, ImageLoader imageLoader) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mRxPermissions = rxPermissions;
        this.mImageLoader = imageLoader;
    }

    /**
     * getMobile() is read here for the check and read again in isAutoCodeSuccess, so a number
     * changed in the view between the two requests is the one the code goes to.
     */
    public void isSuccess() {
        mModel.isRegister(mRootView.getMobile())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Object> objectBaseData) {
                        if (objectBaseData.isSuccess()) {
                            flag = true;
                            isAutoCodeSuccess();
                        } else {
                            mRootView.showMessage(objectBaseData.getMsg());
                        }
                    }
                });
    }

    public void isAutoCodeSuccess() {
        // While flag is false, for example before any successful check, the call sends nothing and
        // shows no message.
        if (flag) {
            mModel.isAutoCode(mRootView.getMobile())
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseData<AutoCode>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseData<AutoCode> autoCodeBaseData) {
                            if (autoCodeBaseData.isSuccess()) {
                                // The code goes to the phone only; the next step has the server check it.
                                mRootView.isSucess(mRootView.getMobile());
                                mRootView.showMessage(autoCodeBaseData.getMsg());
                            } else {
                                mRootView.showMessage(autoCodeBaseData.getMsg());
                            }
                        }
                    });
        }
    }
}
