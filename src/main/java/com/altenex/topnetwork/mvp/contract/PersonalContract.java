/*
 * Declares the profile view and model. The view shows a UserInfo and hands back the edited name,
 * email and sex. The model loads the user as UserF and uploads the edits or a photo path.
 */
package com.altenex.topnetwork.mvp.contract;

import com.altenex.topnetwork.mvp.model.entity.BaseData;
import com.altenex.topnetwork.mvp.model.entity.UserF;
import com.altenex.topnetwork.mvp.model.entity.UserInfo;
import com.jess.arms.mvp.BaseView;

import rx.Observable;

/**
 * 个人资料
 */

public interface PersonalContract {
    interface View  extends BaseView {
        void setUserInfo(UserInfo user);
        String getName();
        String getEmail();
        /**
         * Sex is an int, matching the int sex parameter of upChangeInfo.
         */
        int getSex();
        void isSucess();
    }

    interface Model  {
        Observable<BaseData<UserF>> getUserInfo();
        Observable<BaseData<Object>> upChangeInfo(String name,int sex,String email);
        Observable<BaseData<Object>> upDatePhoto(String imgPath);
    }
}
