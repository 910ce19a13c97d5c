package com.example.smart.campus.student.network;

public class BuildConfig {

    /**
     * 网络日志标签
     */
    public static final String INTERCEPT_REQUEST_DATA = "拦截数据";

    /**
     * 主服务器
     */
    public static final String BASE_SERVER_URL = "http://203.0.113.34:20017/";

    /**
     * 门禁服务器
     */
    public static final String BASE_SECURITY_SERVER_URL = "http://203.0.113.48:20005/";

    /**
     * 用户协议
     */
    public static final String USER_AGREEMENT = "file:///android_asset/user.html";

    /**
     * 隐私协议
     */
    public static final String PRIVACY_POLICY = "file:///android_asset/privacy.html";
}
