/*
 * Shows today's staff attendance totals for the stored user id and one half-day period.
 * refreshData shows a loading dialog and sends a GET request built from that id, today's date and
 * the period in mTime. The response is parsed on the UI thread into mTeacherCheckList, and setData
 * sums its rows into totals for text views and progress bars. A bottom popup lists the two
 * periods; picking one updates mTime and reloads, and tapping the empty-state area reloads as
 * well. initView must fill mTime and mTeacherCheckList before the first refresh reads them.
 */
package com.example.smart.campus.student.ui.activity.edu;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.example.smart.campus.student.databinding.ActivityTeacherDetailsBinding;
import com.example.smart.campus.student.entity.EduTeacherChecking;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.LogUtilM;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hjq.bar.OnTitleBarListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 教师到勤明细 详情
 */
public class TeacherDetailsActivity extends BaseActivity<ActivityTeacherDetailsBinding> implements View.OnClickListener {
    /**
     * Created on the first refresh and reused for every later one.
     */
    ContentLoadingDialog mDialog;
    String TAG = "TeacherDetailsActivity";
    /**
     * Holds the period popup most recently built by showSelectePop; the cancel and item handlers
     * close it through this field.
     */
    private CustomPopWindow popWindow;
    /**
     * Period labels shown in the popup; an item's adapter position indexes this list.
     */
    List<String> listStudentData;
    /**
     * Selected period, sent as the timeInterval query value on each request.
     */
    String mTime;

    /**
     * Rows from the latest successful, non-empty response; setData reads only this list.
     */
    private ArrayList<EduTeacherChecking.RowsDTO> mTeacherCheckList;

    @Override
    protected void initData() {
        // Loads once on start; later loads come from the retry tap or a new period choice.
        refreshData();

    }

    /**
     * Shows the dialog before the request so both callback paths have something to dismiss.
     */
    private void refreshData() {
        if (mDialog == null) {
            mDialog = new ContentLoadingDialog(TeacherDetailsActivity.this);
        }
        mDialog.show();
        getTeacherCheckingMessage();

    }

