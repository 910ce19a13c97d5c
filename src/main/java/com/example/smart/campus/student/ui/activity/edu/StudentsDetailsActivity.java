/*
 * Shows attendance totals for the signed-in user's area for today's date and one time period:
 * morning, afternoon or evening. refreshData shows a loading dialog and calls
 * getStudentsCheckingMessage, which issues an authenticated GET. Its callback moves to the UI
 * thread, replaces mStudentsCheckList with the returned records, and lets setDate add them up into
 * counts and progress bars. The request uses mDate, mStudentTime and mStudentsCheckList, and
 * initView sets all three. Tapping the no-data panel retries the request. Picking a period in the
 * bottom popup changes mStudentTime and fetches again.
 */
package com.example.smart.campus.student.ui.activity.edu;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.NewStaffPopAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.BaseApp;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.ActivityStudentsDetalBinding;
import com.example.smart.campus.student.entity.EduStudentsChecking;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.LogUtilM;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hjq.bar.OnTitleBarListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

public class StudentsDetailsActivity extends BaseActivity<ActivityStudentsDetalBinding> implements View.OnClickListener {
    /**
     * Prefix for every log line written by this screen.
     */
    String TAG = "StudentsDetailsActivity";
    /**
     * 日期
     */
    private String mDate;
    /**
     * Period labels shown in the popup. The adapter is built from this same list, so an adapter
     * position indexes it directly.
     */
    List<String> listStudentData;
    /**
     * Period sent as the last path segment. It starts as the first label and changes only when an
     * item in the popup is tapped.
     */
    private String mStudentTime;
    /**
     * Created once in initView and reused. Each successful non-empty response clears it and
     * refills it in place, and setDate reads it.
     */
    private ArrayList<EduStudentsChecking.DataDTO> mStudentsCheckList;
    /**
     * Holds the most recently shown popup so the cancel button and the item tap can dismiss it. It
     * stays null until showSelectePop has run.
     */
    private CustomPopWindow popWindow;

    @Override
    protected void initData() {
        refreshData();
    }

    /**
     * Creates one dialog lazily and reuses it across refreshes. Both response paths dismiss it, so
     * every show is matched by one dismiss.
     */
    private void refreshData() {
        if (null == mDialog) {
            mDialog = new ContentLoadingDialog(this);
        }
        mDialog.show();
        getStudentsCheckingMessage();
    }

    ContentLoadingDialog mDialog;

