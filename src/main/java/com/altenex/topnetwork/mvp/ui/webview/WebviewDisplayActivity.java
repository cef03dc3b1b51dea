/*
 * Shows a web page in a WebView and lets its JavaScript call into the app through a bridge
 * registered as android_bridge. initData loads the "url" intent extra. When a login token can be
 * read, it fills the shared header map with Token and devid, and that map is reused for every
 * in-app navigation and forwarded load. Bridge methods run on the WebView's background thread and
 * cover several jobs: storing, reading and removing local key/value strings, showing and hiding a
 * waiting dialog, sharing, and paying. Most of them answer by posting a javascript: call back onto
 * the UI thread. dggAddUserInfo first asks the server for personal info, then either loads the
 * encrypted data through FORWARD_URL or opens LoginActivity with that data. An EventBus event
 * tagged "webview" also reaches the same forwarding load.
 */
package com.altenex.topnetwork.mvp.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.base.BacksActivity;
import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.mvp.model.api.service.CommonService;
import com.altenex.topnetwork.mvp.model.bean.BaseParams;
import com.altenex.topnetwork.mvp.model.bean.DeleteDataBean;
import com.altenex.topnetwork.mvp.model.bean.MsgBean;
import com.altenex.topnetwork.mvp.model.bean.PersonalBean;
import com.altenex.topnetwork.mvp.model.bean.SaveDateBean;
import com.altenex.topnetwork.mvp.model.common.Constant;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.Personal;
import com.altenex.topnetwork.mvp.share.ShareCallBack;
import com.altenex.topnetwork.mvp.share.ShareUtil;
import com.altenex.topnetwork.mvp.ui.activity.LoginActivity;
import com.altenex.topnetwork.mvp.ui.utils.CommonUtil;
import com.altenex.topnetwork.mvp.ui.utils.CookieUtil;
import com.altenex.topnetwork.mvp.ui.utils.DesApp;
import com.altenex.topnetwork.mvp.ui.utils.WXHelper;
import com.altenex.topnetwork.mvp.ui.widget.WebWaitingDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.zhy.autolayout.AutoRelativeLayout;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 使用webview加载web页面
 */
