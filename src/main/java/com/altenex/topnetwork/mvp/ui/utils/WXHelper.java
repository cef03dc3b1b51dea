/*
 * Runs an in-app payment. It builds a request body from a JSON payload, asks the backend for a
 * prepaid order and hands the signed result to the IWXAPI client. The two entry points differ only
 * in how the payload is parsed and which path is set: payWX uses PayBean with the prepaid-order
 * path, and payNowWX uses PayNowBean with the get-prepaid-order path. Both first check that the
 * app is installed and show a prompt if it isn't. A loading dialog stays up while the order
 * request runs.
 */
package com.altenex.topnetwork.mvp.ui.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.mvp.model.api.service.CommonService;
import com.altenex.topnetwork.mvp.model.bean.BaseParams;
import com.altenex.topnetwork.mvp.model.bean.PathBean;
import com.altenex.topnetwork.mvp.model.bean.PayBean;
import com.altenex.topnetwork.mvp.model.bean.PayNowBean;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.WXPay;
import com.altenex.topnetwork.mvp.ui.widget.LoadingDialog;
import com.google.gson.Gson;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class WXHelper {
    private Context                          context;
    private WEApplication                    application;
    private IWXAPI                           mApi;
    private LoadingDialog                    mLoadingDialog;
    private String                           mId;
    private CommonService                    mCommonService;

    private String getId() {
        return application.getID();
    }

    public WXHelper(Context context, WEApplication application) {
        this.context = context;
        this.application = application;
        // The id is read once here, and initWX registers the client under this same value.
        mId = getId();
        mLoadingDialog = new LoadingDialog(context);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mCommonService = this.application.getAppComponent().serviceManager().getCommonService();
        initWX();
    }

    public void payWX(String data) {
        requestWX(data);
    }

    public void payNowWX(String data) {
        requestNowWX(data);
    }

    public void initWX() {
        // Creates and registers the client. requestWX and requestNowWX call this again only if
        // mApi is null.
        mApi = WXAPIFactory.createWXAPI(context, mId);
        mApi.registerApp(mId);
    }

    public void requestWX(String data) {
        if (mApi == null) {
            initWX();
        }
        boolean isPaySupported = mApi.isWXAppInstalled();
        if (!isPaySupported) {
            createDialog();
        } else {
            requestPayInfo(getPayData(data));
        }
    }

    /**
     * If data parses to null, for example an empty string, path and d stay unset and the empty
     * PathBean is still serialized and sent.
     */
    public String getPayData(String data) {
        PathBean pathBean = new PathBean();
        // gson is created lazily and shared by both payload builders.
        if (gson == null) {
            gson = new Gson();
        }
        PayBean payBean = gson.fromJson(data, PayBean.class);
        if (payBean != null) {
            pathBean.setPath("/app/api/weixin/prepaid_order.htm");
            pathBean.setD(payBean.getD());
        }
        return gson.toJson(pathBean);
    }

    private Gson gson;

    public void requestNowWX(String data) {
        if (mApi == null) {
            initWX();
        }
        boolean isPaySupported = mApi.isWXAppInstalled();
        if (!isPaySupported) {
            createDialog();
        } else {
            requestPayInfo(getPayNowData(data));
        }
    }

    public String getPayNowData(String data) {
        BaseParams<PayNowBean.OrderDetails> baseParams = new BaseParams<>();
        if (gson == null) {
            gson = new Gson();
        }
        // As with getPayData, a null parse still returns the JSON of an empty BaseParams.
        PayNowBean payNowBean = gson.fromJson(data, PayNowBean.class);
        if (payNowBean != null) {
            baseParams.setPath("/app/api/weixin/get_prepaid_order.htm");
            baseParams.setD(payNowBean.getD());
        }
        return gson.toJson(baseParams);
    }

    public void requestPayInfo(String data) {
        // Both payload builders always return a string, so this check matters only for direct
        // callers.
        if (data != null) {
            mCommonService.wxPay(data)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            mLoadingDialog.show();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(new Action0() {
                        @Override
                        public void call() {
                            mLoadingDialog.dismiss();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BaseData<WXPay>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Every error, whatever its cause, shows the same network-timeout
                            // toast.
                            Toast.makeText(context, "网络连接超时", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(BaseData<WXPay> wxPayBaseData) {
                            // An unsuccessful response is dropped with no message to the user.
                            if (wxPayBaseData.isSuccess()) {
                                wxPay(wxPayBaseData.getD());
                            }
                        }
                    });
        }
    }

    public void wxPay(WXPay data) {
        PayReq req = new PayReq();
        req.appId = "YOUR_WX_APP_ID";
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPack();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        // The boolean from sendReq is ignored, and the payment outcome does not come back through
        // this class.
        mApi.sendReq(req);
    }

    /**
     * Shown when the app is not installed. Its only button just closes it.
     */
    public void createDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("请安装微信");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
