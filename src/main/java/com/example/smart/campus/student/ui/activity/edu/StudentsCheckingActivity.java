/*
 * Shows attendance counts per school for the signed-in user on a chosen date and period (morning,
 * afternoon or evening), and opens a detail screen for a tapped row. initView sets today's date
 * and the morning period, then wires the calendar, the period buttons, the list and the
 * empty-state view. A date change, a period change or a tap on the empty view each lead to
 * getStudentsCheckingMessage, which sends a GET built from user id, date and mTime, with the
 * stored token. Its callback moves to the UI thread, dismisses the loading dialog, and either
 * refills mStudentsCheckList and notifies the adapter or shows the empty view. The list, the
 * adapter and the detail Intent all read the same mStudentsCheckList, date and mTime fields.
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
import com.example.smart.campus.student.databinding.ActivityStudentsCheckingBinding;
import com.example.smart.campus.student.entity.EduStudentsChecking;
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
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.joda.time.LocalDate;

/**
 * @ClassName : StudentsCheckingActivity
 * @Description :  教务学生考勤
 */
public class StudentsCheckingActivity extends BaseActivity<ActivityStudentsCheckingBinding>
        implements View.OnClickListener {
    String TAG = "StudentsCheckingActivity";


    /**
     * Loading dialog, created lazily by refreshData and dismissed by every branch of both network
     * callbacks.
     */
    ContentLoadingDialog mDialog;
    /**
     * 校园信息集合
     */
    private ArrayList<EduStudentsChecking.DataDTO> mStudentsCheckList;
    /**
     * 当前选中的时间段  0 上午  1下午 2 晚上
     */
    int mStudentType;
    /**
     * 校园信息适配器
     */
    StudentsCheckingAdapter mStudentsCheckingAdapter;
    /**
     * 当前选中的时间
     */
    private String date;
    /**
     * 当前时间段
     */
    private String mTime;

    /**
     * 显示加载框并重新查询
     */
    private void refreshData() {
        // One dialog instance is kept and reused, so repeated date changes reshow it instead of
        // building new ones.
        if (mDialog == null) {
            mDialog = new ContentLoadingDialog(StudentsCheckingActivity.this);
        }
        mDialog.show();
        getStudentsCheckingMessage();
    }

    /**
     * 查询学生考勤信息
     */
    private void getStudentsCheckingMessage() {
        Log.e(TAG, date);
        // The request path ends with three segments: the stored user id, the date string in
        // yyyy-MM-dd form, and the Chinese period label held in mTime. Changing the date or the
        // period therefore changes which records the server returns.
        String url = "http://203.0.113.34:20017/sec/educ/area/"
                + UserPreferences.getUserId(BaseApp.getContext())
                + "/" + date
                + "/" + mTime;
        LogUtilM.e((TAG + "获取学生考勤信息"), url);
        // The token from UserPreferences goes along with the request. Both callbacks hop onto the
        // UI thread with runOnUiThread before touching views or the dialog.
        OkHttpUtils.get(url, UserPreferences.getToken(BaseApp.getContext()), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure gives the same result as an empty answer: the dialog closes
                // and the empty-state view replaces the list.
                LogUtilM.e(TAG + "学生考勤信息", e.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDialog.dismiss();
                        viewBinding.llNoData.setVisibility(View.VISIBLE);
                        viewBinding.llData.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, off the UI thread, because OkHttp's string() does
                // blocking I/O and can consume the body only once. Only the resulting text is
                // handed to the UI runnable.
                String responseData = response.body().string();
                LogUtilM.e(TAG + "学生考勤信息", responseData);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDialog.dismiss();
                        EduStudentsChecking studentsChecking;
                        // A JSON parse error is mapped to null so that it shares the empty-state
                        // branch below.
                        try {
                            studentsChecking = new Gson().fromJson(responseData, EduStudentsChecking.class);
                        } catch (JsonParseException e) {
                            studentsChecking = null;
                        }
                        if (studentsChecking == null) {
                            viewBinding.llNoData.setVisibility(View.VISIBLE);
                            viewBinding.llData.setVisibility(View.GONE);
                            return;
                        }
                        // Success needs both code 200 and a msg containing 成功. Any other
                        // combination shows the empty view and toasts the server's msg.
                        if (studentsChecking.code == 200
                                && studentsChecking.msg.contains("成功")) {
                            // When data is absent or empty, the previous rows stay in
                            // mStudentsCheckList, but the list container is hidden behind the
                            // empty view.
                            if (studentsChecking.data == null || studentsChecking.data.size() == 0) {
                                viewBinding.llNoData.setVisibility(View.VISIBLE);
                                viewBinding.llData.setVisibility(View.GONE);
                                return;
                            }
                            // The list is cleared and refilled in place, not replaced, because the
                            // adapter reads this same list object through getCount and getItem.
                            mStudentsCheckList.clear();
                            mStudentsCheckList.addAll(studentsChecking.data);
                            mStudentsCheckingAdapter.notifyDataSetChanged();
                            viewBinding.llNoData.setVisibility(View.GONE);
                            viewBinding.llData.setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.llNoData.setVisibility(View.VISIBLE);
                            viewBinding.llData.setVisibility(View.GONE);
                            Toast.makeText(BaseApp.getContext(), studentsChecking.msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }
    @Override
    protected void initView() {
        // The start state matches index 0 in studentChange (morning). Because studentChange
        // returns early for the current index, the morning button does not trigger a request until
        // another period has been chosen.
        mStudentType = 0;
        mTime = "上午";
        // 在这个日期格式化方法中定义你想要的日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date2 = new Date();
        date = sdf.format(date2);
        initCalendarView();

        /**
         * 按照条目点击事件，
         */
        viewBinding.lvStudentsOutIn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(StudentsCheckingActivity.this, StudentsCheckingDetailsActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtra("TIME", mTime);
                intent.putExtra("DATE", date);
                // The row object is passed as a Serializable extra under the StudentsCheck key,
                // together with TIME and DATE. The detail screen finishes immediately if any of
                // the three is missing or empty.
                bundle.putSerializable("StudentsCheck", (Serializable) mStudentsCheckList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mStudentsCheckList = new ArrayList<>();

        viewBinding.tvStudentAm.setOnClickListener(this);
        viewBinding.tvStudentPm.setOnClickListener(this);
        viewBinding.tvStudentNight.setOnClickListener(this);


        if (mStudentsCheckingAdapter == null) {
            mStudentsCheckingAdapter = new StudentsCheckingAdapter();
        }
        viewBinding.lvStudentsOutIn.setAdapter(mStudentsCheckingAdapter);
        // Tapping the empty-state view retries the query with the current date and period.
        viewBinding.llNoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
        //标题头按钮设置监听
        viewBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish(); //回退键事件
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
    protected ActivityStudentsCheckingBinding getViewBinding() {
        return ActivityStudentsCheckingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    /**
     * Flips the calendar to month view if it starts in week view, otherwise to week view. It then
     * colours the calendar and registers the listener that reloads data on each date change.
     */
    private void initCalendarView() {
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
                // Joda's LocalDate prints as yyyy-MM-dd, the same format initView produces, so the
                // date segment of the URL stays consistent.
                date = localDate + "";
                viewBinding.tvDay.setText(date);
                refreshData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Maps the three period buttons to indexes 0, 1 and 2 for studentChange. Clicks on any
        // other view id are ignored.
        switch (v.getId()) {
            //上午
            case R.id.tv_student_am:
                studentChange(0);
                break;
            //下午
            case R.id.tv_student_pm:
                studentChange(1);
                break;
            //晚上
            case R.id.tv_student_night:
                studentChange(2);
                break;
        }
    }

    /**
     * 切换时间段并重新查询
     */
    private void studentChange(int currentStudentType) {
        // Reselecting the period already shown does nothing, so no duplicate request is sent.
        if (mStudentType == currentStudentType) {
            return;
        } else {
            mStudentType = currentStudentType;
        }
        // Each case sets mTime to the label used in the request path. It marks the chosen button
        // with white text on the clicked background and resets the other two buttons to blue text
        // on the unclicked background.
        switch (currentStudentType) {
            case 0: {
                //上午
                mTime = "上午";
                viewBinding.tvStudentAm.setTextColor(Color.WHITE);
                viewBinding.tvStudentAm.setBackgroundResource(R.drawable.bt_blue_click);

                viewBinding.tvStudentPm.setTextColor(Color.parseColor("#1296db"));
                viewBinding.tvStudentPm.setBackgroundResource(R.drawable.bt_blue_unclick);

                viewBinding.tvStudentNight.setTextColor(Color.parseColor("#1296db"));
                viewBinding.tvStudentNight.setBackgroundResource(R.drawable.bt_blue_unclick);
            }
            break;
            case 1: {
                //下午
                mTime = "下午";
                viewBinding.tvStudentPm.setTextColor(Color.WHITE);
                viewBinding.tvStudentPm.setBackgroundResource(R.drawable.bt_blue_click);

                viewBinding.tvStudentAm.setTextColor(Color.parseColor("#1296db"));
                viewBinding.tvStudentAm.setBackgroundResource(R.drawable.bt_blue_unclick);

                viewBinding.tvStudentNight.setTextColor(Color.parseColor("#1296db"));
                viewBinding.tvStudentNight.setBackgroundResource(R.drawable.bt_blue_unclick);
            }
            break;
            case 2: {
                //晚上
                mTime = "晚上";
                viewBinding.tvStudentNight.setTextColor(Color.WHITE);
                viewBinding.tvStudentNight.setBackgroundResource(R.drawable.bt_blue_click);

                viewBinding.tvStudentPm.setTextColor(Color.parseColor("#1296db"));
                viewBinding.tvStudentPm.setBackgroundResource(R.drawable.bt_blue_unclick);


                viewBinding.tvStudentAm.setTextColor(Color.parseColor("#1296db"));
                viewBinding.tvStudentAm.setBackgroundResource(R.drawable.bt_blue_unclick);
            }
            break;
        }
        // Unlike refreshData, this shows mDialog without creating it. It then queries with the new
        // mTime and the unchanged date.
        mDialog.show();
        getStudentsCheckingMessage();
    }


    /**
     * 用来保存View实例，
     */
    class ViewHolder {
        private final TextView mTvSchoolName;
        private final TextView mTvShouldBeTo;
        private final TextView mTvActualArrival;
        private final TextView mTvNonArrival;
        private final TextView mTvLate;
        private final TextView mTvLeave;
        private final TextView mTvIllegality;

        /**
         * Finds the seven row views once per inflated row, so that getView can reuse them through
         * the view's tag instead of searching again.
         */
        public ViewHolder(View view) {
            mTvSchoolName = view.findViewById(R.id.tv_school_name);
            mTvShouldBeTo = view.findViewById(R.id.tv_should_be_to);
            mTvActualArrival = view.findViewById(R.id.tv_actual_arrival);
            mTvNonArrival = view.findViewById(R.id.tv_non_arrival);
            mTvLate = view.findViewById(R.id.tv_late);
            mTvLeave = view.findViewById(R.id.tv_leave);
            mTvIllegality = view.findViewById(R.id.tv_illegality);
        }
    }

    /**
     * 学生考勤适配器
     */
    private class StudentsCheckingAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The count follows mStudentsCheckList directly, so it changes only after the response
            // handler refills the list and calls notifyDataSetChanged.
            return mStudentsCheckList.size();
        }

        @Override
        public Object getItem(int i) {
            return mStudentsCheckList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // 声明一个ViewHolder，
            ViewHolder holder = null;
            // 首先判断是否复用缓存View实例，如果不为空则直接复用，
            if (view != null) {
                // A recycled row already carries the ViewHolder that was stored as its tag when it
                // was first inflated.
                holder = (ViewHolder) view.getTag();
            } else {
                // 否则加载新的View实例，
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_students_checking, viewGroup, false);
                // 并使用ViewHolder保存起来，方便后续复用，
                holder = new ViewHolder(view);
                // 同时使用Tag存储到View中，
                view.setTag(holder);
            }
            // 设置对应的数据，
            setItem(holder, i);
            // 返回View，
            return view;
        }

        /**
         * 设置单个item
         */
        private void setItem(ViewHolder holder, int position) {
            // Guards against binding when the list is empty; in that case the row is left
            // unchanged.
            if (mStudentsCheckList == null || mStudentsCheckList.size() == 0) {
                return;
            }
            EduStudentsChecking.DataDTO rowsDTO = mStudentsCheckList.get(position);
            //学校名称
            if (!TextUtils.isEmpty(rowsDTO.schoolName)) {
                holder.mTvSchoolName.setText(rowsDTO.schoolName);
            }
            //应到
            holder.mTvShouldBeTo.setText(String.valueOf(rowsDTO.shouldArrivedNumber));
            //实到
            holder.mTvActualArrival.setText(String.valueOf(rowsDTO.actualArrivedNumber));
            //未到
            holder.mTvNonArrival.setText(String.valueOf(rowsDTO.noArrivedNumber));
            //迟到
            holder.mTvLate.setText(String.valueOf(rowsDTO.belateArrivedNumber));
            //请假
            holder.mTvLeave.setText(String.valueOf(rowsDTO.askForLeaveNumber));
            //非法离校
            holder.mTvIllegality.setText(String.valueOf(rowsDTO.leavingSchoolIllegallyNumber));
        }
    }


}
