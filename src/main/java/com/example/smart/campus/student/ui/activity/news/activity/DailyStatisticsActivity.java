/*
 * Sets up the daily statistics header: today's start date, an all-departments label and the
 * teacher tab shown as selected. The back button in the title bar closes the screen.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.graphics.Color;
import android.view.View;

import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityDailyStatisticsBinding;
import com.example.smart.campus.student.utils.DateUtils;
import com.example.smart.campus.student.utils.TimeUtils;
import com.hjq.bar.OnTitleBarListener;

public class DailyStatisticsActivity extends BaseActivity<ActivityDailyStatisticsBinding> {

    @Override
    protected void initData() {
        // Formats the start of today and replaces every "/" with "-" for display.
        String s = DateUtils.formatString(TimeUtils.getDayBegin()).replace("/", "-");
        viewBinding.tvTime.setText(s);
        viewBinding.tvType.setText("全部部门");
        // Teacher is highlighted in blue as the default selection, while student gets the darker
        // unselected colour.
        viewBinding.tvTeacher.setTextColor(Color.parseColor("#3eabff"));
        viewBinding.tvStudent.setTextColor(Color.parseColor("#343434"));
    }

    @Override
    protected void initView() {
        viewBinding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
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
    }

    @Override
    protected ActivityDailyStatisticsBinding getViewBinding() {
        return ActivityDailyStatisticsBinding.inflate(getLayoutInflater());
    }
}
