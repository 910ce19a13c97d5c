/*
 * Lists leave requests for the current role and lets the user add, edit, delete or view them.
 * initData picks a teacher-leave or student-leave list URL from the stored role and fetches it
 * with the token. gsonData then parses the body on the UI thread into the matching entity and
 * builds the list adapter. For teacher leave, the row menu saves the tapped position in
 * currentClickPosition, and onClick reuses it to edit or to send a delete whose LiveData result
 * removes that row. Sticky EventBus events from the add, edit and detail screens rerun initData so
 * the list reloads.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.StudentLeaveManageAdapter;
import com.example.smart.campus.student.adapter.TeacherLeaveManageAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.ActivityLeaveManageBinding;
import com.example.smart.campus.student.entity.StudentLeaveManageEntity;
import com.example.smart.campus.student.entity.TeacherLeaveManageEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.view.EventBusResult;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.toast.ToastUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//请假管理
public class LeaveManageActivity extends BaseActivity<ActivityLeaveManageBinding> implements View.OnClickListener {

    /**
     * Role read at load time. gsonData receives it so the parser matches the URL that was chosen.
     */
    private String userRoles;
    /**
     * Popup for the tapped teacher row, kept so each menu action can dismiss it.
     */
    private CustomPopWindow teacherEditDeletePop;
    private TeacherLeaveManageAdapter teacherAdapter;
    /**
     * Position of the teacher row whose menu was last opened. It is set before the popup shows and
     * read by edit, by delete and by the delete-result observer.
     */
    private int currentClickPosition;
    /**
     * Teacher rows shown by teacherAdapter. The child-click handler, onClick and the delete
     * observer all index into this list by position.
     */
    private List<TeacherLeaveManageEntity.RowsBean> teacherListData;

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy. Because the subscriber is sticky, a
        // matching event posted earlier is delivered as soon as it registers.
        EventBus.getDefault().register(this);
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
                //添加请假条
                String userRoles = UserPreferences.getUserRoles(LeaveManageActivity.this);
                // School leaders and managers add a teacher leave, class and subject teachers add
                // a student leave, and other roles get no action from the right button.
                switch (userRoles) {
                    case "school_leader":
                    case "school_manage":
                        //校长 & 校级管理员 添加教师请假条
                        Intent intent1 = new Intent(LeaveManageActivity.this, AddTeacherLeaveManageActivity.class);
                        // "teacherLeaveAdd" puts the target screen in add mode; onClick sends
                        // "teacherLeave" plus the row JSON for edit mode.
                        intent1.putExtra("teacherLeave", "teacherLeaveAdd");
                        startActivity(intent1);
                        break;
                    case "class_teacher":
                    case "teacher":
                        //任课老师 & 班主任 添加学生请假条
                        Intent intent = new Intent(LeaveManageActivity.this, AddLeaveManageActivity.class);
                        intent.putExtra("StudentLeaveDetailKey", "studentLeave");
                        startActivity(intent);
                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {
        userRoles = UserPreferences.getUserRoles(LeaveManageActivity.this);
        String url = null;

        // The role picks the list endpoint. For roles outside these four cases, url stays null.
        switch (userRoles) {
            case "school_leader":
            case "school_manage":
                //校长 & 校级管理员 --- 教师请假列表
                url = "http://203.0.113.10:20017/schoolsecurity/teacher-leave-of-absence/list";
                break;
            case "class_teacher":
            case "teacher":
                //班主任  & 任课老师 --- 学生请假列表
                url = "http://203.0.113.10:20017/schoolsecurity/student-leave-of-absence/list";
                Log.e("url", url);
                break;
        }


        // The loading dialog is dismissed in both the failure and the response callback.
        ContentLoadingDialog dialog = new ContentLoadingDialog(this);
        dialog.show();

        String finalUrl = url;

        OkHttpUtils.get(finalUrl, UserPreferences.getToken(LeaveManageActivity.this), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                dialog.dismiss();
                // A response body can be read only once, so it is kept in string for parsing and
                // logging.
                final String string = response.body().string();
                Gson gson = new Gson();
                gson.toJson(string);
                Log.e("jsonHha", string);
                // Parsing and view updates are posted to the main thread, so the views change
                // there whatever thread calls onResponse.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //根据身份初始化布局
                        gsonData(userRoles, string);
                    }
                });
            }
        });

        //删除教师请假条结果
        if (!getHttpServerModel().getTeacherLeaveDeleteData.hasObservers())
        getHttpServerModel().getTeacherLeaveDeleteData.observe(this, new Observer<List>() {
            // The observer is added only when the LiveData has none, so reloads triggered by
            // events do not stack observers. Each delete result removes the row at
            // currentClickPosition and redraws the list; nothing is removed when the list is
            // already empty.
            @Override
            public void onChanged(List o) {
                if (!teacherListData.isEmpty()) {
                    teacherListData.remove(currentClickPosition);
                    teacherAdapter.notifyDataSetChanged();
                    ToastUtils.show("删除成功");
                }
            }
        });
    }

    //根据身份解析列表并初始化布局
    private void gsonData(String userRoles, String string) {
        // In both branches, code 200 with rows shows the list and hides the empty-state view. Code
        // 200 with null or no rows shows the empty view. Any other code shows the server message
        // as a toast.
        switch (userRoles) {
            case "school_leader":
            case "school_manage":
                //校长 & 校级管理员 --- 教师请假
                Gson gson = new Gson();
                TeacherLeaveManageEntity teacherLeaveManageEntity = gson.fromJson(string, TeacherLeaveManageEntity.class);
                if (teacherLeaveManageEntity.getCode() == 200) {
                    // Stored in the field because later clicks and the delete observer look rows
                    // up by position.
                    teacherListData = teacherLeaveManageEntity.getRows();
                    if (teacherListData != null && teacherListData.size() > 0) {
                        viewBinding.llData.setVisibility(View.GONE);
                        viewBinding.rcv.setVisibility(View.VISIBLE);
                        // The layout manager and adapter are rebuilt on every load, replacing the
                        // previous list.
                        viewBinding.rcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                        teacherAdapter = new TeacherLeaveManageAdapter(R.layout.adapter_teacher_leave_manage_item, teacherListData);
                        viewBinding.rcv.setAdapter(teacherAdapter);
                        // Only the menu view and the photo produce child clicks; tapping elsewhere
                        // in a teacher row does nothing.
                        teacherAdapter.addChildClickViewIds(R.id.ll_diandian);
                        teacherAdapter.addChildClickViewIds(R.id.iv_photo);
                        teacherAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                                switch (view.getId()) {
                                    case R.id.ll_diandian:
                                        //点击点点  --- 弹出编辑 & 删除 弹窗
                                        currentClickPosition = position;
                                        shouPopDelete();
                                        break;
                                    case R.id.iv_photo:
                                        //放大
                                        Intent intent = new Intent(LeaveManageActivity.this, PhotoViewActivity.class);
                                        // The tapped row's image value goes to the viewer under
                                        // the key "image".
                                        String teacherImg = teacherListData.get(position).getImg();
                                        intent.putExtra("image", teacherImg);
                                        startActivity(intent);
                                        break;
                                }
                            }
                        });
                    } else {
                        viewBinding.llData.setVisibility(View.VISIBLE);
                        viewBinding.rcv.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.show(teacherLeaveManageEntity.getMsg());
                }
                break;
            case "class_teacher":
            case "teacher":
                //班主任  & 任课老师 --- 学生请假列表
                StudentLeaveManageEntity studentLeaveManageEntity = new Gson().fromJson(string, StudentLeaveManageEntity.class);
                if (studentLeaveManageEntity.getCode() == 200) {
                    // Kept local; the click listener captures rows, so it indexes the same list
                    // the adapter was built with.
                    List<StudentLeaveManageEntity.RowsBean> rows = studentLeaveManageEntity.getRows();
                    if (rows != null && rows.size() > 0) {
                        viewBinding.llData.setVisibility(View.GONE);
                        viewBinding.rcv.setVisibility(View.VISIBLE);
                        viewBinding.rcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                        StudentLeaveManageAdapter studentLeaveManageAdapter = new StudentLeaveManageAdapter(R.layout.adapter_student_leave_manage_item, rows);
                        viewBinding.rcv.setAdapter(studentLeaveManageAdapter);
                        // Only taps on this row view open the student leave detail.
                        studentLeaveManageAdapter.addChildClickViewIds(R.id.llayout);
                        studentLeaveManageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(@NonNull BaseQuickAdapter baseAdapter, @NonNull View view, int position) {
                                //学生请假详情
                                Intent intent = new Intent(LeaveManageActivity.this, LeaveManageDetailActivity.class);
                                StudentLeaveManageEntity.RowsBean bean = rows.get(position);
                                // The whole row is sent as JSON under "StudentLeaveDetail" for the
                                // detail screen.
                                intent.putExtra("StudentLeaveDetail", new Gson().toJson(bean));
                                startActivity(intent);
                            }
                        });
                    } else {
                        viewBinding.llData.setVisibility(View.VISIBLE);
                        viewBinding.rcv.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.show(studentLeaveManageEntity.getMsg());
                }
                break;
        }
    }

    //弹出编辑 & 删除
    private void shouPopDelete() {
        // The layout is inflated with a null root, so its own root layout params are not applied;
        // the builder below sets the size.
        View contentView = LayoutInflater.from(LeaveManageActivity.this).inflate(R.layout.pop_delete_and_edit, null);
        contentView.findViewById(R.id.tv_edit).setOnClickListener(LeaveManageActivity.this);
        contentView.findViewById(R.id.tv_delete).setOnClickListener(LeaveManageActivity.this);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(LeaveManageActivity.this);

        // A new popup is built for each tap and shown at the bottom of the decor view. The field
        // keeps only the latest one, which the menu actions dismiss.
        teacherEditDeletePop = new CustomPopWindow.PopupWindowBuilder(LeaveManageActivity.this)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)//点击空白区域关闭
                .enableBackgroundDark(true) //弹出popWindow时背景变暗
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBgDarkAlpha(0.8f) // 控制亮度
                .setAnimationStyle(R.style.popwindow_anim_style)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_delete:
                //删除
                getHttpServerModel().getTeacherLeaveDelete(teacherListData.get(currentClickPosition).getId());
                if (teacherEditDeletePop != null) {
                    teacherEditDeletePop.dissmiss();
                }
                break;
            case R.id.tv_edit:
                //编辑
                Intent intent = new Intent(LeaveManageActivity.this, AddTeacherLeaveManageActivity.class);
                // "teacherLeave" marks edit mode, and the selected row is sent as JSON under
                // "teacherLeaveData".
                intent.putExtra("teacherLeave", "teacherLeave");
                String json = new Gson().toJson(teacherListData.get(currentClickPosition));
                intent.putExtra("teacherLeaveData", json);
                startActivity(intent);

                if (teacherEditDeletePop != null) {
                    teacherEditDeletePop.dissmiss();
                }
                break;
            case R.id.tv_cancel:
                //取消
                if (teacherEditDeletePop != null) {
                    teacherEditDeletePop.dissmiss();
                }
                break;
        }
    }


    //*****************EventBus中的黏性事件********************
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventBusResult result) {
        // Every recognised event code reloads the list through initData, and unrecognised codes
        // are ignored.
        String eventCode = result.getEventCode();
        switch (eventCode) {
            case "AddLeaveManageActivity_student":
                //学生请假条变更
                initData();
                break;
            case "AddLeaveManageActivity_teacher":
                //老师请假条变更
                initData();
                break;
            case "LeaveManageDetailActivity_student":
                //学生请假详情页变更
                initData();
                break;
            case "AddTeacherLeaveData":
                //添加教师请假条
                initData();
                break;
            case "getEditTeacherLeaveData":
                //编辑教师请假条
                initData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected ActivityLeaveManageBinding getViewBinding() {
        return ActivityLeaveManageBinding.inflate(getLayoutInflater());
    }
}
