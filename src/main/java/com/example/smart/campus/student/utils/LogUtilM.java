/*
 * Error-level logging wrapper that logs a null message as the text "null".
 */
package com.example.smart.campus.student.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtilM {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
