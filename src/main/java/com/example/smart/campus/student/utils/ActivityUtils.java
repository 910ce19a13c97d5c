/*
 * Static navigation helpers: start a screen, start one and finish the caller, restart in a fresh
 * task, and close every task of the app. A singleton instance offers one instance method, which
 * checks whether a context is MainActivity.
 */
package com.example.smart.campus.student.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.example.smart.campus.student.base.BaseApp;
import com.example.smart.campus.student.ui.activity.news.activity.MainActivity;

/**
 * 页面跳转工具类
 */
public class ActivityUtils {

    /**
     * Created eagerly. It exists only for isMainActivityTop, the one instance method.
     */
    private static final ActivityUtils instance = new ActivityUtils();

    public static ActivityUtils getInstance() {
        return instance;
    }

    /**
     * 跳转页面
     */
    public static void goTo(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /**
     * 跳转页面并关闭当前页面
     */
    public static void goAndFinish(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
        activity.finish();
    }

    /**
     * 跳转页面并清空之前的所有页面
     */
    public static void goAndFinishAll(Activity activity, Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        // The new activity becomes the root of a fresh task, and the old back stack is dropped.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * 退出应用：关闭本应用所有任务栈中的页面
     */
    public static void finishActivity() {
        ActivityManager manager = (ActivityManager) BaseApp.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // getAppTasks lists this app's own tasks. finishAndRemoveTask finishes each task's
        // activities and removes the task from recents.
        for (ActivityManager.AppTask task : manager.getAppTasks()) {
            task.finishAndRemoveTask();
        }
    }

    /**
     * 栈顶页面是否是主页面：按键只交给栈顶的页面，所以传入的正是栈顶页面
     */
    public boolean isMainActivityTop(Context context) {
        // True only when the context is a MainActivity instance itself. A wrapper around one gives
        // false.
        return context instanceof MainActivity;
    }
}
