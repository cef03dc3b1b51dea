/*
 * String tags for EventBus posts, which subscribers match on; WEApplication posts true under HIDE
 * and LOGIN_TIME_OUT when a response carries the no-login header.
 */
package com.altenex.topnetwork.app;

@SuppressWarnings("unused")
public interface EventBusTag {

    /**
     * 首页右上角消息
     */
    String MAIN_INFO = "main_info";


    /**
     * 关注
     */
    String ATTENTION = "attention";

    /**
     * 关注登录
     */
    String ATTENTION_LOGIN = "attention_login";


    /**
     * 列表页登录
     */
    String RECENT_LOGIN = "recent_login";

    /**
     * 列表页
     */
    String RECENT = "recent";


    /**
     * 隐藏底部
     */
    String HIDE = "hide";

    /**
     * 选择城市
     */
    String CITY = "city";

    /**
     * Home screen city change; the string value does not follow the constant's name, so match it
     * through this constant rather than a typed literal.
     */
    String HOME_CITY_CHANGE = "homeActivityCityChange";

    /**
     * 登陆超时
     */
    String LOGIN_TIME_OUT = "login_time_out";

    /**
     * 退出登陆
     */
    String LOGIN_OUT = "login_out";

    /**
     * 发现页Web
     */
    String WEBVIEW = "webview";

    /**
     * 发现页左侧标签
     */
    String FIND_RECO_LEFT_TAG = "findRecoLeftTag";
}
