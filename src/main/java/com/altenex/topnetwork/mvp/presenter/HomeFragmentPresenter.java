/*
 * Loads the home screen content. Each query method sends one request to the model, using its own
 * fixed key and the caller's area name. When a reply is successful and has a non-null payload, the
 * method passes the list to one particular view setter. The six methods are independent and share
 * no state, so callers may invoke them in any order and each result updates only its own part of
 * the view. A failed reply or a null payload changes nothing in the view. Errors go only to the
 * injected RxErrorHandler, and every onError override simply calls super.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.HomeFragmentContract;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.MainBannerEntity;
import com.altenex.topnetwork.mvp.model.entity.ServiceEntity;
import com.altenex.topnetwork.mvp.model.entity.Star;
import com.altenex.topnetwork.mvp.ui.utils.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * This presenter carries no scope annotation, unlike the presenters shown in the other files.
 */
public class HomeFragmentPresenter extends BasePresenter<HomeFragmentContract.Model, HomeFragmentContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private RxPermissions mRxPermissions;

    @Inject
    public HomeFragmentPresenter(HomeFragmentContract.Model model, HomeFragmentContract.View rootView, RxErrorHandler handler, Application application, RxPermissions rxPermissions, ImageLoader imageLoader) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mRxPermissions = rxPermissions;
        this.mImageLoader = imageLoader;
    }


    //加載广告位
    public void queryMainBanner(String areaName) {
        // The first argument is a fixed key, different for each method. A successful reply whose
        // payload is null is ignored without telling the user, and so is an unsuccessful reply.
        mModel.queryMainBanner("new_app_index_banner",areaName).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseData<List<MainBannerEntity>>>(mErrorHandler) {
            // This override only delegates to super, so errors get exactly the default behaviour
            // of ErrorHandleSubscriber; the same applies to every onError below.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(BaseData<List<MainBannerEntity>> listBaseData) {
                if (listBaseData.isSuccess()){
                    if (listBaseData.getD()!=null){
                        mRootView.setBanner(listBaseData.getD());
                    }
                }



            }
        });
    }
    //服务商类型
    public void queryMainBannerBServer(String areaName) {
        // Uses the same pattern as queryMainBanner, but with its own key, and the list goes to
        // setOption.
        mModel.queryMainBannerBServer("new_app_index_top_cate",areaName).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseData<List<MainBannerEntity>>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(BaseData<List<MainBannerEntity>> listBaseData) {
                if (listBaseData.isSuccess()){
                    if (listBaseData.getD()!=null){
                        mRootView.setOption(listBaseData.getD());
                    }
                }
            }
        });
    }
    //推荐服务
    public void queryMainRecoServer(String areaName) {
        // Like queryMainRecoBusiness, this call also passes the view a heading string with the
        // list. Both headings are literals in these calls, so the text shown can only be changed
        // here.
        mModel.queryMainRecoServer("new_app_index_service",areaName).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseData<List<MainBannerEntity>>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(BaseData<List<MainBannerEntity>> listBaseData) {
                if (listBaseData.isSuccess()){
                    if (listBaseData.getD()!=null){
                        // The heading string and the list go to setMidView0. queryMainRecoBusiness
                        // uses setMidView1 with a different heading, which keeps the two sections
                        // separate.
                        mRootView.setMidView0("开启创业之路  助力企业发展", listBaseData.getD());
                    }

                }
            }
        });
    }

    //推荐商家
    public void queryMainRecoBusiness(String areaName) {
        // The reply type is the same MainBannerEntity list as the three methods above; only the
        // key, the heading and the view setter differ.
        mModel.queryMainRecoBusiness("new_app_index_business",areaName).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseData<List<MainBannerEntity>>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(BaseData<List<MainBannerEntity>> listBaseData) {
                if (listBaseData.isSuccess()){
                    if (listBaseData.getD()!=null){
                    mRootView.setMidView1("优质服务  助力企业升级", listBaseData.getD());
                }
                }
            }
        });
    }
    //推荐顾问
    public void queryMainRecoInfos(String areaName) {
        // This is the only method whose payload is a list of Star, and its result goes to setStar.
        // Its key does not have the prefix shared by the four keys above.
        mModel.queryMainRecoInfos("app_index_adviser",areaName).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseData<List<Star>>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(BaseData<List<Star>> listBaseData) {
                if (listBaseData.isSuccess()){
                    if (listBaseData.getD()!=null){
                    mRootView.setStar(listBaseData.getD());
                }
                }
            }
        });
    }
    //热门服务
    public void queryMainServerInfos(String areaName) {
        // The payload is a list of ServiceEntity, which setBottom receives together with a fixed
        // heading. As in the other methods, an empty list is still passed on, because only a null
        // payload is skipped.
        mModel.queryMainServerInfos("app_index_service",areaName).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseData<List<ServiceEntity>>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(BaseData<List<ServiceEntity>> listBaseData) {
                if (listBaseData.isSuccess()){
                    if (listBaseData.getD()!=null){
                        mRootView.setBottom("热门服务",listBaseData.getD());
                    }
                }

            }
        });
    }
}
