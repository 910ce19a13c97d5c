/*
 * Handles JPush broadcast intents by their action string. Registration, custom-message,
 * notification-received and connection-change actions are only logged. A notification-opened
 * action starts LoginActivity in a new task, carrying all of the push extras. Every action first
 * logs a dump of its extras built by printBundle, and any exception thrown anywhere in onReceive
 * is swallowed by the empty catch.
 */
package com.example.smart.campus.student.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.helper.Logger;

import com.example.smart.campus.student.ui.activity.news.activity.LoginActivity;
import com.google.gson.Gson;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JGReceiverServer extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(final Context context, Intent intent) {
        try {
            // If the intent has no extras, bundle is null and printBundle throws on keySet; the
            // empty catch absorbs that, so nothing else in this method runs.
            Bundle bundle = intent.getExtras();
            Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            // The constant sits on the left of equals, so a null action does not throw; it simply
            // reaches the final else.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);
                String json = bundle.getString("cn.jpush.android.MESSAGE");
                // Gson serialises a String as a quoted JSON literal, so the text {"a":1} is logged
                // as "{\"a\":1}".
                Log.e("string", new Gson().toJson(json));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
                Intent mainIntent = new Intent(context, LoginActivity.class);
                mainIntent.putExtras(bundle);
                // NEW_TASK is required to start an activity from a receiver's non-activity
                // context; CLEAR_TOP reuses an existing LoginActivity in that task by finishing
                // the activities above it.
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(mainIntent);
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {

                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Each key is read with a getter that matches how it is stored: the notification id as
        // int, the connection change as boolean, the extra as a JSON string expanded entry by
        // entry, and everything else through the untyped get.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        // Appends one line per top-level JSON entry; an extra of {"a":1} appends
                        // "key:cn.jpush.android.EXTRA, value: [a - 1]", with optString turning the
                        // number into text.
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A parse failure only drops the extra from the dump; the loop continues with
                    // the remaining keys.
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    /**
     * Reads the custom message body and its extra JSON string and only logs them; nothing is
     * returned or stored.
     */
    private void processCustomMessage(Context context, Bundle bundle) {
        String title = bundle.getString("cn.jpush.android.MESSAGE");
        String message = bundle.getString("cn.jpush.android.EXTRA");
        Log.e("json", title);
        Log.e("json", new Gson().toJson(message));

    }

}
