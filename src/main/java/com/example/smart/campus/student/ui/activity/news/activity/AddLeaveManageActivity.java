/*
 * Screen for creating or editing one student leave-of-absence record. initView reads the launching
 * intent and either fills every field from a JSON RowsBean (edit mode) or fixes the student from
 * extras. Otherwise the user picks the student from a letter-indexed popup loaded from the
 * teacherInfo endpoint, the leave type from a list popup, and start and end times from date
 * pickers. The submit button checks the fields, then POSTs or PUTs the form as JSON, posts a
 * sticky EventBus event on code 200 and closes. The handlers share state through studentId,
 * student_Leave_Type_id and rowsBean, and the end time can only be picked after a start time is
 * set.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.NewStaffPopAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.ActivityAddLeaveManageBinding;
import com.example.smart.campus.student.entity.ListEntity;
import com.example.smart.campus.student.entity.StudentLeaveManageEntity;
import com.example.smart.campus.student.entity.TeacherInfoEntity;
import com.example.smart.campus.student.letter_index_list.SortAdaper;
import com.example.smart.campus.student.letter_index_list.SortBean;
import com.example.smart.campus.student.letter_index_list.SortComparator;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.DateUtils;
import com.example.smart.campus.student.view.EventBusResult;
import com.example.zhouwei.library.CustomPopWindow;
import com.frmanba.dingdingcalendarview.DingCalendarViewDialogFragment;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.toast.ToastUtils;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.lzj.sidebar.SideBarLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 *    desc   : 添加学生请假管理
 */
public class AddLeaveManageActivity extends BaseActivity<ActivityAddLeaveManageBinding> implements View.OnClickListener {
    /**
     * Single-choice list popup built by showDialogData; kept so the item click and cancel handlers
     * can dismiss it.
     */
    private CustomPopWindow popWindow;
    /**
     * Letter-indexed student popup built by getClassStudentInfo; dismissed by a student click or
     * by the tv_teacher_cancel branch of onClick.
     */
    private CustomPopWindow studentListPop;
    private String userRoles;
    /**
     * Students from the teacherInfo response, sorted by SortComparator. The list rows, the
     * side-bar lookups and the selection all index into this sorted list.
     */
    private List<SortBean> mList;
    /**
     * User id of the chosen student, sent as "studentId" when a new leave is created. It is set by
     * the letter-index popup, by the studentAttendance intent extras or by the type-0 branch of
     * showDialogData.
     */
    private String studentId;
    /**
     * Non-null only when the screen was opened with the "studentLeave" key and the JSON parsed;
     * its presence makes the submit button send an edit (PUT) instead of a new leave (POST).
     */
    private StudentLeaveManageEntity.RowsBean rowsBean;
    /**
     * Student list of the first class in the teacherInfo response, in server order; the type-0
     * branch of showDialogData indexes into it.
     */
    private List<TeacherInfoEntity.DataBean.ClassesTeacherListBean.StudentListBean> studentList;
    private ArrayList<String> student_leave_typ;
    //请假类型   1.事假  2.病假
    private int student_Leave_Type_id;
    /**
     * Scroll state shared by the popup's scroll listeners; -1 means no scroll is being tracked, so
     * onScrolled calls made while laying out the list leave the side bar alone.
     */
    private int mScrollState = -1;
    /**
     * Upper bound for the leave reason used by the remaining-character counter in textWatcher.
     */
    private static final int MAX_COUNT = 50;

