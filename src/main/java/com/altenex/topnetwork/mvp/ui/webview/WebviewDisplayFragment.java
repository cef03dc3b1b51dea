/*
 * A fragment that hosts a WebView page, exposes a JavaScript bridge to it under the name
 * "android_bridge", and switches between the web view and an error layout. initData sets cookies
 * through CookieUtil and loads the starting URL. MyWebViewClient starts a 15-second timer on every
 * page start, and mHandler shows the error layout if the timer fires before progress reaches 100.
 * Bridge methods store and read SharedPreferences values, run requests through CommonService and
 * answer the page by loading "javascript:" URLs, posting any view work to the web view. mUrl is
 * shared by the first load, the retry click, the host check and progress tracking.
 */
package com.altenex.topnetwork.mvp.ui.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.mvp.model.api.service.CommonService;
import com.altenex.topnetwork.mvp.model.bean.BaseParams;
import com.altenex.topnetwork.mvp.model.bean.DeleteDataBean;
import com.altenex.topnetwork.mvp.model.bean.MsgBean;
import com.altenex.topnetwork.mvp.model.bean.PersonalBean;
import com.altenex.topnetwork.mvp.model.bean.SaveDateBean;
import com.altenex.topnetwork.mvp.model.common.Constant;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.Login;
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
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.zhy.autolayout.AutoRelativeLayout;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Handles the back key itself, so a key press steps back through web history before the activity
 * sees it.
 */
