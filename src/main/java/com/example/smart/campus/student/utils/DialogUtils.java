/*
 * Builds the user-agreement and privacy-policy consent dialog and a loading dialog, with helpers
 * to update and close the loading dialog. A static TextView links createLoadingDialog to
 * setMessage, so setMessage only updates the most recently created loading dialog.
 */
package com.example.smart.campus.student.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.databinding.AlertDialogTwoBinding;
import com.example.smart.campus.student.databinding.DialogLoadingBinding;
import com.example.smart.campus.student.listener.HintTwoSelectListener;
import com.example.smart.campus.student.ui.activity.news.activity.WebViewProtocolActivity;

/**
 * 弹窗工具类
 */
public class DialogUtils {

    // 当前加载弹窗的提示文字，setMessage 更新它
    private static TextView tipTextView;

    /**
     * 用户协议和隐私政策弹窗：同意回调 makeSure，不同意回调 cancel
     */
    public static void showHintTwo(Activity activity, HintTwoSelectListener listener) {
        // Inflated from the activity. The dialog cannot be cancelled, so the user must press one
        // of the two buttons.
        AlertDialogTwoBinding binding = AlertDialogTwoBinding.inflate(LayoutInflater.from(activity));
        Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        binding.dialogTitle.setText("用户协议和隐私政策");
        binding.tvUser.setText("《用户协议》");
        binding.tvPrivacy.setText("《隐私政策》");
        binding.dialogOk.setText("同意");
        binding.dialogCancel.setText("不同意");

        binding.tvUser.setOnClickListener(v -> {
            Intent intent = new Intent(activity, WebViewProtocolActivity.class);
            // The two links open the same screen and differ only in activityType: "1" for the user
            // link, "2" for the privacy link.
            intent.putExtra("activityType", "1");
            activity.startActivity(intent);
        });
        binding.tvPrivacy.setOnClickListener(v -> {
            Intent intent = new Intent(activity, WebViewProtocolActivity.class);
            intent.putExtra("activityType", "2");
            activity.startActivity(intent);
        });
        // The dialog is dismissed first, and then the listener callback runs.
        binding.dialogOk.setOnClickListener(v -> {
            dialog.dismiss();
            listener.makeSure();
        });
        binding.dialogCancel.setOnClickListener(v -> {
            dialog.dismiss();
            listener.cancel();
        });
        dialog.show();
    }

    /**
     * 创建并显示加载弹窗
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        // Replaces any earlier reference, so setMessage now targets this dialog.
        tipTextView = binding.tipTextView;
        tipTextView.setText(msg);
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(binding.getRoot());
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * 更新加载弹窗的提示文字
     */
    public static void setMessage(String msg) {
        // Does nothing until a loading dialog has been created.
        if (tipTextView != null) {
            tipTextView.setText(msg);
        }
    }

    /**
     * 关闭弹窗
     */
    public static void closeDialog(Dialog dialog) {
        // A null dialog or one already hidden is ignored, so this can be called repeatedly.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
