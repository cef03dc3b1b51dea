/*
 * String constants for the server's endpoint paths and a few fixed values. Every value except
 * APP_DOMAIN and SERVER_INFO is a path or a bare value, not a full address. Several constants
 * share one value. For example, REGISTER_ONE equals FORGET_PASSWORD_ONE and PERSONAL equals
 * MAIN_INFO, so editing one constant does not change the others.
 */
package com.altenex.topnetwork.mvp.model.api;

public interface Api {

    String APP_DOMAIN = "https://www.app-domain.example";
    String BASE_URL = "/api_access/forward.htm?";
    /**
     * Ends in "p=", so a value must be appended directly to this path to make a complete request.
     */
    String IMAGE_URL = "/HDMS/image.img_RsT?p=";
    String VISION_UPDATE = "/app/api/system/news_app_vision.htm";
    // 注册
    String REGISTER = "/app/agreement.htm";
    /**
     * Holds the same path as FORGET_PASSWORD_ONE, and REGISTER_TWO equals FORGET_PASSWORD_TWO, so
     * the registration and forgot-password steps reach the same endpoints.
     */
    String REGISTER_ONE = "/app/api/find_mobile.htm";
    String REGISTER_TWO = "/app/api/verifymsg.htm";
    String REGISTER_THREE = "/app/api/saveregisteruser.htm";
    // 登录
    String LOGIN_IN = "/app/api/login.htm";
    String LOGIN_OUT = "/app/api/logout.htm";
    // 忘记密码
    String AUTO_CODE = "/app/api/send_vcode.htm";
    String FORGET_PASSWORD_ONE = "/app/api/find_mobile.htm";
    String FORGET_PASSWORD_TWO = "/app/api/verifymsg.htm";
    String FORGET_PASSWORD_THREE = "/app/api/setpwd.htm";
    // 个人中心
    String PERSONAL = "/app/api/user_center/index.htm";
    String LOGIN_OUT_CODE = "4081";//是否登录判断
    //个人资料
    String PERSONAL_INFO = "/app/api/user_info/my_info.htm";
    //修改密码
    String CHANGE_PWD = "/app/api/user_center/reset_pwd.htm";
    //资料更新
    String UPDATE_INFO = "/app/api/user_info/update_base_info.htm";
    //修改头像
    String UPDATE_PHOTO = "/app/api/user_info/update_icon.htm";
    // 获取用户个人信息
    String MAIN_INFO = "/app/api/user_center/index.htm";
    //    用户信息
    String USER_INFO = "/app/api/user_info/my_info.htm";
    String HiSTORY = "/app/api/mime/history.htm";
    String CONCERN = "/app/api/mime/concern_list.htm";
    // 首页搜索
    String MAIN_SEARCH_PATH = "/app/go_search.htm";
    //  顾问页面
    String FIND_ADV_SEARCH_PATH = "/app/adviser/search_adviser_list.htm";
    /**
     * Same path as FIND_ADV_PATH and ADVISTER.
     */
    String MAIN_STAR_PATH = "/app/adviser/info.htm";
    // 首页 获取所有的服务
    String GET_ALL_SERVER =  "/app/get_entering_data.htm";// 获取全部服务
    String QUERY_MAIN_SERVER_INFOS = "/app/find_index_service.htm";// 首页服务信息
    String SERVER_INFO = "http://pwt.zoosnet.net/LR/Chatpre.aspx?id=YOUR_CHAT_ID&lng=cn";
    // 首页主银播放信息
    String QUERY_MAIN_BANNER = "/app/get_entering_data.htm";// 首页顶部滚动banner
    String QUERY_MAIN_BANNER_B_SERVER = "/app/get_entering_data.htm";
    String QUERY_BUSINESS_BANNER = "/app/get_entering_data.htm";// B端轮播图
    // 首页 推荐 服务
    String QUERT_MAIN_RECO_INFOS = "/app/find_index_adviser.htm";// 首页推荐的名人的信息
    String QUERY_MAIN_RECO_SERVER = "/app/get_entering_data.htm";// 首页推荐服务名称
    // 首页 商业 服务
    String QUERY_MAIM_RECO_BUSINESS = "/app/get_entering_data.htm";// 商业精英服务名称
    String BUSINESS = "/app/business_index.htm";
    //订单配置 C端
    String ORDER_ALL = "/app/order/list.htm?type=-1";//C端所有订单
    String ORDER_ENTRY = "/app/order/list.htm?type=3";//B端所有订单
    String NO_PAID_NUM = "/app/api/mime/get_order_count.htm";//代付款数量
    String ORDER_PAY = "/app/order/list.htm?type=1";//支付成功订单
    String ORDER_WAIT_PAY = "/app/order/list.htm?type=0";//代付款订单
    // 找推荐
    String FIND_ADV_PATH = "/app/adviser/info.htm";
    // 找推荐 更多
    String FIND_ADV_SERVER_MORE_PATH = "/app/adviser/more_adviser_list.htm";//点击  更多  查看全部推荐


    String WEB_URL_ONE = "/app/index.htm";//首页裸H5
    String WEB_URL_TWO = "/app/cate/index.htm";//在找服务裸H5
    String WEB_URL_THREE = "/app/adviser/index.htm";//在看顾问裸H5
    String APP = "cd@dgg_9";
    String QUERY_FIND_RECO_RIGHT = "/app/get_business_info.htm";// 找推荐页面右上角推荐模块
    //微信下单
    String WX_PAY = "/app/api/weixin/prepaid_order.htm";//微信下单
    String WX_PAY_NOW = "/app/api/weixin/get_prepaid_order.htm";//微信支付结果
    //  顾问
    String ADVISTER = "/app/adviser/info.htm";
    //获取关注服务
    String BUSINESS_SERVER_LIST = "/app/find_service_list.htm";
    //  进入找顾问
    String ENTER_ADVISER = "/app/find_adviser.htm";
}
