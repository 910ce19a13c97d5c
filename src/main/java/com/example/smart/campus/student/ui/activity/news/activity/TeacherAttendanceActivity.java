/*
 * Shows one day's teacher attendance summary for the morning or afternoon session, with a calendar
 * for changing the day. Picking a date stores it in time and asks the shared HTTP model for that
 * day's records. The LiveData observer keeps index 0 as the morning entry and index 1 as the
 * afternoon entry, and setData fills the widgets for whichever session label is showing. The
 * session popup only switches the label and redraws from the cached entries, without a new
 * request. Tapping a count opens a detail screen with the session and date, and sticky bus events
 * from other screens trigger a refetch for the stored date.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.icu.text.SimpleDateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.NewStaffPopAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityTeacherAttendanceBinding;
import com.example.smart.campus.student.entity.DailyStatisticsTeacherEntity;
import com.example.smart.campus.student.entity.TeacherInfoListEntity;
import com.example.smart.campus.student.utils.DateUtils;
import com.example.smart.campus.student.view.EventBusResult;
import com.example.zhouwei.library.CustomPopWindow;
import com.hjq.bar.OnTitleBarListener;
import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.CalendarState;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.LocalDate;

public class TeacherAttendanceActivity extends BaseActivity<ActivityTeacherAttendanceBinding> implements View.OnClickListener {
    private int createPosition = 0;
    private int arrivedNumber;
    private CustomPopWindow popWindow;
    private ArrayList<DailyStatisticsTeacherEntity> teacherList;
    /**
     * Morning and afternoon entries from the latest response; setData reads these so that
     * switching sessions can redraw without a network call.
     */
    private TeacherInfoListEntity am;
    private TeacherInfoListEntity pm;
    /**
     * The selected calendar date as text, set on each date change and passed both to the request
     * and to the detail screens; only the calendar listener assigns it, so it is null until a date
     * is reported.
     */
    private String time;

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy; because the handler is sticky, an event
        // posted before this screen opened is delivered at registration.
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

            }
        });
        Date date = new Date();
        // Two-digit 24-hour field, so the parsed value runs from 0 to 23.
        @SuppressLint({"NewApi", "LocalSuppress"}) SimpleDateFormat dateFormat = new SimpleDateFormat("HH");
        String dateTime = dateFormat.format(date);
        int i = Integer.parseInt(dateTime);
        // Hours 0 through 12 select the morning label and 13 onward select the afternoon; at 12:30
        // the field reads 12, so the morning label shows.
        if (i >= 0 && i <= 12) {
            System.out.println("早上");
            viewBinding.tvSelectText.setText("上午");
        }
        if (i > 12 && i <= 24) {
            System.out.println("下午");
            viewBinding.tvSelectText.setText("下午");
            createPosition = 6;
        }
        // All six rows share onClick, which dispatches on view id.
        viewBinding.llSelectText.setOnClickListener(this);
        viewBinding.llLeaveEarly.setOnClickListener(this);
        viewBinding.llLate.setOnClickListener(this);
        viewBinding.llLeave.setOnClickListener(this);
        viewBinding.llNoAttendance.setOnClickListener(this);
        viewBinding.llSumNumber.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        viewBinding.ivGrade.setImageResource(R.drawable.iv_icon_below);
        // Attaches the date listener that starts the fetches from this screen; the bus handler is
        // the only other source of refetches.
        initCalendarView();

        observeData();
    }

    private void observeData() {
        getHttpServerModel().teacherInfoListData.observe(this, ent -> {
            // An empty list shows the no-data panel and leaves am, pm and the number widgets as
            // they were for the previous result.
            if (ent.size() > 0) {
                viewBinding.llData.setVisibility(View.VISIBLE);
                viewBinding.llNoData.setVisibility(View.GONE);
                teacherList = new ArrayList<>();
                // The first entry is taken as the morning session and the second as the afternoon;
                // both are kept so a later session switch can redraw from them.
                am = ent.get(0);
                pm = ent.get(1);
                setData();

            } else {
                viewBinding.llData.setVisibility(View.GONE);
                viewBinding.llNoData.setVisibility(View.VISIBLE);
            }

        });
    }

    private void setData() {
        // Branches on the visible label text, so it must match the exact strings set in initView
        // and in the popup list; any other text leaves the widgets unchanged.
        switch (viewBinding.tvSelectText.getText().toString()) {
            case "上午":
                // Starts the bar at 85 before the ratio below may replace it.
                viewBinding.sprogress.setProgress(85);
                if (am != null) {
                    String requiredNums = am.getAttendanceRequiredNums() + "";
                    String actualNums = am.getAttendanceActualNums() + "";
                    if (!"0".equals(requiredNums) && !"0".equals(arrivedNumber)) {
                        // Integer division gives a whole percentage: 17 arrived out of 20 required
                        // gives 1700 / 20 = 85.
                        viewBinding.sprogress.setProgress(Integer.parseInt(actualNums) * 100 / Integer.parseInt(requiredNums));
                    }
                    // Shows arrived over required, such as 17/20; the counts are turned into text
                    // and back into int only for formatting.
                    viewBinding.tvNumber.setText(Integer.parseInt(actualNums) + "/" + Integer.parseInt(requiredNums));
                    viewBinding.tvLeaveEarlyNumber.setText(am.getEarlyNums() + "");
                    viewBinding.tvLateNumber.setText(am.getLateNums() + "");
                    viewBinding.tvLeaveNumber.setText(am.getLeaveNums() + "");
                    viewBinding.tvNoAttendanceNumber.setText(am.getAttendanceNoNums() + "");
                    viewBinding.tvEnter.setText(am.getAttendanceStandardTime());
                    viewBinding.tvOut.setText(am.getInstalPlace());
                }
                break;
            case "下午":

                if (pm != null) {
                    String requiredNums = pm.getAttendanceRequiredNums() + "";
                    String actualNums = pm.getAttendanceActualNums() + "";
                    // Both counts must be non-zero here; otherwise the bar keeps whatever value it
                    // had before.
                    if (!"0".equals(requiredNums) && !"0".equals(actualNums)) {
                        viewBinding.sprogress.setProgress(Integer.parseInt(actualNums) * 100 / Integer.parseInt(requiredNums));
                    }
                    viewBinding.tvNumber.setText(Integer.parseInt(actualNums) + "/" + Integer.parseInt(requiredNums));
                    viewBinding.tvLeaveEarlyNumber.setText(pm.getEarlyNums() + "");
                    viewBinding.tvLateNumber.setText(pm.getLateNums() + "");
                    viewBinding.tvLeaveNumber.setText(pm.getLeaveNums() + "");
                    viewBinding.tvNoAttendanceNumber.setText(pm.getAttendanceNoNums() + "");
                    viewBinding.tvEnter.setText(pm.getAttendanceStandardTime());
                    viewBinding.tvOut.setText(pm.getInstalPlace());
                }

                break;

        }
    }


    private void initCalendarView() {
        // Reapplies the calendar's current state, month or week, instead of changing it.
        if (viewBinding.miui9Calendar.getCalendarState() == CalendarState.MONTH) {
            viewBinding.miui9Calendar.toMonth();
        } else {
            viewBinding.miui9Calendar.toWeek();
        }
        viewBinding.miui9Calendar.setBackgroundColor(Color.parseColor("#1296db"));
        viewBinding.miui9Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {
                Log.e("hah", year + "     " + month + "     " + localDate + "    " + dateChangeBehavior);
                // Joda's LocalDate prints as year-month-day, and that same text is stored for the
                // request and for the detail screens.
                viewBinding.tvDay.setText("(" + localDate + "）");
                time = localDate + "";
                initNumber();

                getTeacherData(time + "");

            }

            private void initNumber() {
                // Clears the arrived count for the new day.
                arrivedNumber = 0;
            }
        });
    }

    private void getTeacherData(String s) {
        // Converts the date text with DateUtils and asks the HTTP model to load it; the result
        // comes back through the teacherInfoListData observer, not as a return value.
        getHttpServerModel().getTeacherInfoList(DateUtils.StringTurnDate(s + ""));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Builds the two session labels and opens the popup in mode 0, the only mode whose
            // selection changes the session.
            case R.id.ll_select_text:
                ArrayList<String> selectMessage = new ArrayList<>();
                selectMessage.add("上午");
                selectMessage.add("下午");
                ArrayList<String> selectMessageList = new ArrayList<>();
                for (String str : (ArrayList<String>) selectMessage) {
                    selectMessageList.add(str);
                }
                showDialogData(selectMessageList, 0);
                break;
            case R.id.ll_leave_early:
                // Each count row opens the same detail screen and differs only in the title; the
                // current session label and the stored date are passed along so the detail list
                // matches this summary.
                Intent intent = new Intent(this, TeacherStatisticsDetailsActivity.class);
                intent.putExtra("title", "早退");
                intent.putExtra("timeInterval", viewBinding.tvSelectText.getText());
                intent.putExtra("time", time);

                startActivity(intent);
                break;
            case R.id.ll_late:
                Intent intent1 = new Intent(this, TeacherStatisticsDetailsActivity.class);
                intent1.putExtra("title", "迟到");
                intent1.putExtra("timeInterval", viewBinding.tvSelectText.getText());
                intent1.putExtra("time", time);

                startActivity(intent1);
                break;
            case R.id.ll_leave:
                Intent intent2 = new Intent(this, TeacherStatisticsDetailsActivity.class);
                intent2.putExtra("title", "请假");
                intent2.putExtra("timeInterval", viewBinding.tvSelectText.getText());
                intent2.putExtra("time", time);

                startActivity(intent2);
                break;
            case R.id.ll_no_attendance:
                Intent intent3 = new Intent(this, TeacherStatisticsDetailsActivity.class);
                intent3.putExtra("title", "未考勤");
                intent3.putExtra("timeInterval", viewBinding.tvSelectText.getText());
                intent3.putExtra("time", time);

                startActivity(intent3);
                break;
            case R.id.ll_Sum_number:
                Intent intent4 = new Intent(this, TeacherStatisticsDetailsActivity.class);
                intent4.putExtra("title", "实考勤");
                intent4.putExtra("timeInterval", viewBinding.tvSelectText.getText());
                intent4.putExtra("time", time);
                startActivity(intent4);
                break;
            // The popup's cancel button is wired to this listener in showDialogData, which sets
            // popWindow before the button can be tapped.
            case R.id.tv_cancel:
                popWindow.dissmiss();
                break;
        }
    }

    private void showDialogData(ArrayList<String> dateList, int i) {
        // The arrow flips up while the popup is open; it is set back down both when an item is
        // picked and in the dismiss listener.
        viewBinding.ivGrade.setImageResource(R.drawable.iv_icon_top);
        //1.加载PopupWindow布局获取对象
        View view = View.inflate(this, R.layout.select_message_rcy_tiem, null);
        RecyclerView rcView = view.findViewById(R.id.rcView);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        rcView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        NewStaffPopAdapter adapter = new NewStaffPopAdapter(R.layout.adapter_new_staff_pop_tiem, dateList);
        rcView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.ll);
        // In mode 0, picking an item sets the label, records the index and redraws from the cached
        // am and pm entries, then the popup closes.
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            String tvSelectText = dateList.get(position);
            if (i == 0) {
                viewBinding.tvSelectText.setText(tvSelectText);
                createPosition = position;
                setData();
            }
            if (popWindow != null) {
                viewBinding.ivGrade.setImageResource(R.drawable.iv_icon_below);
                popWindow.dissmiss();

            }


        });
        // A full-width popup anchored at the bottom with a darkened background; touching outside
        // it dismisses it.
        popWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(view).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).enableOutsideTouchableDissmiss(true).enableBackgroundDark(true).setBgDarkAlpha(0.7f).create().showAtLocation(viewBinding.llSelectText, Gravity.BOTTOM, 0, 0);
        //监听window消失事件，主要将背景透明度改回来
        popWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Window window = getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                //参数值为1.0表示全不透明，0表示全透明。
                attributes.alpha = 1f;
                window.setAttributes(attributes);
                viewBinding.ivGrade.setImageResource(R.drawable.iv_icon_below);
            }
        });

    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventBusResult code) {

        // Both event codes lead to the same refetch for the stored date; removing the sticky event
        // stops it from being delivered again on the next registration.
        switch (code.getEventCode()) {
            case "TeacherStatisticsDetailsActivity":
                getTeacherData(time + "");
                EventBus.getDefault().removeStickyEvent(code);
                break;
            case "AddTeacherLeaveData":
                getTeacherData(time + "");
                EventBus.getDefault().removeStickyEvent(code);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected ActivityTeacherAttendanceBinding getViewBinding() {
        return ActivityTeacherAttendanceBinding.inflate(getLayoutInflater());
    }

}
