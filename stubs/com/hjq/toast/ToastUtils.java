/* Stand-in for getActivity/ToastUtils (not served here): shows a short Toast from any thread. */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static Application application;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(application, text, Toast.LENGTH_SHORT).show());
        }
    }
}
