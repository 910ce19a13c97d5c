/*
 * Shows a paged list of students on leave for one day. It reads a statistics JSON, a type label, a
 * stage and a day from the launching intent, and joins the leave user ids into one comma-separated
 * string. That string is posted with page number, size, date and school id to the attendance
 * details endpoint. Every request goes through loadData, whose parsed page lands in records. The
 * refresh mode (0 first load, 1 pull-to-refresh, 2 load more) then decides in setAdapterData
 * whether that page builds, replaces or extends the shown list.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.hutool.core.util.StrUtil;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.StudentLeaveAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityStudentLeaveBinding;
import com.example.smart.campus.student.entity.StudentStatistics1Entity;
import com.example.smart.campus.student.entity.StudentStatisticsItemEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.LogUtilM;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class StudentLeaveActivity extends BaseActivity<ActivityStudentLeaveBinding> {

    private StudentLeaveAdapter leaveAdapter;
    /**
     * Request mode read by setAdapterData and the failure handler: 0 for the first load, 1 for
     * pull-to-refresh, 2 for load more. It keeps its last value until another gesture sets it.
     */
    private int refresh = 0;
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Total record count reported by the server; appending stops once the shown list reaches it.
     */
    private int totalSize;
    /**
     * Records of the most recent page only; overwritten by every successful response and checked
     * by load more to decide whether another page may exist.
     */
    private List<StudentStatisticsItemEntity.DataBean.RecordsBean> records;
    /**
     * Accumulated list that the adapter displays; it is changed in place so the adapter sees every
     * update.
     */
    private List<StudentStatisticsItemEntity.DataBean.RecordsBean> recordsSum;
    private List<String> leaveUserUids;
    private String stage;
    private String time;

    @Override
    protected ActivityStudentLeaveBinding getViewBinding() {
        return ActivityStudentLeaveBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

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
        Intent intent = getIntent();
        String json = intent.getStringExtra("StudentStatisticsJson");
        String type = intent.getStringExtra("type");
        stage = intent.getStringExtra("stage");
        // The day extra becomes the date field of every request, for the first load and all later
        // pages alike.
        time = intent.getStringExtra("day");

        viewBinding.titleBar.setTitle("学生请假");

        Gson gson = new Gson();
        // The extra carries a serialized statistics DataBean; only its list of leave user ids is
        // used here.
        StudentStatistics1Entity.DataBean dataBean = gson.fromJson(json, StudentStatistics1Entity.DataBean.class);
        viewBinding.tvType.setText(type);
        leaveUserUids = dataBean.getLeaveUserUids();
        // Ids are joined with commas, e.g. ["a","b","c"] becomes "a,b,c", and the same string is
        // reused by every later page request.
        String join = StrUtil.join(",", leaveUserUids);
        // The first load runs with refresh still 0, so its response builds the adapter; the
        // refresh listeners are attached after it is sent.
        startNetWorkData(time, join);
        initRefresh(join);

    }

    private void initRefresh(String join) {
        //刷新设置
        viewBinding.refreshLayout.setRefreshHeader(new MaterialHeader(this));
        viewBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        viewBinding.refreshLayout.setEnableRefresh(true);
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and sets mode 1 so the response replaces the
                // list instead of appending.
                refresh = 1;
                pageNum = 1;

                Map<String, Object> postMap = new HashMap<>();
                postMap.put("current", pageNum);
                postMap.put("date", time);
                postMap.put("schoolId", UserPreferences.getSchoolId(StudentLeaveActivity.this));
                postMap.put("size", pageSize);
                postMap.put("uids", join);

                loadData("http://203.0.113.10:20017/statistics-analysis/attendance/student/today/details", postMap);
            }
        });

        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Another page is only asked for while the previous page had records; an empty
                // page means the end, so the footer switches to its no-more-data state.
                if (records != null && records.size() > 0) {
                    refresh = 2;
                    // pageNum is raised before the request; a failed request lowers it again so a
                    // retry asks for the same page.
                    pageNum++;

                    Map<String, Object> postMap = new HashMap<>();
                    postMap.put("current", pageNum);
                    postMap.put("date", time);
                    postMap.put("schoolId", UserPreferences.getSchoolId(StudentLeaveActivity.this));
                    postMap.put("size", pageSize);
                    postMap.put("uids", join);

                    loadData("http://203.0.113.10:20017/statistics-analysis/attendance/student/today/details", postMap);

                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }
        });
    }


    private void startNetWorkData(String timeStr, String join) {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("current", pageNum);
        postMap.put("date", timeStr);
        postMap.put("schoolId", UserPreferences.getSchoolId(this));
        postMap.put("size", pageSize);
        postMap.put("uids", join);

        String postJson = new Gson().toJson(postMap);
        Log.e("json", postJson);

        loadData("http://203.0.113.10:20017/statistics-analysis/attendance/student/today/details", postMap);
    }

    /**
     * Posts the map as a JSON body with the stored token. OkHttp calls back off the main thread,
     * so the body is read there and all parsing and view changes run through runOnUiThread.
     */
    private void loadData(String url, Map<String, Object> postMap) {
        Log.e("网络请求地址", url);
        OkHttpUtils.JsonPost(url, UserPreferences.getToken(this), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                e.getMessage();
                runOnUiThread(() -> {
                    if (refresh == 2) {
                        // Undo the increment made by load more, e.g. page 3 failing leaves pageNum
                        // at 2 so the next pull-up asks for page 3 again.
                        pageNum--;
                    }
                    ToastUtils.show("请求网络异常");
                    // Both finish calls are made because the same handler serves refresh and load
                    // more, and only the active one is in progress.
                    viewBinding.refreshLayout.finishLoadMore(false);
                    viewBinding.refreshLayout.finishRefresh(false);
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String body = response.body().string();

                runOnUiThread(() -> {
                    LogUtilM.e("学生考勤详情", body);

                    Gson gson = new Gson();
                    StudentStatisticsItemEntity studentStatisticsItemEntity = gson.fromJson(body, StudentStatisticsItemEntity.class);
                    // Only a 200 code with non-null data updates totalSize and records; other
                    // results just show a toast.
                    if (studentStatisticsItemEntity.getCode() == 200) {
                        StudentStatisticsItemEntity.DataBean data = studentStatisticsItemEntity.getData();
                        if (data != null) {
                            totalSize = data.getTotal();
                            records = data.getRecords();
                            setAdapterData();
                        } else {
                            ToastUtils.show("返回数据异常");
                        }
                    } else {
                        ToastUtils.show("请求网络异常");
                    }
                });
            }
        }, new Gson().toJson(postMap));
    }

    /**
     * Merges the latest page into the displayed list according to refresh, then ends any running
     * refresh or load-more animation.
     */
    private void setAdapterData() {
        switch (refresh) {
            case 0:
                initRcv();
                break;
            case 1:
                // A refresh that returns an empty page leaves the current list untouched.
                if (null != records && records.size() > 0) {
                    recordsSum.clear();
                    recordsSum.addAll(records);
                    leaveAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                if (null != records && records.size() > 0) {
                    // Append only while fewer than totalSize rows are shown; with total 23 and
                    // page size 10, pages of 10, 10 and 3 fill it to 23 and later pages are
                    // ignored.
                    if (recordsSum.size() != totalSize) {
                        recordsSum.addAll(records);
                        leaveAdapter.notifyDataSetChanged();
                        break;
                    }
                    break;
                }
                break;
        }
        viewBinding.refreshLayout.finishLoadMore(true);
        viewBinding.refreshLayout.finishRefresh(true);
    }

    /**
     * Builds the vertical list for the first page. After these two lines recordsSum is the first
     * page's own list, and the adapter holds that same object, so later clear/addAll calls on
     * recordsSum followed by notifyDataSetChanged change what is shown.
     */
    private void initRcv() {
        recordsSum = new ArrayList<>(records);
        recordsSum = records;
        viewBinding.rcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        leaveAdapter = new StudentLeaveAdapter(R.layout.adapter_student_leave_item, recordsSum);
        viewBinding.rcv.setAdapter(leaveAdapter);
    }

}
