/*
 * Shows one day's teacher attendance summary as a table, with one row per measure and forenoon and
 * afternoon columns. initView shows today's date and asks the server model for that day's list.
 * initData observes the model's LiveData and turns the first two entries into rows held in
 * teacherList. initAdapter binds those rows to the RecyclerView and lets the cells in some rows
 * open TeacherStatisticsDetailsActivity. The details page gets the row label, the half-day and the
 * shown date. The click handler finds its row by adapter position, so it depends on the order in
 * which rows are added to the shared list.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.DailyStatisticsTeacherAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityTeacherStatisticsBinding;
import com.example.smart.campus.student.entity.DailyStatisticsTeacherEntity;
import com.example.smart.campus.student.entity.TeacherInfoListEntity;
import com.example.smart.campus.student.utils.DateUtils;
import com.example.smart.campus.student.utils.TimeUtils;
import com.hjq.bar.OnTitleBarListener;

import java.util.ArrayList;
import java.util.List;

public class TeacherStatisticsActivity extends BaseActivity<ActivityTeacherStatisticsBinding> implements View.OnClickListener {

    /**
     * Holds the rows the table displays. It is rebuilt on every qualifying update and read by
     * position in the cell click handler. It stays null until a list with at least two entries
     * arrives.
     */
    private ArrayList<DailyStatisticsTeacherEntity> teacherList;

    @Override
    protected void initView() {
        // The left title-bar button closes the screen. The title and right clicks are left empty.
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
        // The same date string is shown in tvAttime and converted through DateUtils for the
        // request. So the table, and the date later passed to the details page, describe the same
        // day.
        String nyr = TimeUtils.getNYR();
        viewBinding.tvAttime.setText(nyr);
        // Nothing is returned here. The list arrives later through teacherInfoListData, which
        // initData observes.
        getHttpServerModel().getTeacherInfoList(DateUtils.StringTurnDate(""+nyr));
        // Taps on llSelete are routed to this activity's onClick.
        viewBinding.llSelete.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // With the activity as lifecycle owner, updates are delivered only while the screen is
        // active, and the observer is removed when it is destroyed. Each update rebuilds the whole
        // table from scratch.
        getHttpServerModel().teacherInfoListData.observe(this, new Observer<List<TeacherInfoListEntity>>() {
            @Override
            public void onChanged(List<TeacherInfoListEntity> data) {
                // A list with both forenoon and afternoon entries shows the table and hides the
                // empty-state layout. A shorter list does the reverse.
                if(data.size()>1){
                    viewBinding.llRcv.setVisibility(View.VISIBLE);
                    viewBinding.llData.setVisibility(View.GONE);
                    teacherList = new ArrayList<>();
                    // Element 0 feeds the forenoon column and element 1 the afternoon column of
                    // every row. The code reads both whenever the list has at least two entries.
                    TeacherInfoListEntity data1 = data.get(0);
                    TeacherInfoListEntity data2 = data.get(1);
                    DailyStatisticsTeacherEntity time = new DailyStatisticsTeacherEntity();
                    DailyStatisticsTeacherEntity shoulds = new DailyStatisticsTeacherEntity();
                    DailyStatisticsTeacherEntity immixs = new DailyStatisticsTeacherEntity();
                    DailyStatisticsTeacherEntity lags = new DailyStatisticsTeacherEntity();
                    DailyStatisticsTeacherEntity leaves = new DailyStatisticsTeacherEntity();
                    DailyStatisticsTeacherEntity absents = new DailyStatisticsTeacherEntity();
                    DailyStatisticsTeacherEntity gooutsides = new DailyStatisticsTeacherEntity();
                    DailyStatisticsTeacherEntity noImmixs = new DailyStatisticsTeacherEntity();
                    DailyStatisticsTeacherEntity lefts = new DailyStatisticsTeacherEntity();
                    DailyStatisticsTeacherEntity exceptions = new DailyStatisticsTeacherEntity();
                    DailyStatisticsTeacherEntity scheduleStartTime = new DailyStatisticsTeacherEntity();
                    DailyStatisticsTeacherEntity scheduleEndTime = new DailyStatisticsTeacherEntity();
                    Log.e("log",""+data1.getActualNoNames());

                    time.setTimeQuantum("时间阶段");
                    time.setForenoon("上午");
                    time.setAfternoon("下午");

                    // Each row carries its label in timeQuantum and two text cells. The ""+
                    // concatenation turns each numeric getter into text, so a null wrapper value
                    // would show as "null". This row also keeps each entry's getActualNoNames
                    // value in forenoon_text and afternoon_text.
                    shoulds.setTimeQuantum("应考勤");
                    shoulds.setForenoon(""+data1.getAttendanceRequiredNums());
                    shoulds.setAfternoon(""+data2.getAttendanceRequiredNums());
                    shoulds.setForenoon_text(data1.getActualNoNames());
                    shoulds.setAfternoon_text(data2.getActualNoNames());

                    immixs.setTimeQuantum("实考勤");
                    immixs.setForenoon(""+data1.getAttendanceActualNums());
                    immixs.setAfternoon(""+data2.getAttendanceActualNums());

                    lags.setTimeQuantum("迟到");
                    lags.setForenoon(""+data1.getLateNums());
                    lags.setAfternoon(""+data2.getLateNums());

                    leaves.setTimeQuantum("请假");
                    leaves.setForenoon(""+data1.getLeaveNums());
                    leaves.setAfternoon(""+data2.getLeaveNums());

                    gooutsides.setTimeQuantum("外出");
                    gooutsides.setForenoon("0");
                    gooutsides.setAfternoon("0");

                    absents.setTimeQuantum("缺勤");
                    absents.setForenoon("0");
                    absents.setAfternoon("0");

                    noImmixs.setTimeQuantum("未考勤");
                    noImmixs.setForenoon(""+data1.getAttendanceNoNums());
                    noImmixs.setAfternoon(""+data2.getAttendanceNoNums());

                    lefts.setTimeQuantum("早退");
                    lefts.setForenoon(""+data1.getEarlyNums());
                    lefts.setAfternoon(""+data2.getEarlyNums());

                    exceptions.setTimeQuantum("体温异常");
                    exceptions.setForenoon("0");
                    exceptions.setAfternoon("0");

                    // The two standard rows hold values rather than counts. The entry row comes
                    // from getAttendanceStandardTime and the exit row from getInstalPlace.
                    scheduleStartTime.setTimeQuantum("进考勤标准");
                    scheduleStartTime.setForenoon(""+data1.getAttendanceStandardTime());
                    scheduleStartTime.setAfternoon(""+data2.getAttendanceStandardTime());

                    scheduleEndTime.setTimeQuantum("出考勤标准");
                    scheduleEndTime.setForenoon(""+data1.getInstalPlace());
                    scheduleEndTime.setAfternoon(""+data2.getInstalPlace());

                    // The add order fixes the positions: 0 required, 1 actual, 2 not attended, 3
                    // late, 4 leave, 5 early leave, 6 entry standard, 7 exit standard. The click
                    // handler relies on these positions.
                    teacherList.add(shoulds);
                    teacherList.add(immixs);
                    teacherList.add(noImmixs);
                    teacherList.add(lags);
                    teacherList.add(leaves);
                    teacherList.add(lefts);
                    teacherList.add(scheduleStartTime);
                    teacherList.add(scheduleEndTime);

                    // Every update installs a new layout manager and a new adapter over the new
                    // list, rather than updating the existing adapter.
                    initAdapter(1);
                }else {
                    viewBinding.llRcv.setVisibility(View.GONE);
                    viewBinding.llData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initAdapter(int type) {
        viewBinding.rcv.setLayoutManager(new LinearLayoutManager( this, LinearLayoutManager.VERTICAL,false));
        DailyStatisticsTeacherAdapter adapter = new DailyStatisticsTeacherAdapter(R.layout.daily_statistics_teacher_item, teacherList);
        viewBinding.rcv.setAdapter(adapter);
        // Registering both cell ids makes taps on the forenoon and afternoon text views reach the
        // child click listener. Taps elsewhere in a row do not reach it.
        adapter.addChildClickViewIds(R.id.tv_forenoon);
        adapter.addChildClickViewIds(R.id.tv_afternoon);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows 0, 1, 6 and 7 open no details page
                switch (position){
                    case 0:
                    case 1:
                    case 6:
                    case 7:
                        break;
                    default:
                        switch (view.getId()) {
                            case R.id.tv_forenoon:
                                Intent intent = new Intent(TeacherStatisticsActivity.this, TeacherStatisticsDetailsActivity.class);
                                intent.putExtra("title",  teacherList.get(position).getTimeQuantum());
                                intent.putExtra("timeInterval",  "上午");
                                // TextView.getText returns a CharSequence, so this extra is stored
                                // as a CharSequence rather than a String. It holds whatever date
                                // tvAttime currently shows.
                                intent.putExtra("time",viewBinding.tvAttime.getText());
                                startActivity(intent);
                                break;
                            case R.id.tv_afternoon:
                                Intent intent2 = new Intent(TeacherStatisticsActivity.this, TeacherStatisticsDetailsActivity.class);
                                intent2.putExtra("title",  teacherList.get(position).getTimeQuantum());
                                intent2.putExtra("timeInterval",  "下午");
                                intent2.putExtra("time",viewBinding.tvAttime.getText());
                                startActivity(intent2);
                                break;
                        }
                }


            }
        });
    }

    @Override
    protected ActivityTeacherStatisticsBinding getViewBinding() {
        // Supplies the generated view binding for this screen's layout, inflated with the
        // activity's own layout inflater.
        return ActivityTeacherStatisticsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
        }
    }
}
