/*
 * Displays a paged list of student capture push records for the logged-in teacher, with a name
 * search, pull-to-refresh and load-more. Every request is a JSON POST built from the same keys
 * (current, size, isSuccess, teacherUid, studentType and an optional studentName). The shared
 * refresh flag tells the response handler whether to rebuild the list or append a page. pageNum,
 * mKey, total and the record lists are shared between the listeners, the network callback and the
 * EventBus handler. userUUid is set in initView and read by initData, so the base class must call
 * initView first.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.liveStudentMessageAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.ActivityLiveStudentMessageBinding;
import com.example.smart.campus.student.entity.LiveStudentMessageEntity;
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

public class LiveStudentMessageActivity extends BaseActivity<ActivityLiveStudentMessageBinding> {
    String TAG = "LiveStudentMessageActivity";
    /**
     * Page index sent as "current", starting at 1. It is reset to 1 on refresh, search or event
     * reload, raised by one on load-more, and lowered again if that request fails.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Total record count reported by the server. It is set only when the list is rebuilt and caps
     * how many appended records are accepted.
     */
    int total = 0;
    /**
     * Request mode read by setAdapterData: 0 for the first load, 1 for refresh, search or event
     * reload, 2 for load-more. It keeps its last value until the next action sets it.
     */
    int refresh = 0;

    String url = "http://203.0.113.10:20017/statistics-analysis/student_capture_push/page";
    private String userUUid;
    private liveStudentMessageAdapter adapter;
    /**
     * Records of the most recently rebuilt page; load-more checks this list to decide whether more
     * pages exist.
     */
    private List<LiveStudentMessageEntity.DataDTO.RecordsDTO> recordsBeanList;
    /**
     * List handed to the adapter; pages fetched by load-more are added to it.
     */
    private List<LiveStudentMessageEntity.DataDTO.RecordsDTO> recordsBeanListSum;
    /**
     * Search text from the last search click. Refresh, load-more and event reloads reuse it, so
     * the filter lasts until a new search.
     */
    private String mKey;
    @Override
    protected void initData() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("current",pageNum);
        objectMap.put("size",pageSize);
        objectMap.put("isSuccess",true);
        // The user id is read in initView, so it must already be set when this runs.
        objectMap.put("teacherUid",userUUid);
        objectMap.put("studentType",0);
        // An empty key leaves studentName out, so the server returns records for all students.
        if (!TextUtils.isEmpty(mKey)){
            objectMap.put("studentName",mKey);
        }
        netWorkDate(objectMap);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy; because the subscriber is sticky, an
        // event posted earlier is delivered on registration.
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
        userUUid = UserPreferences.getUserUUid(this);
        initRefresh();

        viewBinding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text is trimmed; an empty box clears the filter because studentName is then
                // omitted.
                mKey = viewBinding.sv.getText().toString().trim();
                Map<String, Object> objectMap = new HashMap<>();
                // Mode 1 with page 1 makes the result replace the list, so a search always starts
                // from the first page.
                refresh = 1;
                pageNum = 1;
                objectMap.put("current", pageNum);
                objectMap.put("size", pageSize);
                objectMap.put("isSuccess", true);
                objectMap.put("teacherUid", userUUid);
                objectMap.put("studentType", 0);
                if (!TextUtils.isEmpty(mKey)) {
                    objectMap.put("studentName", mKey);
                }
                netWorkDate(objectMap);
            }
        });
    }

    @Override
    protected ActivityLiveStudentMessageBinding getViewBinding() {
        return ActivityLiveStudentMessageBinding.inflate(getLayoutInflater());
    }

    private void initRefresh() {

        viewBinding.refreshLayout.setRefreshHeader(new MaterialHeader(this));
        viewBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        viewBinding.refreshLayout.setEnableRefresh(true);
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh = 1;
                pageNum = 1;
                Map<String, Object> objectMap = new HashMap<>();
                objectMap.put("current", pageNum);
                objectMap.put("size", pageSize);
                objectMap.put("isSuccess", true);
                objectMap.put("teacherUid", userUUid);
                objectMap.put("studentType", 0);
                if (!TextUtils.isEmpty(mKey)) {
                    objectMap.put("studentName", mKey);
                }
                netWorkDate(objectMap);
            }
        });
        //加载更多时没有数据，就显示完了~没有更多数据了
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If the rebuilt page was empty, nothing is requested and the footer shows that
                // there is no more data.
                if (recordsBeanList == null || recordsBeanList.size() <= 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refresh = 2;
                    // The page is advanced before the request; onFailure decrements it when
                    // refresh is 2, so the same page is asked for next time.
                    pageNum = pageNum + 1;
                    Map<String, Object> objectMap = new HashMap<>();
                    objectMap.put("current", pageNum);
                    objectMap.put("size", pageSize);
                    objectMap.put("isSuccess", true);
                    objectMap.put("teacherUid", userUUid);
                    objectMap.put("studentType", 0);
                    if (!TextUtils.isEmpty(mKey)) {
                        objectMap.put("studentName", mKey);
                    }
                    netWorkDate(objectMap);
                }
            }
        });
    }


    private void netWorkDate(Map<String, Object> objectMap) {

        // Each request gets its own loading dialog, and both callbacks dismiss it.
        ContentLoadingDialog dialog=new ContentLoadingDialog(this);
        dialog.show();
        // The request body is the map serialized by Gson, e.g. current 2, size 10 plus the filter
        // keys.
        OkHttpUtils.JsonPost(url, UserPreferences.getToken(this), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dialog.dismiss();
                runOnUiThread(() -> {
                    if (refresh == 2) {
                        pageNum--;
                    }
                    // Both indicators are finished because this handler does not know which
                    // gesture started the request.
                    viewBinding.refreshLayout.finishRefresh(false);
                    viewBinding.refreshLayout.finishLoadMore(false);
                    ToastUtils.show("请求网络异常");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //下面获取的是json返回的数据
                dialog.dismiss();
                String string = response.body().string();
                runOnUiThread(() -> {
                    LiveStudentMessageEntity listEntity;
                    try {
                        // Malformed JSON is caught and treated as null. Gson also returns null for
                        // an empty body, and both cases end in the parse-error toast below.
                        listEntity = new Gson().fromJson(string, LiveStudentMessageEntity.class);
                    } catch (JsonParseException e) {
                        listEntity = null;
                    }
                    if (listEntity == null) {
                        viewBinding.refreshLayout.finishRefresh(false);
                        viewBinding.refreshLayout.finishLoadMore(false);
                        ToastUtils.show("数据解析异常");
                        return;
                    }
                    if (listEntity.code == 200) {
                        LogUtilM.e(TAG, string);
                        LiveStudentMessageEntity.DataDTO data = listEntity.data;
                        setAdapterData(data);

                    } else {
                        // A non-200 code hides the list, shows the empty-data view and displays
                        // the server message.
                        viewBinding.refreshLayout.setVisibility(View.GONE);
                        viewBinding.llData.setVisibility(View.VISIBLE);
                        ToastUtils.show(listEntity.msg+"");
                    }
                });
            }
        }, new Gson().toJson(objectMap));

    }

    private void setAdapterData(LiveStudentMessageEntity.DataDTO data) {
        // Modes 0 and 1 behave the same: the list is rebuilt from this page.
        switch (refresh) {
            case 0:
                initRev(data);
                break;
            case 1: //下拉刷新
                initRev(data);
                break;
            case 2: //上拉加载
                // Appends only if the rebuilt page had records and fewer than total are held. With
                // total 25 and size 10, page 2 brings the count from 10 to 20 and page 3 to 25; a
                // fourth load-more then adds nothing.
                if ((recordsBeanList == null || recordsBeanList.size() <= 0) || recordsBeanListSum.size() >= total) {

                } else {
                    recordsBeanListSum.addAll(data.records);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
        // Both indicators are always finished as successful, including when an append was skipped.
        viewBinding.refreshLayout.finishLoadMore(true);
        viewBinding.refreshLayout.finishRefresh(true);
    }

    private void initRev(LiveStudentMessageEntity.DataDTO data) {
        recordsBeanList = data.records;
        // total comes from this response only and bounds later appends.
        total = data.total;
        recordsBeanListSum = new ArrayList<>();
        recordsBeanListSum = data.records;

        // An empty first page switches to the empty-data view instead of the list.
        if (!recordsBeanList.isEmpty()) {
            viewBinding.refreshLayout.setVisibility(View.VISIBLE);
            viewBinding.llData.setVisibility(View.GONE);
            // The layout manager and adapter are recreated on every rebuild, so a refresh replaces
            // the shown data rather than merging it.
            viewBinding.rcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new liveStudentMessageAdapter(R.layout.adapter_run_student_message_tiem, recordsBeanListSum);
            viewBinding.rcv.setAdapter(adapter);
        } else {
            viewBinding.refreshLayout.setVisibility(View.GONE);
            viewBinding.llData.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Runs on the UI thread and, being sticky, also receives the last matching event posted before
     * this screen registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusResult event) throws InterruptedException {
        if (event != null) {
            String message = event.getEventMsg();
            // Only this exact message reloads the list, from page one with the current search key;
            // other events are ignored.
            if (message.equals("MyMessagePush推送成功")) {
                //刷新列表
                refresh = 1;
                pageNum = 1;
                initData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus, so a push event already handled here does
        // not reload the list again when the screen next opens.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

}
