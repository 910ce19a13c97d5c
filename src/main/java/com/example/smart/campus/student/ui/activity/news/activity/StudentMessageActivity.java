/*
 * Shows a paged list of access-log records for the current user and keeps it current through
 * pull-to-refresh, load-more and a sticky EventBus push. Every load builds the same JSON query map
 * (page number, page size, the user UUID read in initData and two boolean flags) and posts it
 * through netWorkDate. The shared refresh field records which trigger started the request: 0 for
 * the first load, 1 for a pull-to-refresh or push, 2 for load-more. setAdapterData reads it when
 * the reply arrives to decide whether to build the list, replace it or append to it. pageNum is
 * advanced before a load-more request and stepped back if that request fails.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.StudentMessageAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.ActivityStudentMessageBinding;
import com.example.smart.campus.student.entity.StudentMessageEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.LogUtilM;
import com.example.smart.campus.student.view.EventBusResult;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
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
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentMessageActivity extends BaseActivity<ActivityStudentMessageBinding> {

    /**
     * 1-based page sent as "current"; reset to 1 by refresh and push, incremented by load-more.
     */
    int pageNum = 1;
    int pageSize = 10;

    String url = "http://203.0.113.1:20017/statistics-analysis/student_access_log/page";
    private String userUUid;
    private StudentMessageAdapter studentMessageAdapter;
    /**
     * Request mode read by setAdapterData and onFailure; it starts at 0, so the first reply goes
     * through initRev.
     */
    private int refresh;

    private List<StudentMessageEntity.DataBean.RecordsBean> recordsBeanList;
    private List<StudentMessageEntity.DataBean.RecordsBean> recordsBeanListSum;
    /**
     * Server-reported record count, taken only from the first load and used to stop appending
     * pages.
     */
    private int total;

    @Override
    protected void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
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
        initRefresh();
    }


    @Override
    protected void initData() {
        // The UUID is kept in a field because the refresh and load-more listeners reuse it for
        // later requests.
        userUUid = UserPreferences.getUserUUid(this);
        Map<String, Object> map = new HashMap<>();
        map.put("current", pageNum);
        map.put("size", pageSize);
        map.put("isReverse", true);
        map.put("isSuccess", true);
        map.put("parent_uuid", userUUid);
        netWorkDate(map);
    }

    /**
     * Shows a loading dialog, posts the map as a JSON body with the stored token, and finishes the
     * refresh layout's header and footer on every outcome so the spinners stop.
     */
    private void netWorkDate(Map<String, Object> map) {
        ContentLoadingDialog dialog = new ContentLoadingDialog(this);
        dialog.show();
        OkHttpUtils.JsonPost(url, UserPreferences.getToken(this), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dialog.dismiss();
                runOnUiThread(() -> {
                    // Only a failed load-more has already advanced pageNum, so only that mode
                    // steps it back; the next swipe then asks for the same page again.
                    if (refresh == 2) {
                        pageNum -= 1;
                    }
                    viewBinding.refreshLayout.finishLoadMore(false);
                    viewBinding.refreshLayout.finishRefresh(false);
                    ToastUtils.show("请求网络异常");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dialog.dismiss();
                // The body is read on the OkHttp callback thread. Only the resulting string is
                // handed to the UI thread.
                String string = response.body().string();
                runOnUiThread(() -> {
                    StudentMessageEntity studentMessageEntity;
                    try {
                        studentMessageEntity = new Gson().fromJson(string, StudentMessageEntity.class);
                    } catch (JsonSyntaxException ex) {
                        // A malformed body is treated the same as an empty one. The spinners stop
                        // with a failure state and the current list stays unchanged.
                        studentMessageEntity = null;
                    }
                    if (studentMessageEntity == null) {
                        viewBinding.refreshLayout.finishLoadMore(false);
                        viewBinding.refreshLayout.finishRefresh(false);
                        return;
                    }
                    if (studentMessageEntity.getCode() == 200) {
                        LogUtilM.e("string", string);
                        StudentMessageEntity.DataBean data = studentMessageEntity.getData();
                        setAdapterData(data);
                    } else {
                        // Any code other than 200 hides the list area, shows the llData view and
                        // toasts the server message.
                        viewBinding.refreshLayout.setVisibility(View.GONE);
                        viewBinding.llData.setVisibility(View.VISIBLE);
                        ToastUtils.show("" + studentMessageEntity.getMsg());
                    }
                });
            }
        }, new Gson().toJson(map));
    }

    /**
     * Dispatches on the mode set by the caller. Both finish calls report success even when a
     * branch skips its update.
     */
    private void setAdapterData(StudentMessageEntity.DataBean data) {
        switch (refresh) {
            case 0:
                initRev(data);
                break;
            case 1:
                // Pull-to-refresh replaces the adapter contents with page 1 only if the first load
                // produced a non-empty list. Otherwise the adapter was never created in initRev.
                if (recordsBeanListSum != null && recordsBeanListSum.size() > 0) {
                    studentMessageAdapter.setList(data.getRecords());
                    studentMessageAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                if (recordsBeanList != null && recordsBeanList.size() > 0) {
                    // Appending stops once the accumulated size matches total. For example, with
                    // total 25 and pageSize 10, pages 1 to 3 reach 10, 20 and 25 rows, and a
                    // fourth load-more adds nothing.
                    if (recordsBeanListSum.size() != total) {
                        recordsBeanListSum.addAll(data.getRecords());
                        studentMessageAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
        viewBinding.refreshLayout.finishLoadMore(true);
        viewBinding.refreshLayout.finishRefresh(true);
    }

    /**
     * Stores the first page and total, then either attaches a vertical adapter to the records or,
     * when the page is empty, shows llData in place of the list.
     */
    private void initRev(StudentMessageEntity.DataBean data) {
        recordsBeanList = data.getRecords();
        total = data.getTotal();
        recordsBeanListSum = new ArrayList<>(recordsBeanList);
        recordsBeanListSum = recordsBeanList;
        if (!recordsBeanListSum.isEmpty()) {
            viewBinding.refreshLayout.setVisibility(View.VISIBLE);
            viewBinding.llData.setVisibility(View.GONE);
            viewBinding.rcView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // The adapter is created only here, so the refresh and load-more branches depend on a
            // non-empty first load having happened.
            studentMessageAdapter = new StudentMessageAdapter(R.layout.adapter_student_message_item, recordsBeanListSum);
            viewBinding.rcView.setAdapter(studentMessageAdapter);
        } else {
            viewBinding.refreshLayout.setVisibility(View.GONE);
            viewBinding.llData.setVisibility(View.VISIBLE);
        }
    }

    private void initRefresh() {
        viewBinding.refreshLayout.setRefreshHeader(new MaterialHeader(this));
        viewBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        viewBinding.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh = 1;
                pageNum = 1;
                Map<String, Object> map = new HashMap<>();
                map.put("current", pageNum);
                map.put("size", pageSize);
                map.put("isReverse", true);
                map.put("isSuccess", true);
                map.put("parent_uuid", userUUid);
                netWorkDate(map);
            }
        });

        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no first-page records, the footer is marked as having no more data and no
                // request is sent.
                if (recordsBeanList == null || recordsBeanList.size() <= 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();//完成加载并标记没有更多数据
                } else {
                    refresh = 2;
                    pageNum += 1;
                    Map<String, Object> map = new HashMap<>();
                    map.put("current", pageNum);
                    map.put("size", pageSize);
                    map.put("isReverse", true);
                    map.put("isSuccess", true);
                    map.put("parent_uuid", userUUid);
                    netWorkDate(map);
                }
            }
        });
    }

    /**
     * Sticky delivery on the main thread means a matching event posted before this activity
     * registered is still received. It reloads page 1 through initData in refresh mode.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusResult result) throws InterruptedException {
        // getEventMsg() is compared with equals directly, so a non-null result must carry a
        // non-null message.
        if (result != null && result.getEventMsg().equals("StudentMessagePush推送成功")) {
            refresh = 1;
            pageNum = 1;
            initData();
        }
    }

    @Override
    protected ActivityStudentMessageBinding getViewBinding() {
        return ActivityStudentMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the guarded register in initView.
        EventBus.getDefault().unregister(this);
    }
}
