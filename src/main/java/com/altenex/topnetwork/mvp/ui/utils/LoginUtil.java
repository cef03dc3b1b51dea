/*
 * Checks whether the user is signed in by asking the user-center endpoint for the personal record,
 * then reports a boolean to the caller. The request runs on an io thread and the answer is
 * delivered on the main thread. A user object in a successful response counts as signed in. An
 * error, an unsuccessful response or a missing user all report false.
 */
package com.altenex.topnetwork.mvp.ui.utils;

import android.content.Context;

import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.mvp.model.api.service.CommonService;
import com.altenex.topnetwork.mvp.model.bean.BaseParams;
import com.altenex.topnetwork.mvp.model.bean.PersonalBean;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.Personal;
import com.google.gson.Gson;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LoginUtil {
    private Context context;
    private WEApplication application;
    private CommonService mCommonService;
    private Gson mGson;

    public LoginUtil(Context context, WEApplication application) {
        this.context = context;
        this.application = application;
        // The service is fetched here and fetched again from the application's component on each
        // isLogin call.
        mCommonService = application.getAppComponent().serviceManager().getCommonService();
    }

    public void isLogin(final Action1<Boolean> onNext) {
        BaseParams<PersonalBean> baseParams = new BaseParams<>();
        baseParams.setPath("/app/api/user_center/index.htm");
        PersonalBean personalBean = new PersonalBean();
        personalBean.setType(0);
        baseParams.setD(personalBean);
        mCommonService = application.getAppComponent().serviceManager().getCommonService();

        Gson gson = new Gson();

        // The params object is serialized to JSON and sent as one string argument, with the path
        // and a PersonalBean of type 0 as its body.
        mCommonService.getPersonal(gson.toJson(baseParams))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseData<Personal>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Observable.just(value).subscribe(onNext) passes the value straight to
                        // the caller's action on the current thread, here the main thread, so the
                        // caller gets false on any failure.
                        Observable.just(false).subscribe(onNext);
                    }

                    @Override
                    public void onNext(BaseData<Personal> personalBaseData) {
                        if (personalBaseData.isSuccess()) {
                            // Only a successful response whose payload carries a user reports
                            // true.
                            if (personalBaseData.getD().getUser() != null) {
                                Observable.just(true).subscribe(onNext);
                            } else {
                                Observable.just(false).subscribe(onNext);
                            }
                        } else {
                            Observable.just(false).subscribe(onNext);
                        }
                    }
                });
    }
}
