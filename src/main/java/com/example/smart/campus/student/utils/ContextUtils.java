/*
 * Unwraps a chain of ContextWrapper layers to find the Activity behind it, or returns null.
 */
package com.example.smart.campus.student.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ContextUtils {

    /**
     * 从 Context（可能是包装过的）中取出所属的 Activity，没有则返回 null
     */
    public static Activity getActivity(Context context) {
        // Example: a ContextThemeWrapper around an Activity returns that Activity after one step.
        // A chain ending in a context that is not a wrapper returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
