/*
 * Declares a paged user list. The model emits a List of User for a given last queried id and
 * update flag. The view takes a DefaultAdapter and is told when loading more starts and ends.
 */
package com.altenex.topnetwork.mvp.contract;

import com.altenex.topnetwork.mvp.model.entity.User;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.BaseView;

import java.util.List;

import rx.Observable;

/**
 * 如果没有特定的需求,每个contract的名字最好使用对应的包名加"Contract"
 * 如果一个Contract中有多个Model请求,则在Modle后加上对应请求的名字,如genUserModel,定义一个方法
 * 如果有多个View请求,同样在View后加上对应的名字,如genVideoView,定义一个方法
 * Model是数据仓库,View请求的数据都需要通过它提供
 */
public interface UserContract {
    //如果你想偷懒,Model,View共用一个请求结果的方法,可以不用定义他们,如果你的请求方法较多,还是建议定义一下
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {

        void setAdapter(DefaultAdapter adapter);

        void startLoadMore();

        void endLoadMore();

    }


    interface Model {

        /**
         * Returns a plain list, not the BaseData wrapper that the other contracts here use.
         */
        Observable<List<User>> getUsers(int lastIdQueried, boolean update);
    }
}
