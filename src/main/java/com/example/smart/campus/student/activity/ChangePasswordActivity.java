/*
 * Checks the three password fields on the change-password page and reports the first problem with
 * a toast. The amend button is the only click handled here, and the title bar's left button closes
 * the page.
 */
package com.example.smart.campus.student.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityChangePasswordBinding;
import com.hjq.bar.OnTitleBarListener;

/**
 * 修改密码页面
 */

public class ChangePasswordActivity extends BaseActivity<ActivityChangePasswordBinding> implements View.OnClickListener {

    public static void actionStart(Context context){
        Intent intent = new Intent(context,ChangePasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        viewBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        viewBinding.btAmend.setOnClickListener(this);
    }

    @Override
    protected ActivityChangePasswordBinding getViewBinding() {
        return ActivityChangePasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.bt_amend) {
            changePassword();
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns: old empty,
     * new empty, confirmation empty, new equal to old, then confirmation different from new.
     * Example: old "a", new "a" and confirmation "b" report 新旧密码相同, not the mismatch, because
     * sameness is tested first. Text is compared exactly, and TextUtils.isEmpty treats spaces as
     * content.
     */
    private void changePassword() {
        String oldPwd = viewBinding.etOldPwd.getText().toString();
        String newPwd = viewBinding.etNewPwd.getText().toString();
        String againPwd = viewBinding.etAgainPwd.getText().toString();
        if (TextUtils.isEmpty(oldPwd)) {
            Toast.makeText(this, "请输入原密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(againPwd)) {
            Toast.makeText(this, "请确认新密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (oldPwd.equals(newPwd)) {
            Toast.makeText(this, "新旧密码相同", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!newPwd.equals(againPwd)) {
            Toast.makeText(this, "两次输入的新密码不同", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only when every check passes; it shows the success toast and closes the page.
        Toast.makeText(this, "密码修改成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
