/*
 * Shows the school's news list in a single request and opens the detail screen for the row the
 * user taps. initView builds the adapter over mJournalismList and wires the title bar, the
 * empty-state panel and row taps, while initData shows a loading dialog and calls
 * getJournalismList. The response callback parses the JSON with Gson and appends the rows to the
 * shared list, then refreshes the adapter. On failure, an error code or zero rows it swaps to the
 * no-data panel instead, and tapping that panel runs the same load again.
 */
package com.example.smart.campus.student.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.NewsListAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.callback.MyCallback;
import com.example.smart.campus.student.databinding.ActivityJournalismBinding;
import com.example.smart.campus.student.entity.JournalismEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.DialogUtil;
import com.example.smart.campus.student.utils.LogUtilM;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新闻资讯列表
 */
public class JournalismActivity extends BaseActivity<ActivityJournalismBinding> implements View.OnClickListener {

    // 新闻资讯列表数据
    private List<JournalismEntity.RowsDTO> mJournalismList = new ArrayList<>();
    // 新闻资讯适配器
    NewsListAdapter mNewsAdapter;
    /**
     * Prefix for the log tags passed to LogUtilM in the request callbacks.
     */
    String TAG = "JournalismActivity";

    /**
     * 点击事件跳转当前页面
     *
     * @param context
     */
    public static void actionStart(Context context) {
        // Carries no extras, because the list is built only from the school id stored in
        // UserPreferences.
        Intent intent = new Intent(context, JournalismActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityJournalismBinding getViewBinding() {
        return ActivityJournalismBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        // 初始化列表数据
        mJournalismList = new ArrayList<>();
        // The adapter is built once over the list instance assigned just above, and the response
        // handler later fills that same instance.
        if (mNewsAdapter == null) {
            mNewsAdapter = new NewsListAdapter(mJournalismList);
        }
        viewBinding.lvJournalismList.setAdapter(mNewsAdapter);

        // 点击事件监听
        viewBinding.llNoData.setOnClickListener(this);

        // 标题栏监听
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

        // 条目监听事件
        viewBinding.lvJournalismList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mJournalismList directly, which lines up with the rows
                // because the adapter shows that same list; the row's cmsId becomes the detail
                // screen's id.
                JournalismDetailsActivity.actionStart(JournalismActivity.this, mJournalismList.get(position).cmsId);
            }
        });
    }

    @Override
    protected void initData() {
        // Both callbacks of getJournalismList close this dialog, so every request path hides it
        // again.
        DialogUtil.showLoadingDialog(JournalismActivity.this, false);
        getJournalismList();
    }

    /**
     * 获取新闻资讯数据
     */
    private void getJournalismList() {
        String url;
        // The map only collects the query values; the URL below is assembled from them by hand.
        Map<String, String> params = new HashMap<>();
        params.put("schoolId", UserPreferences.getSchoolId(this));
        params.put("dataType", "school");
        params.put("type", "1");
        params.put("pageNum", "1");
        // pageNum 1 with pageSize 999 asks for one large page, and there is no paging beyond it;
        // schoolId "42", for example, yields
        // ...?schoolId=42&dataType=school&type=1&pageNum=1&pageSize=999.
        params.put("pageSize", "999");
        url = "http://203.0.113.10:20017/cms/information/list?schoolId=" + params.get("schoolId") + "&dataType=" + params.get("dataType") + "&type=" + params.get("type") + "&pageNum=" + params.get("pageNum") + "&pageSize=" + params.get("pageSize");
        LogUtilM.e(TAG + "获取新闻列表url", url);
        OkHttpUtils.get(this, url, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                LogUtilM.e(TAG + "获取新闻列表", e.getMessage());
                // A network failure shows the no-data panel, which doubles as the retry button
                // through onClick.
                viewBinding.llNoData.setVisibility(View.VISIBLE);
                viewBinding.llData.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtilM.e(TAG + "获取新闻列表", response);
                // Gson returns null for an empty body, and in that case nothing below runs and the
                // panels keep their current state.
                JournalismEntity journalismEntity = new Gson().fromJson(response, JournalismEntity.class);
                if (journalismEntity != null) {
                    // Success needs both code 200 and a msg containing 成功; anything else falls to
                    // the toast branch.
                    if (journalismEntity.code == 200 && journalismEntity.msg.contains("成功")) {
                        if (journalismEntity.rows == null || journalismEntity.rows.size() == 0) {
                            viewBinding.llNoData.setVisibility(View.VISIBLE);
                            viewBinding.llData.setVisibility(View.GONE);
                        } else {
                            // Rows are appended to the existing list rather than replacing it, and
                            // the adapter is told through its own overload that takes the list.
                            mJournalismList.addAll(journalismEntity.rows);
                            mNewsAdapter.notifyDataSetChanged(mJournalismList);
                            viewBinding.llNoData.setVisibility(View.GONE);
                            viewBinding.llData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewBinding.llNoData.setVisibility(View.VISIBLE);
                        viewBinding.llData.setVisibility(View.GONE);
                        // The server's msg text is shown to the user as it is.
                        Toast.makeText(JournalismActivity.this, journalismEntity.msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the no-data panel is registered with this listener, so this is the single case.
        switch (v.getId()) {
            case R.id.ll_no_data:
                // Reopens the loading dialog before refetching, because the response callback
                // closes it.
                DialogUtil.showLoadingDialog(JournalismActivity.this, false);
                getJournalismList();
                break;
        }
    }
}
