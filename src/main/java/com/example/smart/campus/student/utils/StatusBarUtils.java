/*
 * Sets or clears the light-status-bar flag on the Activity's decor view, which makes the status
 * bar icons dark or light; below API 23 it does nothing.
 */
package com.example.smart.campus.student.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏工具类
 */
public class StatusBarUtils {

    /**
     * 设置状态栏字体颜色：dark 为 true 时深色字体（用于浅色背景），false 时浅色字体
     */
    public static void setLightStatusBar(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // Starts from the current flags, so only this one bit changes and the other system UI
            // flags stay as they were.
            int flags = decorView.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }
}
