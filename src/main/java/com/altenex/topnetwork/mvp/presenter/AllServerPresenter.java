/*
 * Loads the list of services for one area and hands it to the all-services view. getAllServer asks
 * the model with a fixed category key and the area name, passes the stream through
 * RxUtils.applySchedulers bound to the view, and splits the reply: a successful body with data
 * goes to setServer, and anything else shows the server's message. Transport errors go to the
 * injected RxErrorHandler.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.AllServerContract;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.MainBannerEntity;
import com.altenex.topnetwork.mvp.ui.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AllServerPresenter extends BasePresenter<AllServerContract.Model, AllServerContract.View> {
    /**
     * Receives any error that reaches the subscriber's onError; the view gets no callback of its
     * own for those errors.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private RxPermissions mRxPermissions;
    private ImageLoader mImageLoader;

    @Inject
    public AllServerPresenter(AllServerContract.Model model, AllServerContract.View rootView
            , RxErrorHandler handler, Application application, RxPermissions rxPermissions, ImageLoader imageLoader) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mRxPermissions = rxPermissions;
        this.mImageLoader = imageLoader;
    }

    public void getAllServer(String areaName) {
        mModel.getAllServer("app_index_more_cate",areaName)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<MainBannerEntity>>>(mErrorHandler){
                    @Override
                    public void onNext(BaseData<List<MainBannerEntity>> listBaseData) {
                        // Both checks are needed: a success flag with a null payload counts as a
                        // failure, so setServer never receives null.
                        if(listBaseData.isSuccess() && listBaseData.getD() != null){
                            mRootView.setServer(listBaseData.getD());
                        }else {
                            mRootView.showMessage(listBaseData.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
