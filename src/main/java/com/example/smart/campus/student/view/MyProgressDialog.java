/*
 * Dialog whose content is the progress layout. The caller picks the theme and whether the back key
 * can cancel it, while tapping outside never dismisses it.
 */
package com.example.smart.campus.student.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.example.smart.campus.student.databinding.ProgressDialogBinding;

/**
 * 加载中弹窗，内容为旋转的加载图标
 */
public class MyProgressDialog extends Dialog {

    public MyProgressDialog(Context context, int theme, boolean cancelable) {
        super(context, theme);
        setContentView(ProgressDialogBinding.inflate(LayoutInflater.from(context)).getRoot());
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
    }
}
