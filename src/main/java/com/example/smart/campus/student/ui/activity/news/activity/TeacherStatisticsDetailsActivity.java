/*
 * Shows one category of teacher attendance records for a given day and time slot, picking the
 * endpoint, entity type and adapter by the "title" extra, and for the "未考勤" category lets the user
 * tick teachers and submit a remedy. initData fires a single GET for the whole list and, on the
 * main thread, fills the RecyclerView rcv or shows the empty view llData. Ticking rows keeps the
 * shared beans list in step with each row's select flag. The title bar's right click reads beans
 * and opens showDialogData, whose popup either forwards one teacher to
 * AddTeacherLeaveManageActivity or posts every selected teacher as JSON, then on code 200 posts a
 * sticky EventBusResult and finishes. The fields timeInterval, beans, loadingDialog and popWindow
 * are shared between these callbacks.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.NewStaffPopAdapter;
import com.example.smart.campus.student.adapter.TeacherBeLateAdapter;
import com.example.smart.campus.student.adapter.TeacherLeaveDetailsAdapter;
import com.example.smart.campus.student.adapter.TeacherNoAttentAdapter;
import com.example.smart.campus.student.adapter.TeacherRealAttendanceAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.ActivityTeacherStatisticsDetailsBinding;
import com.example.smart.campus.student.entity.TeacherRealAttendanceEntity;
import com.example.smart.campus.student.entity.TeacherStatisticsLateEntity;
import com.example.smart.campus.student.entity.TeacherStatisticsNoAttentEntity;
import com.example.smart.campus.student.entity.TeacherStatisticsleaveDetailsEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.TimeUtils;
import com.example.smart.campus.student.view.EventBusResult;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.toast.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Drives three views of the binding: the title bar, the list rcv and the empty-state container
 * llData, which are toggled so that exactly one of rcv and llData is visible after a successful
 * response.
 */
public class TeacherStatisticsDetailsActivity extends BaseActivity<ActivityTeacherStatisticsDetailsBinding> {
    /**
     * Read from the intent in initData and sent as a query parameter in every list request;
     * showDialogData later maps it to the remedy path segment, where only "上午" and "下午" give a
     * path.
     */
    private String timeInterval;
    /**
     * Created anew for each remedy submission and dismissed in both network callbacks and in
     * onDestroy, so it does not outlive the window.
     */
    ContentLoadingDialog loadingDialog;
    /**
     * True only when the requested day equals today's date from TimeUtils.getData; it is handed to
     * TeacherNoAttentAdapter.
     */
    boolean canRemedy;

