/*
 * A menu of push-message categories that shows or hides its entries by the stored user role and
 * opens the matching message screen on tap. The notification-state row appears only while
 * AuthorityUtils reports the permission as off. It is checked in initView and again in each
 * onResume, so coming back from system settings updates it. Tapping that row opens a dialog that
 * can send the user to the permission settings.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityPushMessageBinding;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.AuthorityUtils;
import com.example.smart.campus.student.utils.LogUtilM;
import com.hjq.bar.OnTitleBarListener;

public class PushMessageActivity extends BaseActivity<ActivityPushMessageBinding> implements View.OnClickListener {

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
        // All eight rows share this activity as their listener, and onClick tells them apart by
        // view id.
        viewBinding.llStudentMessage.setOnClickListener(this);
        viewBinding.llTeacherMessage.setOnClickListener(this);
        viewBinding.llClass.setOnClickListener(this);
        viewBinding.llFamily.setOnClickListener(this);
        viewBinding.llMyMessage.setOnClickListener(this);
        viewBinding.llRunStudent.setOnClickListener(this);
        viewBinding.llLiveStudent.setOnClickListener(this);
        viewBinding.llState.setOnClickListener(this);

        // The row is hidden when the permission is on, and shown so the user can enable it when it
        // is off.
        if (AuthorityUtils.isPermissionOpen(this)) {
            viewBinding.llState.setVisibility(View.GONE);
        } else {
            viewBinding.llState.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // The role is logged before branching so the chosen case can be traced.
        String userRoles = UserPreferences.getUserRoles(this);
        LogUtilM.e("userRoles", userRoles);
        // A null or empty role skips the switch, so every row keeps the visibility set in the
        // layout.
        if (!TextUtils.isEmpty(userRoles)) {
            // A role that matches no case also changes nothing. The run, live and state rows are
            // left alone in every case except class_teacher.
            switch (userRoles) {
                //学校领导登录
                case "school_leader":
                    //学校管理员登录
                case "school_manage":
                    viewBinding.llStudentMessage.setVisibility(View.VISIBLE);
                    viewBinding.llTeacherMessage.setVisibility(View.VISIBLE);
                    viewBinding.llClass.setVisibility(View.GONE);
                    viewBinding.llFamily.setVisibility(View.GONE);
                    viewBinding.llMyMessage.setVisibility(View.VISIBLE);
                    break;
                //教师
                case "teacher":
                    viewBinding.llStudentMessage.setVisibility(View.GONE);
                    viewBinding.llTeacherMessage.setVisibility(View.GONE);
                    viewBinding.llClass.setVisibility(View.GONE);
                    viewBinding.llFamily.setVisibility(View.GONE);
                    viewBinding.llMyMessage.setVisibility(View.VISIBLE);
                    break;
                //学生家长登录
                case "family":
                    viewBinding.llStudentMessage.setVisibility(View.GONE);
                    viewBinding.llTeacherMessage.setVisibility(View.GONE);
                    viewBinding.llClass.setVisibility(View.GONE);
                    viewBinding.llMyMessage.setVisibility(View.GONE);
                    viewBinding.llFamily.setVisibility(View.VISIBLE);
                    break;
                //保安登录
                case "security":
                    viewBinding.llStudentMessage.setVisibility(View.GONE);
                    viewBinding.llTeacherMessage.setVisibility(View.GONE);
                    viewBinding.llClass.setVisibility(View.GONE);
                    viewBinding.llFamily.setVisibility(View.GONE);
                    viewBinding.llMyMessage.setVisibility(View.VISIBLE);
                    break;
                //班主任登录
                case "class_teacher":
                    viewBinding.llStudentMessage.setVisibility(View.GONE);
                    viewBinding.llTeacherMessage.setVisibility(View.GONE);
                    viewBinding.llClass.setVisibility(View.VISIBLE);
                    viewBinding.llFamily.setVisibility(View.GONE);
                    viewBinding.llMyMessage.setVisibility(View.VISIBLE);
                    LogUtilM.e("userRoles", UserPreferences.getSchoolId(this));
                    // This is an exact string comparison with "77". Any other id leaves the run
                    // and live rows as the layout defines them.
                    if (UserPreferences.getSchoolId(this).equals("77")) {
                        viewBinding.llRunStudent.setVisibility(View.VISIBLE);
                        viewBinding.llLiveStudent.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The switch works on view ids, and an id that matches no case is ignored.
        switch (v.getId()) {
            case R.id.ll_live_student://生活推送
                startActivity(new Intent(PushMessageActivity.this, LiveStudentMessageActivity.class));
                break;
            case R.id.ll_run_student://运动推送
                Intent intent = new Intent(PushMessageActivity.this, RunStudentMessageActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_class:
                Intent intent1 = new Intent(PushMessageActivity.this, MessageClassActivity.class);
                startActivity(intent1);
                break;
            case R.id.ll_student_message:
                startActivity(new Intent(PushMessageActivity.this, MessageStudentActivity.class));
                break;
            case R.id.ll_teacher_message://教师消息
                startActivity(new Intent(PushMessageActivity.this, MessageTeacherActivity.class));
                break;
            case R.id.ll_family:
                startActivity(new Intent(PushMessageActivity.this, StudentMessageActivity.class));
                break;
            case R.id.ll_my_message:
                startActivity(new Intent(PushMessageActivity.this, TeacherMessageActivity.class));
                break;
            // The state row opens a dialog instead of a new screen.
            case R.id.ll_state:
                getNotification();
                break;
        }
    }

    /**
     * Either button cancels the dialog. The positive button also calls AuthorityUtils to open the
     * permission settings. setCancelable(true) lets back or an outside tap dismiss it too.
     */
    private void getNotification() {
        new AlertDialog.Builder(this)
                .setCancelable(true)
                .setTitle("通知权限未开启!")
                .setMessage("如果不开启权限会收不到推送通知哦~")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        AuthorityUtils.openPermissionSetting(PushMessageActivity.this);
                    }
                })
                .create()
                .show();
    }

    /**
     * The permission is checked again on each resume, because the user may have changed it in
     * settings after the dialog sent them there.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (AuthorityUtils.isPermissionOpen(this)) {
            viewBinding.llState.setVisibility(View.GONE);
        } else {
            viewBinding.llState.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected ActivityPushMessageBinding getViewBinding() {
        return ActivityPushMessageBinding.inflate(getLayoutInflater());
    }
}
