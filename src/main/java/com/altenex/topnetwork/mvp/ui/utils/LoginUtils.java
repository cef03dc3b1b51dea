/*
 * Decides whether to open a page in a WebView or to send the user to log in first. requestInfo
 * asks the user-center endpoint for the personal record. A successful response with a user leads
 * to loadurl, which encodes the payload, installs cookies and loads the forwarding address. Every
 * other outcome, errors included, starts LoginActivity and passes the payload along.
 */
package com.altenex.topnetwork.mvp.ui.utils;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.mvp.model.api.service.CommonService;
import com.altenex.topnetwork.mvp.model.bean.BaseParams;
import com.altenex.topnetwork.mvp.model.bean.PersonalBean;
import com.altenex.topnetwork.mvp.model.common.Constant;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.Personal;
import com.altenex.topnetwork.mvp.ui.activity.LoginActivity;
import com.google.gson.Gson;

import java.net.URLEncoder;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class LoginUtils {
    private Context context;
    private WEApplication application;
    private CommonService mCommonService;
    private WebView webView;


    public LoginUtils(Context context, WEApplication application, WebView webView) {
        this.application = application;
        this.context = context;
        this.webView = webView;
    }

    public void requestInfo(final String data) {
        BaseParams<PersonalBean> baseParams = new BaseParams<>();
        baseParams.setPath("/app/api/user_center/index.htm");
        PersonalBean personalBean = new PersonalBean();
        personalBean.setType(0);
        baseParams.setD(personalBean);
        mCommonService = application.getAppComponent().serviceManager().getCommonService();

        Gson gson = new Gson();

        // No subscribeOn is applied here, so the request runs on whatever scheduler the service's
        // Observable already uses. Results are observed on the main thread, where the WebView and
        // startActivity calls are made.
        mCommonService.getPersonal(gson.toJson(baseParams))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseData<Personal>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        launchLoginActivity(data);
                    }

                    @Override
                    public void onNext(BaseData<Personal> personalBaseData) {
                        if (personalBaseData.isSuccess()) {
                            if (personalBaseData.getD().getUser() != null) {
                                loadurl(data);
                            } else {
                                launchLoginActivity(data);
                            }
                        } else {
                            launchLoginActivity(data);
                        }
                    }
                });
    }

    public void loadurl(String data) {
        try {
            // The data goes through DesApp.encryptDESWrap, then is URL-encoded as UTF-8 so the
            // result fits in the p query parameter.
            String url = "https://www.shop.example/api_access/forward.htm?p=" + URLEncoder.encode(DesApp.encryptDESWrap(data), "UTF-8");
            // Cookies are installed for this exact URL before loading it. Any exception from
            // encryption or encoding is printed, and then no page is loaded.
            CookieUtil.setCookieMethod(context, url);
            webView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void launchLoginActivity(String data) {
        Intent loadIntent = new Intent(context, LoginActivity.class);
        // The extras carry Constant.WEBVIEW under "type" and the payload, not yet encrypted, under
        // "data".
        loadIntent.putExtra("type",Constant.WEBVIEW);
        loadIntent.putExtra("data",data);
        // Starting an activity this way needs an Activity context, or else the Android framework
        // requires FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(loadIntent);
    }
}