    private void getTeacherCheckingMessage() {
        // Always today's date in the device locale, as four-digit year, month and day joined by
        // dashes; it is both displayed and sent as recordDate.
        String time = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

        viewBinding.tvDate.setText(time);

        // The map only collects values; the query string below reads them back in its own fixed
        // order.
        Map<String, String> parms = new HashMap<>();
        parms.put("educOrgId", UserPreferences.getUserId(BaseApp.getContext()));
        parms.put("recordDate", time);
        parms.put("timeInterval", mTime);
        parms.put("pageNum", "1");
        // Page 1 with a page size of 999 fetches up to 999 rows in a single request.
        parms.put("pageSize", "999");

        StringBuilder builder = new StringBuilder("http://203.0.113.10:20017/schoolsecurity/teacher_recent/edu_list?");

        builder.append("educOrgId=").append(parms.get("educOrgId"));
        builder.append("&timeInterval=").append(parms.get("timeInterval"));
        builder.append("&pageNum=").append(parms.get("pageNum"));
        builder.append("&pageSize=").append(parms.get("pageSize"));
        builder.append("&recordDate=").append(parms.get("recordDate"));
        String url = builder.toString();

        LogUtilM.e(TAG + "教职工考勤信息", url);
        // UI work in both callbacks goes through runOnUiThread, since views may only be touched on
        // the main thread.
        OkHttpUtils.get(url, UserPreferences.getToken(BaseApp.getContext()), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtilM.e(TAG + "教职工考勤信息", "======e.getMessage()" + e.getMessage());

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On a network failure the spinner closes and the empty-state view shows,
                        // which also acts as the retry button.
                        mDialog.dismiss();
                        viewBinding.llNoData.setVisibility(View.VISIBLE);
                        viewBinding.llData.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once here, before switching threads, and captured for the UI
                // runnable.
                String responseData = response.body().string();
                LogUtilM.e(TAG + "教职工考勤信息", responseData);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Dismissed before any branch so every outcome, including unparsable JSON,
                        // closes the spinner.
                        mDialog.dismiss();
                        EduTeacherChecking module;
                        try {
                            // Malformed JSON becomes null, which leaves the layout as it was apart
                            // from the closed dialog.
                            module = new Gson().fromJson(responseData, EduTeacherChecking.class);
                        } catch (JsonSyntaxException e) {
                            module = null;
                        }
                        if (module != null) {
                            // Success needs both code 200 and a message containing the success
                            // text; anything else shows the empty state and toasts the server
                            // message.
                            if (module.code == 200 && module.msg.contains("成功")) {
                                // An empty or missing row list is shown as no data rather than as
                                // all-zero totals.
                                if (module.rows == null || module.rows.size() == 0) {
                                    viewBinding.llNoData.setVisibility(View.VISIBLE);
                                    viewBinding.llData.setVisibility(View.GONE);
                                    return;
                                }

                                // Clearing first keeps rows from an earlier period or retry out of
                                // the new totals.
                                mTeacherCheckList.clear();
                                mTeacherCheckList.addAll(module.rows);
                                viewBinding.llNoData.setVisibility(View.GONE);
                                viewBinding.llData.setVisibility(View.VISIBLE);
                                setData();
                            } else {
                                viewBinding.llNoData.setVisibility(View.VISIBLE);
                                viewBinding.llData.setVisibility(View.GONE);

                                Toast.makeText(BaseApp.getContext(), module.msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
            }
        });

    }

    /**
     * Totals each count over all rows and draws each bar against the required total. Example: rows
     * with required 10, actual 8, late 1 and required 5, actual 5 give required 15, actual 13,
     * late 1, so the actual bar shows 13 of 15.
     */
    private void setData() {

        int requiredNums = 0;
        int actualNums = 0;
        int actualNoNums = 0;
        int lateNums = 0;
        int leaveNums = 0;
        for (EduTeacherChecking.RowsDTO dto : mTeacherCheckList) {
          requiredNums += dto.requiredNums;
          actualNums += dto.actualNums;
          actualNoNums += dto.actualNoNums;
          lateNums += dto.lateNums;
          leaveNums += dto.leaveNums;
        }

        // The headcount shown is the summed required count.
        viewBinding.tvHeadcount.setText(String.valueOf(requiredNums));

        viewBinding.tvRquiredNums.setText(String.valueOf(requiredNums));
        viewBinding.tvActualNums.setText(String.valueOf(actualNums));
        viewBinding.tvActualNoNums.setText(String.valueOf(actualNoNums));
        viewBinding.tvLateNums.setText(String.valueOf(lateNums));
        viewBinding.tvLeaveNums.setText(String.valueOf(leaveNums));

        viewBinding.prRequiredNums.setText(String.valueOf(requiredNums));
        viewBinding.prRequiredNumsHeadcount.setText(String.valueOf(requiredNums));
        // Progress equals max, so the required bar is always full when the total is above zero.
        viewBinding.pbRequiredNums.setMax(requiredNums);
        viewBinding.pbRequiredNums.setProgress(requiredNums);

        viewBinding.prActualNums.setText(String.valueOf(actualNums));
        viewBinding.prActualNumsHeadcount.setText(String.valueOf(requiredNums));
        viewBinding.pbActualNums.setMax(requiredNums);
        viewBinding.pbActualNums.setProgress(actualNums);

        viewBinding.prActualNoNums.setText(String.valueOf(actualNoNums));
        viewBinding.prActualNoNumsHeadcount.setText(String.valueOf(requiredNums));
        viewBinding.pbActualNoNums.setMax(requiredNums);
        viewBinding.pbActualNoNums.setProgress(actualNoNums);

        viewBinding.prLateNums.setText(String.valueOf(lateNums));
        viewBinding.prLateNumsCdHeadcount.setText(String.valueOf(requiredNums));
        viewBinding.pbLateNums.setMax(requiredNums);
        viewBinding.pbLateNums.setProgress(lateNums);

        viewBinding.prLeaveNums.setText(String.valueOf(leaveNums));
        viewBinding.prLeaveNumsHeadcount.setText(String.valueOf(requiredNums));
        viewBinding.pbLeaveNums.setMax(requiredNums);
        viewBinding.pbLeaveNums.setProgress(leaveNums);

    }

    @Override
    protected void initView() {
        // The order here sets the popup order; mTime must hold one of these labels.
        listStudentData = new ArrayList<>();
        listStudentData.add("上午");
        listStudentData.add("下午");

        // Defaults to the first label, so the first request asks for that period.
        mTime = "上午";

        mTeacherCheckList = new ArrayList<>();

        // The empty-state view doubles as a retry button that reruns refreshData.
        viewBinding.llNoData.setOnClickListener(this);
        viewBinding.llSelectTime.setOnClickListener(this);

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

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatches on view id; tv_cancel exists only inside the popup, whose build step sets
        // popWindow before the button can be tapped.
        if (id == R.id.ll_select_time) {
            showSelectePop();
            return;
        }
        if (id == R.id.ll_no_data){
            refreshData();
            return;
        }
        if (id == R.id.tv_cancel) {
            popWindow.dissmiss();
        }
    }


    private void showSelectePop() {
        // A fresh popup view and adapter are built on each open.
        View pop = View.inflate(this, R.layout.select_message_rcy_tiem, null);
        RecyclerView rcView = (RecyclerView) pop.findViewById(R.id.rcView);
        TextView tvCancel = (TextView) pop.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);

        rcView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        NewStaffPopAdapter newStaffPopAdapter = new NewStaffPopAdapter(R.layout.adapter_new_staff_pop_tiem, listStudentData);
        rcView.setAdapter(newStaffPopAdapter);
        // Only the child view with id ll inside each row reports clicks to the listener below.
        newStaffPopAdapter.addChildClickViewIds(R.id.ll);
        newStaffPopAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen label updates the header and mTime, closes the popup, then reloads
                // with the new period.
                String time = listStudentData.get(position);
                viewBinding.tvTime.setText(time);
                mTime = time;
                popWindow.dissmiss();
                refreshData();
            }
        });

        // Full-width and content-high, anchored to the bottom; tapping outside closes it and the
        // background is dimmed to 0.7 alpha while open.
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(pop)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableOutsideTouchableDissmiss(true)
                //控制整个背景的透明度
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(viewBinding.llSelectTime, Gravity.BOTTOM, 0, 0);

        // On every close, outside taps included, the activity window's alpha is set back to 1 so
        // it is fully opaque again.
        popWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                {
                    Window window = getWindow();
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.alpha = 1f;
                    window.setAttributes(params);
                }
            }
        });
    }

    /**
     * 获取 ViewBinding
     */
    @Override
    protected ActivityTeacherDetailsBinding getViewBinding() {
        // Inflated with the activity's own layout inflater; this supplies the viewBinding used
        // throughout.
        return ActivityTeacherDetailsBinding.inflate(getLayoutInflater());
    }
}
