/*
 * Fetches paged attention data and tracks which page to request next. getAttentionData loads the
 * given page and forwards results or failures to the view, each tagged with the caller's type. On
 * a non-empty page it records the next page index and the total page count from the response.
 * Callers read getPage and getTotalPage to decide the next request. The stored values change only
 * on a successful, non-empty response.
 */
package com.altenex.topnetwork.mvp.presenter;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.AttentionContract;
import com.altenex.topnetwork.mvp.model.entity.AttentionData;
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
public class AttentionPresenter extends BasePresenter<AttentionContract.Model, AttentionContract.View> {
    /**
     * Next page to request and the total page count; both start at 1 and are reset to 1 when the
     * response's numbers cannot be parsed.
     */
    private int page = 1;
    private int totalPage = 1;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private RxPermissions mRxPermissions;
    private ImageLoader mImageLoader;

    @Inject
    public AttentionPresenter(AttentionContract.Model model, AttentionContract.View rootView
            , RxErrorHandler handler, Application application, RxPermissions rxPermissions, ImageLoader imageLoader) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mRxPermissions = rxPermissions;
        this.mImageLoader = imageLoader;
    }

    /**
     * pageIndex goes to the model; type is never sent and is only echoed back to each view
     * callback.
     */
    public void getAttentionData(int pageIndex, int type) {
        mModel.getAttentionData(pageIndex)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<AttentionData>>(mErrorHandler){
                    @Override
                    public void onNext(BaseData<AttentionData> attentionDataBaseData) {
                        if(attentionDataBaseData.isSuccess()){
                            if(attentionDataBaseData.getD() == null || attentionDataBaseData.getD().getItems() == null || attentionDataBaseData.getD().getItems().size() <= 0){
                                //没数据啦
                                mRootView.setNoMore(type);
                            }else {
                                mRootView.success(attentionDataBaseData.getD(), type);
                                try {
                                    // Example: a response with index "3" and totalPage "5" sets
                                    // page to 4 and totalPage to 5. A null or non-numeric value
                                    // throws NumberFormatException, and both fields fall back to
                                    // 1.
                                    page = Integer.parseInt(attentionDataBaseData.getD().getIndex()) + 1;
                                    totalPage = Integer.parseInt(attentionDataBaseData.getD().getTotalPage());
                                }catch (Exception e){
                                    e.printStackTrace();
                                    page = 1;
                                    totalPage = 1;
                                }
                            }
                        }else {
                            mRootView.failure(type);
                            mRootView.showMessage(attentionDataBaseData.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after the shared error handler, so the view also learns of the
                        // failure for this type.
                        mRootView.error(type);
                    }
                });
    }

    /***
     * 获取下一次请求的页码
     */
    public int getPage(){
        // Clamps the stored value: a page of 0 or below comes out as 1.
        return page >= 1 ? page : 1;
    }

    /***
     * 获取总页数
     */
    public int getTotalPage(){
        return totalPage > 0? totalPage : 1;
    }
}