    /**
     * Wires the click targets and the reason counter, then picks the mode from the
     * "StudentLeaveDetailKey" extra. Any other key value leaves the form empty and the student
     * selectable.
     */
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
        viewBinding.llSelect.setOnClickListener(this);
        viewBinding.llLeaveType.setOnClickListener(this);
        viewBinding.llLeaveStartTime.setOnClickListener(this);
        viewBinding.llLeaveEndTime.setOnClickListener(this);
        viewBinding.btnComment.setOnClickListener(this);
        // Added before the edit-mode prefill below, so setting the stored reason already updates
        // the remaining-character counter.
        viewBinding.etLeaveReason.addTextChangedListener(textWatcher);
        //获取数据
        Intent intent = getIntent();
        if (intent != null) {
            String stringExtra = intent.getStringExtra("StudentLeaveDetailKey");
            switch (stringExtra) {
                case "studentLeave":
                    String studentLeaveDetail = intent.getStringExtra("StudentLeaveDetail");
                    // Edit mode: the record arrives as a JSON string and is rebuilt with Gson;
                    // when parsing yields null, the form stays empty and rowsBean stays null, so
                    // submit will create a new leave.
                    rowsBean = new Gson().fromJson(studentLeaveDetail, StudentLeaveManageEntity.RowsBean.class);
                    if (rowsBean != null) {
                        viewBinding.tvName.setText(rowsBean.getStudentName());
                        // Keeps the stored type id so an unchanged edit sends the same
                        // leaveOfAbsenceType back; any value other than 1 is shown as 病假.
                        student_Leave_Type_id = rowsBean.getLeaveOfAbsenceType();

                        if (rowsBean.getLeaveOfAbsenceType() == 1) {
                            viewBinding.tvLeaveType.setText("事假");
                        } else {
                            viewBinding.tvLeaveType.setText("病假");
                        }
                        viewBinding.tvLeaveStartTime.setText(rowsBean.getStartDateTime());
                        viewBinding.tvLeaveEndTime.setText(rowsBean.getEndDateTime());
                        viewBinding.etLeaveDuration.setText(rowsBean.getDuration());
                        viewBinding.etLeaveReason.setText(rowsBean.getReason());
                        // Removing the listener locks the student in edit mode, because an edit
                        // must keep rowsBean's studentId.
                        viewBinding.llSelect.setOnClickListener(null);
                    }
                    break;
                // Opened for a known student: the name and user id come from extras and selection
                // is locked, so submit sends this studentId in a new leave.
                case "studentAttendance":
                    viewBinding.tvName.setText(intent.getStringExtra("studentName"));
                    studentId = intent.getStringExtra("studentUserUid");
                    viewBinding.llSelect.setOnClickListener(null);
                    break;
            }
        }
    }

    /**
     * Resolves the user's role to one of two list endpoints; the URL is only logged here.
     */
    @Override
    protected void initData() {
        userRoles = UserPreferences.getUserRoles(this);
        String url = "";
        switch (userRoles) {
            case "school_leader":
            case "school_manage":
                //教职工请假管理
                url = "http://203.0.113.34:20017/schoolsecurity/teacher-leave-of-absence/list";
                break;
            case "class_teacher":
            case "teacher":
                //学生请假管理
                url = "http://203.0.113.34:20017/schoolsecurity/student-leave-of-absence/list";
                break;
            default:
                // A role outside the four listed cases ends initData with this exception.
                throw new IllegalStateException("Unexpected value: " + userRoles);
        }
        Log.e("Url", url);
    }


    /**
     * Routes every click on the form and on the student popup's cancel label to one handler
     * switched on view id.
     */
    @Override
    public void onClick(View v) {
        DingCalendarViewDialogFragment mCalendarViewDialogFragment = new DingCalendarViewDialogFragment();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 0);

        mCalendarViewDialogFragment.setSelectedCalender(calendar);

        switch (v.getId()) {
            // Loads the teacher's class over the network; the student popup appears only after a
            // successful response.
            case R.id.ll_select:
                getClassStudentData();
                break;
            // The letter-index popup registers this activity as the cancel label's listener, so
            // its close button arrives here.
            case R.id.tv_teacher_cancel:
                if (studentListPop != null) {
                    studentListPop.dissmiss();
                }
                break;
            // Rebuilds the two leave types in order each time, because showDialogData turns the
            // tapped position into the type id: position 0 gives 1 (事假), position 1 gives 2 (病假).
            case R.id.ll_leave_type:
                student_leave_typ = new ArrayList<>();
                student_leave_typ.add("事假");
                student_leave_typ.add("病假");
                ArrayList<String> student_leave_type = new ArrayList<>();
                for (String s : student_leave_typ) {
                    student_leave_type.add(s);
                }
                showDialogData(student_leave_type, 1);
                break;
            // The start time has only minute precision; seconds are fixed at :00 so the text
            // matches the "yyyy-MM-dd HH:mm:ss" pattern used when checking the end time.
            case R.id.ll_leave_start_time:
                new CardDatePickerDialog.Builder(AddLeaveManageActivity.this)
                        .setTitle("SET MAX DATE")
                        .setThemeColor(Color.parseColor("#1296db"))
                        .setPickerLayout(R.layout.layout_date_picker_segmentation)
                        .setOnChoose("确定", it -> {
                            String data = DateFormat.format("yyyy-MM-dd HH:mm", it).toString();
                            viewBinding.tvLeaveStartTime.setText(data + ":00");
                            Log.e("tag", viewBinding.tvLeaveStartTime.getText().toString().trim());
                            return null;
                        }).build().show();
                break;
            case R.id.ll_leave_end_time:
                // An end time can only be compared against a chosen start, so the picker is
                // blocked while the start label still reads 请选择.
                if (viewBinding.tvLeaveStartTime.getText().toString().trim() == null || "请选择".equals(viewBinding.tvLeaveStartTime.getText().toString().trim())) {
                    ToastUtils.show("请先选择开始时间");
                    return;
                }
                new CardDatePickerDialog.Builder(AddLeaveManageActivity.this)
                        .setTitle("SET MAX DATE")
                        .setThemeColor(Color.parseColor("#1296db"))
                        .setPickerLayout(R.layout.layout_date_picker_segmentation)
                        .setOnChoose("确定", it -> {
                            // Built in the same "yyyy-MM-dd HH:mm:ss" form as the start text so
                            // both parse with one pattern.
                            String data = DateFormat.format("yyyy-MM-dd HH:mm", it).toString() + ":00";
                            String string = DateUtils.dateToTimestampType(viewBinding.tvLeaveStartTime.getText().toString().trim(), "yyyy-MM-dd HH:mm:ss");
                            // timeBegin holds the newly picked end time and timeEnd holds the
                            // current start time, both converted by DateUtils into strings that
                            // Long.valueOf parses.
                            Long timeBegin = Long.valueOf(DateUtils.dateToTimestampType(data, "yyyy-MM-dd HH:mm:ss"));
                            Long timeEnd = Long.valueOf(string);
                            // The end is accepted only when strictly later than the start: with a
                            // start of 09:00:00, picking 09:00 or 08:30 on the same day shows the
                            // toast and keeps the old end label.
                            if (timeBegin > timeEnd) {
                                viewBinding.tvLeaveEndTime.setText(data);
                                Log.e("tag", viewBinding.tvLeaveEndTime.getText().toString().trim());
                            } else {
                                ToastUtils.show("结束时间不能小于开始时间");
                            }
                            return null;
                        }).build().show();
                break;
            case R.id.btn_comment:
                //请假
                String studentLeaveManageName = viewBinding.tvName.getText().toString();
                String studentLeaveManageType = viewBinding.tvLeaveType.getText().toString();
                String studentLeaveManageStartTime = viewBinding.tvLeaveStartTime.getText().toString();
                String studentLeaveManageEndTime = viewBinding.tvLeaveEndTime.getText().toString();
                String studentLeaveManageDuration = viewBinding.etLeaveDuration.getText().toString();
                String studentLeaveManageReason = viewBinding.etLeaveReason.getText().toString().trim();
                // A label whose text still equals the placeholder 请选择 counts as unset; the checks
                // run in form order and stop at the first missing field with its own toast.
                if ("请选择".equals(studentLeaveManageName)) {
                    ToastUtils.show("请选择姓名");
                    return;
                }
                if ("请选择".equals(studentLeaveManageType)) {
                    ToastUtils.show("请选择请假类型");
                    return;
                }
                if ("请选择".equals(studentLeaveManageStartTime)) {
                    ToastUtils.show("请选择开始时间");
                    return;
                }
                if ("请选择".equals(studentLeaveManageEndTime)) {
                    ToastUtils.show("请选择结束时间");
                    return;
                }
                // The reason was trimmed above, so a reason of only spaces also fails here.
                if ("".equals(studentLeaveManageReason)) {
                    ToastUtils.show("请输入原因");
                    return;
                }
                // Mode switch: with no rowsBean, this is a new leave for studentId; otherwise it
                // updates the record that was loaded in initView.
                if (rowsBean == null) {
                    //提交
                    Map<String, String> studentLeave = new HashMap<>();
                    // Every value goes as a string, the type id included, because the map is typed
                    // Map<String, String> before Gson turns it into the request body.
                    studentLeave.put("duration", studentLeaveManageDuration);
                    studentLeave.put("startDateTime", studentLeaveManageStartTime);
                    studentLeave.put("studentId", studentId);
                    studentLeave.put("reason", studentLeaveManageReason);
                    studentLeave.put("endDateTime", studentLeaveManageEndTime);
                    studentLeave.put("leaveOfAbsenceType", student_Leave_Type_id + "");
                    String newGarbage = new Gson().toJson(studentLeave);
                    Log.e("添加学生请假管理", "http://203.0.113.34:20017/schoolsecurity/student-leave-of-absence/" + "&&&" + newGarbage);
                    // AddLeaveData shows the loading dialog and sends this JSON as the POST body.
                    AddLeaveData("http://203.0.113.34:20017/schoolsecurity/student-leave-of-absence/", newGarbage);
                } else {
                    //发布编辑
                    Map<String, String> studentLeave = new HashMap<>();
                    // Edit payload: the form values plus the record's id, its original studentId
                    // and className, and the shown student name.
                    studentLeave.put("duration", viewBinding.etLeaveDuration.getText().toString());
                    studentLeave.put("startDateTime", viewBinding.tvLeaveStartTime.getText().toString());
                    studentLeave.put("studentId", rowsBean.getStudentId());
                    studentLeave.put("reason", viewBinding.etLeaveReason.getText().toString());
                    studentLeave.put("endDateTime", viewBinding.tvLeaveEndTime.getText().toString());
                    studentLeave.put("leaveOfAbsenceType", student_Leave_Type_id + "");
                    studentLeave.put("id", rowsBean.getId() + "");
                    studentLeave.put("studentName", viewBinding.tvName.getText().toString() + "");
                    studentLeave.put("className", rowsBean.getClassName() + "");
                    String newGarbage = new Gson().toJson(studentLeave);
                    Log.e("编辑", "http://203.0.113.34:20017/schoolsecurity/student-leave-of-absence/" + "&&&" + newGarbage);
                    ContentLoadingDialog contentLoadingDialog = new ContentLoadingDialog(this);
                    contentLoadingDialog.show();
                    // The PUT callback runs off the main thread; the body is read there and
                    // parsing, toasts and finish are moved to the UI thread.
                    OkHttpUtils.requestPut("http://203.0.113.34:20017/schoolsecurity/student-leave-of-absence/", newGarbage, UserPreferences.getToken(this), new okhttp3.Callback() {
                        @Override
                        public void onFailure(@NonNull Call call, @NonNull IOException e) {
                            // A network failure only closes the dialog and logs; the form stays
                            // open with its values so the user can tap submit again.
                            contentLoadingDialog.dismiss();
                            Log.e("err", e.getMessage());

                        }

                        @Override
                        public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                            contentLoadingDialog.dismiss();
                            // The response body can be read only once, so it is kept in a final
                            // local for the UI-thread Runnable.
                            final String string = response.body().string();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ListEntity listEntity = new Gson().fromJson(string, ListEntity.class);
                                    // Only code 200 in the parsed ListEntity counts as success;
                                    // any other code shows a generic failure toast and the screen
                                    // stays open.
                                    if (listEntity.getCode() == 200) {
                                        ToastUtils.show("编辑成功");
                                        EventBusResult event = new EventBusResult();
                                        event.setEventCode("AddLeaveManageActivity_student");
                                        event.setEventMsg("成功");
                                        // Sticky, so a screen that registers with EventBus later
                                        // still gets "AddLeaveManageActivity_student" and can
                                        // reload its list.
                                        EventBus.getDefault().postSticky(event);
                                        finish();
                                    } else {
                                        ToastUtils.show("操作失败");
                                    }
                                }
                            });
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends a new leave: shows a loading dialog, POSTs the JSON body with the user's token, and on
     * code 200 posts the same sticky event as an edit and closes the screen.
     */
    private void AddLeaveData(String url, String newGarbage) {
        ContentLoadingDialog contentLoadingDialog = new ContentLoadingDialog(this);
        contentLoadingDialog.show();
        Log.e("Url", url);
        // The JSON body is the last argument of JsonPost, after the callback.
        OkHttpUtils.JsonPost(url, UserPreferences.getToken(this), new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                contentLoadingDialog.dismiss();
                Log.e("err", e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Read on the OkHttp thread before the dialog is closed; only the parsed result is
                // handled on the UI thread.
                final String string = response.body().string();
                contentLoadingDialog.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("请假", string);
                        ListEntity listEntity = new Gson().fromJson(string, ListEntity.class);
                        // The response is treated like the edit reply: code 200 means success, and
                        // anything else keeps the form open with a failure toast.
                        if (listEntity.getCode() == 200) {
                            ToastUtils.show("请假成功");
                            EventBusResult event = new EventBusResult();
                            event.setEventCode("AddLeaveManageActivity_student");
                            event.setEventMsg("成功");
                            EventBus.getDefault().postSticky(event);
                            finish();
                        } else {
                            ToastUtils.show("操作失败");

                        }
                    }
                });
            }
        }, newGarbage);
    }

    /**
     * 班主任下所有学生
     */
    private void getClassStudentData() {
        // The current user's UUID selects the teacher; the response holds the teacher's class list
        // with each class's students.
        String url = "http://203.0.113.34:20017/schoolworkers/schoolworkers/teacherInfo" + "?userUUID=" + UserPreferences.getUserUUid(this);
        Log.e("url1", url);
        // Failures are only logged, so a dropped request shows nothing and the popup never opens.
        OkHttpUtils.get(url, UserPreferences.getToken(this), new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e("请求异常", e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                final String string = response.body().string();
                Log.e("获取学生班级列表", string);
                runOnUiThread(() -> {
                    TeacherInfoEntity teacherInfoEntity = new Gson().fromJson(string, TeacherInfoEntity.class);
                    // A non-200 code shows the server's message; the empty-class toast covers a
                    // null data object, an empty class list and an empty student list.
                    if (teacherInfoEntity.getCode() == 200) {
                        TeacherInfoEntity.DataBean data = teacherInfoEntity.getData();
                        if (data != null) {
                            List<TeacherInfoEntity.DataBean.ClassesTeacherListBean> classesTeacherList = data.getClassesTeacherList();
                            if (!classesTeacherList.isEmpty()) {
                                // Only the first class of the teacher is used; students of any
                                // further classes are not offered.
                                studentList = classesTeacherList.get(0).getStudentList();
                                if (!studentList.isEmpty()) {
                                    ArrayList<String> leftClassNameListNews = new ArrayList<>();
                                    //弹框年级班级显示
                                    for (int i = 0; i < studentList.size(); i++) {
                                        String gradeName = studentList.get(i).getGradeName();
                                        String studentName = studentList.get(i).getStudentName();
                                        String userId = studentList.get(i).getUserId();
                                        leftClassNameListNews.add(studentName);
                                    }
                                    ArrayList<String> leftClassNameList = new ArrayList<>();
                                    for (String s : leftClassNameListNews) {
                                        leftClassNameList.add(s);
                                    }
                                    // Opens the letter-index popup with the first class's
                                    // students.
                                    getClassStudentInfo(studentList);
                                } else {
                                    ToastUtils.show("该班级学生为空");
                                }
                            } else {
                                ToastUtils.show("该班级学生为空");
                            }
                        } else {
                            ToastUtils.show("该班级学生为空");
                        }

                    } else {
                        ToastUtils.show("" + teacherInfoEntity.getMsg());
                    }
                });
            }
        });
    }

    /**
     * Builds and shows the letter-index student popup: sorts the students into mList, shows them
     * in a list, links the side bar with the list's scrolling, and writes the chosen student back
     * into the form.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void getClassStudentInfo(List<TeacherInfoEntity.DataBean.ClassesTeacherListBean.StudentListBean> studentList) {
        View view = View.inflate(this, R.layout.pop_letter_index_list, null);
        SideBarLayout mSideBarLayout = view.findViewById(R.id.sideBarLayout);
        //关闭
        TextView tvTeacherCancel = view.findViewById(R.id.tv_teacher_cancel);
        RecyclerView mRecyclerView = view.findViewById(R.id.recyclerView);
        // The cancel label goes to this activity's onClick, which dismisses studentListPop.
        tvTeacherCancel.setOnClickListener(this);
        // A new list is built on every open, so positions always refer to the latest response.
        mList = new ArrayList<>();
        for (int i = 0; i < studentList.size(); i++) {
            mList.add(new SortBean(studentList.get(i).getStudentName(), studentList.get(i).getUserId()));
            Log.e("showName", studentList.get(i).getStudentName());
        }
        //将数据源排序
        Collections.sort(mList, new SortComparator());
        SortAdaper mSortAdaper = new SortAdaper(R.layout.itemview_sort, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mSortAdaper);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Registers llayout as a child-click view, while the handler below is an item-click
        // listener that switches on the clicked view's id.
        mSortAdaper.addChildClickViewIds(R.id.llayout);
        mSortAdaper.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.llayout:
                        // The name and user id come from the same sorted position, so the shown
                        // name and the submitted studentId always belong to one student.
                        String showName = mList.get(position).getName();
                        viewBinding.tvName.setText(showName);
                        Log.e("name", viewBinding.tvName.getText().toString().trim());
                        studentId = mList.get(position).getUserUuid();
                        Log.e("userUuid", studentId);
                        if (studentListPop != null) {
                            studentListPop.dissmiss();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        //联动
        connectData(mSideBarLayout, mRecyclerView);
        //SideBar回调
        mSideBarLayout.setSideBarLayout(new SideBarLayout.OnSideBarLayoutListener() {
            @Override
            public void onSideBarScrollUpdateItem(String str) {
                //遍历集合数据，得到数据首字母 与SideBar 监听的字母匹配，就获取RecyclerView 的position 定位请求接口
                for (int i = 0; i < mList.size(); i++) {
                    // Scans the sorted list and scrolls to the first student whose word equals the
                    // touched letter; if no student matches, the list does not move.
                    if (mList.get(i).getWord().equals(str)) {
                        mRecyclerView.smoothScrollToPosition(i);
                        return;
                    }
                }
            }
        });
        //RecyclerView 滚动监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Records every state change so onScrolled knows a real scroll is running.
                mScrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = 0;
                // -1 means no scroll has started since the last idle state, so onScrolled calls
                // made during layout are skipped.
                if (mScrollState == -1) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                //滑动时直接返回第一个可见 view 的位置
                if (layoutManager instanceof LinearLayoutManager) {
                    // For a LinearLayoutManager this is the top visible row; for any other manager
                    // the first row, 0, is used.
                    firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                }
                //滑动时SideBar 根据RecyclerView 滑动文字更新
                mSideBarLayout.OnItemScrollUpdateText(mList.get(firstVisibleItemPosition).getName());
                // Once the list reaches the idle state, the tracking resets to -1, so later layout
                // passes again leave the side bar alone.
                if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    mScrollState = -1;
                }
            }
        });
        // The popup is 1000 pixels tall, spans the full width and sits at the bottom of the window
        // anchored on the title bar; an outside touch closes it and the background dims to 0.7.
        studentListPop = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(WindowManager.LayoutParams.MATCH_PARENT, 1000)//显示大小
                .enableOutsideTouchableDissmiss(true)//是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true) //弹出popWindow 时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create().showAtLocation(viewBinding.titleBar, Gravity.BOTTOM, 0, 0);
    }

    /**
     * RecyclerView 和SlideBar 联动
     */
    private void connectData(SideBarLayout mSideBarLayout, RecyclerView mRecyclerView) {
        //SideBar回调
        mSideBarLayout.setSideBarLayout(new SideBarLayout.OnSideBarLayoutListener() {
            // connectData links the side bar and the list: a touched letter scrolls to that
            // letter's first student, and scrolling updates the side bar text from the top visible
            // row.
            @Override
            public void onSideBarScrollUpdateItem(String str) {
                //遍历集合数据，得到数据首字母 与SideBar 监听的字母匹配，就获取RecyclerView 的position 定位请求接口
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).getWord().equals(str)) {
                        mRecyclerView.smoothScrollToPosition(i);
                        return;
                    }
                }
            }
        });
        //RecyclerView 滚动监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mScrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = 0;
                // Same guard as above: scrolls that were not tracked through onScrollStateChanged
                // do not change the side bar.
                if (mScrollState == -1) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                //滑动时直接返回第一个可见 view 的位置
                if (layoutManager instanceof LinearLayoutManager) {
                    firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                }
                //滑动时SideBar 根据RecyclerView 滑动文字更新
                mSideBarLayout.OnItemScrollUpdateText(mList.get(firstVisibleItemPosition).getWord());
                // Back to -1 once scrolling stops, so the next update needs a new state change.
                if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    mScrollState = -1;
                }
            }
        });

    }

    /**
     * Shows a list of strings in a bottom popup; type 1 stores position + 1 as the leave-type id,
     * and type 0 takes the student at that position of studentList. In this activity it is called
     * only with type 1.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void showDialogData(ArrayList<String> data, int type) {
        View view = View.inflate(this, R.layout.select_message_rcy_tiem, null);
        RecyclerView rvList = view.findViewById(R.id.rcView);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        NewStaffPopAdapter newStaffPopAdapter = new NewStaffPopAdapter(R.layout.adapter_new_staff_pop_tiem, data);
        rvList.setAdapter(newStaffPopAdapter);
        newStaffPopAdapter.addChildClickViewIds(R.id.ll);
        newStaffPopAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped text is shown as-is, so the label and the stored id come from the
                // same position in data.
                String showPopData = data.get(position);
                switch (type) {
                    case 1:
                        // With the list ["事假", "病假"], tapping position 1 stores 2, which the
                        // submit code sends as leaveOfAbsenceType.
                        student_Leave_Type_id = position + 1;
                        viewBinding.tvLeaveType.setText(showPopData);
                        break;
                    case 0:
                        viewBinding.tvName.setText(showPopData);
                        // Indexes the unsorted studentList, so this branch depends on data being
                        // in the same order as studentList.
                        studentId = studentList.get(position).getUserId();
                        Log.e("StudentId", studentId + "");
                        break;
                }
                if (popWindow != null) {
                    popWindow.dissmiss();
                }

            }
        });
        // Cancel only closes the popup; the type id and the label keep their earlier values.
        cancel.setOnClickListener(v -> {
            if (popWindow != null) {
                popWindow.dissmiss();
            }
        });
        // Assigned before any item can be tapped, so the click handlers above can dismiss this
        // popup through the field.
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                .enableOutsideTouchableDissmiss(true)//是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true) //弹出popWindow 时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create().showAtLocation(viewBinding.llSelect, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Supplies the view binding BaseActivity uses as viewBinding.
     */
    @Override
    protected ActivityAddLeaveManageBinding getViewBinding() {
        return ActivityAddLeaveManageBinding.inflate(getLayoutInflater());
    }

    /**
     * Field initializer, so the watcher exists before initView attaches it to the reason box.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Remaining characters are MAX_COUNT minus the current length: a 12-character reason
            // shows 剩余字数：38.
            int number = MAX_COUNT - s.length();
            viewBinding.tvCount.setText("剩余字数：" + number);
        }
    };
}
