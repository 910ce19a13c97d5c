/*
 * Shows a menu of daily attendance entries and opens a separate screen for whichever entry is
 * tapped. initView wires the title bar's back button and sends every entry row's click to this
 * activity's onClick. initData then reads the stored user role and shows or hides rows to suit it.
 * onClick dispatches on the clicked view's id, so a row opens its target screen only if its id has
 * a case there.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.text.TextUtils;
import android.view.View;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityDayStatisticsBinding;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.ActivityUtils;
import com.hjq.bar.OnTitleBarListener;

//日统计
public class DayStatisticsActivity extends BaseActivity<ActivityDayStatisticsBinding> implements View.OnClickListener {

    @Override
    protected void initView() {
        // Only the left (back) button acts; title and right clicks are accepted and ignored.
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
        viewBinding.llTeacherStatistics.setOnClickListener(this);
        viewBinding.llStudentStatistics.setOnClickListener(this);
        // The "my statistics" row gets a listener here and initData never hides it, so it stays
        // visible for every role, including an empty or unrecognised one.
        viewBinding.llMyStatistics.setOnClickListener(this);
        viewBinding.llStudentTake.setOnClickListener(this);
        viewBinding.llStudentLeave.setOnClickListener(this);
        viewBinding.llCarExit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The role string comes from stored preferences. When it is empty, or matches none of the
        // cases below, no visibility is changed and every row keeps what the layout declares.
        String userRoles = UserPreferences.getUserRoles(DayStatisticsActivity.this);
        if (!TextUtils.isEmpty(userRoles)) {
            // Each case sets all five switchable rows explicitly, so the result does not depend on
            // layout defaults. The student-take row is hidden for every listed role.
            switch (userRoles) {
                case "school_leader":
                case "school_manage":
                    //校长 & 校级管理员 有教师和学生统计 & 校车考勤，无学生带走 & 学生请假
                    viewBinding.llTeacherStatistics.setVisibility(View.VISIBLE);
                    viewBinding.llStudentStatistics.setVisibility(View.VISIBLE);
                    viewBinding.llStudentTake.setVisibility(View.GONE);
                    viewBinding.llStudentLeave.setVisibility(View.GONE);
                    viewBinding.llCarExit.setVisibility(View.VISIBLE);
                    break;
                case "class_teacher":
                case "teacher":
                    //班主任  & 任课老师 有学生统计 & 学生请假，无教师统计 & 学生带走 & 校车考勤
                    viewBinding.llTeacherStatistics.setVisibility(View.GONE);
                    viewBinding.llStudentStatistics.setVisibility(View.VISIBLE);
                    viewBinding.llStudentTake.setVisibility(View.GONE);
                    viewBinding.llStudentLeave.setVisibility(View.VISIBLE);
                    viewBinding.llCarExit.setVisibility(View.GONE);
                    break;
                // For the family role all five switchable rows are hidden, which leaves only the
                // "my" row.
                case "family":
                    //家长 只保留我的
                    viewBinding.llTeacherStatistics.setVisibility(View.GONE);
                    viewBinding.llStudentStatistics.setVisibility(View.GONE);
                    viewBinding.llStudentTake.setVisibility(View.GONE);
                    viewBinding.llStudentLeave.setVisibility(View.GONE);
                    viewBinding.llCarExit.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    protected ActivityDayStatisticsBinding getViewBinding() {
        return ActivityDayStatisticsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // A clicked view whose id has no matching case falls through and nothing opens.
        switch (v.getId()) {
            case R.id.ll_car_exit://校车考勤
                ActivityUtils.goTo(DayStatisticsActivity.this, CarExitActivity.class);
                break;
            case R.id.ll_teacher_statistics://教师统计
                ActivityUtils.goTo(DayStatisticsActivity.this, TeacherAttendanceActivity.class);
                break;
            case R.id.ll_student_statistics://学生统计
                ActivityUtils.goTo(DayStatisticsActivity.this, StudentStatisticsActivity.class);
                break;
            case R.id.ll_student_take://学生带走
                ActivityUtils.goTo(DayStatisticsActivity.this, StudentTakeActivity.class);
                break;
            case R.id.ll_student_leave://学生请假
                ActivityUtils.goTo(DayStatisticsActivity.this, LeaveManageActivity.class);
                break;
            case R.id.ll_my_statistics://我的
                ActivityUtils.goTo(DayStatisticsActivity.this, MyStatisticsActivity.class);
                break;
        }
    }
}
