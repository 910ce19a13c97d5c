/*
 * Shows the signed-in user's attendance: a calendar marked per day, the clock records for a day
 * the user selects, and the attendance rule times. initData starts three independent flows. First,
 * a call on the shared HTTP model whose LiveData result marks each record's day on the calendar.
 * Second, a select listener that fetches the chosen day with a GET and fills four text rows.
 * Third, a GET of the rule list whose first four rows become the rule text. Network replies are
 * read on the callback thread, then parsed and applied to views inside runOnUiThread.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityMyStatisticsBinding;
import com.example.smart.campus.student.entity.AttendanceRulesEntity;
import com.example.smart.campus.student.entity.TeacherAttendanceDayEntity;
import com.example.smart.campus.student.entity.TeacherCalendarViewEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.DateUtils;
import com.example.smart.campus.student.utils.TimeUtils;
import com.example.smart.campus.student.view.attendance.ZWCalendarView;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.toast.ToastUtils;

import java.io.IOException;
import java.sql.Date;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MyStatisticsActivity extends BaseActivity<ActivityMyStatisticsBinding> {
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
    protected void initData() {
        //获取当前的年月日
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The current date from TimeUtils is converted by DateUtils into the java.sql.Date that
        // getMyAttendance takes, along with the user's UUID.
        Date date = DateUtils.StringTurnDate("" + TimeUtils.getData());
        getHttpServerModel().getMyAttendance(UserPreferences.getUserUUid(this), date);
        // The observer is tied to this activity's lifecycle, so it gets updates only while the
        // activity is active and is removed when it is destroyed. A null or empty list leaves the
        // calendar unmarked.
        getHttpServerModel().getMyAttendanceDate.observe(this, new Observer<List<TeacherCalendarViewEntity>>() {
            @Override
            public void onChanged(List<TeacherCalendarViewEntity> list) {
                if (list != null && list.size() > 0) {
                    // Maps each record's recordTime string to a flag. The flag is false when the
                    // status equals the string checked below and true for any other status. Status
                    // must be non-null. Records with the same recordTime overwrite each other, so
                    // the last one wins.
                    HashMap<String, Boolean> map = new HashMap<String, Boolean>();
                    for (int i = 0; i < list.size(); i++) {
                        boolean b;
                        if (list.get(i).getStatus().equals("异常")) {
                            b = false;
                        } else {
                            b = true;
                        }
                        map.put(list.get(i).getRecordTime(), b);
                    }
                    viewBinding.calendarView.setSignRecords(map);
                    viewBinding.calendarView.showPreviousMonth();
                    viewBinding.calendarView.showNextMonth();
                }
            }
        });
        viewBinding.calendarView.setSelectListener(new ZWCalendarView.SelectListener() {
            @Override
            public void select(int year, int month, int day, int count) {
                // The day text has no zero padding: month 3 and day 5 give a text ending in -3-5,
                // not -03-05, and it is sent in that form.
                String mdata = year + "-" + month + "-" + day;
                Log.e("time", mdata);
                if (mdata != "") {
                    Log.e("time", mdata);
                }
                // The day's records are queried by user UUID and the day text as URL parameters;
                // both are appended without URL encoding.
                String url = "http://203.0.113.1:20017/schoolsecurity/AbAttendanceTeacher/list?userUuid=" + UserPreferences.getUserUUid(MyStatisticsActivity.this) + "&recordTime=" + mdata;
                Log.e("url", url);
                Log.e("url", url);
                // The failure callback does nothing, so after a failed request the panels keep
                // whatever they showed before.
                OkHttpUtils.get(url, UserPreferences.getToken(MyStatisticsActivity.this), new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String string = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                TeacherAttendanceDayEntity e = new Gson().fromJson(string, TeacherAttendanceDayEntity.class);
                                List<TeacherAttendanceDayEntity.RowsBean> rows = e.getRows();
                                // A missing or empty rows array shows only the no-data view.
                                // Otherwise only the first row is used, even when several come
                                // back.
                                if (rows == null || rows.size() == 0) {
                                    viewBinding.llNoData.setVisibility(View.VISIBLE);
                                    viewBinding.rcy.setVisibility(View.GONE);
                                    viewBinding.llSetData.setVisibility(View.GONE);
                                } else {
                                    Log.e("tag", "" + new Gson().toJson(rows));
                                    viewBinding.llNoData.setVisibility(View.GONE);
                                    viewBinding.rcy.setVisibility(View.VISIBLE);
                                    viewBinding.llSetData.setVisibility(View.VISIBLE);
                                    viewBinding.llSetData.setVisibility(View.VISIBLE);
                                    String moringIn = rows.get(0).getMoringIn();
                                    String moringOut = rows.get(0).getMoringOut();
                                    String afternoonIn = rows.get(0).getAfternoonIn();
                                    String afternoonOut = rows.get(0).getAfternoonOut();
                                    // Each of the four slots shows either the clock time plus the
                                    // part of its matching standard field before the first comma,
                                    // or the not-clocked-in text. When a time is present, its
                                    // standard field must be non-null because split is called on
                                    // it. A standard with no comma is shown whole.
                                    if (moringIn != null) {
                                        viewBinding.tvZaoShang.setText("上午签到：" + rows.get(0).getMoringIn() + "   " + rows.get(0).getMoringInStandard().split(",")[0]);
                                    } else {
                                        viewBinding.tvZaoShang.setText("上午签到：未打卡");
                                    }
                                    if (moringOut != null) {
                                        viewBinding.tvZaoXia.setText("上午签退：" + rows.get(0).getMoringOut() + "   " + rows.get(0).getMoringOutStandard().split(",")[0]);
                                    } else {
                                        viewBinding.tvZaoXia.setText("上午签退：未打卡");
                                    }
                                    if (afternoonIn != null) {
                                        viewBinding.tvWuShang.setText("下午签到：" + rows.get(0).getAfternoonIn() + "   " + rows.get(0).getAfternoonInStandard().split(",")[0]);
                                    } else {
                                        viewBinding.tvWuShang.setText("下午签到：未打卡");
                                    }
                                    if (afternoonOut != null) {
                                        viewBinding.tvWuXia.setText("下午签退：" + rows.get(0).getAfternoonOut() + "   " + rows.get(0).getAfternoonOutStandard().split(",")[0]);
                                    } else {
                                        viewBinding.tvWuXia.setText("下午签退：未打卡");
                                    }
                                }
                            }
                        });
                    }
                });
            }

            @Override
            public void change(int year, int month) {

            }

        });
        // Requests the rule list filtered by a fixed attendanceObject value; the reply is parsed
        // on the UI thread.
        String urlgz = "http://203.0.113.1:20017/sys/attendancerule/list?attendanceObject=" + "教职工";
        Log.e("考勤规则+url", urlgz);
        OkHttpUtils.get(urlgz, UserPreferences.getToken(this), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("考勤规则", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("考勤规则返回", string);
                        AttendanceRulesEntity entity = new Gson().fromJson(string, AttendanceRulesEntity.class);
                        // A code of 200 with at least four rows builds two intervals: rows 0 and 1
                        // form the first and rows 2 and 3 the second, each as
                        // timeInterval:start-end. For example, an interval X with standard times
                        // 08:00 and 12:00 gives X:08:00-12:00. Fewer than four rows leave
                        // tvAttendance unchanged. Any other code shows a toast instead.
                        if (entity.getCode() == 200) {
                            List<AttendanceRulesEntity.RowsBean> data = entity.getRows();
                            if (data.size() >= 4) {
                                String g1 = data.get(0).getTimeInterval() + ":" + data.get(0).getAttendanceStandardTime() + "-" + data.get(1).getAttendanceStandardTime();
                                String g2 = data.get(2).getTimeInterval() + ":" + data.get(2).getAttendanceStandardTime() + "-" + data.get(3).getAttendanceStandardTime();
                                viewBinding.tvAttendance.setText(g1 + "  " + g2);
                            }
                        } else {
                            ToastUtils.show("考勤规则请求异常");
                        }
                    }
                });
            }
        });

    }


    @Override
    protected ActivityMyStatisticsBinding getViewBinding() {
        return ActivityMyStatisticsBinding.inflate(getLayoutInflater());
    }
}
