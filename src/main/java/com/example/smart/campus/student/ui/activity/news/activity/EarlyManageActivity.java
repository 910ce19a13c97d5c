/*
 * Shows the school's early-warning counters and a paged list of warning capture records. initView
 * binds the adapter to rowsListSum and sets the pull-to-refresh and load-more listeners, which set
 * pageNum and call setNetWork. initData makes the first request. setNetWork fetches one page and
 * then, on the UI thread, fills the six counters, replaces or appends rows, and switches between
 * the list and the empty view. EarlyRcvBean is the Gson target for the response.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.EarlyManageAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.ActivityEarlyManagmentBinding;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 预警记录：预警统计与预警人员抓拍记录
 */
public class EarlyManageActivity extends BaseActivity<ActivityEarlyManagmentBinding> {
    /**
     * Rows from every page loaded so far. The adapter holds this same list instance, so it is only
     * changed in place (clear or addAll) and then followed by notifyDataSetChanged.
     */
    private final List<EarlyRcvBean.RowsBean> rowsListSum = new ArrayList<>();
    private EarlyManageAdapter earlyManageAdapter;
    /**
     * 1-based page number sent with each request. Pull-to-refresh resets it to 1, load-more
     * increments it before requesting, and a failed request rolls it back.
     */
    private int pageNum = 1;
    private final int pageSize = 10;
    /**
     * Server-reported record count. It is compared with rowsListSum.size() to decide whether
     * another page exists.
     */
    private int total;

    @Override
    protected ActivityEarlyManagmentBinding getViewBinding() {
        return ActivityEarlyManagmentBinding.inflate(getLayoutInflater());
    }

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
        // Vertical list of capture records backed by rowsListSum.
        viewBinding.rcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        earlyManageAdapter = new EarlyManageAdapter(R.layout.adapter_early_manage_tiem, rowsListSum);
        viewBinding.rcv.setAdapter(earlyManageAdapter);

        viewBinding.refreshLayout.setRefreshHeader(new MaterialHeader(this));
        viewBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        viewBinding.refreshLayout.setEnableRefresh(true);
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            setNetWork();
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Example: with total 23 and 20 rows held, pageNum goes from 2 to 3 and the remaining
            // 3 rows are requested. Once all 23 rows are held, the footer shows the no-more-data
            // state and no request is sent.
            if (rowsListSum.size() < total) {
                pageNum++;
                setNetWork();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override
    protected void initData() {
        setNetWork();
    }

    private void setNetWork() {
        String url = "http://203.0.113.10:20017/schoolsecurity/early-warning/list?schoolId=" + UserPreferences.getSchoolId(this)
                + "&pageNum=" + pageNum + "&pageSize=" + pageSize;
        // A new loading dialog is made for each request, and both callbacks dismiss it.
        ContentLoadingDialog contentLoadingDialog = new ContentLoadingDialog(this);
        contentLoadingDialog.show();
        OkHttpUtils.get(url, UserPreferences.getToken(this), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // OkHttp callbacks run off the main thread, so all view work is posted to the UI
                // thread.
                runOnUiThread(() -> {
                    // Undoes the load-more increment so the same page is requested again next
                    // time. Page 1 is left as is.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    contentLoadingDialog.dismiss();
                    // Both indicators are finished whichever gesture started the request, so the
                    // active one always stops.
                    viewBinding.refreshLayout.finishRefresh(true);
                    viewBinding.refreshLayout.finishLoadMore(true);
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read on the callback thread, before switching to the UI thread,
                // because reading it can block.
                String string = response.body().string();
                Log.e("预警记录", string);
                runOnUiThread(() -> {
                    contentLoadingDialog.dismiss();
                    viewBinding.refreshLayout.finishRefresh(true);
                    viewBinding.refreshLayout.finishLoadMore(true);
                    EarlyRcvBean bean = new Gson().fromJson(string, EarlyRcvBean.class);
                    // Only code 200 updates the screen. Any other code leaves the counters and
                    // rows as they were.
                    if (bean.code == 200) {
                        // data carries the summary counters. When it is missing, the six counter
                        // views keep their previous text.
                        if (bean.data != null) {
                            viewBinding.tvJryj.setText(String.valueOf(bean.data.todayNumber));
                            viewBinding.tvBzyj.setText(String.valueOf(bean.data.weekNumber));
                            viewBinding.tvByyj.setText(String.valueOf(bean.data.monthNumber));
                            viewBinding.tvYjyjrs.setText(String.valueOf(bean.data.levelOneNumber));
                            viewBinding.tvEjyjrs.setText(String.valueOf(bean.data.levelTwoNumber));
                            viewBinding.tvSjyjrs.setText(String.valueOf(bean.data.levelThreeNumber));
                        }
                        // Refreshed from every successful page, so a change in the server count is
                        // picked up on later load-more checks.
                        total = bean.total;
                        // Page 1 (the initial load or a pull refresh) replaces the list. Later
                        // pages are appended.
                        if (pageNum == 1) {
                            rowsListSum.clear();
                        }
                        if (bean.rows != null) {
                            rowsListSum.addAll(bean.rows);
                        }
                        earlyManageAdapter.notifyDataSetChanged();
                        // The empty view replaces the refresh layout only when no rows are held
                        // across all pages.
                        if (rowsListSum.isEmpty()) {
                            //无数据
                            viewBinding.refreshLayout.setVisibility(View.GONE);
                            viewBinding.llData.setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.refreshLayout.setVisibility(View.VISIBLE);
                            viewBinding.llData.setVisibility(View.GONE);
                        }
                    } else {
                        // Shows the server message. String concatenation turns it into text for
                        // the toast.
                        ToastUtils.show("" + bean.msg);
                    }
                });
            }
        });
    }

    /**
     * 预警记录分页数据，data 为预警统计
     */
    public static class EarlyRcvBean {
        /**
         * Gson fills these private fields by name from the JSON response. code 200 marks success,
         * and total is the full record count across pages.
         */
        private int code;
        private String msg;
        private int total;
        private List<RowsBean> rows;
        private DataBean data;

        /**
         * The summary counters written into the six TextViews at the top of the screen.
         */
        public static class DataBean {
            private int todayNumber;//今日预警
            private int weekNumber;//本周预警
            private int monthNumber;//本月预警
            private int levelOneNumber;//一级预警人数
            private int levelTwoNumber;//二级预警人数
            private int levelThreeNumber;//三级预警人数
        }

        /**
         * One capture record. Gson sets the fields and the getters expose them read-only.
         */
        public static class RowsBean {
            private String userName;
            private String deptName;
            private String recordTime;
            private String inOutType;
            private String avatar;
            private String attendanceImg;

            public String getUserName() {
                return userName;
            }

            public String getDeptName() {
                return deptName;
            }

            public String getRecordTime() {
                return recordTime;
            }

            public String getInOutType() {
                return inOutType;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getAttendanceImg() {
                return attendanceImg;
            }
        }
    }
}
