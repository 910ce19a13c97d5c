/*
 * The activity fetches the blacklist from the server, either the full list or filtered by name,
 * and shows it newest-row-first with an empty-state view. observeReplyData builds the URL from its
 * tag, shows a loading dialog, and parses the response on the main thread. Reloads are triggered
 * by initData, the search button, clearing the search text, and the sticky "AddBlackData" event
 * posted by BlackAddActivity. The EventBus registration in initView is paired with the
 * unregistration in onDestroy.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.BlackListAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.ActivityBlackListBinding;
import com.example.smart.campus.student.entity.BlackListEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.view.EventBusResult;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.toast.ToastUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BlackManageActivity extends BaseActivity<ActivityBlackListBinding> implements View.OnClickListener {
    String url;
    /**
     * Used only by initData. observeReplyData's parameter of the same name shadows it.
     */
    int tag = 1;
    String name;


    @Override
    protected ActivityBlackListBinding getViewBinding() {
        return ActivityBlackListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        observeReplyData(tag);
    }

    /**
     * Tag 1 loads everything and tag 2 filters by the search text. Any other tag leaves url at its
     * last value.
     */
    private void observeReplyData(int tag) {
        switch (tag) {
            case 1:
                url = "http://203.0.113.10:20017/schoolsecurity/blackList/list";
                break;
            // Uri.encode escapes the query so spaces or '&' cannot break the query string. For
            // example, "a b" becomes "a%20b".
            case 2:
                // 搜索词编码后拼接到查询参数
                url = "http://203.0.113.10:20017/schoolsecurity/blackList/list?name="
                        + Uri.encode(viewBinding.sv.getQuery().toString().trim());
                break;
        }
        Log.e("url", url);
        // A new dialog is created for each request. It is dismissed on both the failure path and
        // the response path.
        ContentLoadingDialog contentLoadingDialog = new ContentLoadingDialog(this);
        contentLoadingDialog.show();
        OkHttpUtils.get(url, UserPreferences.getToken(this), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                contentLoadingDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's background thread, before switching to the UI
                // thread to parse it and update views.
                String repairList = response.body().string();
                contentLoadingDialog.dismiss();
                BlackManageActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        BlackListEntity entity = gson.fromJson(repairList, BlackListEntity.class);
                        // A code other than 200 leaves the current list and views untouched, with
                        // no message.
                        if (entity.getCode() == 200) {
                            List<BlackListEntity.RowsBean> rows = entity.getRows();
                            if (rows != null && rows.size() > 0) {
                                viewBinding.rcv.setVisibility(View.VISIBLE);
                                viewBinding.llData.setVisibility(View.GONE);
                                // The rows are reversed in place, so the row the server returned
                                // last appears at the top.
                                Collections.reverse(rows);
                                // Each load installs a new layout manager and adapter, replacing
                                // the previous contents entirely.
                                viewBinding.rcv.setLayoutManager(new LinearLayoutManager(BlackManageActivity.this, LinearLayoutManager.VERTICAL, false));
                                BlackListAdapter mAdapter = new BlackListAdapter(R.layout.adapter_black_list_tiem, rows);
                                viewBinding.rcv.setAdapter(mAdapter);
                            } else {
                                viewBinding.rcv.setVisibility(View.GONE);
                                viewBinding.llData.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                });
            }
        });
    }

    @Override
    protected void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // The guard avoids registering twice, because EventBus throws when the same subscriber is
        // registered again.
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
                // The "BlackList" extra is the value BlackAddActivity's switches act on. Without
                // it that screen would set nothing up.
                Intent intent = new Intent(BlackManageActivity.this, BlackAddActivity.class);
                intent.putExtra("ActivityClass", "BlackList");
                startActivity(intent);
            }
        });
        viewBinding.sv.setIconifiedByDefault(false);
        viewBinding.llSearch.setOnClickListener(this);
        //SearchView搜索事件->触发查询
        viewBinding.sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to SearchView, so the keyboard action
                // does not search. Only the ll_search click does.
                return false;
            }

            // 这个是监听的输如框的文本发生变化
            @Override
            public boolean onQueryTextChange(String newText) {
                Log.e("query", newText);
                // Clearing the text reloads the full list. Typing non-empty text does not search
                // until the search view is clicked.
                if (newText.length() == 0) {
                    observeReplyData(1);
                }
                return false;
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                // A query that is empty after trimming is rejected with a toast instead of sending
                // an unfiltered request.
                if (!"".equals(viewBinding.sv.getQuery().toString().trim())) {
                    observeReplyData(2);
                } else {
                    ToastUtils.show("请输入内容");
                }
                break;
        }
    }

    //    刷新接口
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusResult eventResult) {
        // Because delivery is sticky, an "AddBlackData" event still held by EventBus also reaches
        // a newly registered instance. Other event codes are ignored.
        if (eventResult != null) {
            if (eventResult.getEventCode().equals("AddBlackData")) {
                observeReplyData(1);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


}
