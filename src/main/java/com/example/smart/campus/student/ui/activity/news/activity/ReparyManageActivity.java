/*
 * A screen with a title bar whose left button finishes the activity. It has no other behavior,
 * because initData is empty and initView only wires the title-bar listener.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.view.View;

import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityReparyManageBinding;
import com.hjq.bar.OnTitleBarListener;

public class ReparyManageActivity extends BaseActivity<ActivityReparyManageBinding> {


    @Override
    protected void initView() {
        viewBinding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Closing is the only title-bar action; the title and right buttons do nothing.
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
    }

    @Override
    protected ActivityReparyManageBinding getViewBinding() {
        return ActivityReparyManageBinding.inflate(getLayoutInflater());
    }

    /**
     * Nothing is loaded here, so the screen shows only its layout.
     */
    @Override
    protected void initData() {

    }
}
