/*
 * Sets up the app process: it builds the Dagger AppComponent, restores a saved login, starts
 * ShareSDK and reloads saved cookies in the background. Its HTTP hooks share two pieces of state
 * with the rest of the app. mLoginResponse supplies the Token header. mCookie feeds the Cookie
 * headers and is refilled from each response's Set-Cookie headers, then saved under COOKIES. A
 * response with a no-login header instead wipes all saved login data and posts EventBus events.
 * One interceptor rewrites request bodies whose parsed parameters contain a p, replacing the value
 * with a DES-encrypted copy before sending.
 */
package com.altenex.topnetwork.app;

import android.content.Context;
import android.text.TextUtils;

import cn.sharesdk.framework.ShareSDK;

import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.di.component.DaggerAppComponent;
import com.altenex.topnetwork.di.module.CacheModule;
import com.altenex.topnetwork.di.module.ServiceModule;
import com.altenex.topnetwork.mvp.model.api.service.CommonService;
import com.altenex.topnetwork.mvp.model.bean.BaseParams;
import com.altenex.topnetwork.mvp.model.common.Constant;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.Login;
import com.altenex.topnetwork.mvp.model.entity.UserInfo;
import com.altenex.topnetwork.mvp.ui.utils.CommonUtil;
import com.altenex.topnetwork.mvp.ui.utils.DesApp;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.http.GlobeHttpHandler;
import com.jess.arms.http.RequestIntercept;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.UiUtils;
import com.squareup.leakcanary.RefWatcher;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * App 全局信息配置
 */
public class WEApplication extends BaseApplication {

	private AppComponent mAppComponent;
	private RefWatcher mRefWatcher;
	private Login mLoginResponse;//登录返回对象
	/**
	 * Cookie strings keyed by their first five characters, e.g. "JSESSIONID=abc" is stored under
	 * "JSESS"; written on the I/O thread in loadCookie and on OkHttp threads in parseCookie, and
	 * read when requests are built.
	 */
	public Map<String, String> mCookie;
	/**
	 * Shared-preferences key holding all cookies as one comma-joined string.
	 */
	public static final String COOKIES = "cookies";

	private CommonService mCommonService;

	private String message = "登录超时";


	@Override
	public void onCreate() {
		super.onCreate();
		//ARMS 所需配置都配置在此类的 getModule 方法中
		mAppComponent = DaggerAppComponent
				.builder()
				.appModule(this.getAppModule())//提供 application
				.clientModule(this.getClientModule())//用于提供 okhttp 和 retrofit 的单例
				.imageModule(this.getImageModule())    //图片管理器，用于提供图片加载的实例
				.serviceModule(new ServiceModule())//请求管理器，用于统一管理 API
				.cacheModule(new CacheModule())//用于提供一个保存框架中一些信息的实例
				.build();
		// In this class installLeakCanary only sets RefWatcher.DISABLED, so that is what
		// getRefWatcher returns.
		this.installLeakCanary();

		// Restores the login saved under person_info so the Token header goes out from the first
		// request; with no saved data mLoginResponse stays null.
		Login data = (Login) DataHelper.getDeviceData(getContext(), "person_info");
		if (data != null) {
			this.mLoginResponse = data;
		}

		//初始化 ShareSDK
		ShareSDK.initSDK(getContext());

		//加载cookie
		loadCookie();
	}

	public String getID() {
		return "WX_APP_ID";
	}


	private void loadCookie() {
		// Work runs on the I/O scheduler, so onCreate returns before mCookie is filled, and the
		// earliest requests may be sent without cookies.
		Observable.just(1)
				.observeOn(Schedulers.io())
				.subscribe(new Action1<Integer>() {
					@Override
					public void call(Integer integer) {
						//加载cookie
						String sf = DataHelper.getStringSF(WEApplication.this, COOKIES);
						if (!TextUtils.isEmpty(sf)) {
							// Splits the comma-joined string written by parseCookie and keys each
							// entry by its first five characters, as parseCookie does, so a later
							// Set-Cookie with the same prefix replaces it.
							String[] split = sf.split(",");
							mCookie = new ConcurrentHashMap<>();
							for (String s : split) {
								String key = s.substring(0, 5);
								mCookie.put(key, s);
							}
						}
					}
				});
	}

