/*
 * Serves the main screen. getPersonal fetches the user-center data with type 0, and checkVersion
 * sends a version check to a path the caller gives. saveUserInfo and getUserInfo write and read a
 * UserInfo on the device under LoginModel.USER_INFO. That key is shared with LoginModel, which
 * stores the Login's user there at login, so a save from either model replaces the other's value.
 */
package com.altenex.topnetwork.mvp.model;

import android.app.Application;
import android.support.annotation.Nullable;

import com.altenex.topnetwork.mvp.contract.MainContract;
import com.altenex.topnetwork.mvp.model.api.cache.CacheManager;
import com.altenex.topnetwork.mvp.model.api.service.CommonService;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.model.bean.BaseParams;
import com.altenex.topnetwork.mvp.model.bean.CheckVersionResponse;
import com.altenex.topnetwork.mvp.model.bean.PersonalBean;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.Personal;
import com.altenex.topnetwork.mvp.model.entity.UserInfo;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.DataHelper;

import rx.Observable;

/**
 * 主页模型
 */
public class MainModel extends BaseModel<ServiceManager, CacheManager> implements MainContract.Model {
    private Gson mGson;
    private Application mApplication;
    private CommonService mCommonService;

    public MainModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        this.mCommonService = serviceManager.getCommonService();
    }

    @Override
    public Observable<BaseData<Personal>> getPersonal() {
        BaseParams<PersonalBean> personal = new BaseParams<>();
        personal.setPath("/app/api/user_center/index.htm");
        PersonalBean personalBean = new PersonalBean();
        // The type is fixed at 0 here, whereas checkVersion passes the caller's type into the same
        // PersonalBean.
        personalBean.setType(0);
        personal.setD(personalBean);
        return mCommonService.getPersonal(mGson.toJson(personal));
    }

    @Override
    public void saveUserInfo(UserInfo user) {
        DataHelper.saveDeviceData(mApplication, LoginModel.USER_INFO, user);
    }

    @Override
    public UserInfo getUserInfo() {
        // The cast needs the stored value to be a UserInfo; a value written by LoginModel under
        // the same key must be of that type for this read to succeed.
        return (UserInfo) DataHelper.getDeviceData(mApplication, LoginModel.USER_INFO);
    }

    @Override
    public Observable<BaseData<CheckVersionResponse>> checkVersion(int type, @Nullable String updateUrl) {
        BaseParams<PersonalBean> personal = new BaseParams<>();
        // The path comes from the caller and may be null; the body and path handling match
        // HomeModel.checkVersion.
        personal.setPath(updateUrl);
        PersonalBean personalBean = new PersonalBean();
        personalBean.setType(type);
        personal.setD(personalBean);
        return mCommonService.checkVersion(mGson.toJson(personal));
    }

}