public class WebviewDisplayActivity extends BacksActivity implements View.OnKeyListener {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.error)
    AutoRelativeLayout error;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.myProgressBar)
    ProgressBar myProgressBar;

    /**
     * Prefix that loadurl appends the encrypted, URL-encoded data to; its host also counts as an
     * own page in isOwnPage.
     */
    private static final String FORWARD_URL = "https://www.shop-portal.example/api_access/forward.htm?p=";
    /**
     * Start URL from the intent, never null after initData; its host decides which links stay
     * inside this WebView.
     */
    private String mUrl;
    /**
     * Request headers sent with the start load, with each in-app link and with each forwarded
     * load; they stay empty until a token is found.
     */
    private Map<String, String> map;
    /**
     * Set to true whenever a page starts loading and to false when the client reports an error for
     * a load.
     */
    private boolean loadOk;
    /**
     * Created on first use by getGson and then shared by all bridge parsing.
     */
    private Gson gson;

    /**
     * Created on the first showDialog and reused for later show/hide calls.
     */
    private WebWaitingDialog waitingDialog;
    private MsgBean msg;
    /**
     * Created lazily by the first dggPay or dggGetPrepaidOrder and then shared by both.
     */
    private WXHelper wxHelper;
    private CommonService mCommonService;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_webview, null, false);
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        // A missing extra becomes an empty string, so isOwnPage can still parse it; its host is
        // then null and matches no link.
        mUrl = intent.getStringExtra("url");
        if (mUrl == null) {
            mUrl = "";
        }
        // Only a non-zero type shows the toolbar with its title; type 0 leaves the toolbar
        // visibility as the layout sets it.
        int type = intent.getIntExtra("type", 0);
        if (type != 0) {
            toolbar.setVisibility(View.VISIBLE);
            toolbarTitle.setText("对话窗口");
        }

        WebSettings webSettings = webview.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);//开启 DOM storage API 功能
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存

        // The page can call the @JavascriptInterface methods of JsInterface as
        // android_bridge.methodName(...).
        webview.addJavascriptInterface(new JsInterface(this), "android_bridge");
        webview.setOnKeyListener(this);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress 100 hides the bar; any lower value shows it again if it was hidden, so
                // each new navigation brings the bar back.
                if (newProgress == 100) {
                    myProgressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    if (View.GONE == myProgressBar.getVisibility()) {
                        myProgressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    }
                    myProgressBar.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        Log.i("msg", "httpUrl==============" + mUrl);
        // Needed so every navigation goes through shouldOverrideUrlLoading and picks up the header
        // map or an external handler.
        webview.setWebViewClient(new MyWebViewClient());

        // Cookies for the start URL are set up before the first load.
        CookieUtil.setCookieMethod(this, mUrl);
        map = new HashMap<>();
        // Failures while reading the token are only logged; the page still loads with whatever
        // headers were added before the failure.
        try {
            String token = mWeApplication.getLoginResponse().getToken();
            if (token != null) {
                map.put("Token", token);
                map.put("devid", CommonUtil.getDeviceId(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        webview.loadUrl(mUrl, map);
    }

    /**
     * Routes navigations by scheme and host and tracks the load state in loadOk.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // A tel: link opens the dialer and reloads the current page; because the method
            // returns true for every URL, any other scheme such as mailto: is dropped.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
                view.reload();
            } else if (url.startsWith("http:") || url.startsWith("https:")) {
                // A link on the same host as mUrl or FORWARD_URL is loaded in place with the same
                // Token/devid headers; a link to any other host goes to an external viewer.
                if (isOwnPage(url)) {
                    view.loadUrl(url, map);
                } else {
                    // 站外链接交给浏览器打开，不带登录头，也拿不到 JS 接口
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }
            // Returning true keeps the WebView from loading the URL itself, so only the explicit
            // loadUrl above ever navigates.
            return true;
        }

        /**
         * 本页面打开时的地址或转发地址所在的主机
         */
        private boolean isOwnPage(String url) {
            // The match is an exact, case-sensitive string compare, so a subdomain counts as
            // another host; a URL without a host returns false.
            String host = Uri.parse(url).getHost();
            return host != null && (host.equals(Uri.parse(mUrl).getHost()) || host.equals(Uri.parse(FORWARD_URL).getHost()));
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loadOk = true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            loadOk = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    /**
     * The only bound view is toolbar_back, which closes the activity.
     */
    @OnClick(R.id.toolbar_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    /**
     * Back is consumed only while the WebView has history to go back to. Otherwise the method
     * returns false, so the key falls through to the activity's own handling; any other key is
     * also left unconsumed.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // 一次按键只在按下时处理，抬起不再后退或关闭
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        // 是否消费该按键事件
        boolean res = true;
        //按下的如果是BACK，且WebView可以后退，则交给WebView自己后退
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
        } else {
            res = false;
            if (keyCode == KeyEvent.KEYCODE_BACK) {//只有返回键关闭页面时才刷新个人信息
                // Posted with tag main_info only when back was not absorbed by the WebView
                // history.
                EventBus.getDefault().post(true, "main_info");
            }
        }
        return res;
    }

    /**
     * Bridge object called by page JavaScript. Storage and dialog results are posted back to the
     * UI thread and delivered by calling global page functions such as saveTextCall,
     * queryTextCall, removeTextCall and shareResult.
     */
    private class JsInterface implements ShareCallBack {
        private Context context;

        public JsInterface(Context context) {
            this.context = context;
        }


        @JavascriptInterface
        public void showDialog(String data) {
            // The JSON is parsed on the bridge thread before anything is posted; malformed JSON
            // makes Gson throw, and no dialog is shown.
            msg = getGson().fromJson(data, MsgBean.class);
            webview.post(new Runnable() {//JS 接口在后台线程被调用，对话框要在主线程创建和显示
                @Override
                public void run() {
                    // Created on the UI thread on first use; touches outside the dialog do not
                    // cancel it.
                    if (waitingDialog == null) {
                        waitingDialog = WebWaitingDialog.getInstance(WebviewDisplayActivity.this);
                        waitingDialog.setCanceledOnTouchOutside(false);
                    }
                    waitingDialog.show();
                }
            });
        }

        @JavascriptInterface
        public void hideDialog() {
            webview.post(new Runnable() {//和 showDialog 一样在主线程，按调用的先后执行
                @Override
                public void run() {
                    // A hideDialog that arrives before any showDialog does nothing.
                    if (waitingDialog != null) {
                        waitingDialog.dismiss();
                    }
                }
            });
        }

        /**
         * 保存本地数据
         */
        @JavascriptInterface
        public void saveText(String data) {
            final String finalValue;
            // Null data gives a null bean and is reported as failed.
            SaveDateBean saveDateBean = getGson().fromJson(data, SaveDateBean.class);
            if (saveDateBean != null) {
                DataHelper.SetStringSF(context, saveDateBean.getKey(), saveDateBean.getValue());
                // The reply holds only double quotes, so wrapping it in single quotes keeps a
                // valid JS string, e.g. saveTextCall('{"code":"0"}').
                finalValue = setSuccess();
            } else {
                finalValue = setFailed();
            }
            webview.post(new Runnable() {
                @Override
                public void run() {
                    webview.loadUrl("javascript:saveTextCall(" + "'" + finalValue + "')");
                }
            });
        }

        /**
         * 获取本地数据
         * @param data
         */
        @JavascriptInterface
        public void queryText(String data) {
            DeleteDataBean deleteDataBean = getGson().fromJson(data, DeleteDataBean.class);
            final JSONObject json = new JSONObject();
            try {
                if (deleteDataBean != null) {
                    // Code "0" with the stored value when the key exists, otherwise code "1" with
                    // an empty value; the stored value is read twice.
                    if(DataHelper.getStringSF(context, deleteDataBean.getKey()) != null) {
                        json.put("code", "0");
                        json.put("value", DataHelper.getStringSF(context, deleteDataBean.getKey()));
                    }else{
                        json.put("code", "1");
                        json.put("value", "");
                    }
                } else {
                    json.put("code", "1");
                    json.put("value", "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            webview.post(new Runnable() {
                @Override
                public void run() {
                    // JSONObject.quote turns the JSON text into a quoted, escaped JS string, e.g.
                    // queryTextCall("{\"code\":\"1\",\"value\":\"\"}"), which the page must parse
                    // itself.
                    webview.loadUrl("javascript:queryTextCall(" + JSONObject.quote(json.toString()) + ")");
                }
            });
        }

        /**
         * 清除本地数据
         * @param data
         */
        @JavascriptInterface
        public void removeText(String data) {
            final String finalValue;
            DeleteDataBean deleteDataBean = getGson().fromJson(data, DeleteDataBean.class);

            if (deleteDataBean != null) {
                // Reported as success whenever the data parses, whether or not the key existed.
                DataHelper.removeSF(context, deleteDataBean.getKey());
                finalValue = setSuccess();
            } else {
                finalValue = setFailed();
            }
            webview.post(new Runnable() {
                @Override
                public void run() {
                    webview.loadUrl("javascript:removeTextCall(" + "'" + finalValue + "')");
                }
            });
        }

        /**
         * 分享
         * @param text
         * @param title
         * @param url
         * @param img_url
         */
        @JavascriptInterface
        public void dggShare(String text, String title, String url, String img_url) {
            // Note that title and text are passed in the reverse of the JS argument order;
            // ShareUtil reports its outcome back through shareState.
            ShareUtil.showShare(context, title, text, url, img_url, this);
        }

        /**
         * 支付
         * @param data
         */
        @JavascriptInterface
        public void dggPay(String data) {
            // One helper is built on the first payment call and reused by both payment entry
            // points.
            if(wxHelper == null){
                wxHelper = new WXHelper(context, mWeApplication);
            }
            wxHelper.payWX(data);
        }

        /**
         *  立即支付
         *  @param data
         */
        @JavascriptInterface
        public void dggGetPrepaidOrder(String data) {
            if(wxHelper == null){
                wxHelper = new WXHelper(context, mWeApplication);
            }
            wxHelper.payNowWX(data);
        }

        /**
         * 校验登录状态后加载页面，未登录则跳转登录
         * @param data
         */
        @JavascriptInterface
        public void dggAddUserInfo(String data){
            requestInfo(data);
        }

        /**
         * 返回
         */
        @JavascriptInterface
        public void dggGoBack() {
            // Posts "hide" and closes; dggErrorGoBack also posts "recent" and "attention" before
            // closing.
            EventBus.getDefault().post(true, "hide");
            finish();
        }

        /**
         * 返回
         */
        @JavascriptInterface
        public void dggErrorGoBack() {
            EventBus.getDefault().post(true, "hide");
            EventBus.getDefault().post(true, "recent");
            EventBus.getDefault().post(true, "attention");
            finish();
        }

        /**
         * 执行通用接口
         * @param data
         */
        @JavascriptInterface
        public void dggReturn(String data){
            requestMethod(data);
        }

        @Override
        public void shareState(final String state) {
            // The state is handed to the page's shareResult function wrapped in single quotes.
            webview.post(new Runnable() {
                @Override
                public void run() {
                    webview.loadUrl("javascript:shareResult(" + "'" + state + "')");
                }
            });
        }


        public Gson getGson() {
            if (gson == null) {
                gson = new Gson();
            }
            return gson;
        }

        /**
         * Asks the user-center endpoint with type 0. The page is loaded through loadurl only when
         * the response succeeds and contains a user; a failed response, a missing user or a
         * request error opens LoginActivity carrying the data.
         */
        public void requestInfo(final String data){
            BaseParams<PersonalBean> personal = new BaseParams<>();
            personal.setPath("/app/api/user_center/index.htm");
            PersonalBean personalBean = new PersonalBean();
            personalBean.setType(0);
            personal.setD(personalBean);
            mCommonService = mWeApplication.getAppComponent().serviceManager().getCommonService();
            // observeOn moves the callbacks to the main thread, which loadurl needs because it
            // touches the WebView.
            mCommonService.getPersonal(new Gson().toJson(personal)).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseData<Personal>>() {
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
                        if(personalBaseData.isSuccess()){
                            if(personalBaseData.getD().getUser() != null){
                                loadurl(data);
                            }else{
                                launchLoginActivity(data);
                            }
                        }else {
                            launchLoginActivity(data);
                        }
                }
            });
        }

        /**
         * The intent carries type Constant.WEBVIEW and the untouched data string.
         */
        public void launchLoginActivity(String data) {
            Intent intent = new Intent(WebviewDisplayActivity.this,LoginActivity.class);
            intent.putExtra("type",Constant.WEBVIEW);
            intent.putExtra("data",data);
            startActivity(intent);
        }

        /**
         * Builds FORWARD_URL plus the DES-wrapped data, URL-encoded so that characters such as
         * '+', '/' and '=' become %2B, %2F and %3D, then loads it with the headers.
         */
        public void loadurl(String data) {
            try {
                final String url = FORWARD_URL + (URLEncoder.encode(DesApp.encryptDESWrap(data), "UTF-8"));
                CookieUtil.setCookieMethod(WebviewDisplayActivity.this, url);
                // Headers are filled here only if the map is still empty, so a token obtained
                // after the first load gets added; existing headers are never refreshed.
                if (map.size() == 0) {
                    String token = mWeApplication.getLoginResponse().getToken();
                    if (token != null) {
                        map.put("Token", token);
                        map.put("devid", CommonUtil.getDeviceId(WebviewDisplayActivity.this));
                    }
                }
                webview.loadUrl(url, map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Fixed reply strings for the storage callbacks: code "0" means success, code "1" means
         * failure.
         */
        public String setSuccess() {
            return "{\"code\":\"0\"}";
        }

        public String setFailed() {
            return "{\"code\":\"1\"}";
        }

    }

    /**
     * Same forwarding load as JsInterface.loadurl, reachable from the "webview" EventBus event.
     */
    public void loadurl(String data) {
        try {
            final String url = FORWARD_URL + (URLEncoder.encode(DesApp.encryptDESWrap(data), "UTF-8"));
            CookieUtil.setCookieMethod(WebviewDisplayActivity.this, url);
            if (map.size() == 0) {
                String token = mWeApplication.getLoginResponse().getToken();
                if (token != null) {
                    map.put("Token", token);
                    map.put("devid", CommonUtil.getDeviceId(WebviewDisplayActivity.this));
                }
            }
            webview.loadUrl(url, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires a "path" field in the JSON. If the field is missing or the JSON is malformed, path
     * stays null and nothing is sent. Otherwise the whole data string goes to returnMethod, and
     * the response reaches the page through dggReturnCall.
     */
    public void requestMethod(String data){
        String path = null;
        try {
            path = new JSONObject(data).getString("path");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (path != null) {
            mCommonService = mWeApplication.getAppComponent().serviceManager().getCommonService();
            mCommonService.returnMethod(data).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<JsonObject>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // On a request error the page gets no dggReturnCall at all.
                    e.printStackTrace();
                }

                @Override
                public void onNext(final JsonObject baseData) {

                    // The response JSON is passed as a quoted JS string, in the same way as
                    // queryTextCall.
                    webview.loadUrl("javascript:dggReturnCall(" + JSONObject.quote(baseData.toString()) + ")");

                }
            });

        }
    }


    /**
     * Events posted with tag "webview" deliver a data string that is loaded through FORWARD_URL.
     */
    @org.simple.eventbus.Subscriber(tag = "webview")
    public void loadWebUrl(String data) {
        loadurl(data);
    }
}
