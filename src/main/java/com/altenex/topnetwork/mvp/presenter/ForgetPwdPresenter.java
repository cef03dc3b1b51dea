/*
 * Handles the first steps of a password reset. It reads the mobile number from the view, asks the
 * model whether that number is registered, and only after a successful reply asks the model to
 * send a verification code to it. The two requests are linked through the shared flag field, which
 * the first reply sets and the second method checks. Both requests are composed with
 * RxUtils.applySchedulers for the view, and failures are routed to the injected RxErrorHandler. A
 * reply that the server marks as unsuccessful is shown to the user as its message.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.ForgetPwdContract;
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
public class ForgetPwdPresenter extends BasePresenter<ForgetPwdContract.Model, ForgetPwdContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private RxPermissions mRxPermissions;

    @Inject
    public ForgetPwdPresenter(ForgetPwdContract.Model model, ForgetPwdContract.View rootView
            , RxErrorHandler handler, Application application, RxPermissions rxPermissions
            , ImageLoader imageLoader) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mRxPermissions = rxPermissions;
        this.mImageLoader = imageLoader;
    }

    /**
     * Becomes true once isSuccess gets a successful reply. Until then, isAutoCodeSuccess returns
     * without sending anything.
     */
    private boolean flag = false;

    /**
     * The mobile number is read from the view when the request is built. A successful reply sets
     * flag and goes straight on to isAutoCodeSuccess; any other reply only shows the server's
     * message and requests no code.
     */
    public void isSuccess() {//判断是否注册
        mModel.isRegister(mRootView.getMobile())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<Object>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseData<Object> data) {
                        if (data.isSuccess()) {
                            flag = true;
                            isAutoCodeSuccess();
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }
   public void isAutoCodeSuccess(){// 手机发送验证码
        // The method is public, but it only sends a request after isSuccess has succeeded at least
        // once on this presenter instance.
        if (flag){
            mModel.isAutoCode(mRootView.getMobile())
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseData<AutoCode>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseData<AutoCode> data) {
                            if (data.isSuccess()) {
                                // 验证码只发到手机，由下一步交服务端校验
                                mRootView.isSucess(mRootView.getMobile());
                                mRootView.showMessage(data.getMsg());
                            } else {
                                mRootView.showMessage(data.getMsg());
                            }
                        }
                    });
        }
   }

}
