/*
 * Keeps one app-wide loading dialog in a static field. Showing a new dialog first dismisses any
 * dialog still on screen, and closing dismisses the current one only if it is showing.
 */
package com.example.smart.campus.student.utils;

import android.content.Context;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.view.MyProgressDialog;

/**
 * 自定义的DialogUtil类
 */
public class DialogUtil {
    // 显示loading的dialog视图的对象
    private static MyProgressDialog loadingDialog;

    /**
     * 使用自定义的View显示一个自定义的ProgressDialog
     *
     * @param activity 当前要显示ProgressDialog的Activity,不能是Application级别,不能为空
     * @param cancelable 设置loadingDialog是否可以手动取消,true为能,false为不能
     */
    public static void showLoadingDialog(Context activity, boolean cancelable) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The static field holds the latest dialog and its Context until the next show call
        // replaces it.
        loadingDialog = new MyProgressDialog(activity, R.style.loading_dialog, cancelable);
        loadingDialog.show();
    }

    /**
     * 关闭loading的dialog
     */
    public static void closeLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
