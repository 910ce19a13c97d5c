/*
 * Shows one day's student attendance summary for the signed-in user's school or class, and opens
 * detail lists for each attendance category. Picking a date on the calendar sends a request built
 * from that date and the stored school id, role and token. The JSON reply is parsed with Gson on
 * the UI thread, and the full row list is kept in rowsEntity. setStudentStatisticsEntity narrows
 * those rows by stage, studentType and inOutType, which start from the current hour and can be
 * changed through the picker in showDialogData. The first matching row fills the counters and is
 * serialised into the extras that onClick sends to the detail screens, and sticky EventBus events
 * from those screens reload the same day.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.content.Intent;
import android.graphics.Color;
import android.icu.text.SimpleDateFormat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.ActivityStudentStatisticsBinding;
import com.example.smart.campus.student.entity.StudentStatistics1Entity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.LogUtilM;
import com.example.smart.campus.student.view.EventBusResult;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.toast.ToastUtils;
import com.necer.enumeration.CalendarState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for every tile registered in initView, and onClick tells the tiles
 * apart by view id.
 */
public class StudentStatisticsActivity extends BaseActivity<ActivityStudentStatisticsBinding> implements View.OnClickListener {
    /**
     * All rows from the last successful reply for the chosen day. It is null until the first load
     * and feeds both the filter and the picker's option lists.
     */
    private List<StudentStatistics1Entity.DataBean> rowsEntity;
    /**
     * Rows of rowsEntity that match the current filter. Only the first one is displayed.
     */
    private List<StudentStatistics1Entity.DataBean> returnStus;

    /**
     * Current filter values. inOutType holds a gate value such as 校门进 and is compared against a
     * row's location joined with its in/out type.
     */
    private String stage;
    private String studentType;
    private String inOutType;
    /**
     * First row of the last non-empty filter result. It keeps its old value when a later filter
     * matches nothing. Before any match it is null, and Gson then writes the text null into the
     * extras.
     */
    private StudentStatistics1Entity.DataBean dataBean;
    /**
     * Day picked on the calendar, rendered with String.valueOf. It is used as a URL path segment,
     * as the day extra, and as the day to reload on EventBus events.
     */
    private String onCreateTime;

    @Override
    protected void initView() {
        // Registered before anything else, so the sticky events handled by onMoonEvent are also
        // delivered if they were posted before this screen registered.
        EventBus.getDefault().register(this);
        //学生考勤统计
        String userRoles = UserPreferences.getUserRoles(this);
        // Only the three listed roles set a title, and any other role keeps the layout's title. A
        // null role would make this string switch throw NullPointerException.
        switch (userRoles) {
            case "school_leader":
            case "school_manage":
                viewBinding.titleBar.setTitle("学生考勤");
                break;
            case "class_teacher":
                String className = UserPreferences.getClassName(this);
                if (!TextUtils.isEmpty(className)) {
                    viewBinding.titleBar.setTitle(className+"学生考勤");
                } else {
                    viewBinding.titleBar.setTitle("班级学生考勤");
                }
                break;
        }

        // Only the left button does anything: it closes the screen.
        viewBinding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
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

        //默认上下午
        Date date = new Date();
        // "HH" yields 00 to 23. Hours 0 through 12 choose the morning, gate-in defaults and 13
        // through 23 the afternoon, gate-out ones. For example, 12:40 gives 12 and so 上午/跑通生/校门进.
        // The label text mirrors the three filter fields.
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        String format = sdf.format(date);
        int hour = Integer.parseInt(format);
        if (hour >= 0 && hour <= 12) {
            viewBinding.tvSelectText.setText("上午/跑通生/校门进");
            stage = "上午";
            studentType = "跑通生";
            inOutType = "校门进";
        }
        if (hour > 12 && hour <= 24) {
            viewBinding.tvSelectText.setText("下午/跑通生/校门出");
            stage = "下午";
            studentType = "跑通生";
            inOutType = "校门出";
        }


        // All tiles and the filter row share one listener, so each new tile needs a matching case
        // in onClick.
        viewBinding.llLeaveEarly.setOnClickListener(this);//早退
        viewBinding.llLate.setOnClickListener(this);//迟到
        viewBinding.llLeave.setOnClickListener(this);//请假
        viewBinding.llErrOutSchool.setOnClickListener(this);//非法出校
        viewBinding.llNoAttendance.setOnClickListener(this);//未考勤
        viewBinding.llTruant.setOnClickListener(this);//旷课
        viewBinding.llErrTemperature.setOnClickListener(this);//体温异常
        viewBinding.llSelectText.setOnClickListener(this);//选择按钮
        viewBinding.llSumNumber.setOnClickListener(this);//实考勤
        viewBinding.tvTruancyNumber.setOnClickListener(this);//旷课
        // Arrow points down while the picker is closed. showDialogData flips it up and its dismiss
        // listener restores it.
        viewBinding.ivGrade.setImageResource(R.drawable.iv_icon_below);//箭头


    }

