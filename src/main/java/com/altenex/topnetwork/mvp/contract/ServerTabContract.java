package com.altenex.topnetwork.mvp.contract;

import com.jess.arms.mvp.BaseView;

/**
 * 服务分类
 */

public interface ServerTabContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model {

    }
}