	protected void installLeakCanary() {
		mRefWatcher = RefWatcher.DISABLED;
	}

	public static RefWatcher getRefWatcher(Context context) {
		// Throws ClassCastException unless the application object is a WEApplication.
		WEApplication application = (WEApplication) context.getApplicationContext();
		return application.mRefWatcher;
	}


	/**
	 * 这里必填
	 *
	 * @return BaseUrl
	 */
	@Override
	public String getBaseUrl() {
		String path = DataHelper.getStringSF(this, Constant.PATH_KEY);//ChangeBasePathActivity 保存的地址, 重启后生效
		// A saved path wins; an empty or missing value falls back to the built-in default.
		return TextUtils.isEmpty(path) ? "https://www.appserver.example" : path;
	}

	/**
	 * 这里提供一个全局管理 Component 的实例
	 *
	 * @return AppComponent
	 */
	public AppComponent getAppComponent() {
		return mAppComponent;
	}

	/**
	 * 这里可以提供一个全局处理请求结果的监听,(比如: Token 统一刷新, 请求结果解析)
	 */
	@Override
	public GlobeHttpHandler getHttpHandler() {
		return new GlobeHttpHandler() {

			@Override
			public okhttp3.Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, okhttp3.Response response) {
				isNoLogin(response, httpResult);
				return response;
			}

			@Override
			public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
				Request.Builder builder = chain.request().newBuilder();
				// Only cookies whose text starts with JSESSIONID or user-id are sent, each as its
				// own Cookie header; other stored cookies stay in the map unsent.
				if (mCookie != null && mCookie.size() > 0) {
					for (String key : mCookie.keySet()) {
						if (mCookie.get(key).startsWith("JSESSIONID") || mCookie.get(key).startsWith("user-id")) {
							builder.addHeader("Cookie", mCookie.get(key));
						}
					}
				}
				//添加token，没有 cookie 时也要带上
				if (mLoginResponse != null && mLoginResponse.getToken() != null) {
					builder.addHeader("Token", mLoginResponse.getToken());
				}
				// devid is added to every request, logged in or not.
				builder.addHeader("devid", CommonUtil.getDeviceId(WEApplication.this));
				return builder.build();
			}
		};
	}

	/**
	 * 这里提供一个全局处理Rxjava错误的监听
	 */
	@Override
	protected ResponseErroListener getResponseErroListener() {
		return new ResponseErroListener() {
			@Override
			public void handleResponseError(Context context, Exception e) {
				// Every Rx error, whatever its cause, is shown to the user as the same fixed
				// network-timeout snackbar.
				Timber.tag(TAG).w("------------>" + e.getMessage());
				UiUtils.SnackbarText("网络连接超时");
			}
		};
	}

	@Override
	protected Interceptor[] getInterceptors() {
		Interceptor interceptor = new Interceptor() {
			@Override
			public Response intercept(Chain chain) throws IOException {
				Request request = chain.request();
				Request.Builder builder = request.newBuilder();
				try {
					// The body is copied into a buffer because RequestIntercept.parseParams reads
					// the parameters from it.
					Buffer requestBuffer = new Buffer();
					if (request.body() != null) {
						request.body().writeTo(requestBuffer);
						String string = RequestIntercept.parseParams(request.body(), requestBuffer);
						if (!string.equals("null") && string.contains("p")) {
							// Example: parsed text p={"a":1} gives value {"a":1}, everything after
							// the first '='; it is encrypted and sent as the only form field p,
							// keeping the original HTTP method.
							String value = string.substring(string.indexOf("=") + 1);
							Timber.tag(TAG).d("加密前:" + value);
							String s = DesApp.encryptDESWrap(value);
							Timber.tag(TAG).w("加密后:" + s);
							FormBody.Builder b = new FormBody.Builder();
							b.add("p", s);
							RequestBody build = b.build();
							//更改请求方法
							builder.method(request.method(), build);
							Buffer buffer = new Buffer();
							build.writeTo(buffer);
							Timber.tag(TAG).w("decode----->" + RequestIntercept.parseParams(request.body(), buffer));
							Timber.tag(TAG).d("解密:" + DesApp.decryptDESWrap(s));
						}
					} else {
						Timber.tag("Request").w("request.body() == null");
					}
				} catch (Exception e) {
					// After a failure the builder is still sent, so the request goes on; if
					// builder.method already ran, the encrypted body is kept.
					e.printStackTrace();
					UiUtils.SnackbarText("连接超时");//拦截器跑在 OkHttp 的工作线程上，不能直接弹 Toast
				}
				return chain.proceed(builder.build());
			}
		};
		return new Interceptor[]{interceptor};
	}

	/**
	 * 设置登录返回信息
	 */
	public void setLoginResponse(Login loginResponse) {
		this.mLoginResponse = loginResponse;
	}

	/**
	 * 获取登录返回信息
	 */
	public Login getLoginResponse() {
		// Lazily reloads from person_info, so after cleanLoginInfo removes it this returns null.
		if (mLoginResponse == null) {
			mLoginResponse = (Login) DataHelper.getDeviceData(this, "person_info");
		}
		return mLoginResponse;
	}


	/**
	 * 清除登录信息
	 */
	public void cleanLoginInfo() {
		// user_info is read before it is removed below, so the mobile number can be kept under
		// phone after logout.
		UserInfo userInfo = isLogin();
		if (userInfo != null) {
			DataHelper.SetStringSF(this, "phone", userInfo.getMobile());
		}
		// setCookie(null) drops the cookies in memory; removing COOKIES stops loadCookie from
		// restoring them on the next start.
		setCookie(null);
		DataHelper.removeSF(this, "user_info");
		DataHelper.removeSF(this, "person_info");//登录时和 user_info 一起保存, getLoginResponse 从这里读回
		DataHelper.removeSF(this, COOKIES);
		setLoginResponse(null);
	}

	public UserInfo isLogin() {
		// Returns null when no user_info is saved; cleanLoginInfo treats a non-null result as a
		// logged-in user.
		return (UserInfo) DataHelper.getDeviceData(getContext(), "user_info");
	}

	public void setCookie(Map<String, String> map) {
		this.mCookie = map;
	}


	private void parseCode(String httpResult) {


	}

	/**
	 * 退出登录
	 */
	public Observable<BaseData<Object>> loginOut() {
		// The request is the Gson JSON of BaseParams with the logout path and an empty object as
		// d.
		BaseParams<Object> params = new BaseParams<>();
		params.setPath("/app/api/logout.htm");
		params.setD(new Object());
		String json = new Gson().toJson(params);
		mCommonService = getAppComponent().serviceManager().getCommonService();
		// Returns null instead of an Observable when no CommonService is available, so callers
		// must check.
		return mCommonService != null ? mCommonService.loginOut(json) : null;
	}

	private void parseCookie(Response response) {
		// Each Set-Cookie value overwrites the entry with the same first five characters; then the
		// whole map is saved as one comma-joined string, with a trailing comma, for loadCookie.
		List<String> headers = response.headers("Set-Cookie");
		if (headers != null && headers.size() > 0) {
			if (mCookie == null) {
				mCookie = new ConcurrentHashMap<>();
			}
			for (int i = 0; i < headers.size(); i++) {
				String s = headers.get(i);
				String key = s.substring(0, 5);
				mCookie.put(key, s);
			}
			StringBuffer buffer = new StringBuffer();
			for (String key : mCookie.keySet()) {
				buffer.append(mCookie.get(key) + ",");
			}
			DataHelper.SetStringSF(this, COOKIES, buffer.toString());
		}
	}


	/*判断是否登陆*/
	private void isNoLogin(Response response, String httpResult) {
		//未登录
		String head = response.header("no-login");
		// Any value of the no-login header counts; Set-Cookie headers are not parsed in this
		// branch.
		if (head != null) {
			//清除无效信息
			cleanLoginInfo();
			EventBus.getDefault().post(true, EventBusTag.HIDE);
			EventBus.getDefault().post(true, EventBusTag.LOGIN_TIME_OUT);
		} else {//已登录
			parseCode(httpResult);
			parseCookie(response);
		}
	}
}
