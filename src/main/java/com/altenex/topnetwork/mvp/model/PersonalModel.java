/*
 * Builds the requests behind the personal-profile screen: fetching the user's own info, uploading
 * a new profile picture, and saving name, sex and email. Each method wraps a request bean in
 * BaseParams with a server path and hands it to the shared CommonService. The info and base-info
 * calls send the params as a plain Gson JSON string. The photo upload instead DES-encrypts that
 * JSON with DesApp and sends it alongside a multipart file body.
 */
package com.altenex.topnetwork.mvp.model;

import android.app.Application;

import com.altenex.topnetwork.mvp.contract.PersonalContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.CommonService;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.model.bean.BaseParams;
import com.altenex.topnetwork.mvp.model.bean.ChangePersonInfoBean;
import com.altenex.topnetwork.mvp.model.bean.TokenBean;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.UserF;
import com.altenex.topnetwork.mvp.ui.utils.DesApp;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * @Description 个人代理
 */
public class PersonalModel extends BaseModel<ServiceManager, CacheManager> implements PersonalContract.Model {
    private Gson mGson;
    private Application mApplication;
    private CommonService mCommonService;

    public PersonalModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // CommonService is fetched once here and reused by all three request methods below.
        this.mCommonService = serviceManager.getCommonService();
    }

    @Override
    public Observable<BaseData<UserF>> getUserInfo() {
        // No field of the TokenBean is set here, so it is serialised with whatever values it holds
        // by default.
        BaseParams<TokenBean> baseParams = new BaseParams<>();
        baseParams.setPath("/app/api/user_info/my_info.htm");
        TokenBean tokenBean = new TokenBean();
        baseParams.setD(tokenBean);
        return mCommonService.getUserInfo(mGson.toJson(baseParams));
    }

    @Override
    public Observable<BaseData<Object>> upDatePhoto(String path) {
        BaseParams<TokenBean> baseParams = new BaseParams<>();
        baseParams.setPath("/app/api/user_info/update_icon.htm");
        TokenBean tokenBean = new TokenBean();
        baseParams.setD(tokenBean);
        String d = mGson.toJson(baseParams);
        File file = new File(path);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The file goes out as raw octet-stream under form field "file" with its own name, so a
        // path ending in avatar.jpg uploads as avatar.jpg.
        RequestBody imageBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        builder.addFormDataPart("file", file.getName(), imageBody);
        MultipartBody requestBody = builder.build();
        // Stays null if encryption or the service call throws; the exception is only printed, so
        // callers then receive null instead of an Observable.
        Observable<BaseData<Object>> baseDataObservable = null;
        try {
            baseDataObservable = mCommonService.upImage(DesApp.encryptDESWrap(d), requestBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baseDataObservable;
    }

    @Override
    public Observable<BaseData<Object>> upChangeInfo(String name, int sex, String email) {
        BaseParams<ChangePersonInfoBean> params = new BaseParams<>();
        params.setPath("/app/api/user_info/update_base_info.htm");
        ChangePersonInfoBean bean = new ChangePersonInfoBean();
        bean.setName(name);
        bean.setSex(sex);
        bean.setEmail(email);
        params.setD(bean);
        return mCommonService.upInfo(mGson.toJson(params));
    }
}
