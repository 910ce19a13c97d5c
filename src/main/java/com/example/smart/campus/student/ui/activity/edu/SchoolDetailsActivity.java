/*
 * Shows one school's detail screen: student and staff totals, class and resident counts, student
 * gate attendance and teacher attendance for a chosen day. The school row arrives through the
 * launching Intent, and every calendar date change runs refreshData, which starts six independent
 * loads that share one loading dialog and one done-flag each. OkHttp callbacks read the body on
 * their background thread and post all view work through runOnUiThread. Student attendance rows
 * are kept in rowsEntity and filtered locally by the stage, student type and gate values picked in
 * a three-column picker. Teacher attendance comes as a morning and an afternoon record, chosen
 * through a popup list.
 */
package com.example.smart.campus.student.ui.activity.edu;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.NewStaffPopAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.ActivitySchoolDetailsBinding;
import com.example.smart.campus.student.entity.ClassContEntity;
import com.example.smart.campus.student.entity.EduSchoolEntity;
import com.example.smart.campus.student.entity.EduSchoolWorkersEntity;
import com.example.smart.campus.student.entity.EdustudentListEntity;
import com.example.smart.campus.student.entity.StudentStatistics1Entity;
import com.example.smart.campus.student.entity.TeacherInfoListEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.DateUtils;
import com.example.smart.campus.student.utils.LogUtilM;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.joda.time.LocalDate;

public class SchoolDetailsActivity extends BaseActivity<ActivitySchoolDetailsBinding> implements View.OnClickListener {
    /**
     * School row read from the Intent extra "SchoolEntity"; its schoolId keys every request, so
     * nothing may run before getIntentData has set it.
     */
    private EduSchoolEntity.RowsDTO mRowsDTO;
    String TAG = "SchoolDetailsActivity";
    ContentLoadingDialog mDialog;
    /**
     * One flag per load in refreshData. Each is set true only inside its success callback on the
     * UI thread and is never reset in this class, so after a first complete round allOk stays true
     * and any later response closes the dialog at once.
     */
    boolean getStudentListOk = false;
    boolean getSchoolWorkersListsOk = false;
    boolean getStudentCheckingOk = false;
    boolean getTeacherCheckingOk = false;
    boolean getCarMessageOk = false;
    boolean getStudentClassCountOk = false;

    /**
     * The loading dialog may close only when all six loads have answered; a failure path instead
     * dismisses it directly without touching its flag.
     */
    public boolean allOk() {
        return getStudentClassCountOk && getStudentListOk && getSchoolWorkersListsOk && getStudentCheckingOk && getTeacherCheckingOk &&getCarMessageOk;
    }

