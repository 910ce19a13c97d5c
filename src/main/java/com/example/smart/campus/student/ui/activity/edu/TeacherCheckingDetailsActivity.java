/*
 * Shows one school's attendance breakdown, using the row, half-day and date handed over by
 * TeacherCheckingActivity. initView first validates the intent extras through getIntentData and
 * closes the screen if they are incomplete. It then writes each count as text and pairs every
 * count except the headcount with a progress bar scaled to requiredNums. initData is left empty
 * because the screen loads nothing itself.
 */
package com.example.smart.campus.student.ui.activity.edu;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityTeacherCheckingDetailsBinding;
import com.example.smart.campus.student.entity.EduTeacherChecking;
import com.hjq.bar.OnTitleBarListener;

public class TeacherCheckingDetailsActivity extends BaseActivity<ActivityTeacherCheckingDetailsBinding> {
    private String mDate, mTime;
    private EduTeacherChecking.RowsDTO mRowsDTO;


    @Override
    protected void initView() {
        // finish() does not stop this method, so the return is what keeps the code below from
        // dereferencing a null mRowsDTO.
        if (!getIntentData()) {
            finish();
            return;
        }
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
        viewBinding.tvTime.setText(mTime);
        viewBinding.tvDate.setText(mDate);
        // The title is replaced only when a school name is present; otherwise the layout's own
        // title stays.
        if (!TextUtils.isEmpty(mRowsDTO.schoolName)) {
            viewBinding.title.setTitle(mRowsDTO.schoolName);
        }
        viewBinding.tvHeadcount.setText(String.valueOf(mRowsDTO.requiredNums));
        viewBinding.tvRquiredNums.setText(String.valueOf(mRowsDTO.requiredNums));
        viewBinding.tvActualNums.setText(String.valueOf(mRowsDTO.actualNums));
        viewBinding.tvActualNoNums.setText(String.valueOf(mRowsDTO.actualNoNums));
        viewBinding.tvLateNums.setText(String.valueOf(mRowsDTO.lateNums));
        viewBinding.tvLeaveNums.setText(String.valueOf(mRowsDTO.leaveNums));


        viewBinding.prRequiredNums.setText(String.valueOf(mRowsDTO.requiredNums));
        viewBinding.prRequiredNumsHeadcount.setText(String.valueOf(mRowsDTO.requiredNums));
        // The required bar has its max and progress both set to requiredNums, so it is always
        // drawn full as the reference.
        viewBinding.pbRequiredNums.setMax(mRowsDTO.requiredNums);
        viewBinding.pbRequiredNums.setProgress(mRowsDTO.requiredNums);

        viewBinding.prActualNums.setText(String.valueOf(mRowsDTO.actualNums));
        viewBinding.prActualNumsHeadcount.setText(String.valueOf(mRowsDTO.requiredNums));
        // Every bar uses requiredNums as its max. For example, with requiredNums 40 and actualNums
        // 36, this bar shows 36/40, which is 90% filled.
        viewBinding.pbActualNums.setMax(mRowsDTO.requiredNums);
        viewBinding.pbActualNums.setProgress(mRowsDTO.actualNums);


        viewBinding.prActualNoNums.setText(String.valueOf(mRowsDTO.actualNoNums));
        viewBinding.prActualNoNumsHeadcount.setText(String.valueOf(mRowsDTO.requiredNums));
        viewBinding.pbActualNoNums.setMax(mRowsDTO.requiredNums);
        viewBinding.pbActualNoNums.setProgress(mRowsDTO.actualNoNums);


        viewBinding.prLateNums.setText(String.valueOf(mRowsDTO.lateNums));
        viewBinding.prLateNumsCdHeadcount.setText(String.valueOf(mRowsDTO.requiredNums));
        viewBinding.pbLateNums.setMax(mRowsDTO.requiredNums);
        viewBinding.pbLateNums.setProgress(mRowsDTO.lateNums);


        viewBinding.prLeaveNums.setText(String.valueOf(mRowsDTO.leaveNums));
        viewBinding.prLeaveNumsHeadcount.setText(String.valueOf(mRowsDTO.requiredNums));
        viewBinding.pbLeaveNums.setMax(mRowsDTO.requiredNums);
        viewBinding.pbLeaveNums.setProgress(mRowsDTO.leaveNums);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected ActivityTeacherCheckingDetailsBinding getViewBinding() {
        return ActivityTeacherCheckingDetailsBinding.inflate(getLayoutInflater());
    }

    /**
     * Returns true only when the intent carries a RowsDTO under "TeacherCheck" and non-empty
     * "TIME" and "DATE" strings; these are the keys TeacherCheckingActivity writes.
     */
    private boolean getIntentData() {
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        mRowsDTO = (EduTeacherChecking.RowsDTO) intent.getSerializableExtra("TeacherCheck");
        mTime = intent.getStringExtra("TIME");
        mDate = intent.getStringExtra("DATE");
        if (mRowsDTO == null || TextUtils.isEmpty(mDate) || TextUtils.isEmpty(mTime)) {
            return false;
        }
        return true;
    }
}
