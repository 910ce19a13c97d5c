/*
 * Collects a name typed into a text field and, when the title bar's right button is pressed,
 * returns it to the caller under "SelectName" with result code 100.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.content.Intent;
import android.view.View;

import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivitySelectNameBinding;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.toast.ToastUtils;

public class SelectNameActivity extends BaseActivity<ActivitySelectNameBinding> {
    @Override
    protected void initData() {

    }

    @Override
    protected ActivitySelectNameBinding getViewBinding() {
        return ActivitySelectNameBinding.inflate(getLayoutInflater());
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
                // Input is trimmed, so whitespace-only text counts as empty and shows the
                // enter-name toast without closing.
                String s = viewBinding.etName.getText().toString().trim();
                if (!"".equals(s)) {
                    Intent intent = new Intent();
                    intent.putExtra("SelectName", s);
                    // Result code 100 is what the caller must match in onActivityResult; the left
                    // button finishes without setting a result.
                    setResult(100, intent);
                    finish();
                }else {
                    ToastUtils.show("请输入姓名");
                }
            }
        });
    }

}
