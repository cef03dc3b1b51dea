/*
 * Sends the account requests for the change-password screen. loginOut posts an empty body to the
 * logout path, and changePwd posts both passwords after passing each through CommonUtil.MD5Code.
 * Each method wraps its body in a BaseParams with a fixed path, serializes it with Gson and
 * returns CommonService's Observable.
 */
package com.altenex.topnetwork.mvp.model;

import com.altenex.topnetwork.mvp.contract.ChangePwdContract;
import com.altenex.topnetwork.mvp.model.api.service.CommonService;
import com.altenex.topnetwork.mvp.model.api.service.ServiceManager;
import com.altenex.topnetwork.mvp.model.bean.BaseParams;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.ChangeRequest;
import com.altenex.topnetwork.mvp.ui.utils.CommonUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import rx.Observable;

/**
 * 更改密码
 */
public class ChangePwdModel implements ChangePwdContract.Model {
    private Gson mGson;
    private CommonService mCommonService;

    public ChangePwdModel(ServiceManager serviceManager, Gson gson) {
        this.mGson = gson;
        this.mCommonService = serviceManager.getCommonService();
    }

    @Override
    public Observable<BaseData<Object>> loginOut() {
        BaseParams<Object> params = new BaseParams<>();
        params.setPath("/app/api/logout.htm");
        // A bare new Object() has no fields, so Gson writes it as an empty JSON object and the
        // body is not null.
        params.setD(new Object());
        return mCommonService.loginOut(mGson.toJson(params));
    }

    @Override
    public Observable<BaseData<JsonObject>> changePwd(String oldPassword, String newPwd) {
        BaseParams<ChangeRequest> params = new BaseParams<>();
        params.setPath("/app/api/user_center/reset_pwd.htm");
        // The new password's code is the second argument and the old one's the third, the reverse
        // of this method's parameter order; the first argument is null.
        ChangeRequest d = new ChangeRequest(null ,CommonUtil.MD5Code(newPwd),CommonUtil.MD5Code(oldPassword));
        params.setD(d);
        return mCommonService.changePwd(mGson.toJson(params));
    }
}
