/*
 * Logs the outcome of JPush tag, alias and mobile-number operations. Each public handler picks the
 * detail that fits its operation and passes it to log, which writes one info line. The single
 * instance is created when the class loads, so getInstance never returns null and needs no lock.
 */
package com.example.smart.campus.student.service;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * 处理极光推送标签、别名、手机号操作的结果（由 PushMessageReceiver 转发），记录到日志
 */
public class TagAliasOperatorHelper {

    private static final String TAG = "JIGUANG-TagAliasHelper";

    private static final TagAliasOperatorHelper instance = new TagAliasOperatorHelper();

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        return instance;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("设置标签", jPushMessage, "tags:" + jPushMessage.getTags());
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("查询标签绑定状态", jPushMessage,
                "checkTag:" + jPushMessage.getCheckTag() + ", bind:" + jPushMessage.getTagCheckStateResult());
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        log("设置别名", jPushMessage, "alias:" + jPushMessage.getAlias());
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        log("设置手机号", jPushMessage, "mobileNumber:" + jPushMessage.getMobileNumber());
    }

    private void log(String action, JPushMessage jPushMessage, String detail) {
        int errorCode = jPushMessage.getErrorCode();
        // An error code of 0 is treated as success; any other value is written out after the
        // failure text, so it can be looked up.
        String result = errorCode == 0 ? "成功" : "失败, errorCode:" + errorCode;
        Log.i(TAG, action + result + ", sequence:" + jPushMessage.getSequence() + ", " + detail);
    }
}
