/*
 * Shows the school's notification list. On start it shows a loading dialog, requests the first
 * page of notices for the stored school id and fills a ListView through InformListAdapter. Rows
 * from a successful response go into mInformList, which both the adapter and the item-click
 * handler read, and tapping a row opens InformDetailsActivity with that row's cmsId. When the
 * request fails or returns nothing, the data panel is swapped for a no-data panel, and a click on
 * that panel repeats the request.
 */
package com.example.smart.campus.student.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.InformListAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.callback.MyCallback;
import com.example.smart.campus.student.databinding.ActivityInformBinding;
import com.example.smart.campus.student.entity.InformEntity;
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

public class InformActivity extends BaseActivity<ActivityInformBinding> implements View.OnClickListener {
    String TAG = "InformActivity";
    /**
     * Backing list for the adapter; row positions from clicks index straight into it. initView
     * replaces it with a new empty list before the adapter is built.
     */
    private List<InformEntity.RowsDTO> mInformList = new ArrayList<>();
    private InformListAdapter mInformAdapter;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, InformActivity.class));
    }

    @Override
    protected void initData() {
        DialogUtil.showLoadingDialog(this, false);
        getInformList();

    }

    /**
     * 获取通知列表
     */
    private void getInformList() {
        // Only page 1 with a page size of 5 is requested and nothing asks for later pages, so at
        // most five rows arrive per request.
        Map<String, String> map = new HashMap<>();
        map.put("schoolId", UserPreferences.getSchoolId(this));
        map.put("dataType", "school");
        map.put("type", "3");
        map.put("pageNum", "1");
        map.put("pageSize", "5");


        String url = "http://203.0.113.10:20017/cms/information/list" +
                "?schoolId=" + map.get("schoolId") +
                "&dataType=" + map.get("dataType") +
                "&type=" + map.get("type") +
                "&pageNum=" + map.get("pageNum") +
                "&pageSize=" + map.get("pageSize");
        LogUtilM.e(TAG + "获取通知列表url", url);

        OkHttpUtils.get(this, url, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                // Failure hides the list and shows the no-data panel, which also acts as the retry
                // button.
                DialogUtil.closeLoadingDialog();
                LogUtilM.e(TAG + "获取通知列表", e.getMessage());
                viewBinding.llNoData.setVisibility(View.VISIBLE);
                viewBinding.llData.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtilM.e(TAG + "获取通知列表", response);
                InformEntity entity = new Gson().fromJson(response, InformEntity.class);
                if (entity != null) {
                    // Success needs code 200 and a msg containing 成功, and an empty rows list still
                    // counts as no data. A null parsed entity leaves the views as they were, with
                    // the dialog already closed.
                    if (entity.code == 200 && entity.msg.contains("成功")) {
                        if (entity.rows != null && entity.rows.size() != 0) {
                            // Rows are appended to any earlier ones rather than replacing them,
                            // and the list is handed to the adapter along with the refresh.
                            mInformList.addAll(entity.rows);
                            mInformAdapter.notifyDataSetChanged(mInformList);
                            viewBinding.llNoData.setVisibility(View.GONE);
                            viewBinding.llData.setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.llNoData.setVisibility(View.VISIBLE);
                            viewBinding.llData.setVisibility(View.GONE);
                        }
                    } else {
                        viewBinding.llNoData.setVisibility(View.VISIBLE);
                        viewBinding.llData.setVisibility(View.GONE);
                        Toast.makeText(InformActivity.this, entity.msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    protected void initView() {
        mInformList = new ArrayList<>();
        if (mInformAdapter == null) {
            mInformAdapter = new InformListAdapter(mInformList);
        }
        viewBinding.lvInformList.setAdapter(mInformAdapter);
        viewBinding.lvInformList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the tapped row's position, used directly as the index into mInformList.
                InformDetailsActivity.actionStart(InformActivity.this, mInformList.get(i).cmsId);
            }
        });
        viewBinding.llNoData.setOnClickListener(this);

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

    }

    @Override
    protected ActivityInformBinding getViewBinding() {
        return ActivityInformBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View view) {
        // Only the no-data panel is handled here. It shows the loading dialog again and repeats
        // the same request.
        switch (view.getId()) {
            case R.id.ll_no_data:
                DialogUtil.showLoadingDialog(this, false);
                getInformList();
                break;
        }
    }
}