public class WebviewDisplayFragment extends BaseFragment implements View.OnKeyListener {
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    private WEApplication weApplication;
    @BindView(R.id.error)
    AutoRelativeLayout error;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.myProgressBar)
    ProgressBar progressBar;
    /**
     * Timeout in milliseconds, passed to Timer.schedule in onPageStarted.
     */
    private static final int TIME_OUT = 15000;
    private static final int MSG_PAGE_TIMEOUT = 1;
    /**
     * Prefix for loadurl; the encoded payload is appended directly after "p=".
     */
    private static final String FORWARD_URL = "https://www.service-portal.example/api_access/forward.htm?p=";
    /**
     * Set true when a page starts and false on a main-frame error, then read in onPageFinished to
     * pick the error or the content view.
     */
    private boolean loadOk;
    private JSONObject json;
    private Gson gson;
    /**
     * Recreated on every page start; the previous one is cancelled first so only one timeout is
     * pending.
     */
    private Timer mTimer;
    private MsgBean msg;
    private WebWaitingDialog waitingDialog;
    private CommonService mCommonService;
    /**
     * Extra request headers sent by loadurl; filled only when a login response with a non-null
     * token exists.
     */
    private Map<String, String> map;
    private WXHelper wxHelper;
    /**
     * Current page address, updated when progress reaches 100 and by setData; retry clicks reload
     * it.
     */
    String mUrl;
    /**
     * Lets setData rebuild and load the URL only on its first call.
     */
    private Boolean isLoad = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_webview, container, false);
        // Views are bound here, before initData reads webview, progressBar and error.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected View initView() {
        // The layout comes from onCreateView, so nothing is built here.
        return null;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void ComponentInject() {
        weApplication = (WEApplication) getActivity().getApplication();
        map = new HashMap<>();
        // With no login response or no token the header map stays empty, and later loads send no
        // Token or devid.
        if (weApplication.getLoginResponse() != null) {
            String token = weApplication.getLoginResponse().getToken();
            if (token != null) {
                map.put("Token", token);
                map.put("devid", CommonUtil.getDeviceId(getActivity()));
            }
        }
    }

    @SuppressLint("AddJavascriptInterface")
    @Override
    protected void initData() {
        // An arguments Bundle must be present; a missing "url" falls back to the forwarding
        // address with no p parameter.
        mUrl = getArguments().getString("url");
        if (mUrl == null) {
            mUrl = "https://www.service-portal.example/api_access/forward.htm?";
        }
        WebSettings webSettings = webview.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        //设置内容是否适合设备宽度进行刷新或重新加载，默认是setLoadWithOverviewMode(false)
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);//是否启用JavaScript
        webSettings.setDomStorageEnabled(true);//是否启用DomStorageEnabled
        // Every load goes to the network rather than the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Page scripts reach the JsInterface methods marked @JavascriptInterface through
        // window.android_bridge.
        webview.addJavascriptInterface(new JsInterface(getActivity()), "android_bridge");
        webview.setWebViewClient(new MyWebViewClient());
        webview.setOnKeyListener(this);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides when progress equals its maximum and reappears as soon as a later
                // load reports less.
                if (newProgress == progressBar.getMax()) {
                    //加载完成
                    progressBar.setVisibility(View.GONE);
                } else {
                    //加载中
                    if (View.GONE == progressBar.getVisibility()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
                // Keeping the address actually shown means a retry reloads the page the user
                // reached, not the first URL.
                if (newProgress == 100) {
                    String url = view.getUrl();

                    if (url != null && !TextUtils.isEmpty(url)) {
                        mUrl = url;
                    }
                    Log.d(TAG, "onProgressChanged100  mUrl:  " + mUrl);

                }
                if (newProgress == 100 && !webview.canGoBack()) {
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // Cookies are set for the starting address before the first request so that request
        // carries them.
        CookieUtil.setCookieMethod(getActivity(), mUrl);
        webview.loadUrl(mUrl);
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // 一次按键只在按下时处理，抬起不再后退或关闭
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        // Returning false when there is no history lets the host activity handle back, usually by
        // closing.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void setData() {

    }

    @Override
    public void setData(Object data) {
        // Later calls do nothing, even with a different area name.
        if (!isLoad) {
            isLoad = true;
            String s = (String) data;
            // Example: mUrl contains "/app/cate/index.htm" and data is "X", so mUrl becomes that
            // cate index page with areaName=X; other paths keep mUrl unchanged, and an empty
            // string reloads mUrl as it is.
            if (!data.equals("")) {
                if (mUrl.contains("/app/index.htm")) {
                    mUrl = "https://www.service-portal.example/app/index.htm?areaName=" + data;
                } else if (mUrl.contains("/app/cate/index.htm")) {
                    mUrl = "https://www.service-portal.example/app/cate/index.htm?areaName=" + data;
                } else if (mUrl.contains("/app/adviser/index.htm")) {
                    mUrl = "https://www.service-portal.example/app/adviser/index.htm?areaName=" + data;
                }
            }
            webview.loadUrl(mUrl);
        }

    }

    /**
     * Receives calls from page scripts; these run off the main thread, so methods that touch views
     * post that work to webview.
     */
    private class JsInterface implements ShareCallBack {

        private Context context;

        public JsInterface(Context context) {
            this.context = context;
        }

        /**
         * 显示弹出框
         */
        @JavascriptInterface
        public void showDialog(String data) {
            msg = getGson().fromJson(data, MsgBean.class);
            webview.post(new Runnable() {//JS 接口在后台线程被调用，对话框要在主线程创建和显示
                @Override
                public void run() {
                    // The dialog is created once and reused for later calls.
                    if (waitingDialog == null) {
                        waitingDialog = WebWaitingDialog.getInstance(context);
                        waitingDialog.setCanceledOnTouchOutside(false);

                    }
                    // A dialog that is already up is dismissed and shown again rather than
                    // stacked.
                    if (waitingDialog.isShowing()) {
                        waitingDialog.dismiss();
                    }
                    waitingDialog.show();
                }
            });
        }

        /**
         * 显示toast
         */
        @JavascriptInterface
        public void showSuccess(String data) {
            msg = getGson().fromJson(data, MsgBean.class);
            Toast.makeText(context, msg.getMsg(), Toast.LENGTH_SHORT).show();
        }

        /**
         * 关闭弹出框
         */
        @JavascriptInterface
        public void hideDialog() {
            webview.post(new Runnable() {//和 showDialog 一样在主线程，按调用的先后执行
                @Override
                public void run() {
                    if (waitingDialog != null && waitingDialog.isShowing()) {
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
            // Gson gives null for empty input, which takes the failure branch below.
            SaveDateBean saveDateBean = getGson().fromJson(data, SaveDateBean.class);
            if (saveDateBean != null) {
                DataHelper.SetStringSF(context, saveDateBean.getKey(), saveDateBean.getValue());
                finalValue = setSuccess();
            } else {
                finalValue = setFailed();

            }
            webview.post(new Runnable() {
                @Override
                public void run() {
                    // The reply is {"code":"0"} or {"code":"1"}; neither contains a single quote,
                    // so the quoted literal stays intact.
                    webview.loadUrl("javascript:saveTextCall('" + finalValue + "')");
                }
            });
        }

        /**
         * 查询本地数据
         */
        @JavascriptInterface
        public void queryText(String data) {
            final JSONObject json = new JSONObject();
            DeleteDataBean deleteDataBean = getGson().fromJson(data, DeleteDataBean.class);

            try {
                if (deleteDataBean != null) {
                    // A key that is present returns code "0" with its value; a missing key or
                    // unreadable input returns code "1" with an empty value.
                    if (DataHelper.getStringSF(context, deleteDataBean.getKey()) != null) {
                        json.put("code", "0");
                        json.put("value", DataHelper.getStringSF(context, deleteDataBean.getKey()));
                    } else {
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
                    // 以转义后的字符串字面量传入，防止内容破坏脚本
                    webview.loadUrl("javascript:queryTextCall(" + JSONObject.quote(json.toString()) + ")");
                }
            });
        }

        /**
         * 获取token
         */
        public String getToken() {
            // Returns the stored login token, or the string "e" when no login or no token is
            // saved.
            Login person_info = (Login) DataHelper.getDeviceData(context, "person_info");
            if (person_info != null && !TextUtils.isEmpty(person_info.getToken())) {
                return person_info.getToken();
            }
            return "e";
        }

        /**
         * 删除本地数据
         */
        @JavascriptInterface
        public void removeText(String data) {
            final String finalValue;
            DeleteDataBean deleteDataBean = getGson().fromJson(data, DeleteDataBean.class);
            if (deleteDataBean != null) {
                // Same reply shape as saveText: code "0" after removal, code "1" when the input
                // could not be parsed.
                DataHelper.removeSF(context, deleteDataBean.getKey());
                finalValue = setSuccess();
            } else {
                finalValue = setFailed();

            }
            webview.post(new Runnable() {
                @Override
                public void run() {
                    webview.loadUrl("javascript:removeTextCall('" + finalValue + "')");
                }
            });
        }

        @JavascriptInterface
        public void dggShare(String text, String title, String url, String imgUrl) {
            // Title is passed before text here; the result comes back through shareState.
            ShareUtil.showShare(context, title, text, url, imgUrl, this);
        }

        @JavascriptInterface
        public void dggPay(String data) {
            // Created on first payment call and shared with dggGetPrepaidOrder.
            if (wxHelper == null) {
                wxHelper = new WXHelper(context, weApplication);
            }
            wxHelper.payWX(data);
        }

        @JavascriptInterface
        public void dggGoBack() {
            webview.post(new Runnable() {
                @Override
                public void run() {
                    // With no history left the host activity closes; getActivity is null once the
                    // fragment is detached, so that case is skipped.
                    if (webview.canGoBack()) {
                        webview.goBack();
                    } else {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }
            });
        }

        @JavascriptInterface
        public void dggReturn(String data) {
            // The server reply is handed back to the page through dggReturnCall in requestMethod.
            requestMethod(data);
        }

        /**
         * 判断用户登陆信息
         */
        @JavascriptInterface
        public void dggAddUserInfo(String data) {
            // A logged-in user gets the forwarded page; anyone else is sent to LoginActivity.
            requestInfo(data);
        }

        @JavascriptInterface
        public void bridgeShowBar() {
            webview.post(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @JavascriptInterface
        public void bridgeHideBar() {
            webview.post(new Runnable() {
                @Override
                public void run() {
                    if (webview.canGoBack()) {
                    }
                }
            });
        }

        /**
         * 直接支付
         */
        @JavascriptInterface
        public void dggGetPrepaidOrder(String data) {
            if (wxHelper == null) {
                wxHelper = new WXHelper(context, weApplication);
            }
            wxHelper.payNowWX(data);
        }

        @JavascriptInterface
        public void dggRefreshRecent() {
        }

        /**
         * Subscribers registered for the "attention_login" tag receive the value true.
         */
        @JavascriptInterface
        public void dggRefreshConcern() {
            //刷新关注
            EventBus.getDefault().post(true, "attention_login");
        }

        @Override
        public void shareState(final String state) {
            // The share state reaches the page's shareResult function as a quoted string.
            webview.post(new Runnable() {
                @Override
                public void run() {
                    webview.loadUrl("javascript:shareResult('" + state + "')");
                }
            });
        }

        /**
         * 获取gson解析器
         */
        public Gson getGson() {
            // The parser is created once and kept in the fragment's gson field for all bridge
            // calls.
            if (gson == null) {
                gson = new Gson();
            }
            return gson;
        }

        public void requestInfo(final String data) {
            // Requests the user center path with type 0, serialized to JSON as the request body.
            BaseParams<PersonalBean> baseParams = new BaseParams();
            baseParams.setPath("/app/api/user_center/index.htm");
            PersonalBean personalBean = new PersonalBean();
            personalBean.setType(0);
            baseParams.setD(personalBean);
            mCommonService = weApplication.getAppComponent().serviceManager().getCommonService();
            mCommonService.getPersonal(getGson().toJson(baseParams))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BaseData<Personal>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // A failed request is treated the same as a missing user.
                            launchLoginActivity(data);

                        }

                        @Override
                        public void onNext(BaseData<Personal> personalBaseData) {
                            // Only a successful reply whose data holds a user loads the page;
                            // every other outcome opens login.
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

        public void launchLoginActivity(String data) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            // The original data travels with the login screen, tagged with Constant.WEBVIEW.
            intent.putExtra("type", Constant.WEBVIEW);
            intent.putExtra("data", data);
            startActivity(intent);
        }

        /**
         * 成功json
         */
        public String setSuccess() {
            // Produces {"code":"0"}.
            JSONObject json = new JSONObject();
            try {
                json.put("code", "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json.toString();
        }

        /**
         * 失败json
         */
        public String setFailed() {
            // Produces {"code":"1"}.
            JSONObject json = new JSONObject();
            try {
                json.put("code", "1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json.toString();
        }
    }

    /**
     * Decides how links open and tracks load failure and timeout for the error layout.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Phone links open the dialer, and the page is reloaded behind it.
            if (url.startsWith("tel:")) {
                //如果url是以tel:打头的，意味着是系统拨打电话的
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
                view.reload();
            } else if (url.startsWith("http:") || url.startsWith("https:")) {
                // Same-host links stay in the web view with cookies set first; any other host
                // opens in an outside browser.
                if (isOwnPage(url)) {
                    CookieUtil.setCookieMethod(getActivity(), url);
                    view.loadUrl(url);
                } else {
                    // 站外链接交给浏览器打开，不带 cookie，也拿不到 JS 接口
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }

            // Returning true for every URL means links with other schemes are neither loaded nor
            // handed elsewhere.
            return true;
        }

        /**
         * 本页面的地址或转发地址所在的主机
         */
        private boolean isOwnPage(String url) {
            // Example: with mUrl on host A, a link to host A or to the forwarding host loads in
            // place; a URL with no host gives false.
            String host = Uri.parse(url).getHost();
            return host != null && (host.equals(Uri.parse(mUrl).getHost()) || host.equals(Uri.parse(FORWARD_URL).getHost()));
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (request.isForMainFrame()) {//图片、脚本等子资源出错不算页面加载失败
                loadOk = false;
            }

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Marks the load as good until an error callback clears the flag.
            loadOk = true;
            if (mTimer != null) {//重定向等再次开始加载时，先停掉上一次的超时计时
                mTimer.cancel();
            }
            mTimer = new Timer();
            TimerTask tt = new TimerTask() {
                public void run() {
                    // The task runs on the Timer thread, so it sends a message for mHandler to
                    // handle on the main thread.
                    Message m = new Message();
                    m.what = MSG_PAGE_TIMEOUT;
                    mHandler.sendMessage(m);
                    mTimer.cancel();
                    mTimer.purge();
                }
            };
            mTimer.schedule(tt, TIME_OUT);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // This older overload clears the flag for every reported error, with no main-frame
            // check.
            loadOk = false;
        }

        /**
         * 页面加载结束
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Calls the page's headerStyle function once loading ends, only on KitKat and
                // later.
                webview.loadUrl("javascript:headerStyle()");
            }
            // The load ended, so the pending timeout is cancelled before it can show the error
            // layout.
            mTimer.cancel();
            mTimer.purge();
            if (!loadOk) {
                // 加载失败
                webview.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
                // Tapping the error layout reloads mUrl; the next onPageFinished decides the view
                // again.
                error.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        webview.loadUrl(mUrl);
                    }
                });
            } else {
                // 加载成功
                webview.setVisibility(View.VISIBLE);
                error.setVisibility(View.GONE);

            }
        }
    }

    /**
     * 设置错误界面
     */
    public void setErrorPage() {
        // Same view switch as the failure branch in onPageFinished, used here by the timeout.
        webview.setVisibility(View.GONE);
        error.setVisibility(View.VISIBLE);
        error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webview.loadUrl(mUrl);
            }
        });
    }

    /**
     * 设置加载成功界面
     */
    public void setSuccessPage() {
        webview.setVisibility(View.VISIBLE);
        error.setVisibility(View.GONE);
    }

    /**
     * Built with the default constructor, so it handles messages on the thread that created the
     * fragment.
     */
    android.os.Handler mHandler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAGE_TIMEOUT:
                    // A page that reached 100 just before the timer fired keeps its content view.
                    if (webview != null && webview.getProgress() < 100) {
                        setErrorPage();
                    }
                    break;
            }
        }
    };


    public void loadurl(String data) {
        try {
            // Example: data is passed through DesApp.encryptDESWrap, the result is URL-encoded as
            // UTF-8 and appended after "p=" in FORWARD_URL.
            String url = FORWARD_URL + URLEncoder.encode(DesApp.encryptDESWrap(data), "UTF-8");
            CookieUtil.setCookieMethod(getActivity(), url);
            // Headers are refreshed here because the user may have logged in after ComponentInject
            // ran.
            if (weApplication.getLoginResponse() != null) {
                String token = weApplication.getLoginResponse().getToken();
                if (token != null) {
                    map.put("Token", token);
                    map.put("devid", CommonUtil.getDeviceId(getActivity()));
                }
            }
            // The Token and devid headers, when present, go with this request.
            webview.loadUrl(url, map);
        } catch (Exception e) {
            // On any exception nothing is loaded and the page stays as it was.
            e.printStackTrace();
        }
    }

    public void requestMethod(String data) {
        mCommonService = weApplication.getAppComponent().serviceManager().getCommonService();
        // Results come back on the main thread, where loading a javascript URL into webview is
        // allowed.
        mCommonService.returnMethod(data).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the page gets no dggReturnCall reply.
                        e.printStackTrace();

                    }

                    @Override
                    public void onNext(JsonObject baseData) {
                        // 以转义后的字符串字面量传入，防止服务端内容破坏脚本
                        webview.loadUrl("javascript:" + "dggReturnCall(" + JSONObject.quote(baseData.toString()) + ")");

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued timeout message so the handler does not switch views after the fragment
        // is gone.
        mHandler.removeCallbacksAndMessages(null);
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Destroyed last, after the timer and handler can no longer reach it.
        webview.destroy();
    }
}
