/*
 * Loads the data for a details screen using two kinds of request. getBusinessData fetches
 * recommended business entries for an area name and business id. getBusinessServerList fetches a
 * list using a parameter map built by the caller and tags every outcome with a type code. Each
 * reply is classed as success, empty or failure and reported through the matching view callback.
 * Both methods write the index from any non-empty reply into the shared page field, which getPage
 * exposes to callers.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.HomeDetailsContract;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.BusinessData;
import com.altenex.topnetwork.mvp.model.entity.BusinessServerList;
import com.altenex.topnetwork.mvp.ui.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class HomeDetailsPresenter extends BasePresenter<HomeDetailsContract.Model, HomeDetailsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private RxPermissions mRxPermissions;
    /*分页判断*/
    private int page=1;

    @Inject
    public HomeDetailsPresenter(HomeDetailsContract.Model model, HomeDetailsContract.View rootView, RxErrorHandler handler, Application application, RxPermissions rxPermissions, ImageLoader imageLoader) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mRxPermissions = rxPermissions;
        this.mImageLoader = imageLoader;
    }

    /**
     * 加载推荐咨询商数据
     * @param areaName
     * @param businessId
     */
    public void getBusinessData(String areaName, String businessId){
        mModel.getBusinessData(areaName, businessId)
        .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<BusinessData>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The shared error handler deals with the throwable first, and only then
                        // is the view told that the first load failed.
                        super.onError(t);
                        mRootView.setFirstFailure();
                        t.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseData<BusinessData> businessDataBaseData) {
                        if (businessDataBaseData.isSuccess()){

                            // The checks short-circuit from left to right: a missing payload, a
                            // missing page object, or a page with no items all count as empty.
                            // Empty is always reported with the fixed code 1, not a value chosen
                            // by the caller.
                            if (businessDataBaseData.getD()==null||businessDataBaseData.getD().getPage()==null||businessDataBaseData.getD().getPage().getItems().size()<=0){
                                mRootView.setEmpty(1);
                            }else {
                                mRootView.successData(businessDataBaseData);
                                // The index is stored only after the view has received the data,
                                // so it reflects the page that was just shown.
                                page = businessDataBaseData.getD().getPage().getIndex();
                            }
                        }else {
                            // A reply the server marks as unsuccessful is handled like a network
                            // failure for the view's state, and its message is also shown.
                            mRootView.setFirstFailure();
                            mRootView.showMessage(businessDataBaseData.getMsg());
                        }
                    }
                });
    }

    /**
     * The type argument is passed back unchanged to setEmpty, successRefresh and setFailure, so
     * the view can tell which call a result belongs to. For example, a call with type 2 whose
     * reply has zero items ends in setEmpty(2).
     */
    public void getBusinessServerList(Map<String,String> map, int type){
        mModel.getBusinessServerList(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<BusinessServerList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<BusinessServerList> businessServerListBaseData) {
                        if (businessServerListBaseData.isSuccess()) {
                            if (businessServerListBaseData.getD() == null || businessServerListBaseData.getD().getItems().size() <= 0) {
                                mRootView.setEmpty(type);
                            } else {
                                    mRootView.successRefresh(businessServerListBaseData,type);
                                    page = businessServerListBaseData.getD().getIndex();
                            }
                        }else {
                            mRootView.showMessage(businessServerListBaseData.getMsg());
                            mRootView.setFailure(type);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This order is the reverse of getBusinessData: the view is told about the
                        // failure before the shared error handler runs.
                        mRootView.setFailure(type);
                        super.onError(t);
                    }
                });
    }

    /**
     * Returns the last stored index as it is; nothing here increments it for the next page.
     */
    public int getPage() {
        return page;
    }
}
