/*
 * Presenter for a user-profile screen that sends three model requests: loading the user's info,
 * uploading a photo path, and saving the name, sex and email read from the view. Each request is
 * composed with RxUtils.applySchedulers(mRootView) and consumed by an ErrorHandleSubscriber that
 * passes stream errors to the shared RxErrorHandler. The results reach the view through
 * setUserInfo, isSucess, showMessage and killMyself. Some outcomes also post the value true on the
 * default EventBus under string tags.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.altenex.topnetwork.mvp.contract.PersonalContract;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.UserF;
import com.altenex.topnetwork.mvp.ui.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class PersonalPresenter extends BasePresenter<PersonalContract.Model, PersonalContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private RxPermissions mRxPermissions;
    private ImageLoader mImageLoader;

    @Inject
    public PersonalPresenter(PersonalContract.Model model, PersonalContract.View rootView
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
     * If the response succeeds and getD() is non-null, the view gets getD().getUser(); a success
     * with a null getD() leaves the view unchanged. An unsuccessful response shows its message,
     * posts true under "hide", "recent" and "attention", then closes the view with killMyself.
     */
    public void getPersonal() {
        mModel.getUserInfo()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<UserF>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<UserF> userInfoBaseData) {
                        if(userInfoBaseData.isSuccess()){
                            if(userInfoBaseData.getD()!=null){
                                mRootView.setUserInfo(userInfoBaseData.getD().getUser());
                            }
                        }
                        else {
                            mRootView.showMessage(userInfoBaseData.getMsg());
                            EventBus.getDefault().post(true, "hide");
                            EventBus.getDefault().post(true, "recent");
                            EventBus.getDefault().post(true, "attention");
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError first passes the exception to mErrorHandler. The same
                        // three tag posts and killMyself then follow, as for an unsuccessful
                        // response, but no message is shown.
                        super.onError(e);
                        EventBus.getDefault().post(true, "hide");
                        EventBus.getDefault().post(true, "recent");
                        EventBus.getDefault().post(true, "attention");
                        mRootView.killMyself();
                    }
                });
    }

    /**
     * Only onNext is overridden, so a failed upload reaches only mErrorHandler and the view gets
     * no call. On success the view receives isSucess and a "main_info" post is sent.
     */
    public void upDatePhoto(String imgPath) {
        mModel.upDatePhoto(imgPath)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Object> objectBaseData) {
                        if(objectBaseData.isSuccess()){
                            mRootView.isSucess();
                            EventBus.getDefault().post(true, "main_info");
                        }
                        else {
                            mRootView.showMessage(objectBaseData.getMsg());
                        }
                    }
                });
    }

    public void upDataInfo() {
        // TextUtils.isEmpty treats both null and "" as empty. In either case a fixed message is
        // shown and the method returns before any request is sent. Sex and email are not checked.
        if(TextUtils.isEmpty(mRootView.getName())){
            mRootView.showMessage("真实姓名不能为空");
            return;
        }
        mModel.upChangeInfo(mRootView.getName(),mRootView.getSex(),mRootView.getEmail())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Object> objectBaseData) {
                        // On success the server's message is shown, "main_info" is posted and the
                        // view closes, in that order. An unsuccessful response only shows the
                        // message and keeps the view open.
                        if(objectBaseData.isSuccess()){
                            mRootView.showMessage(objectBaseData.getMsg());
                            EventBus.getDefault().post(true, "main_info");
                            mRootView.killMyself();
                        }
                        else {
                            mRootView.showMessage(objectBaseData.getMsg());
                        }
                    }
                });
    }

}
