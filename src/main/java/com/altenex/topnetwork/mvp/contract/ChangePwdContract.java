/*
 * Pairs a password-change and logout view with a model whose two calls return Observables of
 * BaseData. Each view callback reports a success flag, and changePwd also carries a message.
 */
package com.altenex.topnetwork.mvp.contract;

import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.BaseView;

import rx.Observable;

/**
 * 修改密码
 */

public interface ChangePwdContract {
    interface View  extends BaseView {
        void changePwd(boolean isSucess,String message);
        void loginOut(boolean isSucess);
    }

    interface Model  {
        Observable<BaseData<JsonObject>> changePwd(String oldPwd, String newPwd);
        Observable<BaseData<Object>> loginOut();
    }
}
