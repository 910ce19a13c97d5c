/*
 * Shows a paged, searchable list of student push records that it fetches with a JSON POST.
 * Pull-to-refresh, load-more, the search button, startup and a matching EventBus event all build
 * the same request map and call netWorkDate. The response is parsed on the UI thread and routed by
 * the shared refresh field: a rebuild replaces the adapter, and an append adds to the adapter's
 * list. pageNum, refresh and mKey are shared across these paths, and every request sends userUUid
 * as teacherUid, which initView reads from UserPreferences.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.RunStudentMessageAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.ActivityRunStudentMessageBinding;
import com.example.smart.campus.student.entity.RunStudentMessageEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.LogUtilM;
import com.example.smart.campus.student.view.EventBusResult;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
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

public class RunStudentMessageActivity extends BaseActivity<ActivityRunStudentMessageBinding> {
    String TAG = RunStudentMessageActivity.class.getSimpleName();
    /**
     * pageNum is the 1-based page sent as "current", and pageSize is the number of records per
     * page.
     */
    int pageNum = 1, pageSize = 10;
    /**
     * Request mode: 0 is a search or startup rebuild, 1 is a refresh rebuild, and 2 is a load-more
     * append. setAdapterData and onFailure read whatever value is set when the response arrives.
     */
    private int refresh;
    /**
     * Holds the records from the last rebuild only; appends do not change it. Load-more checks it
     * to decide whether to send any request at all.
     */
    private List<RunStudentMessageEntity.DataDTO.RecordsDTO> recordsBeanList;
    /**
     * The list the adapter displays. initRev points it at the response's records list, and
     * load-more appends pages to it in place.
     */
    private List<RunStudentMessageEntity.DataDTO.RecordsDTO> recordsBeanListSum;
    /**
     * Server-reported record count; appends stop once the list holds this many.
     */
    private int total;
    private RunStudentMessageAdapter adapter;
    /**
     * Search keyword; once set, refresh and load-more also send it as studentName.
     */
    private String mKey;
    String url = "http://203.0.113.10:20017/statistics-analysis/student_capture_push/page";//推送记录
    private String userUUid;

    @Override
    protected ActivityRunStudentMessageBinding getViewBinding() {
        return ActivityRunStudentMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Registering here lets the sticky subscription below receive a push-success event that
        // was posted before this screen opened.
        EventBus.getDefault().register(this);
        //设置Toolbar点击事件回调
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

        userUUid = UserPreferences.getUserUUid(this);

        initRefresh();
        viewBinding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Trimmed input; an empty keyword sends no studentName filter and clears the
                // earlier one for later refreshes too.
                mKey = viewBinding.sv.getText().toString().trim();
                refresh = 1;
                pageNum = 1;
                Map<String, Object> map = new HashMap<>();
                map.put("current", pageNum);
                map.put("size", pageSize);
                map.put("isSuccess", true);
                map.put("teacherUid", userUUid);
                if (!TextUtils.isEmpty(mKey)) {
                    map.put("studentName", mKey);
                }
                map.put("studentType", 1);
                // The mode ends as 0 before sending, so the response takes the rebuild path and
                // replaces the list from page 1.
                refresh = 0;
                netWorkDate(map);
            }
        });
    }

    /**
     * Wires the header and footer gestures; each resets or advances pageNum before calling
     * netWorkDate.
     */
    private void initRefresh() {
        viewBinding.refreshLayout.setRefreshHeader(new MaterialHeader(this));
        viewBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //刷新
        viewBinding.refreshLayout.setEnableRefresh(true);
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Mode 1 makes setAdapterData rebuild the list from page 1 instead of appending.
                refresh = 1;

                pageNum = 1;
                //网络请求数据
                Map<String, Object> map = new HashMap<>();
                map.put("current", pageNum);
                map.put("size", pageSize);
                map.put("isSuccess", true);
                map.put("teacherUid", userUUid);
                map.put("studentType", 1);
                if (!TextUtils.isEmpty(mKey)) {
                    map.put("studentName", mKey);
                }
                netWorkDate(map);
            }
        });

        //加载更多
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If the last rebuild brought no records, or none has arrived yet, the footer is
                // closed as having no more data and no request is sent.
                if (recordsBeanList == null || recordsBeanList.size() <= 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refresh = 2;
                    // The page is advanced before the request; onFailure steps it back, so after a
                    // failed page 3 the next load-more asks for page 3 again.
                    pageNum++;
                    Map<String, Object> map = new HashMap<>();
                    map.put("current", pageNum);
                    map.put("size", pageSize);
                    map.put("isSuccess", true);
                    map.put("teacherUid", userUUid);
                    map.put("studentType", 1);
                    if (!TextUtils.isEmpty(mKey)) {
                        map.put("studentName", mKey);
                    }
                    netWorkDate(map);

                }
            }
        });
    }

    /**
     * Sends the current pageNum with the stored keyword; at startup refresh is still 0, so the
     * result rebuilds the list.
     */
    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", pageNum);
        map.put("size", pageSize);
        map.put("isSuccess", true);
        map.put("teacherUid", userUUid);
        map.put("studentType", 1);
        if (!TextUtils.isEmpty(mKey)) {
            map.put("studentName", mKey);
        }
        netWorkDate(map);
    }

    //网络请求
    private void netWorkDate(Map<String, Object> map) {
        // Logs the request JSON, shows a loading dialog and posts the map as the JSON body with
        // the stored token. Both callbacks run off the main thread, and they touch views only
        // inside runOnUiThread.
        Log.e("RunStudentMessageActivi", new Gson().toJson(map));
        ContentLoadingDialog mDialog = new ContentLoadingDialog(this);
        mDialog.show();
        OkHttpUtils.JsonPost(url, UserPreferences.getToken(this), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mDialog.dismiss();
                runOnUiThread(() -> {
                    // Only a failed load-more rolls back the page; a refresh or search is already
                    // at page 1.
                    if (refresh == 2 && pageNum > 1) {
                        pageNum--;
                    }
                    // Both indicators are closed because the failed request may have come from
                    // either gesture.
                    viewBinding.refreshLayout.finishRefresh(false);
                    viewBinding.refreshLayout.finishLoadMore(false);
                    ToastUtils.show("请求网络异常");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                mDialog.dismiss();
                // The body is read here on the network callback thread, before switching threads,
                // because reading it is blocking I/O.
                String string = response.body().string();
                runOnUiThread(() -> {
                    Gson gson = new Gson();
                    RunStudentMessageEntity entity = null;
                    try {
                        entity = gson.fromJson(string, RunStudentMessageEntity.class);
                    } catch (JsonParseException e) {
                        Log.e(TAG, "parse error", e);
                    }
                    // A JsonParseException leaves entity null, so malformed JSON ends both
                    // indicators as failed and shows a parse-error toast.
                    if (entity == null) {
                        viewBinding.refreshLayout.finishRefresh(false);
                        viewBinding.refreshLayout.finishLoadMore(false);
                        ToastUtils.show("数据解析异常");
                        return;
                    }
                    // Only code 200 fills the list; any other code hides the list, shows the empty
                    // view and toasts the server's msg.
                    if (entity.code == 200) {
                        LogUtilM.e(TAG, string);
                        RunStudentMessageEntity.DataDTO data = entity.data;
                        setAdapterData(data);
                    } else {
                        viewBinding.refreshLayout.setVisibility(View.GONE);
                        viewBinding.llData.setVisibility(View.VISIBLE);
                        ToastUtils.show("" + entity.msg);
                    }
                });
            }
        }, new Gson().toJson(map));
    }

    /**
     * Modes 0 and 1 both rebuild through initRev, and mode 2 appends a non-empty page. Example:
     * with total 25, after two pages the list holds 20, which is less than 25, so page three's 5
     * records are added; once the list holds 25, later pages are ignored.
     */
    private void setAdapterData(RunStudentMessageEntity.DataDTO data) {
        switch (refresh) {
            case 0://初始化
                initRev(data);
                break;
            case 1://刷新
                initRev(data);
                break;
            case 2://加载
                if ((data.records != null && data.records.size() > 0)) {
                    if (recordsBeanListSum.size() < total) {
                        recordsBeanListSum.addAll(data.records);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
        }

        // Both indicators are closed as successful whichever gesture started the request.
        viewBinding.refreshLayout.finishLoadMore(true);
        viewBinding.refreshLayout.finishRefresh(true);
    }

    /**
     * Rebuild path: the first page's records become both the last-page list and the adapter's
     * list, so later appends go into the same list object the adapter shows. A new layout manager
     * and adapter are set on each non-empty rebuild.
     */
    private void initRev(RunStudentMessageEntity.DataDTO data) {
        recordsBeanList = data.records;
        total = data.total;
        recordsBeanListSum = new ArrayList<>();
        recordsBeanListSum = data.records;
        if (!data.records.isEmpty()) {
            viewBinding.refreshLayout.setVisibility(View.VISIBLE);
            viewBinding.llData.setVisibility(View.GONE);
            viewBinding.rcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new RunStudentMessageAdapter(R.layout.adapter_run_student_message_tiem, recordsBeanListSum);
            viewBinding.rcv.setAdapter(adapter);
        } else {
            viewBinding.refreshLayout.setVisibility(View.GONE);
            viewBinding.llData.setVisibility(View.VISIBLE);
        }

    }

    //刷新消息
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusResult result) throws InterruptedException {
        // A sticky subscriber, so a matching event posted earlier is delivered on register. Only
        // the push-success message reloads page 1 in refresh mode.
        if (result == null) {
            return;
        }
        if (result.getEventMsg().equals("MyMessagePush推送成功")) {
            refresh = 1;
            pageNum = 1;
            initData();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This clears every sticky event on the default bus, not only the ones this screen
        // handled, and then unregisters.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }
}
