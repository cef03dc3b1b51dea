/*
 * Declares the first register step. The view supplies the mobile number and is told of success
 * with it, while the model asks for a verification code and checks whether the number is
 * registered.
 */
package com.altenex.topnetwork.mvp.contract;

import com.altenex.topnetwork.mvp.model.entity.AutoCode;
import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.jess.arms.mvp.BaseView;

import rx.Observable;

public interface RegisterContract {
    interface View  extends BaseView {
        String getMobile();
        void isSucess(String mobile);
    }

    interface Model  {
        Observable<BaseData<AutoCode>> isAutoCode(String phone);
        Observable<BaseData<Object>> isRegister(String phone);
    }
}
