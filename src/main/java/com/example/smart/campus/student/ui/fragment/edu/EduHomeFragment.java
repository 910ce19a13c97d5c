/*
 * Drives an education-office dashboard that shows school distribution charts, headcount totals and
 * today's student and teacher attendance. initData shows a loading dialog and calls refreshData,
 * which fires four GET requests through OkHttpUtils, each carrying the stored user id and token.
 * Each callback runs off the UI thread: it marks its own done flag, parses the body with Gson,
 * then posts view changes through runOnUiThread, switching between data and no-data panels or
 * calling goLogin when the server message contains the login keyword. The school list is tallied
 * by setSchoolData into two pie charts, and the attendance rows feed two list adapters that share
 * the outer lists. Pull-to-refresh, taps on empty panels and the time-slot buttons run requests
 * again, and taps on rows, slices and tiles open other activities.
 */
package com.example.smart.campus.student.ui.fragment.edu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseFragment;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.FragmentEduHomeBinding;
import com.example.smart.campus.student.entity.EduSchoolEntity;
import com.example.smart.campus.student.entity.EduSecEntity;
import com.example.smart.campus.student.entity.EduStudentsChecking;
import com.example.smart.campus.student.entity.EduTeacherChecking;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.ui.activity.edu.SchoolListActivity;
import com.example.smart.campus.student.ui.activity.edu.StrangerActivity;
import com.example.smart.campus.student.ui.activity.edu.StudentsCheckingActivity;
import com.example.smart.campus.student.ui.activity.edu.StudentsCheckingDetailsActivity;
import com.example.smart.campus.student.ui.activity.edu.StudentsDetailsActivity;
import com.example.smart.campus.student.ui.activity.edu.TeacherCheckingActivity;
import com.example.smart.campus.student.ui.activity.edu.TeacherCheckingDetailsActivity;
import com.example.smart.campus.student.ui.activity.edu.TeacherDetailsActivity;
import com.example.smart.campus.student.ui.activity.news.activity.LoginActivity;
import com.example.smart.campus.student.utils.LogUtilM;
import com.example.smart.campus.student.view.BZJYoadingHandler;
import com.example.smart.campus.student.view.ListViewInScrolView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.IOException;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 教育Fragment
 */
public class EduHomeFragment extends BaseFragment<FragmentEduHomeBinding> implements View.OnClickListener {

    /**
     * Prefix for the LogUtilM calls in the request methods, joined there with a per-request label.
     */
    String TAG = "EduHomeFragment";
    private PtrFrameLayout mPtrFrameLayout;
    private ListViewInScrolView mLvTeacherChecking;
    /**
     * Backing list for the student adapter and the student row click listener; created in initView
     * and then only cleared and refilled on the UI thread, so both readers always see the same
     * instance.
     */
    private ArrayList<EduStudentsChecking.DataDTO> mStudentsCheckList;
    /**
     * Backing list for the teacher adapter and the teacher row click listener; refilled in place
     * by the success branch of getTeacherCheckingMessage.
     */
    private ArrayList<EduTeacherChecking.RowsDTO> mTeacherCheckList;
    /**
     * Created lazily in initData; onClick, studentChange and teacherChange call show on it, so
     * initData must have run before any of those clicks arrive.
     */
    ContentLoadingDialog mDialog;
    /**
     * Selected teacher slot index, 0 or 1, compared in teacherChange so a tap on the already
     * selected button sends no request.
     */
    private int mTeacherType;
    /**
     * Selected student slot index, 0, 1 or 2, used by studentChange in the same way as the teacher
     * index.
     */
    private int mStudentType;
    StudentsCheckingAdapter mStudentsCheckingAdapter;
    TeacherCheckingAdapter mTeacherCheckingAdapter;
    /**
     * Teacher time-slot label sent as the timeInterval query value and passed to the detail
     * activity as the TIME extra.
     */
    String mTeacherTime;
    /**
     * Student time-slot label used as the last path segment of the student attendance URL and
     * passed as the TIME extra.
     */
    String mStudentTime;
    /**
     * Today in the yyyy-MM-dd form, set once in initView; every request and detail intent uses
     * this value until initView runs again.
     */
    private String mDate;

