/*
 * Builds an app-update popup on BasePopupWindow from the popup_update_app layout. The caller sets
 * the message text, the cancel button's label and visibility, and registers the update and cancel
 * callbacks. A click on the close icon, the update button or the cancel button dismisses the
 * popup, and the last two first run their callback.
 */
package com.example.smart.campus.student.utils;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.smart.campus.student.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 应用更新弹窗
 */
public class UpdateAppPopupUtils extends BasePopupWindow implements View.OnClickListener {

    ImageView ivExit;
    TextView tvUpdateContent;
    Button btnUpdate;
    Button btnCancel;

    private OnUpdateAppClickListener onUpdateAppClickListener;
    private OnCancelAppClickListener onCancelAppClickListener;

    public UpdateAppPopupUtils(Context context) {
        super(context);
        // bindEvent needs the content from onCreateContentView to be in place once super(context)
        // returns; otherwise the findViewById calls yield null.
        bindEvent();
    }

    //绑定控件id
    private void bindEvent() {
        ivExit = findViewById(R.id.iv_exit);
        tvUpdateContent = findViewById(R.id.tv_update_content);
        btnUpdate = findViewById(R.id.btn_update);
        btnCancel = findViewById(R.id.btn_cancel);

        ivExit.setOnClickListener(this);
        btnUpdate.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

    }

    /**
     * 设置文本内容
     */
    public void setUpdateContent(String s) {

        tvUpdateContent.setText(s);
    }

    /**
     * 设置取消按钮内容
     */
    public void setCancelContent(String s) {
        btnCancel.setText(s);
    }


    /**
     * 设置取消按钮是否显示
     */
    public void setVisibility(int i) {

        // Takes a View visibility constant such as View.VISIBLE or View.GONE, and applies it only
        // to the cancel button.
        btnCancel.setVisibility(i);
    }

    /**
     * 生命周期回调
     * 可以在这里进行View相关操作,如id绑定等等
     *
     * @return 自定义View
     */
    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_update_app);
    }

    /**
     * 更新页面按钮的点击事件
     */
    public void setOnUpdateAppClickListener(OnUpdateAppClickListener onUpdateAppClickListener) {
        this.onUpdateAppClickListener = onUpdateAppClickListener;
    }

    public void setOnCancelAppClickListener(OnCancelAppClickListener onCancelAppClickListener) {
        this.onCancelAppClickListener = onCancelAppClickListener;
    }

    public interface OnUpdateAppClickListener {
        void onUpdateAppClick();
    }

    public interface OnCancelAppClickListener {
        void onCancelAppClick();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.iv_exit:
                dismiss();
                break;
            case R.id.btn_update:
                // The matching listener is called without a null check, so it must be registered
                // before this button can be pressed; the same holds for the cancel branch.
                onUpdateAppClickListener.onUpdateAppClick();
                dismiss();
                break;
            case R.id.btn_cancel:
                onCancelAppClickListener.onCancelAppClick();
                dismiss();
                break;
        }
    }
}