    private void getStudentsCheckingMessage() {
        // The path is built as the user id, then the date, then the period.
        String url = "http://203.0.113.10:20017/sec/educ/area/" + UserPreferences.getUserId(BaseApp.getContext()) + "/" + mDate + "/" + mStudentTime;
        LogUtilM.e(TAG + "获取学生考勤信息", url);
        // OkHttp calls these methods on a background thread, so every view change below is posted
        // with runOnUiThread.
        OkHttpUtils.get(url, UserPreferences.getToken(BaseApp.getContext()), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtilM.e(TAG + "学生考勤信息", "======e.getMessage()" + e.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The no-data panel shown here also works as a retry button, because
                        // onClick sends its taps to refreshData.
                        mDialog.dismiss();
                        viewBinding.llNoData.setVisibility(View.VISIBLE);
                        viewBinding.llData.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the background thread, before posting to the UI thread.
                // string() consumes the body, so it is read only once and kept.
                String responseData = response.body().string();
                LogUtilM.e(TAG + "学生考勤信息", responseData);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDialog.dismiss();
                        EduStudentsChecking studentsChecking;
                        try {
                            // Malformed JSON throws JsonParseException and shows the no-data
                            // panel. An empty body makes Gson return null instead.
                            studentsChecking = new Gson().fromJson(responseData, EduStudentsChecking.class);
                        } catch (JsonParseException e) {
                            viewBinding.llNoData.setVisibility(View.VISIBLE);
                            viewBinding.llData.setVisibility(View.GONE);
                            return;
                        }
                        // When parsing gives null, only the dialog is dismissed and neither panel
                        // is toggled, so the previous state stays on screen.
                        if (null != studentsChecking) {
                            // A response counts as success only if the code is 200 and the message
                            // contains the success word. Any other response shows the server's
                            // message.
                            if (studentsChecking.code == 200 && studentsChecking.msg.contains("成功")) {
                                if (null == studentsChecking.data || studentsChecking.data.size() == 0) {
                                    viewBinding.llNoData.setVisibility(View.VISIBLE);
                                    viewBinding.llData.setVisibility(View.GONE);
                                } else {
                                    // The list is replaced rather than appended to, so totals
                                    // never double up across refreshes.
                                    mStudentsCheckList.clear();
                                    mStudentsCheckList.addAll(studentsChecking.data);
                                    viewBinding.llNoData.setVisibility(View.GONE);
                                    viewBinding.llData.setVisibility(View.VISIBLE);
                                    setDate();
                                }
                            } else {
                                viewBinding.llNoData.setVisibility(View.VISIBLE);
                                viewBinding.llData.setVisibility(View.GONE);
                                Toast.makeText(BaseApp.getContext(), studentsChecking.msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Adds up each field over all records, then writes every total as a number and as a bar. For
     * example, two records with expected 30 and 20 and actual 28 and 19 give a headcount of 50 and
     * an actual bar at 47 out of 50.
     */
    private void setDate() {
        int shouldArrivedNumber = 0;
        int actualArrivedNumber = 0;
        int noArrivedNumber = 0;
        int belateArrivedNumber = 0;
        int askForLeaveNumber = 0;
        int runStudentNumber = 0;
        int liveStudentNumber = 0;
        int leavingSchoolIllegallyNumber = 0;
        for (EduStudentsChecking.DataDTO dataDTO : mStudentsCheckList) {
            shouldArrivedNumber += dataDTO.shouldArrivedNumber;
            actualArrivedNumber += dataDTO.actualArrivedNumber;
            noArrivedNumber += dataDTO.noArrivedNumber;
            belateArrivedNumber += dataDTO.belateArrivedNumber;
            askForLeaveNumber += dataDTO.askForLeaveNumber;
            runStudentNumber += dataDTO.runStudentNumber;
            liveStudentNumber += dataDTO.liveStudentNumber;
            leavingSchoolIllegallyNumber += dataDTO.leavingSchoolIllegallyNumber;
        }
        // The headcount and the required count both show the expected total.
        viewBinding.tvHeadcount.setText(String.valueOf(shouldArrivedNumber));

        viewBinding.tvRquiredNums.setText(String.valueOf(shouldArrivedNumber));
        viewBinding.tvActualNums.setText(String.valueOf(actualArrivedNumber));
        viewBinding.tvActualNoNums.setText(String.valueOf(noArrivedNumber));
        viewBinding.tvLateNums.setText(String.valueOf(belateArrivedNumber));
        viewBinding.tvLeaveNums.setText(String.valueOf(askForLeaveNumber));
        viewBinding.tvRunNums.setText(String.valueOf(runStudentNumber));
        viewBinding.tvResidentNums.setText(String.valueOf(liveStudentNumber));
        viewBinding.tvIllegalityNums.setText(String.valueOf(leavingSchoolIllegallyNumber));

        viewBinding.prRequiredNums.setText(String.valueOf(shouldArrivedNumber));
        viewBinding.prRequiredNumsHeadcount.setText(String.valueOf(shouldArrivedNumber));
        // Every bar uses the expected total as its maximum, so each bar shows a share of it and
        // the required bar is always full. When the expected total is 0, every bar is empty.
        // ProgressBar clamps progress to the maximum, so a category sum above the expected total
        // shows as a full bar.
        viewBinding.pbRequiredNums.setMax(shouldArrivedNumber);
        viewBinding.pbRequiredNums.setProgress(shouldArrivedNumber);

        viewBinding.prActualNums.setText(String.valueOf(actualArrivedNumber));
        viewBinding.prActualNumsHeadcount.setText(String.valueOf(shouldArrivedNumber));
        viewBinding.pbActualNums.setMax(shouldArrivedNumber);
        viewBinding.pbActualNums.setProgress(actualArrivedNumber);

        viewBinding.prActualNoNums.setText(String.valueOf(noArrivedNumber));
        viewBinding.prActualNoNumsHeadcount.setText(String.valueOf(shouldArrivedNumber));
        viewBinding.pbActualNoNums.setMax(shouldArrivedNumber);
        viewBinding.pbActualNoNums.setProgress(noArrivedNumber);

        viewBinding.prLateNums.setText(String.valueOf(belateArrivedNumber));
        viewBinding.prLateNumsCdHeadcount.setText(String.valueOf(shouldArrivedNumber));
        viewBinding.pbLateNums.setMax(shouldArrivedNumber);
        viewBinding.pbLateNums.setProgress(belateArrivedNumber);

        viewBinding.prLeaveNums.setText(String.valueOf(askForLeaveNumber));
        viewBinding.prLeaveNumsHeadcount.setText(String.valueOf(shouldArrivedNumber));
        viewBinding.pbLeaveNums.setMax(shouldArrivedNumber);
        viewBinding.pbLeaveNums.setProgress(askForLeaveNumber);

        viewBinding.prRunNums.setText(String.valueOf(runStudentNumber));
        viewBinding.prRunNumsHeadcount.setText(String.valueOf(shouldArrivedNumber));
        viewBinding.pbRunNums.setMax(shouldArrivedNumber);
        viewBinding.pbRunNums.setProgress(runStudentNumber);

        viewBinding.prResidentNums.setText(String.valueOf(liveStudentNumber));
        viewBinding.prResidentNumsHeadcount.setText(String.valueOf(shouldArrivedNumber));
        viewBinding.pbResidentNums.setMax(shouldArrivedNumber);
        viewBinding.pbResidentNums.setProgress(liveStudentNumber);

        viewBinding.prIllegalityNums.setText(String.valueOf(leavingSchoolIllegallyNumber));
        viewBinding.prIllegalityNumsHeadcount.setText(String.valueOf(shouldArrivedNumber));
        viewBinding.pbIllegalityNums.setMax(shouldArrivedNumber);
        viewBinding.pbIllegalityNums.setProgress(leavingSchoolIllegallyNumber);
    }

    @Override
    protected void initView() {
        // Formatted with the device's default locale.
        mDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        viewBinding.tvDate.setText(mDate);
        mStudentTime = "上午";
        listStudentData = new ArrayList<>();
        listStudentData.add("上午");
        listStudentData.add("下午");
        listStudentData.add("晚上");
        // Gives the same value as the literal assigned above, now taken from the first list entry.
        mStudentTime = listStudentData.get(0);
        // This must exist before initData's first refresh, because the response handler clears and
        // fills it.
        mStudentsCheckList = new ArrayList<>();

        // Both taps are handled in onClick.
        viewBinding.llSelectTime.setOnClickListener(this);
        viewBinding.llNoData.setOnClickListener(this);

        viewBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                // The left title-bar button closes the screen.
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

    @Override
    protected ActivityStudentsDetalBinding getViewBinding() {
        return ActivityStudentsDetalBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id. tv_cancel belongs to the popup layout, and showSelectePop
        // registers this listener on it.
        switch (v.getId()) {
            case R.id.ll_select_time://选择时间段
                showSelectePop();
                break;
            case R.id.ll_no_data:
                refreshData();
                break;
            case R.id.tv_cancel:
                popWindow.dissmiss();
                break;
        }
    }

    private void showSelectePop() {
        // The popup view and adapter are rebuilt on every open, each time from the current
        // listStudentData.
        View popView = View.inflate(this, R.layout.select_message_rcy_tiem, null);
        RecyclerView recyclerView = popView.findViewById(R.id.rcView);
        TextView tvCancel = popView.findViewById(R.id.tv_cancel);

        tvCancel.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        NewStaffPopAdapter adapter = new NewStaffPopAdapter(R.layout.adapter_new_staff_pop_tiem, listStudentData);
        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.ll);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The period label is picked by adapter position, because the adapter shows
                // listStudentData in the same order.
                String s = listStudentData.get(position);
                viewBinding.tvTime.setText(s);
                mStudentTime = s;
                // The popup is dismissed before the new request starts, so the loading dialog is
                // not covered by it.
                popWindow.dissmiss();
                refreshData();
            }
        });

        // The popup fills the width, sits at the bottom, closes on an outside touch and dims the
        // background to 0.7 alpha.
        popWindow = new CustomPopWindow.PopupWindowBuilder(StudentsDetailsActivity.this)
                .setView(popView)
                .size(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .enableOutsideTouchableDissmiss(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(viewBinding.llSelectTime, Gravity.BOTTOM, 0, 0);
        // On any dismissal (cancel, item tap or outside touch), the activity window's alpha is set
        // back to 1.
        popWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Window window = getWindow();
                WindowManager.LayoutParams p = window.getAttributes();
                p.alpha = 1f;
                window.setAttributes(p);
            }
        });
    }

}
