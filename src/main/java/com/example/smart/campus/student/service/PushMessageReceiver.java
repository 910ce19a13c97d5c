/*
 * Receives JPush SDK callbacks. Tag, tag-check, alias and mobile-number results are passed to
 * TagAliasOperatorHelper and then to the superclass, while most other callbacks only log. The
 * substantive path is onNotifyMessageOpened: it cleans the notification's extra JSON, parses it
 * into PushStudentEntity and picks a role key and a data type. For a matching pair it posts a
 * sticky EventBusResult carrying the cleaned JSON and starts one message activity with the
 * notification title and content. The sticky post comes before startActivity, so EventBus still
 * holds the event when the new activity registers.
 */
package com.example.smart.campus.student.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.example.smart.campus.student.entity.PushStudentEntity;
import com.example.smart.campus.student.ui.activity.news.activity.LiveStudentMessageActivity;
import com.example.smart.campus.student.ui.activity.news.activity.MessageClassActivity;
import com.example.smart.campus.student.ui.activity.news.activity.MessageStudentActivity;
import com.example.smart.campus.student.ui.activity.news.activity.MessageTeacherActivity;
import com.example.smart.campus.student.ui.activity.news.activity.RunStudentMessageActivity;
import com.example.smart.campus.student.ui.activity.news.activity.StudentMessageActivity;
import com.example.smart.campus.student.ui.activity.news.activity.TeacherMessageActivity;
import com.example.smart.campus.student.utils.LogUtilM;
import com.example.smart.campus.student.view.EventBusResult;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";

    //用于操作标签和别名的结果的回调
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The helper is notified before the superclass, so it sees each result first; the three
        // callbacks below keep the same order.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        Log.e("onMessage", "[onMessage] "+customMessage.message );
        // Gson writes the string as a quoted JSON literal, which makes embedded quotes and escapes
        // visible in the log.
        Log.e("onMessage***********", new Gson().toJson(customMessage.message));
        Log.e("onMessage***********", new Gson().toJson(customMessage.extra));

        // Custom (non-notification) messages go only to processCustomMessage, which logs them;
        // they never reach the routing in onNotifyMessageOpened.
        processCustomMessage(context, customMessage); //自定义消息的回调

    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e("onNotifyMessageOpened", "] " + message);

        Log.e("onNotifyMessageOpened", "123456===========" + message);

        // Unwraps a nested object that arrives as an escaped string: every backslash and every
        // space is removed, then "{ and }" lose their quote. For example,
        // {"requestdomain":"{\"roleKey\":\"self\"}"} becomes
        // {"requestdomain":"{"roleKey":"self"}"} and then {"requestdomain":{"roleKey":"self"}}.
        // Spaces inside text values are removed too.
        String accident = message.notificationExtras.replaceAll("\\\\", "").replaceAll(" ","").replace("\"{","{").replace("}\"","}");
        LogUtilM.e("roleKey",accident);

        // This runs outside the try below, so a null notificationExtras or malformed JSON escapes
        // this callback; an empty string makes Gson return null, and the next line then throws.
        PushStudentEntity entity = new Gson().fromJson(accident, PushStudentEntity.class);
        String roleKey =null;
        String dataType =null;
        // A top-level roleKey wins; otherwise it comes from requestdomain, and it stays null if
        // neither has one. dataType is resolved the same way below.
        if (!TextUtils.isEmpty(entity.roleKey)){
            roleKey = entity.roleKey;
        }else if (entity.getRequestdomain() != null) {
            roleKey = entity.getRequestdomain().getRoleKey();
        }
        if (!TextUtils.isEmpty(entity.dataType)){
            dataType = entity.dataType;
        }else if (entity.getRequestdomain() != null) {
            dataType = entity.getRequestdomain().getDataType();
        }


        LogUtilM.e("roleKey", dataType + "-" + roleKey);

        try {
            // Switching on a null String throws NullPointerException, which the Throwable catch
            // logs. So a push with no role key, or no data type where a nested switch needs one,
            // opens nothing.
            switch (roleKey) {
                case "class_teacher":
                    // Label order does not affect matching: live_student and run_student go to
                    // their own cases, and every other non-null data type reaches default and
                    // opens MessageClassActivity.
                    switch (dataType) {
                        default:
                            // Every routing branch follows this pattern. It builds an event with
                            // code "200" and the cleaned JSON as its result, and an intent
                            // carrying the notification title and content under the JPush title
                            // and alert keys. It then makes the sticky post and starts the
                            // activity.
                            EventBusResult result = new EventBusResult();
                        result.setEventMsg("ClassStudent推送成功");
                        result.setEventCode("200");
                        result.setEventResult(accident);
                        Intent intent = new Intent(context, MessageClassActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
                        bundle.putString("cn.jpush.android.ALERT", message.notificationContent);

                        Log.e("onNotifyMessageOpened", message.notificationTitle);
                        Log.e("onNotifyMessageOpened", message.notificationContent);
                        intent.putExtras(bundle);

                        // NEW_TASK is needed because the context here is not an activity;
                        // CLEAR_TOP finishes any activities above an existing instance of the
                        // target in that task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        // A sticky post keeps the most recent event of this type in EventBus, so a
                        // subscriber that registers after startActivity still receives it; the
                        // event stays held until it is removed.
                        EventBus.getDefault().postSticky(result);

                        context.startActivity(intent);

                        break;
                        case "live_student":
                           EventBusResult totalResult = new EventBusResult();
                        // All three class_teacher branches post the same event message and differ
                        // only in the activity they open.
                        totalResult.setEventMsg("ClassStudent推送成功");
                        totalResult.setEventCode("200");
                        totalResult.setEventResult(accident);
                        Intent totalIntent = new Intent(context, LiveStudentMessageActivity.class);
                        Bundle totalBundle = new Bundle();
                        totalBundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
                        totalBundle.putString("cn.jpush.android.ALERT", message.notificationContent);
                        totalIntent.putExtras(totalBundle);
                        totalIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        EventBus.getDefault().postSticky(totalResult);
                        context.startActivity(totalIntent);
                        break;
                        case "run_student":
                           EventBusResult repairResult = new EventBusResult();
                        repairResult.setEventMsg("ClassStudent推送成功");
                        repairResult.setEventCode("200");
                        repairResult.setEventResult(accident);
                        Intent repairIntent = new Intent(context, RunStudentMessageActivity.class);
                        Bundle repairBundle = new Bundle();
                        repairBundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
                        repairBundle.putString("cn.jpush.android.ALERT", message.notificationContent);
                        Log.e("onNotifyMessageOpened", message.notificationTitle);
                        Log.e("onNotifyMessageOpened", message.notificationContent);
                        repairIntent.putExtras(repairBundle);
                        repairIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            EventBus.getDefault().postSticky(repairResult);
                            context.startActivity(repairIntent);
                        break;
                    }
                    break;
                // A self role opens TeacherMessageActivity without consulting dataType.
                case "self":
                    EventBusResult myMessageResult = new EventBusResult();
                    myMessageResult.setEventMsg("MyMessagePush推送成功");
                    myMessageResult.setEventCode("200");
                    myMessageResult.setEventResult(accident);
                    Intent teacherIntent = new Intent(context,TeacherMessageActivity.class);
                    Bundle teacherBundle = new Bundle();
                    teacherBundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
                    teacherBundle.putString("cn.jpush.android.ALERT", message.notificationContent);
                    Log.e("onNotifyMessageOpened", message.notificationTitle);
                    Log.e("onNotifyMessageOpened", message.notificationContent);
                    teacherIntent.putExtras(teacherBundle);
                    teacherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    EventBus.getDefault().postSticky(myMessageResult);
                    context.startActivity(teacherIntent);
                    break;
                // A family role opens StudentMessageActivity, again ignoring dataType.
                case "family":
                    EventBusResult studentResult = new EventBusResult();
                    studentResult.setEventMsg("StudentMessagePush推送成功");
                    studentResult.setEventCode("200");
                    studentResult.setEventResult(accident);
                    Intent familyIntent = new Intent(context,StudentMessageActivity.class);
                    Bundle studentBundle = new Bundle();
                    studentBundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
                    studentBundle.putString("cn.jpush.android.ALERT", message.notificationContent);
                    Log.e("onNotifyMessageOpened", message.notificationTitle);
                    Log.e("onNotifyMessageOpened", message.notificationContent);
                    familyIntent.putExtras(studentBundle);
                    familyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            EventBus.getDefault().postSticky(studentResult);
                            context.startActivity(familyIntent);
                    break;
                case "school_leader":
                // Both roles share this block through fall-through. Only the data types student
                // and teacher open a screen; any other value leaves the inner switch without
                // action.
                case "school_manage":
                    switch (dataType) {
                        case "student":
                            EventBusResult studentClassResult = new EventBusResult();
                            studentClassResult.setEventMsg("Student推送成功");
                            studentClassResult.setEventCode("200");
                            studentClassResult.setEventResult(accident);
                            Intent studentIntent = new Intent(context,MessageStudentActivity.class);
                            Bundle studentClassBundle = new Bundle();
                            studentClassBundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
                            studentClassBundle.putString("cn.jpush.android.ALERT", message.notificationContent);
                            studentIntent.putExtras(studentClassBundle);
                            studentIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            EventBus.getDefault().postSticky(studentClassResult);

                            context.startActivity(studentIntent);
                            break;
                        case "teacher":
                            EventBusResult teacherClassResult = new EventBusResult();
                            teacherClassResult.setEventMsg("Teacher推送成功");
                            teacherClassResult.setEventCode("200");
                            teacherClassResult.setEventResult(accident);
                            Intent teacherClassIntent = new Intent(context,MessageTeacherActivity.class);
                            Bundle teacherClassBundle = new Bundle();
                            teacherClassBundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
                            teacherClassBundle.putString("cn.jpush.android.ALERT", message.notificationContent);
                            teacherClassIntent.putExtras(teacherClassBundle);
                            teacherClassIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            EventBus.getDefault().postSticky(teacherClassResult);

                            context.startActivity(teacherClassIntent);
                            break;
                    }
                    break;


                // Unrecognised roles are ignored: nothing is posted and no activity starts.
                default:
                    break;
            }
        } catch (Throwable throwable) {
            // Failures inside the routing, including a null role or data type, are only logged and
            // not rethrown.
            LogUtilM.e("throwable", throwable.getMessage());
        }

    }


    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e("onMultiActionClicked", " 用户点击了通知栏按钮");
        // A null extras bundle would throw here; the null check below guards only a missing
        // action-extra key.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        Log.e("onMultiActionClicked", new Gson().toJson(nActionExtra));

        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra.equals("my_extra1")) {
            // Each recognised button value only logs a distinct line; no other action is taken for
            // any button.
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        // The dismiss, register, connect and command callbacks here only log their arguments.
        Log.e("onNotifyMessageDismiss", "" + notificationMessage);
    }

    @Override
    public void onRegister(Context context, String s) {
        Log.e(TAG, "[onRegister] " + s);

    }

    @Override
    public void onConnected(Context context, boolean b) {
        Log.e(TAG, "[onConnected] " + b);

    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * Logs the extra, the body and the string form of the message, and does nothing else.
     */
    private void processCustomMessage(Context context, CustomMessage message) {
        Log.e("processCustomMessage："+"=====", message.extra);
        Log.e("processCustomMessage："+"=====", message.message);
        Log.e("processCustomMessage："+"=====", message.toString());


    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e("onNotificationSettingsCheck", "isOn:" + isOn + ",source:" + source);
    }

    /**
     * Left empty, so an arriving notification is neither logged nor routed; routing happens only
     * when it is opened.
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

}