    @Override
    protected void initData() {
        //日历选择
        initCalendarView();
    }

    /**
     * 日历选择
     */
    private void initCalendarView() {
        // Data is loaded only from the change listener below, so no request is sent until the
        // calendar reports a date.
        viewBinding.miui9Calendar.setWeekHoldEnable(true);
        if (viewBinding.miui9Calendar.getCalendarState() == CalendarState.MONTH) {
            viewBinding.miui9Calendar.toMonth();
        } else {
            viewBinding.miui9Calendar.toWeek();
        }
        viewBinding.miui9Calendar.setWeekHoldEnable(true);
        viewBinding.miui9Calendar.setBackgroundColor(Color.parseColor("#1296db"));
        viewBinding.miui9Calendar.setOnCalendarChangedListener((baseCalendar, year, month, date, dateChangeBehavior) -> {
            // Stored before the request so that onClick extras and event-driven reloads refer to
            // the same day that is being shown.
            onCreateTime = "" + String.valueOf(date);
            viewBinding.tvDay.setText("(" + onCreateTime + "）");
            getStudentStatisticsData(onCreateTime);
        });
    }

    /**
     * 学生考勤数据
     */
    private void getStudentStatisticsData(String onCreateTime) {
        // The loading dialog is shown before the request and dismissed in both the failure and the
        // response callbacks.
        ContentLoadingDialog dialog = new ContentLoadingDialog(this);
        // The path is school id, then day, then role. Each must be valid as a path segment, and
        // the token travels separately through OkHttpUtils.get.
        String url = "http://203.0.113.34:20017/statistics-analysis/attendance/student/today/" + UserPreferences.getSchoolId(this) + "/" + onCreateTime + "/" + UserPreferences.getUserRoles(this);
        Log.e("schoolId", UserPreferences.getSchoolId(this) + "---------");
        Log.e("gson", "url" + url);
        dialog.show();
        OkHttpUtils.get(url, UserPreferences.getToken(this), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure only the dialog is closed. Previously loaded rows and
                // counters stay on screen.
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp callback thread because string() does blocking
                // I/O. Only the parsed result is applied to views, inside runOnUiThread.
                String body = response.body().string();
                runOnUiThread(() -> {
                    dialog.dismiss();
                    Gson gson = new Gson();
                    StudentStatistics1Entity studentStatisticsEntity;
                    // A malformed body is turned into null here, and Gson also returns null for an
                    // empty body. Both cases lead to the no-data panel.
                    try {
                        studentStatisticsEntity = gson.fromJson(body, StudentStatistics1Entity.class);
                    } catch (JsonParseException e) {
                        studentStatisticsEntity = null;
                    }
                    LogUtilM.e("学生考勤数据列表", body);
                    if (studentStatisticsEntity == null) {
                        viewBinding.llNoData.setVisibility(View.VISIBLE);
                        viewBinding.llData.setVisibility(View.GONE);
                        return;
                    }
                    // Only code 200 replaces rowsEntity. An error reply leaves the previous rows
                    // available to the picker.
                    if (studentStatisticsEntity.getCode() == 200) {
                        rowsEntity = studentStatisticsEntity.getData();
                        if (rowsEntity != null && !rowsEntity.isEmpty()) {
                            viewBinding.llNoData.setVisibility(View.GONE);
                            viewBinding.llData.setVisibility(View.VISIBLE);
                            // Uses the current filter fields, so a reload keeps the user's last
                            // picker choice instead of going back to the hour-based default.
                            setStudentStatisticsEntity(stage, studentType, inOutType, rowsEntity);
                        } else {
                            viewBinding.llNoData.setVisibility(View.VISIBLE);
                            viewBinding.llData.setVisibility(View.GONE);
                            ToastUtils.show("今日未生成考勤数据");
                        }
                    } else {
                        viewBinding.llNoData.setVisibility(View.VISIBLE);
                        viewBinding.llData.setVisibility(View.GONE);
                        // Any non-200 code shows the server's message as the toast.
                        ToastUtils.show(studentStatisticsEntity.getMsg());
                    }
                });
            }
        });
    }

    /**
     * 筛选赋值
     *
     * @param stage
     * @param studentType
     * @param inOutType
     * @param rowsEntity
     */
    private void setStudentStatisticsEntity(String stage, String studentType, String inOutType, List<StudentStatistics1Entity.DataBean> rowsEntity) {
        // A row matches only when all three values are equal. For example, with inOutType 校门出, a
        // row whose location is 校门 and whose in/out type is 出 matches. A null location
        // concatenates as the text null and never matches.
        returnStus = rowsEntity.stream().filter(studentStatisticsEntity1 -> stage.equals(studentStatisticsEntity1.getTimeInterval()) && studentType.equals(studentStatisticsEntity1.getStudentType()) && inOutType.equals(studentStatisticsEntity1.getLocation() + studentStatisticsEntity1.getInOutType())).collect(Collectors.toList());
        // Collectors.toList never returns null here, so this branch depends only on whether any
        // row matched. With no match the no-data panel is shown and dataBean keeps its earlier
        // value.
        if (returnStus != null && !returnStus.isEmpty()) {
            viewBinding.llNoData.setVisibility(View.GONE);
            viewBinding.llData.setVisibility(View.VISIBLE);
            dataBean = returnStus.get(0);
            String className = UserPreferences.getClassName(this);
            if (!TextUtils.isEmpty(className)) {
                viewBinding.tvClassName.setVisibility(View.GONE);
                viewBinding.tvClassName.setText("班级名称：" + className);
            } else {
                viewBinding.tvClassName.setVisibility(View.GONE);
            }
            // Progress is arrived times 100 divided by total, in integer arithmetic. For example,
            // 37 of 40 gives 92. When either count is 0 the bar keeps its previous value.
            int totalNumber = returnStus.get(0).getTotalNumber();
            int arrivedNumber = returnStus.get(0).getArrivedNumber();
            if (totalNumber != 0 && arrivedNumber != 0) {
                viewBinding.sprogress.setProgress(arrivedNumber * 100 / totalNumber);
            }

            // onClick reads these texts back and compares them with "0", so the counters must be
            // written as plain numbers.
            viewBinding.tvNumber.setText(returnStus.get(0).getTotalNumber() + "/");//应考勤
            viewBinding.tvNumber1.setText(returnStus.get(0).getArrivedNumber() + "");//实考勤
            viewBinding.tvLateNumber.setText(returnStus.get(0).getBeLateNumber() + "");//迟到人数
            viewBinding.tvLeaveEarlyNumber.setText(returnStus.get(0).getLeaveEarlyNumber() + "");//早退人数
            viewBinding.tvLeaveNumber.setText(returnStus.get(0).getLeaveNumber() + "");//请假人数
            viewBinding.tvOutSchoolNumber.setText(returnStus.get(0).getLiveStudentOutNumber() + "");
            viewBinding.tvNoAttendanceNumber.setText(returnStus.get(0).getNotArrivedNumber() + "");
            viewBinding.tvErrTemperatureNumber.setText(returnStus.get(0).getBodyTemperatureErrorNumber() + "");
            viewBinding.tvTruantNumber.setText(returnStus.get(0).getNotArrivedNumber() + "");
        } else {
            viewBinding.llNoData.setVisibility(View.VISIBLE);
            viewBinding.llData.setVisibility(View.GONE);
        }
    }


    /**
     * Builds one shared intent for StatisticsDetailsActivity carrying the serialised dataBean, the
     * picker label and the day, then adds a title for the tapped tile. A tile whose counter reads
     * exactly 0 shows a toast instead of navigating.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(StudentStatisticsActivity.this, StatisticsDetailsActivity.class);
        Gson gson = new Gson();
        String s = gson.toJson(dataBean);
        intent.putExtra("StudentStatisticsJson", s);
        intent.putExtra("type", viewBinding.tvSelectText.getText());
        intent.putExtra("day", onCreateTime);

        if (dataBean != null) {
            // The stage extra joins the row's time interval and in/out type, for example 上午 plus 进
            // gives 上午进. It is skipped when no row has been shown yet.
            String stage = dataBean.getTimeInterval() + dataBean.getInOutType();
            if (!TextUtils.isEmpty(stage)) {
                intent.putExtra("stage", stage);
            }
        }
        switch (v.getId()) {
            case R.id.ll_Sum_number://实考勤
                String number = viewBinding.tvNumber1.getText().toString().trim();
                // Compares the displayed text, so this check only reflects data after
                // setStudentStatisticsEntity has written the counter.
                if ("0".equals(number)) {
                    ToastUtils.show("无实考勤人员");
                } else {
                    intent.putExtra("title", "实考勤");
                    startActivity(intent);
                }
                break;
            case R.id.ll_truant://旷课
                String truant = viewBinding.tvTruantNumber.getText().toString().trim();
                if ("0".equals(truant)) {
                    ToastUtils.show("无旷课人员");
                } else {
                    intent.putExtra("title", "旷课");
                    startActivity(intent);
                }
                break;
            case R.id.ll_err_temperature://体温异常
                String errTemperature = viewBinding.tvErrTemperatureNumber.getText().toString().trim();
                if ("0".equals(errTemperature)) {
                    ToastUtils.show("无体温异常人员");
                } else {
                    intent.putExtra("title", "体温异常");
                    startActivity(intent);
                }
                break;
            case R.id.tv_truancy_number://旷课
                String truancyNumber = viewBinding.tvTruancyNumber.getText().toString().trim();
                if ("0".equals(truancyNumber)) {
                    ToastUtils.show("无 旷课人员");
                } else {
                    intent.putExtra("title", "旷课");
                    startActivity(intent);
                }
                break;
            case R.id.ll_no_attendance://未考勤
                String noAttendanceNumber = viewBinding.tvNoAttendanceNumber.getText().toString().trim();
                if ("0".equals(noAttendanceNumber)) {
                    ToastUtils.show("无未考勤人员");
                } else {
                    // The no-attendance list goes to StudentTakeActivity with its own intent. That
                    // intent repeats the stage, json, type and day extras.
                    Intent intent1 = new Intent(StudentStatisticsActivity.this, StudentTakeActivity.class);
                    if (dataBean != null) {
                        String stage = dataBean.getTimeInterval() + dataBean.getInOutType();
                        if (!TextUtils.isEmpty(stage)) {
                            intent1.putExtra("stage", stage);
                        }
                    }
                    intent1.putExtra("title", "未考勤");
                    intent1.putExtra("StudentStatisticsJson", s);
                    intent1.putExtra("type", viewBinding.tvSelectText.getText());
                    intent1.putExtra("day", onCreateTime);
                    startActivity(intent1);
                }
                break;

            case R.id.ll_select_text://选择
                // Builds the picker columns: distinct time intervals, distinct student types, and
                // a fixed 进/出 pair.
                List<String> timeInterval = new ArrayList();
                List<String> studentType = new ArrayList();
                List<String> inOut = new ArrayList();
                List<String> inOutType = new ArrayList();
                if (rowsEntity != null && !rowsEntity.isEmpty()) {
                    for (int i = 0; i < rowsEntity.size(); i++) {
                        timeInterval.add(rowsEntity.get(i).getTimeInterval());
                        studentType.add(rowsEntity.get(i).getStudentType());
                        inOut.add(rowsEntity.get(i).getInOutType());
                    }
                    inOutType.add("进");
                    inOutType.add("出");
                    // TreeSet removes duplicates and sorts by natural String order, so column
                    // positions follow that order and not the reply order. A null value from the
                    // reply would make addAll throw.
                    TreeSet set = new TreeSet();
                    set.addAll(timeInterval);
                    timeInterval = new ArrayList<>(set);

                    TreeSet set1 = new TreeSet();
                    set1.addAll(studentType);
                    studentType = new ArrayList<>(set1);

                    // When no rows are loaded yet the tap does nothing.
                    showDialogData(timeInterval, studentType, inOutType);
                }
                break;
            case R.id.ll_err_out_school://非法出校
                String errOutSchoo = viewBinding.tvOutSchoolNumber.getText().toString().trim();
                if ("0".equals(errOutSchoo)) {
                    ToastUtils.show("无非法出校人员");
                } else {
                    intent.putExtra("title", "非法出校");
                    startActivity(intent);
                }
                break;
            case R.id.ll_leave://请假
                String leaveNumber = viewBinding.tvLeaveNumber.getText().toString().trim();
                if ("0".equals(leaveNumber)) {
                    ToastUtils.show("无请假人员");
                } else {
                    // The leave count opens StudentLeaveActivity with the same set of extras as
                    // the no-attendance case.
                    Intent intent1 = new Intent(StudentStatisticsActivity.this, StudentLeaveActivity.class);
                    if (dataBean != null) {
                        String stage = dataBean.getTimeInterval() + dataBean.getInOutType();
                        if (!TextUtils.isEmpty(stage)) {
                            intent1.putExtra("stage", stage);
                        }
                    }
                    intent1.putExtra("title", "请假");
                    intent1.putExtra("StudentStatisticsJson", s);
                    intent1.putExtra("type", viewBinding.tvSelectText.getText());
                    intent1.putExtra("day", onCreateTime);
                    startActivity(intent1);
                }
                break;
            case R.id.ll_leave_early://早退
                String stringLeaveEarly = viewBinding.tvLeaveEarlyNumber.getText().toString().trim();
                if ("0".equals(stringLeaveEarly)) {
                    ToastUtils.show("无早退人员");
                } else {
                    intent.putExtra("title", "早退");
                    startActivity(intent);
                }
                break;
            case R.id.ll_late://迟到
                String stringLate = viewBinding.tvLateNumber.getText().toString().trim();
                if ("0".equals(stringLate)) {
                    ToastUtils.show("无 迟到人员");
                } else {
                    intent.putExtra("title", "迟到");
                    startActivity(intent);
                }
                break;
        }

    }

    /**
     * 筛选
     *
     * @param timeInterval
     * @param studentType
     * @param inOut
     */
    private void showDialogData(List<String> timeInterval, List<String> studentType, List<String> inOut) {
        // Arrow points up while the picker is open.
        viewBinding.ivGrade.setImageResource(R.drawable.iv_icon_top);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Third-column index 0 keeps 校门进 and any other index gives 校门出. This maps the
                // picker's 进/出 onto the gate values the filter compares. Only student-type indexes
                // 0 and 1 are handled, so other indexes change nothing.
                String inOutType = "校门进";
                switch (options2) {
                    case 0:
                        String inOutType1;
                        if (options3 == 0) {
                            inOutType1 = inOut.get(options3);
                        } else {
                            inOutType1 = inOut.get(options3);
                            inOutType = "校门出";
                        }
                        String s = timeInterval.get(options1) + "/" + studentType.get(options2) + "/" + inOutType;
                        // The activity fields are written before filtering, so the filter call and
                        // later reloads use the same choice.
                        StudentStatisticsActivity.this.stage = timeInterval.get(options1);
                        StudentStatisticsActivity.this.studentType = studentType.get(options2);
                        StudentStatisticsActivity.this.inOutType = inOutType;
                        // The picker label is set only after filtering, and it matches the fields
                        // that were just stored.
                        setStudentStatisticsEntity(stage, StudentStatisticsActivity.this.studentType, StudentStatisticsActivity.this.inOutType, rowsEntity);
                        viewBinding.tvSelectText.setText(s);
                        break;
                    case 1:
                        String inOutType2;
                        if (options3 == 0) {
                            inOutType2 = inOut.get(options3);
                        } else {
                            inOutType2 = inOut.get(options3);
                            inOutType = "校门出";
                        }
                        Log.e("哈哈哈哈哈1", timeInterval.get(options1) + "===" + studentType.get(options2) + "===" + inOut.get(options3));
                        stage = timeInterval.get(options1);
                        StudentStatisticsActivity.this.studentType = studentType.get(options2);
                        StudentStatisticsActivity.this.inOutType = inOutType;
                        String s2 = timeInterval.get(options1) + "/" + studentType.get(options2) + "/" + inOutType;
                        setStudentStatisticsEntity(stage, StudentStatisticsActivity.this.studentType, StudentStatisticsActivity.this.inOutType, rowsEntity);
                        viewBinding.tvSelectText.setText(s2);
                        break;
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        }).setItemVisibleCount(9).setContentTextSize(18) //每项item的字体大小
                .build();

        // 三个数据集
        pvOptions.setNPicker(timeInterval, studentType, inOut);
        // Each opening starts at the first entry of every column, not at the current filter.
        pvOptions.setSelectOptions(0, 0, 0);
        pvOptions.setTitleText("选择阶段");
        pvOptions.show();
        // On dismiss, window alpha is set back to fully opaque and the arrow is flipped back down.
        pvOptions.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                Window win = getWindow();
                WindowManager.LayoutParams lp = win.getAttributes();
                lp.alpha = 1f;
                win.setAttributes(lp);
                viewBinding.ivGrade.setImageResource(R.drawable.iv_icon_below);
            }
        });

    }

    /**
     * Runs on the main thread for sticky events. For the two listed codes, the event is removed
     * from the sticky cache before reloading, so it is not delivered again at the next
     * registration. The reload reuses onCreateTime and the current filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMoonEvent(EventBusResult msgEvent) {
        switch (msgEvent.getEventCode()) {
            case "StudentTakeActivity":
            case "AddLeaveManageActivity_student":
                EventBus.getDefault().removeStickyEvent(msgEvent);
                getStudentStatisticsData(onCreateTime);
                break;
        }
    }

    @Override
    protected ActivityStudentStatisticsBinding getViewBinding() {
        return ActivityStudentStatisticsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events stop reaching this activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
