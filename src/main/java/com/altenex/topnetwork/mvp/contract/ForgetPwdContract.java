/*
 * Declares the forgot-password view and model. The view supplies the typed mobile number and is
 * told of success with that number, while the model requests a code and checks registration, both
 * as Observables.
 */
package com.altenex.topnetwork.mvp.contract;

import com.altenex.topnetwork.mvp.model.entity.AutoCode;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.jess.arms.mvp.BaseView;

import rx.Observable;

public interface ForgetPwdContract {
    interface View  extends BaseView {
        String getMobile();
        void isSucess(String mobile);
    }

    interface Model  {
        Observable<BaseData<AutoCode>> isAutoCode(String phone);
        Observable<BaseData<Object>> isRegister(String phone);
    }
}