    /**
     * Loads class total and day/resident student counts for the school through a GET with schoolId
     * as the single query parameter.
     */
    private void getStudentClassCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("schoolId", mRowsDTO.schoolId);
        String url = "http://203.0.113.10:20017/cms/information/getStudentClassCount?schoolId=" + map.get("schoolId");
        LogUtilM.e(TAG + "获取班级总数，跑通生、住校生url", url);
        OkHttpUtils.get(url, UserPreferences.getToken(this), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtilM.e(TAG + "获取班级总数", "======e.getMessage()" + e.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDialog.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read here on the OkHttp worker thread, because string() consumes the
                // stream and must not run on the main thread; only the parsed text crosses to the
                // UI runnable.
                String string = response.body().string();
                String responseData = string;
                LogUtilM.e(TAG + "获取班级总数", responseData);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The flag is set before parsing, so a response with an error code still
                        // counts as answered for the dialog.
                        getStudentClassCountOk = true;
                        if (allOk()) {
                            mDialog.dismiss();
                        }
                        // Gson returns null for an empty body, which is treated as no data and
                        // swaps the student panel to its empty state.
                        ClassContEntity gsonEntity = new Gson().fromJson(responseData, ClassContEntity.class);
                        if (gsonEntity != null) {
                            // A result counts as valid only when code is 200 and msg contains
                            // "成功"; otherwise the server message is toasted and the views keep
                            // their old values.
                            if (gsonEntity.code == 200 && gsonEntity.msg.contains("成功")) {
                                if (gsonEntity.data != null) {
                                    viewBinding.tvRunNums.setText(String.valueOf(gsonEntity.data.nonResidentSum));
                                    viewBinding.tvResidentNums.setText(String.valueOf(gsonEntity.data.residentSum));
                                    viewBinding.tvClassSum.setText(String.valueOf(gsonEntity.data.classSum));
                                }
                            } else {
                                Toast.makeText(SchoolDetailsActivity.this, gsonEntity.msg, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            viewBinding.llNoData.setVisibility(View.VISIBLE);
                            viewBinding.llData.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    /**
     * Requests the teacher attendance for the current date, then registers an observer on the
     * model's teacherInfoListData that fills the teacher panel each time that data is published.
     */
    private void getTeacherChecking() {
        getTeacherData(date);
        getHttpServerModel().teacherInfoListData.observe(SchoolDetailsActivity.this, teacherInfos -> {
            getTeacherCheckingOk = true;
            if (allOk()) {
                mDialog.dismiss();
            }
            // The list is read by position: index 0 is the morning record and index 1 the
            // afternoon record, so fewer than two entries shows the empty teacher panel instead.
            if (teacherInfos.size() >= 2) {
                morningTeacherInfo = teacherInfos.get(0);
                afternoonTeacherInfo = teacherInfos.get(1);
                // setData is called only after both records are set, which keeps its switch from
                // reading a null record.
                setData();
            } else {
                viewBinding.llNoDataTeacher.setVisibility(View.VISIBLE);
                viewBinding.llDataTeacher.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Converts the yyyy-MM-dd date string through DateUtils and passes the school id as text; the
     * result arrives later through teacherInfoListData, not as a return value.
     */
    private void getTeacherData(String targetDate) {
        getHttpServerModel().getTeacherInfoList(DateUtils.StringTurnDate(targetDate), String.valueOf(mRowsDTO.schoolId));
    }

    /**
     * Fills the teacher panel from the record matching the current label text; only "上午" and "下午"
     * are handled, any other text leaves the panel unchanged.
     */
    private void setData() {
        String text = viewBinding.tvSelectTextTeacher.getText().toString();
        switch (text) {
            case "上午":
                String attendanceRequiredNums = "" + morningTeacherInfo.getAttendanceRequiredNums();
                String attendanceActualNums = "" + morningTeacherInfo.getAttendanceActualNums();
                // Required and actual counts are compared as strings against "0", so a zero in
                // either skips the division below and shows 0 progress.
                if (!"0".equals(attendanceRequiredNums) && !"0".equals(attendanceActualNums)) {
                    // Integer percentage, truncated: 7 present of 9 required gives 700 / 9 = 77.
                    viewBinding.sprogress1.setProgress(morningTeacherInfo.getAttendanceActualNums() * 100 / morningTeacherInfo.getAttendanceRequiredNums());
                } else {
                    viewBinding.sprogress1.setProgress(0);
                }
                viewBinding.tvNumberTeacher.setText(morningTeacherInfo.getAttendanceActualNums() + "/" + morningTeacherInfo.getAttendanceRequiredNums());
                viewBinding.tvLeaveEarlyNumberTeacher.setText(String.valueOf(morningTeacherInfo.getEarlyNums()));
                viewBinding.tvLateNumberTeacher.setText(String.valueOf(morningTeacherInfo.getLateNums()));
                viewBinding.tvLeaveNumberTeacher.setText(String.valueOf(morningTeacherInfo.getLeaveNums()));
                viewBinding.tvNoAttendanceNumberTeacher.setText(String.valueOf(morningTeacherInfo.getAttendanceNoNums()));
                break;
            case "下午":
                String attendanceRequiredNums1 = "" + afternoonTeacherInfo.getAttendanceRequiredNums();
                String attendanceActualNums1 = "" + afternoonTeacherInfo.getAttendanceActualNums();
                if (!"0".equals(attendanceRequiredNums1) && !"0".equals(attendanceActualNums1)) {
                    // Same percentage rule as the morning branch, using the afternoon record.
                    viewBinding.sprogress1.setProgress(afternoonTeacherInfo.getAttendanceActualNums() * 100 / afternoonTeacherInfo.getAttendanceRequiredNums());
                } else {
                    viewBinding.sprogress1.setProgress(0);
                }
                viewBinding.tvNumberTeacher.setText(afternoonTeacherInfo.getAttendanceActualNums() + "/" + afternoonTeacherInfo.getAttendanceRequiredNums());
                viewBinding.tvLeaveEarlyNumberTeacher.setText(String.valueOf(afternoonTeacherInfo.getEarlyNums()));
                viewBinding.tvLateNumberTeacher.setText(String.valueOf(afternoonTeacherInfo.getLateNums()));
                viewBinding.tvLeaveNumberTeacher.setText(String.valueOf(afternoonTeacherInfo.getLeaveNums()));
                viewBinding.tvNoAttendanceNumberTeacher.setText(String.valueOf(afternoonTeacherInfo.getAttendanceNoNums()));
                break;
        }
    }

    /**
     * Runs on every calendar date change. The dialog object is created once and reused; all six
     * loads start together and finish in any order, each reporting through its own flag.
     */
    private void refreshData() {
        if (mDialog == null) {
            mDialog = new ContentLoadingDialog(this);
        }
        mDialog.show();
        getStudentList();
        getSchoolWorkersLists();
        getStudentChecking();
        getTeacherChecking();
        getCarMessage();
        getStudentClassCount();
    }


    /**
     * Loads today's student gate attendance; the path carries schoolId and the current date
     * string, so the date must already be set.
     */
    private void getStudentChecking() {

        String url = "http://203.0.113.10:20017/statistics-analysis/attendance/student/today/" + mRowsDTO.schoolId + "/" + date + "/default";
        LogUtilM.e(TAG + "学生考勤信息url", url);
        OkHttpUtils.get(url, UserPreferences.getToken(this), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtilM.e(TAG + "学生信息", "======e.getMessage()" + e.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDialog.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String string = response.body().string();
                String responseData = string;
                LogUtilM.e(TAG + "学生考勤信息", responseData);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getStudentCheckingOk = true;
                        if (allOk()) {
                            mDialog.dismiss();
                        }
                        StudentStatistics1Entity gsonEntity = new Gson().fromJson(responseData, StudentStatistics1Entity.class);
                        if (gsonEntity != null) {
                            if (gsonEntity.getCode() == 200 && gsonEntity.getMsg().contains("成功")) {
                                // The full row list is kept so the stage picker and later filter
                                // calls can work without another request.
                                rowsEntity = gsonEntity.getData();

                                if (rowsEntity != null && !rowsEntity.isEmpty()) {
                                    viewBinding.llNoData.setVisibility(View.GONE);
                                    viewBinding.llData.setVisibility(View.VISIBLE);
                                    // Re-applies the stage, student type and gate value already
                                    // chosen, so a date change keeps the user's current filter.
                                    setStudentStatisticsEntity(stage, studentType, inOutType, rowsEntity);
                                } else {
                                    viewBinding.llNoData.setVisibility(View.VISIBLE);
                                    viewBinding.llData.setVisibility(View.GONE);
                                }

                            } else {
                                // An error code both toasts the message and hides the data panel,
                                // unlike the count loads, which keep old values.
                                viewBinding.llNoData.setVisibility(View.VISIBLE);
                                viewBinding.llData.setVisibility(View.GONE);
                                Toast.makeText(SchoolDetailsActivity.this, "" + gsonEntity.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            viewBinding.llNoData.setVisibility(View.VISIBLE);
                            viewBinding.llData.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    //获取教职工信息
    private void getSchoolWorkersLists() {
        // Only the total field of the reply is used, so one row per page is enough to learn the
        // staff count.
        Map<String, String> map = new HashMap<>();
        map.put("schoolId", String.valueOf(mRowsDTO.schoolId));//学校ID
        map.put("pageNum", "1");
        map.put("pageSize", "1");
        String jsonMap = new Gson().toJson(map);
        LogUtilM.e(TAG, "地址：" + "http://203.0.113.10:20017/schoolworkers/schoolworkers/lists");
        // Sent as a JSON POST whose body is the serialized map, passed as the last argument after
        // the callback.
        OkHttpUtils.JsonPost("http://203.0.113.10:20017/schoolworkers/schoolworkers/lists", UserPreferences.getToken(this), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtilM.e(TAG + "教职工信息", "======e.getMessage()" + e.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDialog.dismiss();
                    }
                });

            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String string = response.body().string();
                String responseData = string;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getSchoolWorkersListsOk = true;
                        if (allOk()) {
                            mDialog.dismiss();
                        }
                        // Unlike the other loads, the response is logged on the UI thread inside
                        // the runnable.
                        LogUtilM.e(TAG + "教职工信息", responseData);
                        EduSchoolWorkersEntity gsonEntity = new Gson().fromJson(responseData, EduSchoolWorkersEntity.class);
                        if (gsonEntity != null) {
                            if (gsonEntity.code == 200 && gsonEntity.msg.contains("成功")) {

                                viewBinding.tvSchoolWorkers.setText(String.valueOf(gsonEntity.total));
                            } else {
                                Toast.makeText(SchoolDetailsActivity.this, gsonEntity.msg, Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                });

            }
        }, jsonMap);
    }

    /**
     * Fetches one student row only to read total, the school's student count; parameters are put
     * in the map first and then copied into the query string.
     */
    private void getStudentList() {
        Map<String, String> map = new HashMap<>();
        map.put("schoolId", String.valueOf(mRowsDTO.schoolId));//学校ID
        map.put("pageNum", "1");
        map.put("pageSize", "1");
        // For schoolId 15 the query ends with ?schoolId=15&pageNum=1&pageSize=1.
        String url = "http://203.0.113.10:20017/student/student/studentList?schoolId=" + map.get("schoolId") + "&pageNum=" + map.get("pageNum") + "&pageSize=" + map.get("pageSize");
        LogUtilM.e(TAG, "地址：" + url);
        OkHttpUtils.get(url, UserPreferences.getToken(this), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtilM.e(TAG + "学生信息", "======e.getMessage()" + e.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDialog.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String string = response.body().string();
                String responseData = string;
                LogUtilM.e(TAG + "学生信息", responseData);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getStudentListOk = true;
                        if (allOk()) {
                            mDialog.dismiss();
                        }
                        EdustudentListEntity gsonEntity = new Gson().fromJson(responseData, EdustudentListEntity.class);
                        if (gsonEntity != null) {
                            if (gsonEntity.code == 200 && gsonEntity.msg.contains("成功")) {
                                viewBinding.tvStudentSum.setText(String.valueOf(gsonEntity.total));
                            } else {
                                Toast.makeText(SchoolDetailsActivity.this, gsonEntity.msg, Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                });

            }
        });

    }

    /**
     * Returns false when the Intent or its "SchoolEntity" extra is missing; the extra is cast to
     * EduSchoolEntity.RowsDTO.
     */
    private boolean getIntentData() {

        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        mRowsDTO = (EduSchoolEntity.RowsDTO) intent.getSerializableExtra("SchoolEntity");
        if (mRowsDTO == null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void initView() {
        // Without a school row no request could build its URL, so the screen closes before any
        // view setup.
        if (!getIntentData()) {
            finish();
            return;
        }
        //获取今天日期
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("HH", Locale.getDefault());

        // "HH" gives the hour of day from 00 to 23, which parseInt turns into 0 to 23.
        String nowTiem = sdf.format(date);
        // The current date in yyyy-MM-dd form, the format the attendance URLs and DateUtils use.
        this.date = formatter.format(date);
        initCalendarView();
        viewBinding.llSelectText.setOnClickListener(this);
        viewBinding.llSelectTextTeacher.setOnClickListener(this);
        viewBinding.ivGrade.setImageResource(R.drawable.iv_icon_below);
        viewBinding.ivGradeTeacher.setImageResource(R.drawable.iv_icon_below);
        viewBinding.llNoDataTeacher.setOnClickListener(this);
        viewBinding.llNoData.setOnClickListener(this);
        viewBinding.llNoDataCar.setOnClickListener(this);


        // Hours 0 to 12 select the morning default filter and hours 13 to 23 the afternoon one; at
        // 14:00, for example, the label becomes "下午/跑通生/校门出".
        int i = Integer.parseInt(nowTiem);
        if (i >= 0 && i <= 12) {
            viewBinding.tvSelectText.setText("上午/跑通生/校门进");
            stage = "上午";
            studentType = "跑通生";
            inOutType = "校门进";
        }

        if (i > 0 && i <= 12) {
            viewBinding.tvSelectText.setText("上午/跑通生/校门进");
            stage = "上午";
            studentType = "跑通生";
            inOutType = "校门进";
        }

        // The upper bound of 24 is never reached because the hour is at most 23.
        if (i > 12 && i <= 24) {
            viewBinding.tvSelectText.setText("下午/跑通生/校门出");
            stage = "下午";
            studentType = "跑通生";
            inOutType = "校门出";
        }


        // The teacher label uses the same split, so setData shows the morning record until 12:59
        // and the afternoon one from 13:00.
        if (i >= 0 && i <= 12) {
            viewBinding.tvSelectTextTeacher.setText("上午");

        }

        if (i > 12 && i <= 24) {
            viewBinding.tvSelectTextTeacher.setText("下午");
            // Field createPosition is set here; the teacher popup reads its own parameter of the
            // same name instead.
            createPosition = 6;
        }


        // Each header field is filled only when the school row carries text for it, otherwise the
        // layout's own text stays.
        if (!TextUtils.isEmpty(mRowsDTO.schoolType)) {
            viewBinding.tvSchoolType.setText(mRowsDTO.schoolType);
        }

        if (!TextUtils.isEmpty(mRowsDTO.areaName)) {
            viewBinding.tvAddress.setText(mRowsDTO.areaName);
        }
        if (!TextUtils.isEmpty(mRowsDTO.schoolName)) {
            viewBinding.title.setTitle(mRowsDTO.schoolName);
        }
        if (!TextUtils.isEmpty(mRowsDTO.nature)) {
            viewBinding.tvBanType.setText(mRowsDTO.nature);
        }
        // Only the left title-bar button acts, closing the screen; title and right clicks do
        // nothing.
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

            }
        });

    }

    /**
     * Colours the calendar and links it to data loading: each date change stores the new date and
     * reloads the whole screen.
     */
    private void initCalendarView() {
        viewBinding.miui9Calendar.setBackgroundColor(Color.parseColor("#1296db"));
        viewBinding.miui9Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {
                Log.e("hah", year + "     " + month + "     " + localDate + "    " + dateChangeBehavior);
                // Joda LocalDate prints as yyyy-MM-dd, the same form initView writes, so URLs keep
                // one date format.
                date = localDate + "";
                viewBinding.tvDay.setText(localDate + "");
                // refreshData starts only from this listener in this class, so data for the shown
                // date loads when the calendar reports a change.
                refreshData();


            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected ActivitySchoolDetailsBinding getViewBinding() {
        return ActivitySchoolDetailsBinding.inflate(getLayoutInflater());
    }

    private CustomPopWindow popWindowTeacher;
    private TeacherInfoListEntity morningTeacherInfo;
    private TeacherInfoListEntity afternoonTeacherInfo;

    /**
     * Routes clicks from the two selector rows, the three empty-state panels used as retry buttons
     * and the cancel button inside the teacher popup.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_text_teacher:
                // The teacher choice opens only after both records have loaded, because a pick
                // calls setData, which reads them.
                if (morningTeacherInfo == null || afternoonTeacherInfo == null)
                    return;
                ArrayList<String> strings22 = new ArrayList<>();
                strings22.add("上午");
                strings22.add("下午");
                showDialogDataTeacher(strings22, 0);
                break;
            case R.id.ll_select_text://选择阶段
                List<String> studentTimeSlot = new ArrayList<>();
                List<String> studentTypeList = new ArrayList<>();
                List<String> inOutTypeList = new ArrayList<>();


                List<String> locationList = new ArrayList<>();
                List<String> inOutTypeLists = new ArrayList<>();

                // Without a loaded attendance list there is nothing to choose from, so the picker
                // does not open.
                if (rowsEntity == null || rowsEntity.isEmpty()) {
                    return;
                }

                for (int i = 0; i < rowsEntity.size(); i++) {
                    studentTimeSlot.add(rowsEntity.get(i).getTimeInterval());
                    studentTypeList.add(rowsEntity.get(i).getStudentType());
                    inOutTypeList.add(rowsEntity.get(i).getInOutType());
                    locationList.add(rowsEntity.get(i).getLocation());
                }
                inOutTypeLists.add("进");
                inOutTypeLists.add("出");
                // TreeSet removes duplicates and sorts in String order, so rows with time
                // intervals "下午", "上午", "下午" yield two picker entries.
                ArrayList<String> interval = new ArrayList<>(new TreeSet<String>(studentTimeSlot));


                ArrayList<String> studentTypeLists = new ArrayList<>(new TreeSet<String>(studentTypeList));

                // The third picker column is the fixed pair "进" and "出", not values taken from the
                // rows.
                showDialogData(interval, studentTypeLists, inOutTypeLists, locationList);
                break;
            // Tapping an empty teacher panel retries that single load with the loading dialog
            // shown.
            case R.id.ll_no_data_teacher:
                mDialog.show();
                getTeacherChecking();
                break;
            // Tapping the empty student panel reloads only the student attendance.
            case R.id.ll_no_data:
                mDialog.show();
                getStudentChecking();
                break;
            case R.id.ll_no_data_car:
                mDialog.show();
                getCarMessage();
                break;
            // The cancel button in the teacher popup is wired to this listener in
            // showDialogDataTeacher.
            case R.id.tv_cancel:
                popWindowTeacher.dissmiss();
                break;
        }
    }

    private int createPosition = 0;

    /**
     * Builds a bottom popup listing the given labels and stores it in popWindowTeacher so the
     * cancel click and item clicks can close it.
     */
    private void showDialogDataTeacher(final ArrayList<String> strings, int createPosition) {
        viewBinding.ivGradeTeacher.setImageResource(R.drawable.iv_icon_top);
        View vPopWindow = View.inflate(this, R.layout.select_message_rcy_tiem, null);
        RecyclerView recyclerView = vPopWindow.findViewById(R.id.rcView);
        TextView tv_cancel = vPopWindow.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        NewStaffPopAdapter newStaffPopAdapter1 = new NewStaffPopAdapter(R.layout.adapter_new_staff_pop_tiem, strings);
        recyclerView.setAdapter(newStaffPopAdapter1);
        // Only taps on the row view with id ll are reported to the child-click listener.
        newStaffPopAdapter1.addChildClickViewIds(R.id.ll);
        newStaffPopAdapter1.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View
                    view, int position) {
                switch (view.getId()) {
                    case R.id.ll:
                        String s1 = strings.get(position);
                        // createPosition here is the method parameter, not the field; with the 0
                        // that onClick passes, every pick updates the label and redraws the panel.
                        if (createPosition == 0) {
                            viewBinding.tvSelectTextTeacher.setText(s1);
                            // The field records the picked row index: 0 for morning, 1 for
                            // afternoon.
                            SchoolDetailsActivity.this.createPosition = position;
                            setData();
                        }

                        if (popWindowTeacher != null) {
                            viewBinding.ivGradeTeacher.setImageResource(R.drawable.iv_icon_below);
                            popWindowTeacher.dissmiss();
                        }
                        break;
                }
            }
        });
        // The popup fills the width, closes on an outside touch and darkens the background to 0.7
        // alpha while shown.
        popWindowTeacher = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(vPopWindow)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableOutsideTouchableDissmiss(true)
                /**
                 * 点击背景色变暗
                 */
                .enableBackgroundDark(true)
                /**
                 * 背景色的透明度（0.0-1.0）
                 */
                .setBgDarkAlpha(0.7f).create().showAtLocation(viewBinding.llSelectTextTeacher, Gravity.BOTTOM, 0, 0);
        /**
         * 弹窗点击背景色变暗后，dismiss点击背景色恢复
         */
        popWindowTeacher.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window alpha and the down arrow on every dismissal, whether by
                // item, cancel or outside touch.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
                viewBinding.ivGradeTeacher.setImageResource(R.drawable.iv_icon_below);
            }
        });
    }

    /**
     * Opens a three-column picker over stages, student types and the in/out pair; confirming
     * rebuilds the label and the stored filter, then refilters the cached rows.
     */
    private void showDialogData(List<String> stages, List<String> studentType, List<String> inOutType, List<String> locationList) {
        viewBinding.ivGrade.setImageResource(R.drawable.iv_icon_top);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // the third column only decides between the school gate in and out
                String gateInOut = "校门进";
                // Only the first two student-type positions are handled; picking any later type
                // closes the picker without changing the filter.
                switch (options2) {
                    case 0:
                        // Third-column index 0 keeps "校门进" and any other index gives "校门出".
                        if (options3 == 0) {
                            inOutType.get(options3);
                        } else {
                            inOutType.get(options3);
                            gateInOut = "校门出";
                        }

                        StringBuilder sb = new StringBuilder();


                        sb.append(stages.get(options1)).append("/");
                        sb.append(studentType.get(options2)).append("/");
                        sb.append(gateInOut);

                        // The stored filter fields change only on confirm, so later reloads in
                        // getStudentChecking reuse this choice.
                        stage = stages.get(options1);
                        SchoolDetailsActivity.this.studentType = studentType.get(options2);
                        SchoolDetailsActivity.this.inOutType = gateInOut;

                        viewBinding.tvSelectText.setText(sb);

                        // The label and the filter use the same three values, e.g. "上午/跑通生/校门进".
                        setStudentStatisticsEntity(SchoolDetailsActivity.this.stage, SchoolDetailsActivity.this.studentType, SchoolDetailsActivity.this.inOutType, rowsEntity);
                        break;
                    case 1:


                        if (options3 == 0) {
                            inOutType.get(options3);
                        } else {
                            inOutType.get(options3);
                            gateInOut = "校门出";
                        }

                        Log.e("哈哈哈哈哈1", stages.get(options1) + "===" + studentType.get(options2) + "===" + inOutType.get(options3));

                        SchoolDetailsActivity.this.stage = stages.get(options1);
                        SchoolDetailsActivity.this.studentType = studentType.get(options2);
                        SchoolDetailsActivity.this.inOutType = gateInOut;

                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(stages.get(options1)).append("/");
                        sb2.append(studentType.get(options2)).append("/");
                        sb2.append(gateInOut);
                        viewBinding.tvSelectText.setText(sb2);

                        setStudentStatisticsEntity(SchoolDetailsActivity.this.stage, SchoolDetailsActivity.this.studentType, SchoolDetailsActivity.this.inOutType, rowsEntity);
                        break;
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        }).setItemVisibleCount(9)//显示条目的个数
                .build();
        // The three lists are set as independent columns, so picking in one column does not change
        // the others.
        pvOptions.setNPicker(stages, studentType, inOutType);//一级数据,二级数据
        // The picker always opens on the first entry of each column, not on the current filter.
        pvOptions.setSelectOptions(0, 0, 0);
        pvOptions.setTitleText("选择阶段");
        pvOptions.show();
        // Resets window alpha and the arrow icon when the picker closes, with or without a
        // selection.
        pvOptions.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
                viewBinding.ivGrade.setImageResource(R.drawable.iv_icon_below);
            }
        });
    }

    private String date;
    private String stage;
    private String inOutType;
    private String studentType;
    private List<StudentStatistics1Entity.DataBean> rowsEntity;
    private List<StudentStatistics1Entity.DataBean> returnStus;
    private StudentStatistics1Entity.DataBean dataBean;

    /**
     * Picks the attendance row matching the chosen stage, student type and gate value, then fills
     * the student panel from the first match.
     */
    private void setStudentStatisticsEntity(String stages, String
            studentType, String inOutType, List<StudentStatistics1Entity.DataBean> rowsEntity) {

        // The gate value is compared with location and in/out type joined together, so a row with
        // location "校门" and type "进" matches the filter "校门进".
        returnStus = rowsEntity.stream()
                .filter(s -> stages.equals(s.getTimeInterval()) && studentType.equals(s.getStudentType()) && inOutType.equals(s.getLocation() + s.getInOutType()))
                .collect(Collectors.toList());

        // No matching row shows the empty panel and leaves the previous numbers in the hidden
        // views.
        if (returnStus == null || returnStus.isEmpty()) {
            viewBinding.llNoData.setVisibility(View.VISIBLE);
            viewBinding.llData.setVisibility(View.GONE);
            return;
        }
        viewBinding.llNoData.setVisibility(View.GONE);
        viewBinding.llData.setVisibility(View.VISIBLE);
        // Only the first match is shown; any further matching rows are kept in returnStus but not
        // displayed.
        dataBean = returnStus.get(0);
        int totalNumber = returnStus.get(0).getTotalNumber();
        int arrivedNumber = returnStus.get(0).getArrivedNumber();

        // Integer percentage of arrivals: 45 arrived of 60 gives 4500 / 60 = 75, and a zero in
        // either count shows 0.
        if (totalNumber != 0 && arrivedNumber != 0) {
            viewBinding.sprogress.setProgress(arrivedNumber * 100 / totalNumber);
        } else {
            viewBinding.sprogress.setProgress(0);
        }
        viewBinding.tvLeaveEarlyNumber.setText(returnStus.get(0).getTotalNumber() + "");
        viewBinding.tvLateNumber.setText(returnStus.get(0).getArrivedNumber() + "");
        viewBinding.tvLeaveNumber.setText(returnStus.get(0).getBeLateNumber() + "");
        viewBinding.tvOutSchoolNumber.setText(returnStus.get(0).getLeaveEarlyNumber() + "");
        viewBinding.tvLeaveNumber1.setText(returnStus.get(0).getLeaveNumber() + "");
        viewBinding.tvNoAttendanceNumber.setText(returnStus.get(0).getNotArrivedNumber() + "");
        viewBinding.tvIllegalityNums.setText(returnStus.get(0).getLiveStudentOutNumber() + "");
        viewBinding.tvNumber1.setText(returnStus.get(0).getTotalNumber() + "");

        // The arrived count is shown followed by "/", while the total goes to tvNumber1.
        viewBinding.tvNumber.setText(returnStus.get(0).getArrivedNumber() + "/");
    }

    /**
     * Makes no request: it only marks its step as answered and closes the dialog when the other
     * five are done, so it never holds the dialog open.
     */
    private void getCarMessage() {
        getCarMessageOk = true;
        if (allOk()) {
            mDialog.dismiss();
        }
    }
}
