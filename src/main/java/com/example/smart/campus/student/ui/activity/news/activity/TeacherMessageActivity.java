/*
 * Lists the current user's teacher access log records page by page, posting a JSON body with the
 * stored token and user id to a paging endpoint. The refresh field records why each request was
 * made: 0 for the first load, 1 for pull-to-refresh and 2 for load-more. setAdapterData uses that
 * field to either rebuild the list or append to it. Pull-to-refresh and the push event both reset
 * to page 1, while load-more steps pageNum forward and steps it back if the request fails.
 * Responses are read on OkHttp's callback thread and applied to the views through runOnUiThread.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.TeacherMessageAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.ActivityTeacherMessageBinding;
import com.example.smart.campus.student.entity.TeacherMessageEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.LogUtilM;
import com.example.smart.campus.student.view.EventBusResult;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeacherMessageActivity extends BaseActivity<ActivityTeacherMessageBinding> {
    String url = "http://203.0.113.10:20017/sec/teacher_access_log/page";
    private String userUUid;
    /**
     * Page index starting at 1 and sent as current; pageSize fixes each page at 10 records.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Request mode: 0 for the first load, 1 for refresh, 2 for load-more; it keeps its last value
     * between requests.
     */
    private int refresh;

    /**
     * Total record count reported by the last full load, compared against the accumulated list
     * before appending.
     */
    private int total;
    /**
     * recordsBeanList holds only the most recently fetched page, while recordsBeanListSum holds
     * everything the adapter shows.
     */
    private List<TeacherMessageEntity.DataBean.RecordsBean> recordsBeanList;
    private List<TeacherMessageEntity.DataBean.RecordsBean> recordsBeanListSum;
    private TeacherMessageAdapter adapter;

    @Override
    protected void initView() {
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
    }

    @Override
    protected void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("current", pageNum);
        params.put("size", pageSize);
        params.put("isSuccess", true);
        params.put("userUuid", userUUid);
        // On first open refresh is still 0, so the response rebuilds the list.
        netWorkDate(params);
    }

    private void initRefresh() {
        viewBinding.refreshLayout.setRefreshHeader(new MaterialHeader(this));
        viewBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        viewBinding.refreshLayout.setEnableRefresh(true);
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = 1;
                pageNum = 1;
                Map<String, Object> params = new HashMap<>();
                params.put("current", pageNum);
                params.put("size", pageSize);
                params.put("isSuccess", true);
                params.put("userUuid", userUUid);
                netWorkDate(params);
            }
        });

        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more stops only once the last fetched page came back empty or null; with 23
                // records and pages of 10, pages 2 and 3 load, page 4 comes back empty, and the
                // next pull ends loading.
                if (recordsBeanList == null || recordsBeanList.size() <= 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refresh = 2;
                    pageNum++;
                    Map<String, Object> params = new HashMap<>();
                    params.put("current", pageNum);
                    params.put("size", pageSize);
                    params.put("isSuccess", true);
                    params.put("userUuid", userUUid);
                    netWorkDate(params);
                }

            }
        });
    }

    private void netWorkDate(Map<String, Object> params) {
        // A new loading dialog is created for each request and closed in both callbacks.
        ContentLoadingDialog dialog = new ContentLoadingDialog(this);
        dialog.show();
        OkHttpUtils.JsonPost(url, UserPreferences.getToken(this), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                dialog.dismiss();
                runOnUiThread(() -> {
                    if (refresh == 2) {
                        // Undoes the page step of a failed load-more so that the next pull asks
                        // for the same page.
                        pageNum--;
                    }
                    viewBinding.refreshLayout.finishRefresh(false);
                    viewBinding.refreshLayout.finishLoadMore(false);
                    ToastUtils.show("请求网络异常");
                });
            }


            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                dialog.dismiss();
                // The body is read here on the callback thread, before the switch to the UI
                // thread.
                String string = response.body().string();
                runOnUiThread(() -> {
                    TeacherMessageEntity messageEntity = new Gson().fromJson(string, TeacherMessageEntity.class);
                    // Any code other than 200 hides the list and shows the empty panel with the
                    // server message, even during load-more.
                    if (messageEntity.getCode() == 200) {
                        LogUtilM.e("string", string);
                        TeacherMessageEntity.DataBean data = messageEntity.getData();
                        setAdapterData(data);
                    } else {
                        viewBinding.refreshLayout.setVisibility(View.GONE);
                        viewBinding.llData.setVisibility(View.VISIBLE);
                        ToastUtils.show("" + messageEntity.getMsg());


                    }
                });
            }
        }, new Gson().toJson(params));
    }

    private void setAdapterData(TeacherMessageEntity.DataBean data) {
        // Modes 0 and 1 replace the list and the adapter; mode 2 appends the new page.
        switch (refresh) {
            case 0:
                initRev(data);
                break;
            case 1:
                initRev(data);
                break;
            case 2:
                recordsBeanList = data.getRecords();
                if ((recordsBeanList != null && recordsBeanList.size() > 0)) {
                    // Appends only while the shown count differs from total; with total 23 and
                    // pages of 10, the list grows 10, 20, 23.
                    if (recordsBeanListSum.size() != total) {
                        recordsBeanListSum.addAll(recordsBeanList);
                        adapter.notifyDataSetChanged();
                    }

                }
                break;
        }

        // Closes both the load-more and the refresh indicators, whichever mode ran.
        viewBinding.refreshLayout.finishLoadMore(true);
        viewBinding.refreshLayout.finishRefresh(true);
    }

    private void initRev(TeacherMessageEntity.DataBean data) {
        recordsBeanList = data.getRecords();
        total = data.getTotal();
        recordsBeanListSum = new ArrayList<>(recordsBeanList);

        // From here the accumulated list is the same list object the response returned, and the
        // adapter is built over it, so later addAll calls in load-more mode change what the
        // adapter shows.
        recordsBeanListSum = recordsBeanList;
        // An empty first page hides the list and shows the empty panel.
        if (!recordsBeanListSum.isEmpty()) {
            viewBinding.refreshLayout.setVisibility(View.VISIBLE);
            viewBinding.llData.setVisibility(View.GONE);
            viewBinding.rcv.setLayoutManager(new LinearLayoutManager(TeacherMessageActivity.this, LinearLayoutManager.VERTICAL, false));
            adapter = new TeacherMessageAdapter(R.layout.adapter_teacher_message_tiem, recordsBeanListSum);
            viewBinding.rcv.setAdapter(adapter);
        } else {
            viewBinding.refreshLayout.setVisibility(View.GONE);
            viewBinding.llData.setVisibility(View.VISIBLE);

        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusResult event) throws InterruptedException {
        // Matches the event's message text exactly; on a match it resets to page 1 in refresh mode
        // and reloads through initData.
        if (event != null && event.getEventMsg().equals("MyMessagePush推送成功")) {
            refresh = 1;
            pageNum = 1;
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus, not only the ones this screen handles,
        // before unregistering.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected ActivityTeacherMessageBinding getViewBinding() {
        return ActivityTeacherMessageBinding.inflate(getLayoutInflater());
    }
}
