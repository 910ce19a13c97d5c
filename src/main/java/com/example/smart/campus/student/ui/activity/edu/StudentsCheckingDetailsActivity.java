/*
 * Shows the attendance figures of one school row handed over by the list screen, for the date and
 * period that came with it. initView first calls getIntentData, which reads the TIME, DATE and
 * StudentsCheck extras; if any of them is missing or empty, the screen finishes. Otherwise it
 * fills the header and the count labels, plus five progress bars. Each bar uses the
 * expected-arrival count as its maximum and one category count as its progress, so the bar for
 * expected arrivals is always full.
 */
package com.example.smart.campus.student.ui.activity.edu;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityStudentsCheckingDetailsBinding;
import com.example.smart.campus.student.entity.EduStudentsChecking;
import com.hjq.bar.OnTitleBarListener;

/**
 * @ClassName : StudentsCheckingDetailsActivity
 * @Description :  教务学生考勤详情
 */
public class StudentsCheckingDetailsActivity extends BaseActivity<ActivityStudentsCheckingDetailsBinding> {
    /**
     * 校园信息
     */
    private EduStudentsChecking.DataDTO mRowsDTO;
    /**
     * 当前时间段
     */
    private String mTime;
    /**
     * 当前日期
     */
    private String mDate;

    @Override
    protected void initView() {
        // The return after finish stops the rest of initView from dereferencing a null mRowsDTO.
        if (!getIntentData()) {
            finish();
            return;
        }
        //标题头按钮设置监听
        viewBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish(); //回退键事件
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        // The period and date are shown exactly as the list screen sent them, for example 上午 and a
        // yyyy-MM-dd date.
        viewBinding.tvTime.setText(mTime);
        viewBinding.tvDate.setText(mDate);

        // The title bar keeps its layout default unless the row has a non-empty school name.
        if (!TextUtils.isEmpty(mRowsDTO.schoolName)) {
            viewBinding.title.setTitle(mRowsDTO.schoolName);
        }

        //总体数量信息
        viewBinding.tvHeadcount.setText(String.valueOf(mRowsDTO.shouldArrivedNumber));
        //应到
        viewBinding.tvRquiredNums.setText(String.valueOf(mRowsDTO.shouldArrivedNumber));
        //实到
        viewBinding.tvActualNums.setText(String.valueOf(mRowsDTO.actualArrivedNumber));
        //未到
        viewBinding.tvActualNoNums.setText(String.valueOf(mRowsDTO.noArrivedNumber));
        //晚到
        viewBinding.tvLateNums.setText(String.valueOf(mRowsDTO.belateArrivedNumber));
        //请假
        viewBinding.tvLeaveNums.setText(String.valueOf(mRowsDTO.askForLeaveNumber));

        //应到
        viewBinding.prRequiredNums.setText(String.valueOf(mRowsDTO.shouldArrivedNumber));

        //应到进度  标题
        viewBinding.prRequiredNumsHeadcount.setText(String.valueOf(mRowsDTO.shouldArrivedNumber));
        //设置当前进度条为最大值
        viewBinding.pbRequiredNums.setMax(mRowsDTO.shouldArrivedNumber);
        //设置当前进度条进度
        viewBinding.pbRequiredNums.setProgress(mRowsDTO.shouldArrivedNumber);

        //实到
        //百分比
        viewBinding.prActualNums.setText(String.valueOf(mRowsDTO.actualArrivedNumber));
        //应到   标题
        viewBinding.prActualNumsHeadcount.setText(String.valueOf(mRowsDTO.shouldArrivedNumber));
        //设置当前进度条为最大值
        viewBinding.pbActualNums.setMax(mRowsDTO.shouldArrivedNumber);
        //设置当前进度条进度
        viewBinding.pbActualNums.setProgress(mRowsDTO.actualArrivedNumber);

        //未到
        //百分比
        viewBinding.prActualNoNums.setText(String.valueOf(mRowsDTO.noArrivedNumber));
        //应到   标题
        viewBinding.prActualNoNumsHeadcount.setText(String.valueOf(mRowsDTO.shouldArrivedNumber));
        //设置当前进度条为最大值
        viewBinding.pbActualNoNums.setMax(mRowsDTO.shouldArrivedNumber);
        //设置当前进度条进度
        viewBinding.pbActualNoNums.setProgress(mRowsDTO.noArrivedNumber);


        //晚到
        //百分比
        viewBinding.prLateNums.setText(String.valueOf(mRowsDTO.belateArrivedNumber));
        //应到   标题
        viewBinding.prLateNumsCdHeadcount.setText(String.valueOf(mRowsDTO.shouldArrivedNumber));
        //设置当前进度条为最大值
        viewBinding.pbLateNums.setMax(mRowsDTO.shouldArrivedNumber);
        //设置当前进度条进度
        viewBinding.pbLateNums.setProgress(mRowsDTO.belateArrivedNumber);

        //请假
        //百分比
        viewBinding.prLeaveNums.setText(String.valueOf(mRowsDTO.askForLeaveNumber));
        //应到   标题
        viewBinding.prLeaveNumsHeadcount.setText(String.valueOf(mRowsDTO.shouldArrivedNumber));
        //设置当前进度条为最大值
        viewBinding.pbLeaveNums.setMax(mRowsDTO.shouldArrivedNumber);
        //设置当前进度条进度
        viewBinding.pbLeaveNums.setProgress(mRowsDTO.askForLeaveNumber);


    }

    @Override
    protected ActivityStudentsCheckingDetailsBinding getViewBinding() {
        return ActivityStudentsCheckingDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
    }

    /**
     * 获取到携带过来的数据
     */
    private boolean getIntentData() {
        // Without an Intent there is nothing to show, so the method reports failure and initView
        // finishes the screen.
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        boolean hasData = true;
        mTime = intent.getStringExtra("TIME");
        mDate = intent.getStringExtra("DATE");
        mRowsDTO = (EduStudentsChecking.DataDTO) intent.getSerializableExtra("StudentsCheck");
        // All three extras are required; a null row object, or an empty date or period, makes the
        // method return false.
        if (mRowsDTO == null || TextUtils.isEmpty(mDate) || TextUtils.isEmpty(mTime)) {
            hasData = false;
        }
        return hasData;
    }
}
