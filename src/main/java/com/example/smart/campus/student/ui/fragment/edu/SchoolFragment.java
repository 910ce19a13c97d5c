/*
 * Shows the education bureau's schools in a ListView, with name search, pull-to-refresh and a
 * tap-to-retry empty view. refreshData fetches every school in one request (page size 999), keyed
 * by the user id as educOrgId, and keeps the parsed response in mSchoolEntity. setShowData filters
 * that response by the search text into mSchoolList, which the inner SchoolAdapter reads. Typing
 * in the search box only filters again over the cached response; it sends no request.
 */
package com.example.smart.campus.student.ui.fragment.edu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseFragment;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.FragmentSchoolBinding;
import com.example.smart.campus.student.entity.EduSchoolEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.ui.activity.edu.SchoolDetailsActivity;
import com.example.smart.campus.student.utils.LogUtilM;
import com.example.smart.campus.student.view.BZJYoadingHandler;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 教育局：学校列表
 */
public class SchoolFragment extends BaseFragment<FragmentSchoolBinding> {
    private static final String TAG = "SchoolFragment";
    /**
     * The filtered subset currently on screen. A clicked list position is an index into this list.
     */
    private final List<EduSchoolEntity.RowsDTO> mSchoolList = new ArrayList<>();
    /**
     * The last parsed response, kept so that search can filter again without a request.
     */
    private EduSchoolEntity mSchoolEntity;
    private SchoolAdapter mAdapter;
    /**
     * Created on the first refresh and reused for every later one.
     */
    private ContentLoadingDialog mDialog;

    @Override
    protected FragmentSchoolBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSchoolBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        mAdapter = new SchoolAdapter();
        viewBinding.lvSchoolList.setAdapter(mAdapter);
        viewBinding.lvSchoolList.setOnItemClickListener((adapterView, view, i, l) -> {
            //学校详情
            Intent intent = new Intent(getContext(), SchoolDetailsActivity.class);
            Bundle bundle = new Bundle();
            // The row is passed as a Serializable extra, so RowsDTO must be serializable.
            bundle.putSerializable("SchoolEntity", mSchoolList.get(i));
            intent.putExtras(bundle);
            startActivity(intent);
        });
        // The empty view doubles as a retry button.
        viewBinding.llNoData.setOnClickListener(v -> refreshData());

        //下拉刷新
        viewBinding.ptrFrameLayout.addPtrUIHandler(new BZJYoadingHandler(viewBinding.ptrFrameLayout));
        viewBinding.ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The request starts one second after the pull. refreshComplete in either callback
                // then closes the header.
                new Handler().postDelayed(() -> refreshData(), 1000);
            }
        });

        //按学校名称搜索
        viewBinding.sv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filters again after every edit of the search text.
                setShowData();
            }
        });
    }

    @Override
    protected void initData() {
        refreshData();
    }

    private void refreshData() {
        if (mDialog == null) {
            mDialog = new ContentLoadingDialog(getContext());
        }
        mDialog.show();
        // A page size of 999 loads all schools at once, so there is no paging here.
        String url = "http://203.0.113.34:20017/school/school/list?educOrgId=" + UserPreferences.getUserId(getContext())
                + "&pageNum=1&pageSize=999";
        LogUtilM.e(TAG, "学校信息地址" + url);
        OkHttpUtils.get(url, UserPreferences.getToken(getContext()), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtilM.e(TAG + "学校信息", "======e.getMessage()" + e.getMessage());
                // mActivity is used to reach the UI thread, because the callback runs on an OkHttp
                // thread.
                mActivity.runOnUiThread(() -> {
                    mDialog.dismiss();
                    viewBinding.ptrFrameLayout.refreshComplete();
                    // On failure the empty view is shown. mSchoolList itself is not cleared.
                    showNoData(true);
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseText = response.body().string();
                LogUtilM.e(TAG + "学校信息", responseText);
                mActivity.runOnUiThread(() -> {
                    mDialog.dismiss();
                    viewBinding.ptrFrameLayout.refreshComplete();
                    mSchoolEntity = new Gson().fromJson(responseText, EduSchoolEntity.class);
                    // Gson returns null for an empty body, so a null entity is treated as a
                    // failure with no toast.
                    if (mSchoolEntity != null && mSchoolEntity.code == 200) {
                        setShowData();
                    } else {
                        showNoData(true);
                        if (mSchoolEntity != null) {
                            Toast.makeText(getContext(), mSchoolEntity.msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * 按搜索框内容筛选学校
     */
    private void setShowData() {
        // Rebuilt from scratch from the full cached response on every call.
        mSchoolList.clear();
        if (mSchoolEntity != null && mSchoolEntity.rows != null) {
            String schoolKey = viewBinding.sv.getText().toString().trim();
            for (EduSchoolEntity.RowsDTO data : mSchoolEntity.rows) {
                // An empty or blank key keeps every school. Otherwise a school is kept only if its
                // name contains the trimmed key as a case-sensitive substring. Schools with a null
                // name are dropped.
                if (TextUtils.isEmpty(schoolKey) || (data.schoolName != null && data.schoolName.contains(schoolKey))) {
                    mSchoolList.add(data);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        // The empty view also appears when a search matches nothing.
        showNoData(mSchoolList.isEmpty());
    }

    /**
     * Exactly one of the empty view and the data view is visible.
     */
    private void showNoData(boolean noData) {
        viewBinding.llNoData.setVisibility(noData ? View.VISIBLE : View.GONE);
        viewBinding.llData.setVisibility(noData ? View.GONE : View.VISIBLE);
    }

    /**
     * Reads mSchoolList directly, so notifyDataSetChanged must follow every change to that list.
     * Item ids are just positions.
     */
    private class SchoolAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mSchoolList.size();
        }

        @Override
        public Object getItem(int i) {
            return mSchoolList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates only when there is no view to recycle. A recycled view has its three text
            // fields overwritten.
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_school, viewGroup, false);
            }
            EduSchoolEntity.RowsDTO data = mSchoolList.get(i);
            ((TextView) view.findViewById(R.id.tv_school_name)).setText(data.schoolName);
            ((TextView) view.findViewById(R.id.tv_school_type)).setText(data.schoolType);
            ((TextView) view.findViewById(R.id.tv_school_add)).setText(data.areaName);
            return view;
        }
    }
}
