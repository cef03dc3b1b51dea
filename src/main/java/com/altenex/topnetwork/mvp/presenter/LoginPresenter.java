/*
 * Drives the login screen. It validates the phone, password and optional SMS code read from the
 * view, then sends them through the model. On success it stores the returned Login both through
 * the model and on WEApplication. Navigation depends on type: Constant.WEBVIEW posts the data
 * string on the "webview" EventBus tag, and any other value launches HomeActivity. It then
 * broadcasts refresh flags to other screens and closes the login view. autoCode separately asks
 * the server whether a verification code applies. Every request goes through
 * RxUtils.applySchedulers with the view and reports errors via RxErrorHandler.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.mvp.contract.LoginContract;
import com.altenex.topnetwork.mvp.model.common.Constant;
import com.altenex.topnetwork.mvp.model.entity.AutoCode;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.Login;
import com.altenex.topnetwork.mvp.ui.activity.HomeActivity;
import com.altenex.topnetwork.mvp.ui.utils.CommonUtil;
import com.altenex.topnetwork.mvp.ui.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * One presenter per activity component.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber below.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private RxPermissions mRxPermissions;
    private ImageLoader mImageLoader;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView
            , RxErrorHandler handler, Application application
            , RxPermissions rxPermissions, ImageLoader imageLoader) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mRxPermissions = rxPermissions;
        this.mImageLoader = imageLoader;
    }


    /**
     * 登录
     *
     * @param type
     * @param data
     */
    public void login(final int type, final String data) {
        // Validation stops at the first failing rule and shows only its message, in this order:
        // empty phone, empty password, then a password under 6 characters. For example "12345" is
        // rejected and "123456" is sent. No request is made unless all three checks pass.
        if (TextUtils.isEmpty(mRootView.getPhone())) {
            mRootView.showMessage("请输入用户名!");
        } else if (TextUtils.isEmpty(mRootView.getPassWord())) {
            mRootView.showMessage("请输入密码!");
        } else if (mRootView.getPassWord().length() < 6) {
            mRootView.showMessage("密码位数少于6位");
        } else {
            CommonUtil.logDebug("Phone:" + mRootView.getPhone());
            // The view's phone and password are read again here rather than cached, so the values
            // sent are whatever the view holds at this moment.
            mModel.login(mRootView.getPhone(), mRootView.getPassWord())
                    .compose(RxUtils.<BaseData<Login>>applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseData<Login>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseData<Login> loginBeanBaseData) {
                            // A successful response with null data does nothing: no navigation, no
                            // message, and the screen stays open.
                            if (loginBeanBaseData.isSuccess()) {
                                if (loginBeanBaseData.getD() != null) {
                                    // The user is cached both through the model and on the
                                    // application object before any navigation, event post or
                                    // closing of the screen.
                                    mModel.saveUserInfo(loginBeanBaseData.getD());//缓存登陆用户信息
                                    ((WEApplication) mApplication).setLoginResponse(loginBeanBaseData.getD());//缓存登陆用户信息到单例类
                                    // type selects the destination. Only Constant.WEBVIEW forwards
                                    // data over EventBus, and every other value opens
                                    // HomeActivity.
                                    if (type == Constant.WEBVIEW) {
                                        //界面跳转统一传递值的类型
                                        EventBus.getDefault().post(data, "webview");
                                    } else {
                                        mRootView.launchActivity(new Intent(mApplication, HomeActivity.class));
                                    }
                                    // These three posts run after either branch above. Each sends
                                    // true under its own tag.
                                    EventBus.getDefault().post(true, "main_info");//更新首页
                                    EventBus.getDefault().post(true, "recent_login");//关注页面是否刷新的标识
                                    EventBus.getDefault().post(true, "attention_login");//关注页面是否刷新的标识

                                    // Closing the view comes last, after navigation and all events
                                    // have been issued.
                                    mRootView.killMyself();
                                }
                            } else {
                                // A failure code of "3" calls reFresh(true) before the server
                                // message is shown. Any other code only shows the message.
                                if(loginBeanBaseData.getCode().equals("3")){
                                    mRootView.reFresh(true);
                                }
                                mRootView.showMessage(loginBeanBaseData.getMsg());
                            }
                        }
                    });
        }
    }

    /**
     * 二次登录
     *
     * @param flag
     * @param type
     * @param data
     */
    public void login(boolean flag, final int type, final String data) {
        if (TextUtils.isEmpty(mRootView.getPhone())) {
            mRootView.showMessage("请输入用户名!");
        } else if (TextUtils.isEmpty(mRootView.getPassWord())) {
            mRootView.showMessage("请输入密码!");
        } else if (mRootView.getPassWord().length() < 6) {
            mRootView.showMessage("密码位数少于6位");
        } else if (TextUtils.isEmpty(mRootView.getSmsCode())) {
            mRootView.showMessage("请输入验证码!");
        } else {
            mModel.login(mRootView.getPhone(), mRootView.getPassWord(), mRootView.getSmsCode())
                    .compose(RxUtils.<BaseData<Login>>applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseData<Login>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseData<Login> loginBeanBaseData) {
                            // Success handling matches the other login: cache in both places,
                            // navigate by type, post the three refresh events, then close the
                            // view.
                            if (loginBeanBaseData.isSuccess()) {
                                if (loginBeanBaseData.getD() != null) {
                                    mModel.saveUserInfo(loginBeanBaseData.getD());//缓存登陆用户信息
                                    ((WEApplication) mApplication).setLoginResponse(loginBeanBaseData.getD());//缓存登陆用户信息到单例类
                                    if (type == Constant.WEBVIEW) {
                                        //界面跳转统一传递值的类型
                                        EventBus.getDefault().post(data, "webview");
                                    } else {
                                        mRootView.launchActivity(new Intent(mApplication, HomeActivity.class));
                                    }
                                    EventBus.getDefault().post(true, "main_info");//更新首页
                                    EventBus.getDefault().post(true, "attention_login");//关注页面是否刷新的标识
                                    EventBus.getDefault().post(true, "recent_login");//关注页面是否刷新的标识

                                    mRootView.killMyself();
                                }
                            } else {
                                // Same handling as the first login: code "3" triggers
                                // reFresh(true), and the server message is always shown.
                                if(loginBeanBaseData.getCode().equals("3")){
                                    mRootView.reFresh(true);
                                }
                                mRootView.showMessage(loginBeanBaseData.getMsg());
                            }
                        }
                    });
        }
    }


    //是否开启验证码
    public void autoCode() {
        // The request is sent when the phone is empty or exactly 11 characters long. An empty
        // phone is also sent, while a 10-character number only shows the error message.
        if (TextUtils.isEmpty(mRootView.getPhone()) || mRootView.getPhone().length() == 11) {
            mModel.isAutoCode(mRootView.getPhone())
                    .compose(RxUtils.<BaseData<AutoCode>>applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseData<AutoCode>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseData<AutoCode> autoCodeBaseData) {
                            // On success the view is switched to code entry with isAutoCode(true).
                            // This method never calls isAutoCode(false); on failure it only shows
                            // the message.
                            if (autoCodeBaseData.isSuccess()) {
                                mRootView.isAutoCode(true);
                                mRootView.showMessage(autoCodeBaseData.getMsg());
                            } else {
                                mRootView.showMessage(autoCodeBaseData.getMsg());
                            }
                        }
                    });
        } else {
            mRootView.showMessage("电话号码不正确!");
        }
    }
}
