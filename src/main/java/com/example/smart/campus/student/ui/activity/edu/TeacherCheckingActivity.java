/*
 * Shows per-school teacher attendance for one date and one half-day (上午/下午), and opens a detail
 * screen for a tapped school. initView sets the default half-day, today's date and the calendar,
 * and creates the list and adapter; initData then triggers the first fetch. Picking a calendar
 * date, switching 上午/下午 or tapping the empty-state view re-runs getTeacherCheckingMessage. That
 * method issues an authenticated GET and parses the JSON reply on the UI thread. The reply either
 * refills mTeacherCheckList, which the adapter draws from, or swaps the visible panel to llNoData.
 */
package com.example.smart.campus.student.ui.activity.edu;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.BaseApp;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.ActivityTeacherCheckingBinding;
import com.example.smart.campus.student.entity.EduTeacherChecking;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.LogUtilM;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hjq.bar.OnTitleBarListener;
import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.CalendarState;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.joda.time.LocalDate;

/**
 * Fields date, mTime and mTeacherType together form the current query; the list, dialog and
 * adapter are shared between the request callback and the ListView.
 */
public class TeacherCheckingActivity extends BaseActivity<ActivityTeacherCheckingBinding> implements View.OnClickListener {
    //教师学校列表
    private ArrayList<EduTeacherChecking.RowsDTO> mTeacherCheckList;
    String TAG = "TeacherCheckingActivity";
    /**
     * 0 means 上午 and 1 means 下午; it must stay in step with mTime, which is what the request
     * actually sends.
     */
    int mTeacherType;
    //选中日期
    private String date;
    ContentLoadingDialog mDialog;
    TeacherCheckingAdapter mTeacherCheckingAdapter;
    //选中时间
    private String mTime;

    @Override
    protected void initData() {
        // Relies on initView having already created mTeacherCheckList and the adapter, because the
        // response handler writes into both.
        refreshData();
    }

    /**
     * Creates the loading dialog on first use, so any later direct mDialog.show() assumes this
     * method has run at least once.
     */
    private void refreshData() {
        if (mDialog == null) {
            mDialog = new ContentLoadingDialog(this);
        }
        mDialog.show();
        getTeacherCheckingMessage();
    }

