/*
 * Retrofit interface for the app's HTTP calls, each returning an RxJava Observable that sends its
 * request only when subscribed. Apart from getUsers, every method posts to Api.BASE_URL and sends
 * one string named p. These methods differ only in how the response is parsed, either as a raw
 * JsonObject or as BaseData wrapping an entity type. Because the path is the same for all of them,
 * the server can only tell which operation is meant from the content of p, which the caller
 * builds. ServiceManager holds the instance of this interface.
 */
package com.altenex.topnetwork.mvp.model.api.service;

import com.altenex.topnetwork.mvp.model.api.Api;
import com.altenex.topnetwork.mvp.model.bean.CheckVersionResponse;
import com.altenex.topnetwork.mvp.model.entity.AttentionData;
import com.altenex.topnetwork.mvp.model.entity.AutoCode;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.BusinessData;
import com.altenex.topnetwork.mvp.model.entity.BusinessServerList;
import com.altenex.topnetwork.mvp.model.entity.EnterFindRecoEntity;
import com.altenex.topnetwork.mvp.model.entity.FindRecoEntity;
import com.altenex.topnetwork.mvp.model.entity.Login;
import com.altenex.topnetwork.mvp.model.entity.MainBannerEntity;
import com.altenex.topnetwork.mvp.model.entity.Personal;
import com.altenex.topnetwork.mvp.model.entity.RecentAdviserData;
import com.altenex.topnetwork.mvp.model.entity.ServiceEntity;
import com.altenex.topnetwork.mvp.model.entity.Star;
import com.altenex.topnetwork.mvp.model.entity.User;
import com.altenex.topnetwork.mvp.model.entity.UserF;
import com.altenex.topnetwork.mvp.model.entity.WXPay;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CommonService {

    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";


    /**
     * 获得所有用户
     *
     * @param lastIdQueried 这个是数据 id,用作分页算法的判断
     * @param perPage       请求多少条数据
     */
    @Headers(HEADER_API_VERSION)
    @GET("/users")
    Observable<List<User>> getUsers(@Query("since") int lastIdQueried, @Query("per_page") int perPage);

    /**
     * @param str
     * @return JsonObject
     */
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<JsonObject> returnMethod(@Field("p") String str);

    // 注册
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<Object>> isRegister(@Field("p") String str);

    /**
     * With a Gson converter, a payload typed Object is parsed into generic structures such as
     * maps, lists, strings or Double numbers, not into an entity class.
     */
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<Object>> isRegisterTwo(@Field("p") String str);

    /**
     * Failures such as a dropped connection or a non-2xx status reach the subscriber through
     * onError; they are not thrown from this call.
     */
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<Object>> isRegisterThree(@Field("p") String str);


    //isChangPwd
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<JsonObject>> changePwd(@Field("p") String str);

    //upInfo
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<Object>> upInfo(@Field("p") String str);

    /**
     * 头像上传接口
     */
    @POST(Api.BASE_URL)
    Observable<BaseData<Object>> upImage(@Query("p") String params, @Body MultipartBody multipartBody);


    /**
     * No header or cookie parameter is declared, so anything that identifies the session must come
     * from p or from the shared HTTP client.
     */
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<Object>> loginOut(@Field("p") String str);

    /**
     * Each subscription runs the call again, so subscribing twice sends two login requests.
     */
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<Login>> login(@Field("p") String str);

    //我的 页面获取用户信息
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<Personal>> getPersonal(@Field("p") String str);

    // 用户信息
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<UserF>> getUserInfo(@Field("p") String str);

    // 关注
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<AttentionData>> getAttentionData(@Field("p") String str);

    // 历史浏览
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<RecentAdviserData>> getRecentAdviserData(@Field("p") String str);

    //发送验证码
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<AutoCode>> isAutoCode(@Field("p") String str);

    // 忘记密码
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<Object>> isForgetTwo(@Field("p") String str);

    /**
     * Final step of the forgot-password sequence, after isAutoCode and isForgetTwo. Each request
     * carries only p, so the caller is responsible for running the steps in order.
     */
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<Object>> isForgertThree(@Field("p") String str);

    /**
     * 首页主银播放信息
     *
     * @param str
     * @return
     */
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<List<MainBannerEntity>>> queryMainBanner(@Field("p") String str);

    //  获取首页全部服务
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<List<ServiceEntity>>> queryMainServerInfos(@Field("p") String str);

    //  获取全部服务
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<List<MainBannerEntity>>> getAllServer(@Field("p") String str);

    //获取顾问推荐页面
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<List<Star>>> queryMainRecoInfos(@Field("p") String str);

    //获取推荐服务界面(推荐页面服务专用)：
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<List<MainBannerEntity>>> queryMainRecoServer(@Field("p") String str);


    //获取商业精英推荐服务界面：
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<List<MainBannerEntity>>> queryMainRecoBusiness(@Field("p") String str);

    //获取B端全部服务
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<List<MainBannerEntity>>> queryMainBannerBServer(@Field("p") String str);

    //获取B端轮播图
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<List<MainBannerEntity>>> queryBusinessBanner(@Field("p") String str);

    //  非企业获取用户套餐信息
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<BusinessData>> getBusinessData(@Field("p") String str);

    //微信下单
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<WXPay>> wxPay(@Field("p") String str);

    //版本更新
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<CheckVersionResponse>> checkVersion(@Field("p") String str);

    // 待付款订单数量
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<Integer>> getNoPaidNum(@Field("p") String str);

    //  获取所有的服务
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<BusinessServerList>> getBusinessServerList(@Field("p") String str);

    //  获取所有的推荐顾问或者
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<EnterFindRecoEntity>> enterAdviser(@Field("p") String str);

    //  获取所有的推荐顾问信息和服务信息根据服务名称和id
    @FormUrlEncoded
    @POST(Api.BASE_URL)
    Observable<BaseData<FindRecoEntity>> getRecoAndServerFormIdAndName(@Field("p") String str);
}
