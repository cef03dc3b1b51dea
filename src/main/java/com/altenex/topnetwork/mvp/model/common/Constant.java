/*
 * Gathers app-wide constants: the API domain, a test-version flag, small int codes for list modes,
 * server-name types and the register or forgotten-password flow, plus string keys. The int groups
 * reuse the values 1, 2 and 3, so a code only has meaning next to others of its own group.
 */
package com.altenex.topnetwork.mvp.model.common;

public class Constant {
    // 接口域名
    public static String APP_DOMAIN = "https://api.example";
    //是否是测试版本
    public static final boolean IS_TEST_VERSION = false;

    /**
     * WEBVIEW, TYPE_SERVER_NAME and TYPE_FORGET are all 1, so a switch mixing these groups cannot
     * tell them apart.
     */
    public static final int WEBVIEW = 0x1;
    public static final int TYPE_SERVER_NAME = 0x1;
    public static final int TYPE_SERVER_NAME_DETAILS = 0x2;


    public static final int TYPE_NOMAL = 0x1;// 保存到本地的数据正常刷新设计list
    public static final int TYPE_REFRESH = 0x2;// 先清空之前的内容在从本地取数据刷新设计list
    public static final int TYPE_MORE = 0x3;// 只是取更多设计list


    public static final int TYPE_REGISTER = 0x2;// 首次注册

    public static final int TYPE_FORGET = 0x1;// 忘记密码


    public static final int ATTENTION_NOMAL = 0x1;// 正常刷新
    public static final int ATTENTION_REFRESH = 0x2;// 刷新list要带进度条
    public static final int ATTENTION_MORE = 0x3;// 只是取更多设计list

    public static final String AREA = "areaKey";
    public static final String PATH_KEY = "pathKey";
    public static final String PERSON_INFO = "person_info";
}