    @Override
    protected void initData() {
        // All three extras come from the launching screen: "title" chooses the category,
        // "timeInterval" the slot and "time" the day.
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // The bar shows the category followed by "人员", e.g. "迟到" becomes "迟到人员".
        viewBinding.title.setTitle(title + "人员");
        timeInterval = intent.getStringExtra("timeInterval");
        String time = intent.getStringExtra("time");
        // Each case builds its own GET URL with pageNum=1 and pageSize=9999, so the full list
        // comes back in one page; a title matching no case sends no request and leaves the list
        // empty.
        switch (title) {
            case "未考勤":
                // Remedy is offered only for today's records: if time equals TimeUtils.getData()
                // the right title reads "补勤" and canRemedy is true, otherwise the right title text
                // is cleared and canRemedy is false.
                if (time.equals(TimeUtils.getData())) {
                    viewBinding.title.setRightTitle("补勤");
                    canRemedy = true;
                } else {
                    viewBinding.title.setRightTitle("");
                    canRemedy = false;
                }
                // The unattended-list endpoint takes the day as recordData, unlike the late and
                // early-leave cases, which send recordTime, and the leave case, which sends
                // searchValue.
                String url1 = "http://203.0.113.10:20017/schoolsecurity/teacher_recent/listno?pageNum=1&pageSize=9999&schoolId="
                        + UserPreferences.getSchoolId(this) + "&timeInterval=" + timeInterval+ "&remark=未考勤" + "&recordData=" + time;
                Log.e("url", "未考勤" + url1);
                // The school id and token both come from UserPreferences; the token goes with the
                // request through OkHttpUtils.get.
                OkHttpUtils.get(url1, UserPreferences.getToken(this), new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        // A network failure is only logged, so the screen keeps whatever views the
                        // layout shows by default.
                        Log.e("err", e.getMessage());
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        // The body is read on the callback thread, and only parsing and view work
                        // is posted through runOnUiThread, since Android views may only be changed
                        // on the main thread.
                        String json = response.body().string();
                        runOnUiThread(() -> {
                            Log.e("json", json);
                            TeacherStatisticsNoAttentEntity teacherStatisticsNoAttentEntity = new Gson().fromJson(json, TeacherStatisticsNoAttentEntity.class);
                            // The code is compared as a number after Integer.valueOf; any code
                            // other than 200 shows the server's msg as a toast and leaves the list
                            // untouched.
                            if (Integer.valueOf(teacherStatisticsNoAttentEntity.getCode()) == 200) {
                                List<TeacherStatisticsNoAttentEntity.RowsBean> rows = teacherStatisticsNoAttentEntity.getRows();
                                // An empty rows list hides rcv and shows llData instead.
                                if (rows.size() > 0) {
                                    viewBinding.rcv.setVisibility(View.VISIBLE);
                                    viewBinding.llData.setVisibility(View.GONE);
                                    viewBinding.rcv.setLayoutManager(new LinearLayoutManager(TeacherStatisticsDetailsActivity.this, LinearLayoutManager.VERTICAL, false));
                                    // canRemedy is passed so the adapter can tell whether the rows
                                    // may be selected for remedy.
                                    TeacherNoAttentAdapter teacherNoAttentAdapter = new TeacherNoAttentAdapter(R.layout.adapter_teacher_noattent_details, rows,canRemedy);
                                    viewBinding.rcv.setAdapter(teacherNoAttentAdapter);
                                     // beans is created here, so it only exists once the
                                     // unattended list has loaded, and selections start empty each
                                     // time it loads; onRightClick and showDialogData read it.
                                     beans = new ArrayList<>();
                                    beans.clear();
                                    // Only taps on each row's checkbox reach the listener below.
                                    teacherNoAttentAdapter.addChildClickViewIds(R.id.checkbox);
                                    teacherNoAttentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                        @Override
                                        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                                            switch (view.getId()) {
                                                case R.id.checkbox:
                                                    // The row's select flag decides the toggle: a
                                                    // selected row has its entry removed from beans and
                                                    // its flag cleared, an unselected row gets a new
                                                    // TeacherTakeBean added and its flag set. Tapping
                                                    // the same row twice adds and then removes it,
                                                    // leaving beans as it was.
                                                    boolean select = rows.get(position).isSelect();
                                                    if (select == true) {
                                                        for (int i = 0; i < beans.size(); i++) {
                                                            // Entries are matched by userUuid, so the entry
                                                            // added earlier for this row is the one removed.
                                                            if (TextUtils.equals(beans.get(i).getUserUuid(), rows.get(position).getUserUuid())) {
                                                                beans.remove(i);
                                                            }
                                                        }
                                                        rows.get(position).setSelect(false);
                                                    } else {
                                                        Log.e("beans", beans.size() + "---" + select);
                                                        Log.e("position", position + "---" + select);
                                                        TeacherTakeBean teacherTakeBean = new TeacherTakeBean();
                                                        // The school id is stored as a string and parsed to
                                                        // int here; a non-numeric value would make
                                                        // Integer.parseInt throw NumberFormatException.
                                                        teacherTakeBean.setSchoolId(Integer.parseInt(UserPreferences.getSchoolId(TeacherStatisticsDetailsActivity.this)));
                                                        teacherTakeBean.setUserUuid(rows.get(position).getUserUuid());
                                                        teacherTakeBean.setName(rows.get(position).getName());
                                                        beans.add(teacherTakeBean);
                                                        rows.get(position).setSelect(true);
                                                    }
                                                    break;
                                            }
                                        }
                                    });
                                } else {
                                    viewBinding.rcv.setVisibility(View.GONE);
                                    viewBinding.llData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // The message shown is whatever msg the server returned with the
                                // non-200 code.
                                ToastUtils.show(teacherStatisticsNoAttentEntity.getMsg());
                            }
                        });
                    }
                });
                break;
            // "迟到" and "早退" use the same endpoint, entity and adapter; they differ only in the
            // remark value, which is the title itself.
            case "迟到":
                String url2 = "http://203.0.113.10:20017/schoolsecurity/attendancteacher/listuse?pageNum=1&pageSize=9999&schoolId="
                        + UserPreferences.getSchoolId(this) + "&timeInterval=" + timeInterval + "&remark=" + title + "&recordTime=" + time;
                Log.e("url", "迟到" + url2);
                OkHttpUtils.get(url2, UserPreferences.getToken(this), new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        Log.e("err", e.getMessage());
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        String json = response.body().string();
                        runOnUiThread(() -> {
                            Log.e("迟到", json);
                            TeacherStatisticsLateEntity teacherStatisticsLateEntity = new Gson().fromJson(json, TeacherStatisticsLateEntity.class);
                            if (Integer.valueOf(teacherStatisticsLateEntity.getCode()) == 200) {
                                List<TeacherStatisticsLateEntity.RowsBean> rows = teacherStatisticsLateEntity.getRows();
                                if (rows.size() > 0) {
                                    viewBinding.rcv.setVisibility(View.VISIBLE);
                                    viewBinding.llData.setVisibility(View.GONE);
                                    viewBinding.rcv.setLayoutManager(new LinearLayoutManager(TeacherStatisticsDetailsActivity.this, LinearLayoutManager.VERTICAL, false));
                                    // Late records are shown with adapter_teacher_belate_details;
                                    // the same layout serves the early-leave case below.
                                    TeacherBeLateAdapter teacherBeLateAdapter = new TeacherBeLateAdapter(R.layout.adapter_teacher_belate_details, rows);
                                    viewBinding.rcv.setAdapter(teacherBeLateAdapter);
                                    // Only taps on iv_image1 are handled; they open
                                    // PhotoViewActivity with the row's attendance image under the
                                    // "image" extra.
                                    teacherBeLateAdapter.addChildClickViewIds(R.id.iv_image1);
                                    teacherBeLateAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                        @Override
                                        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                                            switch (view.getId()) {
                                                case R.id.iv_image1:
                                                    Intent intent2 = new Intent(TeacherStatisticsDetailsActivity.this, PhotoViewActivity.class);
                                                    intent2.putExtra("image", rows.get(position).getAttendanceImg());
                                                    startActivity(intent2);
                                                    break;
                                            }
                                        }
                                    });
                                } else {
                                    viewBinding.rcv.setVisibility(View.GONE);
                                    viewBinding.llData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                ToastUtils.show(teacherStatisticsLateEntity.getMsg());
                            }
                        });
                    }
                });
                break;
            // Same request and display as the "迟到" case, with "早退" sent as the remark.
            case "早退":
                String url3 = "http://203.0.113.10:20017/schoolsecurity/attendancteacher/listuse?pageNum=1&pageSize=9999&schoolId="
                        + UserPreferences.getSchoolId(this) + "&timeInterval=" + timeInterval+ "&remark=" + title + "&recordTime=" + time;
                Log.e("url", "早退" + url3);
                OkHttpUtils.get(url3, UserPreferences.getToken(this), new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        Log.e("err", e.getMessage());
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        String json = response.body().string();
                        runOnUiThread(() -> {
                            Log.e("早退", json);
                            TeacherStatisticsLateEntity teacherStatisticsLateEntity = new Gson().fromJson(json, TeacherStatisticsLateEntity.class);
                            if (Integer.valueOf(teacherStatisticsLateEntity.getCode()) == 200) {
                                List<TeacherStatisticsLateEntity.RowsBean> rows = teacherStatisticsLateEntity.getRows();
                                if (rows.size() > 0) {
                                    viewBinding.rcv.setVisibility(View.VISIBLE);
                                    viewBinding.llData.setVisibility(View.GONE);
                                    viewBinding.rcv.setLayoutManager(new LinearLayoutManager(TeacherStatisticsDetailsActivity.this, LinearLayoutManager.VERTICAL, false));
                                    TeacherBeLateAdapter teacherBeLateAdapter = new TeacherBeLateAdapter(R.layout.adapter_teacher_belate_details, rows);
                                    viewBinding.rcv.setAdapter(teacherBeLateAdapter);
                                    teacherBeLateAdapter.addChildClickViewIds(R.id.iv_image1);
                                    teacherBeLateAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                        @Override
                                        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                                            switch (view.getId()) {
                                                case R.id.iv_image1:
                                                    Intent intent2 = new Intent(TeacherStatisticsDetailsActivity.this, PhotoViewActivity.class);
                                                    intent2.putExtra("image", rows.get(position).getAttendanceImg());
                                                    startActivity(intent2);
                                                    break;
                                            }
                                        }
                                    });
                                } else {
                                    viewBinding.rcv.setVisibility(View.GONE);
                                    viewBinding.llData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                ToastUtils.show(teacherStatisticsLateEntity.getMsg());
                            }
                        });
                    }
                });
                break;
            // Leave records come from a separate endpoint, with the day sent as searchValue and a
            // different entity and adapter.
            case "请假":
                String url4 = "http://203.0.113.10:20017/schoolsecurity/teacher-leave-of-absence/list?pageNum=1&pageSize=9999&schoolId="
                        + UserPreferences.getSchoolId(this) + "&timeInterval=" + timeInterval + "&remark=" + title + "&searchValue=" + time;
                Log.e("url", "请假" + url4);
                OkHttpUtils.get(url4, UserPreferences.getToken(this), new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        Log.e("err", e.getMessage());
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        String json = response.body().string();
                        runOnUiThread(() -> {
                            Log.e("请假", json);
                            TeacherStatisticsleaveDetailsEntity teacherStatisticsleaveDetailsEntity = new Gson().fromJson(json, TeacherStatisticsleaveDetailsEntity.class);
                            if (Integer.valueOf(teacherStatisticsleaveDetailsEntity.getCode()) == 200) {
                                List<TeacherStatisticsleaveDetailsEntity.RowsBean> rows = teacherStatisticsleaveDetailsEntity.getRows();
                                if (rows.size() > 0) {
                                    viewBinding.rcv.setVisibility(View.VISIBLE);
                                    viewBinding.llData.setVisibility(View.GONE);
                                    viewBinding.rcv.setLayoutManager(new LinearLayoutManager(TeacherStatisticsDetailsActivity.this, LinearLayoutManager.VERTICAL, false));
                                    TeacherLeaveDetailsAdapter teacherLeaveDetailsAdapter = new TeacherLeaveDetailsAdapter(R.layout.adapter_teacher_leave_details, rows);
                                    viewBinding.rcv.setAdapter(teacherLeaveDetailsAdapter);
                                    // Leave rows expose their picture on iv_image and the image
                                    // comes from getImg, not getAttendanceImg as in the other
                                    // cases.
                                    teacherLeaveDetailsAdapter.addChildClickViewIds(R.id.iv_image);
                                    teacherLeaveDetailsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                        @Override
                                        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                                            switch (view.getId()) {
                                                case R.id.iv_image:
                                                    Intent intent2 = new Intent(TeacherStatisticsDetailsActivity.this, PhotoViewActivity.class);
                                                    intent2.putExtra("image", rows.get(position).getImg());
                                                    startActivity(intent2);
                                                    break;
                                            }
                                        }
                                    });
                                } else {
                                    viewBinding.rcv.setVisibility(View.GONE);
                                    viewBinding.llData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                ToastUtils.show(teacherStatisticsleaveDetailsEntity.getMsg());
                            }
                        });
                    }
                });
                break;
            // Real attendance uses the late/early endpoint without a remark parameter, so the
            // server is asked for every record of that day and slot.
            case "实考勤":
                String url5 = "http://203.0.113.10:20017/schoolsecurity/attendancteacher/listuse?pageNum=1&pageSize=9999&schoolId="
                        + UserPreferences.getSchoolId(this) + "&timeInterval=" + timeInterval+ "&recordTime=" + time;
                Log.e("url", "实考勤" + url5);
                OkHttpUtils.get(url5, UserPreferences.getToken(this), new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        Log.e("err", e.getMessage());
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        String json = response.body().string();
                        runOnUiThread(() -> {
                            Log.e("实考勤", json);
                            TeacherRealAttendanceEntity teacherRealAttendanceEntity = new Gson().fromJson(json, TeacherRealAttendanceEntity.class);
                            if (Integer.valueOf(teacherRealAttendanceEntity.getCode()) == 200) {
                                List<TeacherRealAttendanceEntity.RowsBean> rows = teacherRealAttendanceEntity.getRows();
                                if (rows.size() > 0) {
                                    viewBinding.rcv.setVisibility(View.VISIBLE);
                                    viewBinding.llData.setVisibility(View.GONE);
                                    viewBinding.rcv.setLayoutManager(new LinearLayoutManager(TeacherStatisticsDetailsActivity.this, LinearLayoutManager.VERTICAL, false));
                                    TeacherRealAttendanceAdapter teacherRealAttendanceAdapter = new TeacherRealAttendanceAdapter(R.layout.adapter_teacher_real_attendance_details, rows);
                                    viewBinding.rcv.setAdapter(teacherRealAttendanceAdapter);
                                    teacherRealAttendanceAdapter.addChildClickViewIds(R.id.iv_image1);
                                    teacherRealAttendanceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                        @Override
                                        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                                            switch (view.getId()) {
                                                case R.id.iv_image1:
                                                    Intent intent2 = new Intent(TeacherStatisticsDetailsActivity.this, PhotoViewActivity.class);
                                                    intent2.putExtra("image", rows.get(position).getAttendanceImg());
                                                    startActivity(intent2);
                                                    break;
                                            }
                                        }
                                    });
                                } else {
                                    viewBinding.rcv.setVisibility(View.GONE);
                                    viewBinding.llData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                ToastUtils.show(teacherRealAttendanceEntity.getMsg());
                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * Teachers ticked in the unattended list; stays null until that list loads, and its contents
     * are serialized as the remedy request body.
     */
    private List<TeacherTakeBean> beans;

    @Override
    protected void initView() {
        // Left click closes the screen, title click does nothing, and right click starts the
        // remedy flow.
        viewBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                // beans is null when the unattended list has not loaded, and empty when nothing is
                // ticked; either way a toast asks the user to pick staff.
                if (beans == null || beans.isEmpty()) {
                    ToastUtils.show("请选择补勤的教职工");
                } else {
                    // The option order matters: showDialogData switches on the tapped position, so
                    // index 0 means "请假" and index 1 means "已到".
                    ArrayList<String> list = new ArrayList<>();
                    list.add("请假");
                    list.add("已到");
                    ArrayList<String> cop = new ArrayList<>();
                    for (String s : list) {
                        cop.add(s);
                    }
                    // A copy of the option list is handed to the popup.
                    showDialogData(cop, 0);
                }
            }
        });
    }

    /**
     * Builds and shows a bottom popup listing the given options; tapping an option acts on beans
     * according to its position, and tapping tv_cancel just closes the popup.
     */
    private void showDialogData(ArrayList<String> pro, int positions) {
        View inflate = View.inflate(TeacherStatisticsDetailsActivity.this, R.layout.select_message_rcy_tiem, null);
        RecyclerView rcy = inflate.findViewById(R.id.rcView);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        rcy.setLayoutManager(new LinearLayoutManager(TeacherStatisticsDetailsActivity.this, LinearLayoutManager.VERTICAL, false));
        NewStaffPopAdapter newStaffPopAdapter = new NewStaffPopAdapter(R.layout.adapter_new_staff_pop_tiem, pro);
        rcy.setAdapter(newStaffPopAdapter);
        // Only taps on each option's ll view reach the handler.
        newStaffPopAdapter.addChildClickViewIds(R.id.ll);
        newStaffPopAdapter.setOnItemChildClickListener((adapter, view, position1) -> {
            String s = pro.get(position1);
            // Dispatch is by position, not by the option's text, so the order set in onRightClick
            // fixes each option's meaning.
            switch (position1) {
                case 0:
                    // The leave form takes one teacher: with two or more ticked a toast is shown
                    // and nothing else happens; with exactly one, that teacher's name and uuid are
                    // forwarded and this screen finishes.
                    if (beans.size() > 1) {
                        ToastUtils.show("暂时不支持多选请假");
                    } else {
                        Intent intent = new Intent(TeacherStatisticsDetailsActivity.this, AddTeacherLeaveManageActivity.class);
                        // The "teacherLeave" extra carries a fixed marker value along with the
                        // teacher's name and uuid.
                        intent.putExtra("teacherLeave", "Attendance_teacher_leave");
                        intent.putExtra("teacherName", beans.get(0).getName());
                        intent.putExtra("teacherUserUuid", beans.get(0).getUserUuid());
                        startActivity(intent);
                        finish();
                    }
                    break;
                case 1:
                    // The loading dialog is shown before the slot is checked and dismissed in
                    // either network callback.
                    loadingDialog = new ContentLoadingDialog(TeacherStatisticsDetailsActivity.this);
                    loadingDialog.show();
                    String way = "";
                    // Maps the slot to the remedy path: "上午" gives amIn and "下午" gives pmIn; any
                    // other value leaves way empty and no request is sent.
                    switch (timeInterval) {
                        case "上午":
                            way = "amIn";
                            break;
                        case "下午":
                            way = "pmIn";
                            break;
                    }
                    if (!TextUtils.isEmpty(way)) {
                        String url6 = "http://203.0.113.10:20017/schoolsecurity/remedy-teacher/remedy/" + way;
                        // Gson turns beans into a JSON array with one object per ticked teacher,
                        // whose keys are the TeacherTakeBean field names schoolId, name and
                        // userUuid.
                        String json = new Gson().toJson(beans);
                        Log.e("测试", json + "-------------------" + url6);
                        // The token and callback are passed as for the GET calls, with the JSON
                        // body as the last argument.
                        OkHttpUtils.JsonPost(url6, UserPreferences.getToken(TeacherStatisticsDetailsActivity.this), new Callback() {
                            @Override
                            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                                loadingDialog.dismiss();
                            }

                            @Override
                            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                                loadingDialog.dismiss();
                                String json = response.body().string();
                                Log.e("json返回", json);
                                TeacherStatisticsDetailsActivity.this.runOnUiThread(() -> {
                                    // Only the numeric code of the reply is checked; 200 counts as
                                    // success and anything else shows "补勤失败".
                                    TeacherCommitBean teacherCommitBean = new Gson().fromJson(json, TeacherCommitBean.class);
                                    if (teacherCommitBean.getCode() == 200) {
                                        // The event is posted sticky, so EventBus keeps it as the
                                        // latest event of its type and a subscriber that registers
                                        // later still receives it; it carries the code
                                        // "TeacherStatisticsDetailsActivity" and the message "成功".
                                        EventBusResult eventBusResult = new EventBusResult();
                                        eventBusResult.setEventCode("TeacherStatisticsDetailsActivity");
                                        eventBusResult.setEventMsg("成功");
                                        eventBusResult.setEventResult(null);
                                        EventBus.getDefault().postSticky(eventBusResult);
                                        // Pauses the main thread for one second before finish()
                                        // closes the screen.
                                        try {
                                            Thread.sleep(1000);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        finish();
                                    } else {
                                        ToastUtils.show("补勤失败");
                                    }
                                });
                            }
                        }, json);
                    }
                    break;
            }
            // Whichever option is tapped, the popup is closed afterwards; popWindow is assigned at
            // the end of this method, before any tap can arrive.
            if (null != popWindow) {
                popWindow.dissmiss();
            }
        });
        // Cancel only closes the popup and leaves beans as it is.
        tvCancel.setOnClickListener(v -> {
            if (null != popWindow) {
                popWindow.dissmiss();
            }
        });
        // The popup spans the full width at its content's height, closes on an outside touch, dims
        // the background to 0.7 and is shown at the bottom of the window that holds the title bar.
        popWindow = new CustomPopWindow.PopupWindowBuilder(TeacherStatisticsDetailsActivity.this)
                .setView(inflate)
                //显示的自定义布局
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                //显示大小
                .enableOutsideTouchableDissmiss(true)//是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create().showAtLocation(viewBinding.title, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected ActivityTeacherStatisticsDetailsBinding getViewBinding() {
        // Inflates the layout binding whose views this class reaches through viewBinding.
        return ActivityTeacherStatisticsDetailsBinding.inflate(getLayoutInflater());
    }

    /**
     * Holds the most recently built popup, which the option and cancel handlers close; each call
     * to showDialogData replaces it.
     */
    private CustomPopWindow popWindow;

    /**
     * One entry of the remedy request body; Gson writes its three fields under their field names,
     * so renaming a field changes the JSON keys the server receives.
     */
    public static class TeacherTakeBean {
        private int schoolId;
        private String name;

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUserUuid() {
            return userUuid;
        }

        public void setUserUuid(String userUuid) {
            this.userUuid = userUuid;
        }

        private String userUuid;

    }

    /**
     * Shape of the remedy reply; only code is read, and because code is a primitive int a reply
     * without it parses as 0 and is treated as failure.
     */
    public static class TeacherCommitBean {
        private String msg;
        private int code;
        private String data;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses a loading dialog still showing when the screen is destroyed, e.g. if the
        // activity is closed before the remedy request returns.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
