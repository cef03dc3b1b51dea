/*
 * Loads the data behind the find-consultant screen and pushes it into the view piece by piece.
 * enterAdviser makes the first, full load for an area and business. The adviser list, service
 * list, first service and business list each reach their own view setter, but only when present. A
 * failed reply or an error puts the view into its load-error state. getRightData reloads only the
 * adviser and service parts for a new selection and leaves the business list untouched. Its failed
 * replies are dropped without telling the view.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;
import android.support.annotation.Nullable;

import com.altenex.topnetwork.mvp.contract.FindConsultantFragmentContract;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.EnterFindRecoEntity;
import com.altenex.topnetwork.mvp.model.entity.FindRecoEntity;
import com.altenex.topnetwork.mvp.ui.utils.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FindConsultantFragmentPresenter extends BasePresenter<FindConsultantFragmentContract.Model, FindConsultantFragmentContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private RxPermissions mRxPermissions;
    private ImageLoader mImageLoader;

    @Inject
    public FindConsultantFragmentPresenter(FindConsultantFragmentContract.Model model, FindConsultantFragmentContract.View rootView
            , RxErrorHandler handler, Application application, RxPermissions rxPermissions, ImageLoader imageLoader) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mRxPermissions = rxPermissions;
        this.mImageLoader = imageLoader;
    }

    /**
     * Both arguments may be null and are passed to the model unchanged.
     */
    public void enterAdviser(@Nullable String areaName, @Nullable String businessId) {
        mModel.enterAdviser(areaName, businessId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<EnterFindRecoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<EnterFindRecoEntity> enterFindRecoEntityBaseData) {
                        if (enterFindRecoEntityBaseData.isSuccess() && enterFindRecoEntityBaseData.getD() != null) {
                            EnterFindRecoEntity enterFindRecoEntity = enterFindRecoEntityBaseData.getD();
                            // Each part is checked on its own, so a reply that lacks one part
                            // still updates the others and leaves the missing part's view as it
                            // was.
                            if (enterFindRecoEntity.getAdviserList() != null) {
                                mRootView.setRBRecy(enterFindRecoEntity.getAdviserList());
                            }
                            if (enterFindRecoEntity.getServiceList() != null) {
                                mRootView.setTBServerImgAndText(enterFindRecoEntity.getServiceList());
                            }
                            if (enterFindRecoEntity.getFirstService() != null) {
                                mRootView.setTopServerImg(enterFindRecoEntity.getFirstService());
                            }
                            if (enterFindRecoEntity.getBusinessList() != null) {
                                mRootView.setLeftRecy(enterFindRecoEntity.getBusinessList());
                            }
                        } else {
                            mRootView.setLoadError();
                            mRootView.showMessage(enterFindRecoEntityBaseData.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike getRightData, an error here also marks the view as failed before
                        // the error is handed to the shared RxErrorHandler.
                        mRootView.setLoadError();
                        super.onError(e);
                    }
                });
    }


    /***
     * 获取右侧recyclerView 的数据请求
     * @param areaName
     * @param businessId
     */
    public void getRightData(@Nullable String areaName, @Nullable String businessId) {
        mModel.getRightData(areaName, businessId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<FindRecoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<FindRecoEntity> findRecoEntityBaseData) {
                        // A failed reply or a null payload does nothing here: no error state and
                        // no message, so the view keeps its previous right-side data.
                        if (findRecoEntityBaseData.isSuccess() && findRecoEntityBaseData.getD() != null) {
                            FindRecoEntity findRecoEntity = findRecoEntityBaseData.getD();
                            // Only the adviser list is null-checked; the service list and first
                            // service are passed on as received, so setTBServerImgAndText and
                            // setTopServerImg must accept null.
                            if (findRecoEntity.getAdviserList() != null) {
                                mRootView.setRBRecy(findRecoEntity.getAdviserList());
                            }
                            mRootView.setTBServerImgAndText(findRecoEntity.getServiceList());
                            mRootView.setTopServerImg(findRecoEntity.getFirstService());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to the shared handler; the view gets no callback.
                        super.onError(e);
                    }
                });
    }
}