    @Override
    protected FragmentEduHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The last argument is false, so the inflated view is not attached to the container here.
        return FragmentEduHomeBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    protected void initView() {
        // Both slots start on the morning label, matching index 0 below, so the first requests ask
        // for morning data and the first click on a morning button is ignored.
        mTeacherTime = "上午";
        mStudentTime = "上午";
        mTeacherType = 0;
        mStudentType = 0;
        // Cleared so callbacks resume posting UI work after a fresh view is set up.
        isGoLogin = false;
        //获取当前系统时间
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Second formatter produces the display form with year, month and day characters; the
        // request date and the two labels come from separate new Date() calls.
        DateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        // This value is what goes into URLs and intents; the labels below are only for display.
        mDate = sdf.format(new Date());
        viewBinding.tvTeacherData.setText(sdf2.format(new Date()));
        viewBinding.tvStudentData.setText(sdf2.format(new Date()));
        //防止空指针问题
        mStudentsCheckList = new ArrayList<>();
        mTeacherCheckList = new ArrayList<>();
        mPtrFrameLayout = viewBinding.ptrFrameLayout;
        initPtrFrameLayout();
        // Adapters survive repeated initView calls on the same fragment instance; they read the
        // outer list fields on every call, so the newly created lists are picked up.
        if (mTeacherCheckingAdapter == null)
            mTeacherCheckingAdapter = new TeacherCheckingAdapter();
        if (mStudentsCheckingAdapter == null)
            mStudentsCheckingAdapter = new StudentsCheckingAdapter();
        //设置适配器
        viewBinding.lvTeacherChecking.setAdapter(mTeacherCheckingAdapter);
        viewBinding.lvStudentsChecking.setAdapter(mStudentsCheckingAdapter);
        // All clickable tiles, empty panels and slot buttons route to the single onClick switch
        // below.
        viewBinding.rlStranger.setOnClickListener(this);
        viewBinding.rlStudentsChecking.setOnClickListener(this);
        viewBinding.rlTeacherChecking.setOnClickListener(this);
        viewBinding.llNoDataDistribution.setOnClickListener(this);
        viewBinding.llNoDataDistribution2.setOnClickListener(this);
        viewBinding.llNoDataTeacherChecking.setOnClickListener(this);
        viewBinding.llNoDataStudentChecking.setOnClickListener(this);
        viewBinding.llSchoolNumber.setOnClickListener(this);
        viewBinding.llStudentNumber.setOnClickListener(this);
        viewBinding.llTeacherNumber.setOnClickListener(this);
        viewBinding.tvStudentAm.setOnClickListener(this);
        viewBinding.tvStudentPm.setOnClickListener(this);
        viewBinding.tvStudentNight.setOnClickListener(this);
        viewBinding.tvTeacherAm.setOnClickListener(this);
        viewBinding.tvTeacherPm.setOnClickListener(this);
        //学生考勤详细信息
        viewBinding.lvStudentsChecking.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mStudentsCheckList directly; the adapter shows at most its
                // first five elements, so any clicked position is within the list.
                Bundle bundle = new Bundle();
                Intent intent = new Intent(getContext(), StudentsCheckingDetailsActivity.class);
                // The row object is cast to Serializable so it can travel in the bundle under the
                // StudentsCheck key, together with the current slot label and date.
                bundle.putSerializable("StudentsCheck", (Serializable) mStudentsCheckList.get(position));
                intent.putExtra("TIME", mStudentTime);
                intent.putExtra("DATE", mDate);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        //教师考勤详细信息
        viewBinding.lvTeacherChecking.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Mirrors the student listener: the tapped teacher row goes under TeacherCheck
                // along with the teacher slot label and the date.
                Bundle bundle = new Bundle();
                Intent intent = new Intent(getContext(), TeacherCheckingDetailsActivity.class);
                intent.putExtra("TIME", mTeacherTime);
                intent.putExtra("DATE", mDate);
                bundle.putSerializable("TeacherCheck", (Serializable) mTeacherCheckList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void initPtrFrameLayout() {
        // The custom header handler draws the pull-down state; refreshComplete calls in the
        // request callbacks close it.
        BZJYoadingHandler bzjYoadingHandler = new BZJYoadingHandler(mPtrFrameLayout);
        mPtrFrameLayout.addPtrUIHandler(bzjYoadingHandler);
        mPtrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A Handler created without a looper uses the current thread's looper, so
                // refreshData runs on that thread one second after the pull starts.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshData();
                    }
                }, 1000);
            }
        });
    }

    /**
     * One completion flag per request; each is set true on both failure and response, so getAllOk
     * reports that all four finished, not that they succeeded.
     */
    boolean getSchoolMessageOk;
    boolean getSecEducInfoOk;
    boolean getStudentsCheckingMessageOk;
    boolean getTeacherCheckingMessageOk;
    /**
     * Set by goLogin and checked in every callback, so responses that arrive after the redirect
     * skip their UI work.
     */
    boolean isGoLogin;

    //跳转登录
    public void goLogin() {
        // The stored token is overwritten before the login screen opens; the host activity is then
        // finished, so the dashboard is not left behind it.
        UserPreferences.setToken(getContext(), "");
        Intent intent = new Intent(getContext(), LoginActivity.class);
        startActivity(intent);
        // Set before finish so that in-flight callbacks see it and return early.
        isGoLogin = true;
        getActivity().finish();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Tiles open list activities without extras, while empty-panel taps and slot buttons
        // re-run requests on this screen.
        switch (v.getId()) {
            //获取陌生人列表
            case R.id.rl_stranger:
                intent = new Intent(getContext(), StrangerActivity.class);
                startActivity(intent);
                break;
            //获取学生考勤
            case R.id.rl_students_checking:
                intent = new Intent(getContext(), StudentsCheckingActivity.class);
                startActivity(intent);
                break;
            //获取教师考勤
            case R.id.rl_teacher_checking:
                intent = new Intent(getContext(), TeacherCheckingActivity.class);
                startActivity(intent);
                break;
            //重新获取学校信息
            case R.id.ll_no_data_distribution:
            // Both no-data panels retry the same request because both pie charts are built from
            // the one school list.
            case R.id.ll_no_data_distribution2:
                // The flag is reset first so getAllOk stays false until this request completes,
                // keeping the dialog up in the meantime.
                getSchoolMessageOk = false;
                mDialog.show();
                getSchoolMessage();
                break;
            //重新获取学生考勤信息
            case R.id.ll_no_data_student_checking:
                // Same retry pattern for student attendance: clear the flag, show the dialog,
                // request again with the current slot label.
                getStudentsCheckingMessageOk = false;
                mDialog.show();
                getStudentsCheckingMessage();
                break;
            //重新获取教师考勤信息
            case R.id.ll_no_data_teacher_checking:
                // Same retry pattern for teacher attendance with the current teacher slot label.
                getTeacherCheckingMessageOk = false;
                mDialog.show();
                getTeacherCheckingMessage();
                break;
            //学校列表
            case R.id.ll_school_number:
                intent = new Intent(getContext(), SchoolListActivity.class);
                startActivity(intent);
                break;
            //学生列表
            case R.id.ll_student_number:
                intent = new Intent(getContext(), StudentsDetailsActivity.class);
                startActivity(intent);
                break;
            //教师列表
            case R.id.ll_teacher_number:
                intent = new Intent(getContext(), TeacherDetailsActivity.class);
                startActivity(intent);
                break;
            //列表筛选条件
            case R.id.tv_student_am:
                // Student buttons map to indexes 0, 1 and 2; studentChange ignores a tap on the
                // slot already shown.
                studentChange(0);
                break;
            case R.id.tv_student_pm:
                studentChange(1);
                break;
            case R.id.tv_student_night:
                studentChange(2);
                break;

            case R.id.tv_teacher_am:
                // Teacher buttons map to indexes 0 and 1 only.
                teacherChange(0);
                break;
            case R.id.tv_teacher_pm:
                teacherChange(1);
                break;
        }
    }

    //改变学生考勤信息
    private void studentChange(int type) {
        // Early return prevents a duplicate request and dialog when the selected slot is tapped
        // again.
        if (mStudentType == type)
            return;
        mStudentType = type;
        // Each case stores the slot label, gives the chosen button white text and the selected
        // background, and resets the other two to the unselected style.
        switch (type) {
            case 0:
                mStudentTime = "上午";
                viewBinding.tvStudentAm.setTextColor(Color.WHITE);
                viewBinding.tvStudentAm.setBackgroundResource(R.drawable.bt_blue_click);
                viewBinding.tvStudentPm.setTextColor(Color.parseColor("#1296db"));
                viewBinding.tvStudentPm.setBackgroundResource(R.drawable.bt_blue_unclick);
                viewBinding.tvStudentNight.setTextColor(Color.parseColor("#1296db"));
                viewBinding.tvStudentNight.setBackgroundResource(R.drawable.bt_blue_unclick);
                break;
            case 1:
                mStudentTime = "下午";
                viewBinding.tvStudentPm.setTextColor(Color.WHITE);
                viewBinding.tvStudentPm.setBackgroundResource(R.drawable.bt_blue_click);
                viewBinding.tvStudentAm.setTextColor(Color.parseColor("#1296db"));
                viewBinding.tvStudentAm.setBackgroundResource(R.drawable.bt_blue_unclick);
                viewBinding.tvStudentNight.setTextColor(Color.parseColor("#1296db"));
                viewBinding.tvStudentNight.setBackgroundResource(R.drawable.bt_blue_unclick);
                break;
            case 2:
                mStudentTime = "晚上";
                viewBinding.tvStudentNight.setTextColor(Color.WHITE);
                viewBinding.tvStudentNight.setBackgroundResource(R.drawable.bt_blue_click);
                viewBinding.tvStudentPm.setTextColor(Color.parseColor("#1296db"));
                viewBinding.tvStudentPm.setBackgroundResource(R.drawable.bt_blue_unclick);
                viewBinding.tvStudentAm.setTextColor(Color.parseColor("#1296db"));
                viewBinding.tvStudentAm.setBackgroundResource(R.drawable.bt_blue_unclick);
                break;
        }
        // getStudentsCheckingMessage reads mStudentTime when building its URL, so the label must
        // be updated above before this call.
        mDialog.show();
        getStudentsCheckingMessage();
    }

    //改变老师考勤信息
    private void teacherChange(int type) {
        if (mTeacherType == type)
            return;
        mTeacherType = type;
        // Same pattern as studentChange but with two buttons; case 1 sets the label after styling,
        // which still happens before the request below.
        switch (type) {
            case 0:
                mTeacherTime = "上午";
                viewBinding.tvTeacherAm.setTextColor(Color.WHITE);
                viewBinding.tvTeacherAm.setBackgroundResource(R.drawable.bt_blue_click);
                viewBinding.tvTeacherPm.setTextColor(Color.parseColor("#1296db"));
                viewBinding.tvTeacherPm.setBackgroundResource(R.drawable.bt_blue_unclick);
                break;
            case 1:
                viewBinding.tvTeacherAm.setTextColor(Color.parseColor("#1296db"));
                viewBinding.tvTeacherAm.setBackgroundResource(R.drawable.bt_blue_unclick);
                viewBinding.tvTeacherPm.setTextColor(Color.WHITE);
                viewBinding.tvTeacherPm.setBackgroundResource(R.drawable.bt_blue_click);
                mTeacherTime = "下午";
                break;
        }
        // The request reads mTeacherTime, set in the switch above.
        mDialog.show();
        getTeacherCheckingMessage();
    }

    /**
     * 设置学校类型饼状图
     */
    private void schoolTypeShow(ArrayList<String> schoolTypeNames, ArrayList<PieEntry> schoolTypeEntries, ArrayList<Integer> schoolTypeColors) {
        // Redraws the school-type chart from ready-made entries and colors; clear drops the
        // previous data so a refresh replaces the slices rather than adding to them.
        PieChart cpv = viewBinding.cpv;
        cpv.clear();
        //设置数据
        PieDataSet pieDataSet = new PieDataSet(schoolTypeEntries, "");
        //把 PieDataSet 装入 PieData
        PieData pieData = new PieData(pieDataSet);
        //开启拖动高亮功能
        cpv.setTouchEnabled(true);
        //将着色的数据集赋予pieChrt
        cpv.setData(pieData);
        // PieDataSet uses the colors in list order, slice i taking color i and wrapping around if
        // there are fewer colors than slices.
        pieDataSet.setColors(schoolTypeColors);
        cpv.setDescription(null);
        cpv.setHoleRadius(50f);//半径
        // Hole and transparent circle share a 50 percent radius, giving a plain ring.
        cpv.setTransparentCircleRadius(50f);
        //设置PieChart圆洞内的颜色
        cpv.setHoleColor(Color.WHITE);
        //PieChart中心字的颜色
        cpv.setCenterTextColor(Color.BLACK);
        cpv.setCenterTextSize(16);//中心字的大小
        // Label size is set twice to the same value, so one of the two calls has no extra effect.
        cpv.setEntryLabelTextSize(18);//每块饼图标签大小
        //设置每块饼图标签字体的大小
        cpv.setEntryLabelTextSize(18);
        //设置每块饼图数据字体的大小
        pieDataSet.setValueTextSize(15);
        //设置显示数据的位置
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        pieDataSet.setValueLinePart1Length(0.3F); //折线中第一段的长度占比
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setValueLinePart2Length(0.3F); //折线中第二段的长度占比
        pieDataSet.setValueLineColor(Color.parseColor("#333333")); //折线的颜色
        // A shift of zero keeps a tapped slice the same size; the tap is still reported to the
        // listener below.
        pieDataSet.setSelectionShift(0f);//被选中后变大的距离
        pieDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Slice values are counts stored as floats; the cast drops the fraction, so 3.0
                // shows as 3 followed by the counting suffix.
                return String.valueOf((int) value + "所");
            }
        });
        //得到lengend
        Legend legend = cpv.getLegend();
        //添加注解:例如三个蓝色的方块代表什么
        legend.setEnabled(true);
        //添加注解到底部中心
        legend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        // 通知数据已经改变
        cpv.notifyDataSetChanged();
        cpv.invalidate();
        //绘制图表
        cpv.animateY(2000);
        //设置是否可以点选进入
        cpv.setHighlightPerTapEnabled(true);
        //点击事件
        cpv.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Slices are built as PieEntry objects in setSchoolData, so the cast holds; the
                // slice label, such as a school-type word, is passed under the schoolType key.
                PieEntry pieEntry = (PieEntry) e;
                Intent intent = new Intent(getContext(), SchoolListActivity.class);
                intent.putExtra("schoolType", pieEntry.getLabel());
                startActivity(intent);
            }

            @Override
            public void onNothingSelected() {

            }
        });

    }

    /**
     * 设置学校性质饼状图
     */
    private void schoolTypeShow2(ArrayList<String> schoolTypeNames, ArrayList<PieEntry> schoolTypeEntries, ArrayList<Integer> schoolTypeColors) {
        // Same configuration as schoolTypeShow, applied to the second chart, which holds the
        // public and private counts.
        PieChart cpv2 = viewBinding.cpv2;
        cpv2.clear();
        //设置数据
        PieDataSet pieDataSet = new PieDataSet(schoolTypeEntries, "");
        //把 PieDataSet 装入 PieData
        PieData pieData = new PieData(pieDataSet);
        //开启拖动高亮功能
        cpv2.setTouchEnabled(true);
        //将着色的数据集赋予pieChrt
        cpv2.setData(pieData);
        // Colors map to slices by order, as in the first chart.
        pieDataSet.setColors(schoolTypeColors);
        cpv2.setDescription(null);
        cpv2.setHoleRadius(50f);//半径
        cpv2.setTransparentCircleRadius(50f);
        //设置PieChart圆洞内的颜色
        cpv2.setHoleColor(Color.WHITE);
        //PieChart中心字的颜色
        cpv2.setCenterTextColor(Color.BLACK);
        cpv2.setCenterTextSize(16);//中心字的大小
        cpv2.setEntryLabelTextSize(18);//每块饼图标签大小
        //设置每块饼图标签字体的大小
        cpv2.setEntryLabelTextSize(18);
        //设置每块饼图数据字体的大小
        pieDataSet.setValueTextSize(15);
        //设置显示数据的位置
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        pieDataSet.setValueLinePart1Length(0.3F); //折线中第一段的长度占比
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setValueLinePart2Length(0.3F); //折线中第二段的长度占比
        pieDataSet.setValueLineColor(Color.parseColor("#333333")); //折线的颜色
        pieDataSet.setSelectionShift(0f);//被选中后变大的距离
        pieDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Formats the nature counts the same way, integer part plus the counting suffix.
                return String.valueOf((int) value + "所");
            }
        });
        //得到lengend
        Legend legend = cpv2.getLegend();
        //添加注解:例如三个蓝色的方块代表什么
        legend.setEnabled(true);
        //添加注解到底部中心
        legend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        // 通知数据已经改变
        cpv2.notifyDataSetChanged();
        cpv2.invalidate();
        //绘制图表
        cpv2.animateY(2000);
        //设置是否可以点选进入
        cpv2.setHighlightPerTapEnabled(true);
        //点击事件
        cpv2.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                PieEntry pieEntry = (PieEntry) e;
                Intent intent = new Intent(getContext(), SchoolListActivity.class);
                // This chart passes the tapped label under the TAG key, not schoolType, so
                // SchoolListActivity can tell which chart was tapped.
                intent.putExtra("TAG", pieEntry.getLabel());
                startActivity(intent);
            }

            @Override
            public void onNothingSelected() {

            }
        });

    }

    @Override
    protected void initData() {
        // Dialog is created once and reused by every later refresh and retry.
        if (mDialog == null)
            mDialog = new ContentLoadingDialog(getContext());
        mDialog.show();
        // The dialog is shown before the four requests start; the callbacks decide when it is
        // dismissed.
        refreshData();
    }

    public boolean getAllOk() {
        // True once all four flags are set; for boolean operands the non-short-circuit & gives the
        // same result as &&.
        return getSchoolMessageOk && getSecEducInfoOk && (getStudentsCheckingMessageOk & getTeacherCheckingMessageOk);
    }

    /**
     * Wraps Gson so malformed JSON yields null instead of an exception; every caller treats null
     * as the no-data case.
     */
    private <T> T parseJson(Gson gson, String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * All four flags are cleared before any request starts, so a flag from the previous round
     * cannot make getAllOk true early; the responses then arrive in any order.
     */
    private void refreshData() {
        getSchoolMessageOk = false;
        getSecEducInfoOk = false;
        getStudentsCheckingMessageOk = false;
        getTeacherCheckingMessageOk = false;
        getSchoolMessage();
        getSecEducInfo();
        getStudentsCheckingMessage();
        getTeacherCheckingMessage();
    }

    //获取教师考勤信息
    private void getTeacherCheckingMessage() {
        // The map only collects the three query values; the URL below is built by concatenating
        // them as they are.
        Map<String, String> map = new HashMap<>();
        //教育局的ID
        map.put("educOrgId", UserPreferences.getUserId(getContext()));
        //日期
        map.put("recordDate", mDate);
        //时间点
        map.put("timeInterval", mTeacherTime);
        // Query combines the stored user id as educOrgId, the current teacher slot label and
        // today's date.
        final String url = "http://203.0.113.34:20017/schoolsecurity/teacher_recent/edu_list?educOrgId=" + map.get("educOrgId")
                + "&timeInterval=" + map.get("timeInterval")
                + "&recordDate=" + map.get("recordDate");
        LogUtilM.e(TAG + "教职工考勤信息", url);
        // OkHttp delivers these callbacks on a background thread, which is why view changes below
        // go through runOnUiThread.
        OkHttpUtils.get(url, UserPreferences.getToken(getContext()), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtilM.e(TAG + "教职工考勤信息", "======e.getMessage()" + e.getMessage());
                // Marking the request finished even on failure lets getAllOk become true after a
                // failed round.
                getTeacherCheckingMessageOk = true;
                final Activity activity = getActivity();
                // getActivity returns null once the fragment is detached; together with isGoLogin
                // this skips UI work for a screen that is gone or being replaced.
                if (isGoLogin || activity == null)
                    return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the dialog is dismissed regardless of the other requests, the
                        // pull header is closed and the teacher panel switches to its no-data
                        // view.
                        mDialog.dismiss();
                        mPtrFrameLayout.refreshComplete();
                        viewBinding.llNoDataTeacherChecking.setVisibility(View.VISIBLE);
                        viewBinding.llDataTeacherChecking.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body can be read only once, so it is kept as a string for logging
                // and parsing.
                final String responseText = response.body().string();
                LogUtilM.e(TAG + "教职工考勤信息", responseText);
                getTeacherCheckingMessageOk = true;
                // On success the dialog is dismissed only if this was the last of the four
                // requests to finish.
                if (getAllOk()) {
                    mDialog.dismiss();
                }
                Gson gson = new Gson();
                // Parsing happens on the background thread; only the resulting object is handed to
                // the UI runnable.
                final EduTeacherChecking entity = parseJson(gson, responseText, EduTeacherChecking.class);
                final Activity activity = getActivity();
                if (isGoLogin || activity == null)
                    return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Outcomes: null entity shows the empty panel; code 200 with a success
                        // keyword in msg fills the list; otherwise a login keyword triggers
                        // goLogin, and any other message shows the empty panel and a toast.
                        if (entity != null) {
                            if (entity.code == 200 && entity.msg.contains("成功")) {
                                // A missing or empty rows field hides the list but leaves the
                                // previous rows in mTeacherCheckList.
                                if (entity.rows != null && entity.rows.size() != 0) {
                                    // Clearing and refilling the same list keeps the adapter and
                                    // the click listener pointing at the data on screen.
                                    mTeacherCheckList.clear();
                                    mTeacherCheckList.addAll(entity.rows);
                                    mTeacherCheckingAdapter.notifyDataSetChanged();
                                    viewBinding.llNoDataTeacherChecking.setVisibility(View.GONE);
                                    viewBinding.llDataTeacherChecking.setVisibility(View.VISIBLE);
                                } else {
                                    viewBinding.llNoDataTeacherChecking.setVisibility(View.VISIBLE);
                                    viewBinding.llDataTeacherChecking.setVisibility(View.GONE);
                                }
                            } else {
                                //切换token
                                if (entity.msg.contains("登录")) {
                                    goLogin();
                                } else {
                                    viewBinding.llNoDataTeacherChecking.setVisibility(View.VISIBLE);
                                    viewBinding.llDataTeacherChecking.setVisibility(View.GONE);
                                    Toast.makeText(getContext(), entity.msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            viewBinding.llNoDataTeacherChecking.setVisibility(View.VISIBLE);
                            viewBinding.llDataTeacherChecking.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    //获取学生考勤信息
    private void getStudentsCheckingMessage() {
        // Logs the stored user id that becomes the first path segment below.
        LogUtilM.e(" UserPreferences.getUserId(getContext()", UserPreferences.getUserId(getContext()));
        // Student attendance uses path segments instead of a query: user id, then today's date,
        // then the current student slot label.
        String url = "http://203.0.113.34:20017/sec/educ/area/" + UserPreferences.getUserId(getContext()) + "/" + mDate + "/" + mStudentTime;
        LogUtilM.e(TAG + "获取学生考勤信息", url);
        OkHttpUtils.get(url, UserPreferences.getToken(getContext()), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtilM.e(TAG + "学生考勤信息", "======e.getMessage()" + e.getMessage());
                // Set on failure too, for the same reason as in the teacher request.
                getStudentsCheckingMessageOk = true;
                final Activity activity = getActivity();
                if (isGoLogin || activity == null)
                    return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Failure dismisses the dialog, closes the pull header and shows the
                        // student no-data panel.
                        mDialog.dismiss();
                        mPtrFrameLayout.refreshComplete();
                        viewBinding.llNoDataStudentChecking.setVisibility(View.VISIBLE);
                        viewBinding.llDataStudentChecking.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseText = response.body().string();
                LogUtilM.e(TAG + "学生考勤信息", responseText);
                // Marked finished before parsing, so the dialog check below counts this request
                // even if the body does not parse.
                getStudentsCheckingMessageOk = true;
                if (getAllOk()) {
                    mDialog.dismiss();
                }
                Gson gson = new Gson();
                // The student response keeps its rows under data, not rows as in the teacher
                // response.
                final EduStudentsChecking entity = parseJson(gson, responseText, EduStudentsChecking.class);
                final Activity activity = getActivity();
                if (isGoLogin || activity == null)
                    return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (entity != null) {
                            if (entity.code == 200 && entity.msg.contains("成功")) {
                                // As with teachers, an empty data list hides the list but does not
                                // clear the previous rows.
                                if (entity.data != null && entity.data.size() != 0) {
                                    // Refilled in place so the row click listener indexes the rows
                                    // now on screen.
                                    mStudentsCheckList.clear();
                                    mStudentsCheckList.addAll(entity.data);
                                    mStudentsCheckingAdapter.notifyDataSetChanged();
                                    viewBinding.llNoDataStudentChecking.setVisibility(View.GONE);
                                    viewBinding.llDataStudentChecking.setVisibility(View.VISIBLE);
                                } else {
                                    viewBinding.llNoDataStudentChecking.setVisibility(View.VISIBLE);
                                    viewBinding.llDataStudentChecking.setVisibility(View.GONE);
                                }

                            } else {
                                //切换token
                                if (!TextUtils.isEmpty(entity.msg) && entity.msg.contains("登录")) {
                                    goLogin();
                                } else {
                                    viewBinding.llNoDataStudentChecking.setVisibility(View.VISIBLE);
                                    viewBinding.llDataStudentChecking.setVisibility(View.GONE);
                                    Toast.makeText(getContext(), entity.msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            viewBinding.llNoDataStudentChecking.setVisibility(View.VISIBLE);
                            viewBinding.llDataStudentChecking.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    //获取教育局下学生总人数、教职工总人数、班级总数，以及月访客人数和总访客人数
    private void getSecEducInfo() {
        // Summary counts come from a single path with the user id; this response has no panel of
        // its own, so failure only dismisses the dialog and ends the pull refresh.
        String url = "http://203.0.113.34:20017/sec/educ/info/" + UserPreferences.getUserId(getContext());
        LogUtilM.e(TAG + "教育局下学校总人数地址", url);
        OkHttpUtils.get(url, UserPreferences.getToken(getContext()), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtilM.e(TAG + "教育局下学校总人数", "======e.getMessage()" + e.getMessage());
                // Completion is recorded even on failure so the other three callbacks can still
                // dismiss the dialog.
                getSecEducInfoOk = true;
                final Activity activity = getActivity();
                if (isGoLogin || activity == null)
                    return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDialog.dismiss();
                        mPtrFrameLayout.refreshComplete();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                LogUtilM.e(TAG + "教育局下学校总人数", responseData);
                // Success marks the flag, then dismisses the dialog only if every other request
                // has also finished.
                getSecEducInfoOk = true;
                if (getAllOk()) {
                    mDialog.dismiss();
                }
                final Activity activity = getActivity();
                if (isGoLogin || activity == null)
                    return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Unlike the other requests, this one parses on the UI thread inside the
                        // runnable.
                        Gson gson = new Gson();
                        EduSecEntity entity = parseJson(gson, responseData, EduSecEntity.class);
                        if (entity != null) {
                            if (entity.code == 200 && entity.msg.contains("成功")) {
                                // A successful reply without data leaves the five totals showing
                                // their previous values.
                                if (entity.data != null) {
                                    // Each total is converted with String.valueOf before it is
                                    // shown.
                                    viewBinding.tvStudentSum.setText(String.valueOf(entity.data.studentTotalNumber));
                                    viewBinding.tvWorkerSum.setText(String.valueOf(entity.data.workerTotalNumber));
                                    viewBinding.tvClassSum.setText(String.valueOf(entity.data.classTotalNumber));
                                    viewBinding.tvVisitorSum.setText(String.valueOf(entity.data.visitorTotalNumber));
                                    viewBinding.tvVisitorMonthSum.setText(String.valueOf(entity.data.visitorOfMonthNumber));
                                }
                            } else {
                                // Any other failure message is toasted; the previous totals stay
                                // on screen.
                                if (!TextUtils.isEmpty(entity.msg) && entity.msg.contains("登录")) {
                                    goLogin();
                                } else {
                                    Toast.makeText(getContext(), entity.msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    //获取学校信息
    private void getSchoolMessage() {
        // The map only collects query values for the URL string below.
        Map<String, String> map = new HashMap<>();
        //教育局ID
        map.put("educOrgId", UserPreferences.getUserId(getContext()));
        //页码
        map.put("pageNum", "1");
        //显示条数
        map.put("pageSize", "999");
        final String url = "http://203.0.113.34:20017/school/school/list?educOrgId=" + map.get("educOrgId")
                + "&pageNum=" + map.get("pageNum")
                + "&pageSize=" + map.get("pageSize");
        LogUtilM.e(TAG, "学校信息地址" + url);
        OkHttpUtils.get(url, UserPreferences.getToken(getContext()), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtilM.e(TAG + "学校信息", "======e.getMessage()" + e.getMessage());
                // Completion is recorded even on failure.
                getSchoolMessageOk = true;
                final Activity activity = getActivity();
                if (isGoLogin || activity == null)
                    return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Failure hides both charts and shows both no-data panels, since both
                        // charts come from this one request.
                        mDialog.dismiss();
                        mPtrFrameLayout.refreshComplete();
                        viewBinding.llNoDataDistribution.setVisibility(View.VISIBLE);
                        viewBinding.cpv.setVisibility(View.GONE);
                        viewBinding.llNoDataDistribution2.setVisibility(View.VISIBLE);
                        viewBinding.cpv2.setVisibility(View.GONE);
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseText = response.body().string();
                LogUtilM.e(TAG + "学校信息", responseText);
                // Success marks the flag, then checks whether all four requests are done.
                getSchoolMessageOk = true;
                if (getAllOk()) {
                    mDialog.dismiss();
                }
                //Gson解析数据
                Gson gson = new Gson();
                final EduSchoolEntity entity = parseJson(gson, responseText, EduSchoolEntity.class);
                final Activity activity = getActivity();
                if (isGoLogin || activity == null)
                    return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The pull header is closed before branching, so it ends for a successful
                        // reply, an error message or an unparseable body.
                        mPtrFrameLayout.refreshComplete();
                        if (entity != null) {
                            if (entity.code == 200 && entity.msg.contains("成功")) {
                                // The total count comes from the response's total field, not from
                                // the number of rows received.
                                viewBinding.tvSchoolSum.setText(String.valueOf(entity.total));
                                //设置学校数据信息
                                setSchoolData(entity);
                                viewBinding.llNoDataDistribution.setVisibility(View.GONE);
                                viewBinding.cpv.setVisibility(View.VISIBLE);
                                viewBinding.llNoDataDistribution2.setVisibility(View.GONE);
                                viewBinding.cpv2.setVisibility(View.VISIBLE);
                            } else {
                                //token过期
                                if (entity.msg.contains("登录")) {
                                    goLogin();
                                } else {
                                    viewBinding.llNoDataDistribution.setVisibility(View.VISIBLE);
                                    viewBinding.cpv.setVisibility(View.GONE);
                                    viewBinding.llNoDataDistribution2.setVisibility(View.VISIBLE);
                                    viewBinding.cpv2.setVisibility(View.GONE);
                                    Toast.makeText(getContext(), entity.msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            // An unparseable body hides both charts without a toast.
                            viewBinding.llNoDataDistribution.setVisibility(View.VISIBLE);
                            viewBinding.cpv.setVisibility(View.GONE);
                            viewBinding.llNoDataDistribution2.setVisibility(View.VISIBLE);
                            viewBinding.cpv2.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    /**
     * Tallies schools into two pie charts: one by type (five categories) and one by nature (public
     * and private), each from substring matches on the row fields.
     */
    private void setSchoolData(EduSchoolEntity entity) {
        // With no rows, neither chart is touched, so whatever was drawn before stays.
        if (entity.rows == null || entity.rows.size() == 0)
            return;

        ArrayList<String> schoolTypeNames = new ArrayList<>();
        ArrayList<PieEntry> schoolTypeEntries = new ArrayList<>();
        ArrayList<PieEntry> natureEntries = new ArrayList<>();
        ArrayList<String> natureNames = new ArrayList<>();
        ArrayList<Integer> schoolTypeColors = new ArrayList<>();
        ArrayList<Integer> natureColors = new ArrayList<>();
        // Separate counters for each category; a category whose counter stays zero gets no slice.
        int primarySchool = 0;//小学
        int juniorHighSchool = 0;//初中
        int highSchool = 0;//高中
        int public2 = 0;//公立
        int university = 0;//大学
        int private2 = 0;//私立
        int kindergarten = 0;//幼儿园
        // Matching uses contains, so a row whose field holds two keywords adds to both counters
        // and a row with none adds to no counter.
        for (EduSchoolEntity.RowsDTO dto : entity.rows) {
            if (dto.nature.contains("公立")) {
                // The names list guards against duplicates, so each category adds its color once,
                // at the first row where it appears.
                if (!natureNames.contains("公立")) {
                    natureNames.add("公立");
                    natureColors.add(Color.parseColor("#FC8285"));
                }
                public2++;
            }
            if (dto.nature.contains("私立")) {
                if (!natureNames.contains("私立")) {
                    natureNames.add("私立");
                    natureColors.add(Color.parseColor("#6DEA64"));
                }
                private2++;
            }
            // Type checks are independent ifs, not else-if, so one row can count toward several
            // types.
            if (dto.schoolType.contains("小学")) {
                if (!schoolTypeNames.contains("小学")) {
                    schoolTypeNames.add("小学");
                    schoolTypeColors.add(Color.parseColor("#FC8285"));
                }
                primarySchool++;
            }
            if (dto.schoolType.contains("初中")) {
                if (!schoolTypeNames.contains("初中")) {
                    schoolTypeNames.add("初中");
                    schoolTypeColors.add(Color.parseColor("#6DEA64"));
                }
                juniorHighSchool++;
            }
            if (dto.schoolType.contains("高中")) {
                if (!schoolTypeNames.contains("高中")) {
                    schoolTypeNames.add("高中");
                    schoolTypeColors.add(Color.parseColor("#F4DB6B"));
                }
                highSchool++;
            }
            if (dto.schoolType.contains("大学")) {
                if (!schoolTypeNames.contains("大学")) {
                    schoolTypeNames.add("大学");
                    schoolTypeColors.add(Color.parseColor("#7CE6E5"));
                }
                university++;
            }
            if (dto.schoolType.contains("幼儿园")) {
                if (!schoolTypeNames.contains("幼儿园")) {
                    schoolTypeNames.add("幼儿园");
                    schoolTypeColors.add(Color.parseColor("#AC78E0"));
                }
                kindergarten++;
            }
        }


        // Slices are added in a fixed order; for example type values primary, junior and primary
        // give entries primary 2 and junior 1.
        if (primarySchool != 0) {
            schoolTypeEntries.add(new PieEntry(primarySchool, "小学"));
        }
        if (juniorHighSchool != 0) {
            schoolTypeEntries.add(new PieEntry(juniorHighSchool, "初中"));
        }
        if (highSchool != 0) {
            schoolTypeEntries.add(new PieEntry(highSchool, "高中"));
        }
        if (university != 0) {
            schoolTypeEntries.add(new PieEntry(university, "大学"));
        }
        if (kindergarten != 0) {
            schoolTypeEntries.add(new PieEntry(kindergarten, "幼儿园"));
        }
        // Nature slices follow the same rule; two public rows and one private row give public 2
        // and private 1.
        if (public2 != 0) {
            natureEntries.add(new PieEntry(public2, "公立"));
        }
        if (private2 != 0) {
            natureEntries.add(new PieEntry(private2, "私立"));
        }
        // Both charts are redrawn from the newly built lists on the UI thread, where this method
        // is called.
        schoolTypeShow(schoolTypeNames, schoolTypeEntries, schoolTypeColors);
        schoolTypeShow2(natureNames, natureEntries, natureColors);
    }

    /**
     * Caches the six text views of a teacher row so findViewById runs once per inflated row rather
     * than on each bind.
     */
    class TeacherViewHolder {
        private final TextView mTvSchoolName;
        private final TextView mTvShouldBeTo;
        private final TextView mTvActualArrival;
        private final TextView mTvNonArrival;
        private final TextView mTvLate;
        private final TextView mTvLeave;

        public TeacherViewHolder(View view) {
            mTvSchoolName = view.findViewById(R.id.tv_school_name);
            mTvShouldBeTo = view.findViewById(R.id.tv_should_be_to);
            mTvActualArrival = view.findViewById(R.id.tv_actual_arrival);
            mTvNonArrival = view.findViewById(R.id.tv_non_arrival);
            mTvLate = view.findViewById(R.id.tv_late);
            mTvLeave = view.findViewById(R.id.tv_leave);
        }
    }

    /**
     * Reads mTeacherCheckList from the enclosing fragment directly, so notifyDataSetChanged after
     * a refill is enough to redraw.
     */
    private class TeacherCheckingAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            //最多显示5条
            return Math.min(mTeacherCheckList.size(), 5);
        }

        @Override
        public Object getItem(int position) {
            // Indexes the shared list; positions stay below the capped count.
            return mTeacherCheckList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Position doubles as the id since rows carry no stable key here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TeacherViewHolder holder;
            // Recycled rows reuse the holder stored in their tag; new rows are inflated without
            // attaching and get a fresh holder.
            if (convertView != null) {
                holder = (TeacherViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_teacher_checking, parent, false);
                holder = new TeacherViewHolder(convertView);
                convertView.setTag(holder);
            }
            // Binding is split out so reused and new rows go through the same code.
            setItem(holder, position);
            return convertView;
        }

        private void setItem(TeacherViewHolder holder, int position) {
            // Returns early if the list is empty.
            if (mTeacherCheckList == null || mTeacherCheckList.size() == 0)
                return;
            EduTeacherChecking.RowsDTO teacherChecking = mTeacherCheckList.get(position);
            // The school name is written only when non-empty; a blank name leaves the text view as
            // it was.
            if (!TextUtils.isEmpty(teacherChecking.schoolName)) {
                holder.mTvSchoolName.setText(teacherChecking.schoolName);
            }

            // Counts are written with String.valueOf: required, actual, absent, late and on leave.
            holder.mTvShouldBeTo.setText(String.valueOf(teacherChecking.requiredNums));
            holder.mTvActualArrival.setText(String.valueOf(teacherChecking.actualNums));
            holder.mTvNonArrival.setText(String.valueOf(teacherChecking.actualNoNums));
            holder.mTvLate.setText(String.valueOf(teacherChecking.lateNums));
            holder.mTvLeave.setText(String.valueOf(teacherChecking.leaveNums));
        }
    }

    /**
     * Same holder pattern as the teacher row, plus a seventh view for the illegal-leaving count.
     */
    class StudentsViewHolder {
        private final TextView mTvSchoolName;
        private final TextView mTvShouldBeTo;
        private final TextView mTvActualArrival;
        private final TextView mTvNonArrival;
        private final TextView mTvLate;
        private final TextView mTvLeave;
        private final TextView mTvIllegality;

        public StudentsViewHolder(View view) {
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
     * Student counterpart of TeacherCheckingAdapter, reading mStudentsCheckList directly with the
     * same five-row cap.
     */
    private class StudentsCheckingAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Same five-row cap as the teacher list.
            return Math.min(mStudentsCheckList.size(), 5);
        }

        @Override
        public Object getItem(int position) {
            // Indexes the shared student list.
            return mStudentsCheckList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            StudentsViewHolder holder;
            // Reuse and inflate logic mirrors the teacher adapter with the student row layout.
            if (convertView != null) {
                holder = (StudentsViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_students_checking, parent, false);
                holder = new StudentsViewHolder(convertView);
                convertView.setTag(holder);
            }
            setItem(holder, position);
            return convertView;
        }

        private void setItem(StudentsViewHolder holder, int position) {
            // Returns early if the list is empty.
            if (mStudentsCheckList == null || mStudentsCheckList.size() == 0)
                return;
            EduStudentsChecking.DataDTO studentsChecking = mStudentsCheckList.get(position);
            //学校名称
            if (!TextUtils.isEmpty(studentsChecking.schoolName)) {
                holder.mTvSchoolName.setText(studentsChecking.schoolName);
            }

            // Fields are mapped by position: should arrive, arrived, not arrived, late and on
            // leave.
            holder.mTvShouldBeTo.setText(String.valueOf(studentsChecking.shouldArrivedNumber));
            holder.mTvActualArrival.setText(String.valueOf(studentsChecking.actualArrivedNumber));
            holder.mTvNonArrival.setText(String.valueOf(studentsChecking.noArrivedNumber));
            holder.mTvLate.setText(String.valueOf(studentsChecking.belateArrivedNumber));
            holder.mTvLeave.setText(String.valueOf(studentsChecking.askForLeaveNumber));
            // Only the student row shows this seventh count.
            holder.mTvIllegality.setText(String.valueOf(studentsChecking.leavingSchoolIllegallyNumber));
        }
    }
}
