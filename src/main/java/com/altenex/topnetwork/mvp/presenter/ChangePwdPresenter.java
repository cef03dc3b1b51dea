/*
 * Changes the login password and then logs the user out. changePwd sends the old and new password
 * to the model. On a success reply that carries data, it reports success to the view and at once
 * starts loginOut, which makes its own request and reports the outcome through the view's loginOut
 * callback. Any other reply, or an error, reports failure with a message and skips the logout.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.mvp.contract.ChangePwdContract;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.ui.utils.RxUtils;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ChangePwdPresenter extends BasePresenter<ChangePwdContract.Model, ChangePwdContract.View> {
    private RxErrorHandler mErrorHandler;
    private WEApplication mApplication;

    @Inject
    public ChangePwdPresenter(ChangePwdContract.Model model, ChangePwdContract.View rootView
            , Application application, RxErrorHandler handler) {
        super(model, rootView);
        mErrorHandler = handler;
        // The cast requires the injected Application to be a WEApplication; any other Application
        // subclass throws ClassCastException when the presenter is built.
        mApplication = (WEApplication) application;
    }

    /**
     * 修改登录密码
     *
     * @param oldPwd
     * @param newPwd
     */
    public void changePwd(String oldPwd, String newPwd) {
        mModel.changePwd(oldPwd, newPwd)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<JsonObject> jsonObjectBaseData) {
                        // A success flag alone is not enough: a null payload counts as failure,
                        // and the message from the reply is shown instead.
                        if (jsonObjectBaseData.isSuccess() && jsonObjectBaseData.getD() != null) {
                            mRootView.changePwd(true, "密码修改成功!");
                            // Called only after the view has been told of the success, so the view
                            // sees changePwd(true, ...) before any loginOut callback.
                            loginOut();
                        } else {
                            mRootView.changePwd(false, jsonObjectBaseData.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.changePwd(false, "修改失败!");
                    }
                });
    }

    public void loginOut() {
        mModel.loginOut()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Object> objectBaseData) {
                        if (objectBaseData.isSuccess()) {
                            mRootView.loginOut(true);
                        } else {
                            mRootView.loginOut(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.loginOut(false);
                    }
                });
    }
}
