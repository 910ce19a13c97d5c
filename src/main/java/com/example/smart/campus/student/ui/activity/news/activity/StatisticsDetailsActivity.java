/*
 * Lists today's per-student attendance records for one statistic category, with paging. The
 * caller's intent supplies the category title, the date, a type label and a JSON summary
 * (StudentStatistics1Entity.DataBean). initData picks the user ids for that category and joins
 * them. loadData posts one page as a JSON body. Pull-to-refresh and load-more adjust pageNum, and
 * results build up in recordsSum, which the adapter shares.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.hutool.core.util.StrUtil;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.NotArrivedClassAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityStatisticsDetailsBinding;
import com.example.smart.campus.student.entity.StudentStatistics1Entity;
import com.example.smart.campus.student.entity.StudentStatisticsItemEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.LogUtilM;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 学生考勤统计详情（实考勤、迟到、早退、旷课、体温异常、非法出校）
 */
public class StatisticsDetailsActivity extends BaseActivity<ActivityStatisticsDetailsBinding> {
    private static final String URL = "http://203.0.113.10:20017/statistics-analysis/attendance/student/today/details";
    /**
     * Records from every loaded page. The adapter holds this same instance, so it is only cleared
     * or appended to.
     */
    private final List<StudentStatisticsItemEntity.DataBean.RecordsBean> recordsSum = new ArrayList<>();
    private NotArrivedClassAdapter detailsAdapter;
    private int pageNum = 1;
    private final int pageSize = 10;
    /**
     * Server-reported total, checked against recordsSum.size() before load-more requests another
     * page.
     */
    private int totalSize;
    private String time;
    /**
     * Comma-joined user ids, built once in initData and sent unchanged with every page request.
     */
    private String uids;

    @Override
    protected ActivityStatisticsDetailsBinding getViewBinding() {
        return ActivityStatisticsDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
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
        viewBinding.rcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The false argument sets how NotArrivedClassAdapter displays the rows.
        detailsAdapter = new NotArrivedClassAdapter(R.layout.adapter_statistics_class_not_arrive, recordsSum, false);
        viewBinding.rcv.setAdapter(detailsAdapter);

        //刷新设置
        viewBinding.refreshLayout.setRefreshHeader(new MaterialHeader(this));
        viewBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        viewBinding.refreshLayout.setEnableRefresh(true);
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            loadData();
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Example: with totalSize 15 and 10 records held, page 2 is requested. With all 15
            // held, the footer shows that there is no more data.
            if (recordsSum.size() < totalSize) {
                pageNum++;
                loadData();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        time = intent.getStringExtra("day");
        // The summary reaches this screen as a JSON string extra and is parsed back into a
        // DataBean here.
        StudentStatistics1Entity.DataBean dataBean = new Gson().fromJson(intent.getStringExtra("StudentStatisticsJson"), StudentStatistics1Entity.DataBean.class);
        viewBinding.title.setTitle("学生" + title);
        viewBinding.tvType.setText(intent.getCharSequenceExtra("type"));

        List<String> userUids = null;
        // The title must be one of the six category labels. Any other value leaves userUids null.
        switch (title) {
            case "实考勤":
                userUids = dataBean.getArrivedUserUids();
                break;
            case "迟到":
                userUids = dataBean.getBeLateUserUids();
                break;
            case "早退":
                userUids = dataBean.getLeaveEarlyUserUids();
                break;
            case "旷课":
                userUids = dataBean.getNotArrivedUserUids();
                break;
            case "体温异常":
                userUids = dataBean.getBodyTemperatureErrorUserUids();
                break;
            case "非法出校":
                userUids = dataBean.getLiveStudentOutUserUids();
                break;
        }
        // Example: ids ["a","b"] become "a,b", which is sent as the uids field.
        uids = StrUtil.join(",", userUids);
        loadData();
    }

    private void loadData() {
        // Request body fields: current (page), date, schoolId, size and uids. Gson serializes the
        // map, and the JSON is passed as the last argument of JsonPost.
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("current", pageNum);
        postMap.put("date", time);
        postMap.put("schoolId", UserPreferences.getSchoolId(this));
        postMap.put("size", pageSize);
        postMap.put("uids", uids);
        OkHttpUtils.JsonPost(URL, UserPreferences.getToken(this), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> {
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    viewBinding.refreshLayout.finishRefresh(true);
                    viewBinding.refreshLayout.finishLoadMore(true);
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String body = response.body().string();
                runOnUiThread(() -> {
                    LogUtilM.e("学生考勤详情", body);
                    viewBinding.refreshLayout.finishRefresh(true);
                    viewBinding.refreshLayout.finishLoadMore(true);
                    StudentStatisticsItemEntity entity = new Gson().fromJson(body, StudentStatisticsItemEntity.class);
                    if (entity.getCode() == 200) {
                        StudentStatisticsItemEntity.DataBean data = entity.getData();
                        // A 200 reply without data shows a toast and leaves the list unchanged.
                        if (data != null) {
                            totalSize = data.getTotal();
                            // Page 1 replaces the records, and later pages are appended.
                            if (pageNum == 1) {
                                recordsSum.clear();
                            }
                            if (data.getRecords() != null) {
                                recordsSum.addAll(data.getRecords());
                            }
                            detailsAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.show("返回数据异常");
                        }
                    } else {
                        // Any code other than 200 gives the same generic network-error toast.
                        ToastUtils.show("请求网络异常");
                    }
                });
            }
        }, new Gson().toJson(postMap));
    }
}