    //获取教师考勤信息
    private void getTeacherCheckingMessage() {
        Map map = new HashMap<>();
        map.put("educOrgId", UserPreferences.getUserId(BaseApp.getContext()));
        map.put("recordDate", date);
        map.put("timeInterval", mTime);
        LogUtilM.e(TAG, date + "---" + mTime);
        // A single page of up to 999 rows is requested, so the list is replaced wholesale rather
        // than paged.
        map.put("pageNum", "1");
        map.put("pageSize", "999");
        // The query string is built by plain concatenation of the map values, so the map is used
        // only as a holder for the parameter values.
        String url = "http://203.0.113.10:20017/schoolsecurity/teacher_recent/edu_list" +
                "?educOrgId=" + map.get("educOrgId") +
                "&timeInterval=" + map.get("timeInterval") +
                "&pageNum=" + map.get("pageNum") +
                "&pageSize=" + map.get("pageSize") +
                "&recordDate=" + map.get("recordDate");
        LogUtilM.e(TAG + "教职工考勤信息", url);
        // The callback runs off the main thread, so every view change below is posted through
        // runOnUiThread.
        OkHttpUtils.get(url, UserPreferences.getToken(BaseApp.getContext()), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtilM.e(TAG + "教职工考勤信息", "======e.getMessage()" + e.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDialog.dismiss();
                        // On a network failure the no-data panel is shown, and tapping it calls
                        // refreshData to retry.
                        viewBinding.llNoData.setVisibility(View.VISIBLE);
                        viewBinding.llData.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the background thread because string() performs I/O;
                // only the resulting text is passed to the UI runnable.
                final String responseData = response.body().string();
                LogUtilM.e(TAG + "教职工考勤信息", responseData);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDialog.dismiss();
                        EduTeacherChecking eduTeacherChecking;
                        try {
                            eduTeacherChecking = new Gson().fromJson(responseData, EduTeacherChecking.class);
                        } catch (JsonParseException e) {
                            // Malformed JSON is turned into null so it falls into the same no-data
                            // branch as an empty reply.
                            eduTeacherChecking = null;
                        }
                        if (eduTeacherChecking != null) {
                            // Success needs both code 200 and a msg containing the expected
                            // success text; anything else shows the server's msg as a toast.
                            if (eduTeacherChecking.code == 200 && eduTeacherChecking.msg.contains("成功")) {
                                // When the reply succeeds but has no rows, the old list contents
                                // are left in place and only hidden behind llNoData.
                                if (eduTeacherChecking.rows != null && eduTeacherChecking.rows.size() != 0) {
                                    // The list is cleared and refilled in place, since the adapter
                                    // reads this same ArrayList instance.
                                    mTeacherCheckList.clear();
                                    mTeacherCheckList.addAll(eduTeacherChecking.rows);
                                    mTeacherCheckingAdapter.notifyDataSetChanged();
                                    viewBinding.llNoData.setVisibility(View.GONE);
                                    viewBinding.llData.setVisibility(View.VISIBLE);
                                } else {
                                    viewBinding.llNoData.setVisibility(View.VISIBLE);
                                    viewBinding.llData.setVisibility(View.GONE);
                                }
                            } else {
                                viewBinding.llNoData.setVisibility(View.VISIBLE);
                                viewBinding.llData.setVisibility(View.GONE);
                                Toast.makeText(BaseApp.getContext(), eduTeacherChecking.msg, Toast.LENGTH_SHORT).show();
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

    @Override
    protected void initView() {
        mTeacherType = 0;
        mTime = "上午";
        // Formats today as yyyy-MM-dd, the same shape the calendar listener later produces from
        // LocalDate.toString(), so both sources give recordDate one format.
        date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        // Called before mTeacherCheckList and the adapter exist, so the calendar listener's
        // refreshData depends on those being set up before a change is delivered.
        initCalendarView();
        mTeacherCheckList = new ArrayList<>();
        viewBinding.lvStudentsOutIn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(TeacherCheckingActivity.this, TeacherCheckingDetailsActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtra("TIME", mTime);
                intent.putExtra("DATE", date);
                // The row is sent as a Serializable under "TeacherCheck" along with "TIME" and
                // "DATE"; TeacherCheckingDetailsActivity reads these exact keys and closes if any
                // is missing.
                bundle.putSerializable("TeacherCheck", (Serializable) mTeacherCheckList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        if (mTeacherCheckingAdapter == null) {
            mTeacherCheckingAdapter = new TeacherCheckingAdapter();
        }
        viewBinding.tvAm.setOnClickListener(this);
        viewBinding.tvPm.setOnClickListener(this);
        viewBinding.llNoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
        viewBinding.lvStudentsOutIn.setAdapter(mTeacherCheckingAdapter);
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
    }


    //日历的点击
    private void initCalendarView() {
        // Flips the calendar between week and month view relative to whatever state it starts in.
        if (viewBinding.miui9Calendar.getCalendarState() == CalendarState.WEEK) {
            viewBinding.miui9Calendar.toMonth();
        } else {
            viewBinding.miui9Calendar.toWeek();
        }
        viewBinding.miui9Calendar.setBackgroundColor(Color.parseColor("#1296db"));
        viewBinding.miui9Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {
                Log.e("hah", year + "     " + month + "     " + localDate + "    " + dateChangeBehavior);
                // Joda LocalDate prints as yyyy-MM-dd, for example 2000-01-31, which becomes the
                // new recordDate before the list is refetched.
                date = localDate + "";
                viewBinding.tvDay.setText(date);
                refreshData();
            }
        });
    }


    @Override
    protected ActivityTeacherCheckingBinding getViewBinding() {
        return ActivityTeacherCheckingBinding.inflate(getLayoutInflater());
    }


    //上下午切换
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_am:
                teacherChange(0);
                break;
            case R.id.tv_pm:
                teacherChange(1);
                break;
        }
    }

    /**
     * Switches the half-day and restyles both buttons so the selected one is white on the filled
     * background. For example, tapping tv_pm while mTeacherType is 0 sets type 1 and mTime "下午",
     * then refetches. Tapping the already selected button returns early and sends no request.
     */
    private void teacherChange(int type) {
        if (mTeacherType == type) {
            return;
        }
        mTeacherType = type;
        switch (type) {
            case 0:
                mTime = "上午";
                viewBinding.tvAm.setTextColor(Color.parseColor("#FFFFFFFF"));
                viewBinding.tvAm.setBackgroundResource(R.drawable.bt_blue_click);
                viewBinding.tvPm.setTextColor(Color.parseColor("#1296db"));
                viewBinding.tvPm.setBackgroundResource(R.drawable.bt_blue_unclick);
                break;
            case 1:
                mTime = "下午";
                viewBinding.tvAm.setTextColor(Color.parseColor("#1296db"));
                viewBinding.tvAm.setBackgroundResource(R.drawable.bt_blue_unclick);
                viewBinding.tvPm.setTextColor(Color.parseColor("#FFFFFFFF"));
                viewBinding.tvPm.setBackgroundResource(R.drawable.bt_blue_click);
                break;
        }
        // Calls mDialog directly instead of refreshData, so it assumes the dialog was already
        // created by the first refreshData.
        mDialog.show();
        getTeacherCheckingMessage();
    }


    //adapter
    private class TeacherCheckingAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mTeacherCheckList.size();
        }

        @Override
        public Object getItem(int position) {
            return mTeacherCheckList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions; nothing relies on stable ids across refreshes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A recycled row reuses the ViewHolder stored in its tag, which avoids repeating the
            // findViewById lookups on every scroll.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_list_teacher_checking, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            setItem(holder, position);
            return convertView;
        }

        private void setItem(ViewHolder holder, int position) {
            if (mTeacherCheckList == null || mTeacherCheckList.size() == 0) {
                return;
            }
            EduTeacherChecking.RowsDTO rowsDTO = mTeacherCheckList.get(position);

            //学校名
            if (!TextUtils.isEmpty(rowsDTO.schoolName)) {
                holder.mTvSchoolName.setText(rowsDTO.schoolName);
            }
            // The counts are ints, so String.valueOf is required; passing an int to setText would
            // be treated as a resource id.
            holder.mTvShouldBeTo.setText(String.valueOf(rowsDTO.requiredNums));
            holder.mTvActualArrival.setText(String.valueOf(rowsDTO.actualNums));
            holder.mTvNonArrival.setText(String.valueOf(rowsDTO.actualNoNums));
            holder.mTvLate.setText(String.valueOf(rowsDTO.lateNums));
            holder.mTvLeave.setText(String.valueOf(rowsDTO.leaveNums));
        }
    }

    /**
     * Caches the six TextViews of item_list_teacher_checking so that getView can fill a row
     * without searching the layout again.
     */
    class ViewHolder {
        private final TextView mTvSchoolName, mTvShouldBeTo, mTvActualArrival,
                mTvNonArrival, mTvLate, mTvLeave;

        public ViewHolder(View view) {
            mTvSchoolName = (TextView) view.findViewById(R.id.tv_school_name);
            mTvShouldBeTo = (TextView) view.findViewById(R.id.tv_should_be_to);
            mTvActualArrival = (TextView) view.findViewById(R.id.tv_actual_arrival);
            mTvNonArrival = (TextView) view.findViewById(R.id.tv_non_arrival);
            mTvLate = (TextView) view.findViewById(R.id.tv_late);
            mTvLeave = (TextView) view.findViewById(R.id.tv_leave);
        }
    }
}
