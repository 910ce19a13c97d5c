/*
 * Shows a searchable, filterable list of schools for the signed-in user's organisation and opens a
 * detail screen for the school that is tapped. One network request loads every school into
 * mSchoolEntity, and setShowData then copies the matching rows into mSchoolList, which both the
 * list adapter and the item-click handler read. Filtering runs locally on three inputs: the search
 * box text, the school-type choice and the public/private choice. The two choices are made in
 * bottom popups that share the popWindowTeacher field. Pull-to-refresh, the empty-state view and
 * first start all reload through refreshData.
 */
package com.example.smart.campus.student.ui.activity.edu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.NewStaffPopAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.ActivitySchoolistBinding;
import com.example.smart.campus.student.entity.EduSchoolEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.LogUtilM;
import com.example.smart.campus.student.view.BZJYoadingHandler;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hjq.bar.OnTitleBarListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class SchoolListActivity extends BaseActivity< ActivitySchoolistBinding> implements View.OnClickListener {
    String TAG = "SchoolListActivity";
    /**
     * Created once in initView and reused; it reads mSchoolList directly instead of holding its
     * own copy.
     */
    SchoolGListAdapter mAdapter;
    /**
     * Options for the school-type popup; the first entry, 全部 ("all"), turns the school-type filter
     * off.
     */
    List<String> listSchoolData;
    /**
     * Options for the public/private popup; again 全部 as the first entry turns that filter off.
     */
    List<String> listPublicData;
    ContentLoadingDialog mDialog;

    private PtrFrameLayout mPtrFrameLayout;
    /**
     * Holds whichever selection popup was shown last, so the shared cancel handler in onClick
     * dismisses that one.
     */
    private CustomPopWindow popWindowTeacher;
    /**
     * Last successfully parsed server response; it is the unfiltered source that every filter pass
     * starts from.
     */
    private EduSchoolEntity mSchoolEntity;
    /**
     * The filtered rows on screen; list positions index this list, not mSchoolEntity.rows.
     */
    private ArrayList<EduSchoolEntity.RowsDTO> mSchoolList;
    /**
     * Current school-type filter, compared with each row's schoolType by exact equals.
     */
    private String mSchoolType;
    /**
     * Current public/private filter, compared with each row's nature by exact equals.
     */
    private String mSchoolTag;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // The caller may preselect both filters through the "schoolType" and "TAG" extras; missing
        // or empty extras fall back to 全部.
        mSchoolType = intent.getStringExtra("schoolType");
        mSchoolTag = intent.getStringExtra("TAG");
        if(TextUtils.isEmpty(mSchoolType)){
            mSchoolType = "全部";
        }
        if(TextUtils.isEmpty(mSchoolTag)){
            mSchoolTag = "全部";
        }

        viewBinding.tvSchoolType.setText(mSchoolType);
        viewBinding.tvPublicType.setText(mSchoolTag);

        viewBinding.llSearch.setOnClickListener(this);
        mPtrFrameLayout = viewBinding.ptrFrameLayout;
        viewBinding.llNoData.setOnClickListener(this);
        viewBinding.llSelectPublicType.setOnClickListener(this);
        viewBinding.llSelectSchoolType.setOnClickListener(this);

        listSchoolData = new ArrayList<>();
        listPublicData = new ArrayList<>();
        listSchoolData.add("全部");
        listSchoolData.add("幼儿园");
        listSchoolData.add("小学");
        listSchoolData.add("初中");
        listSchoolData.add("高中");

        listPublicData.add("全部");
        listPublicData.add("公立");
        listPublicData.add("私立");

        // The null checks keep an existing list and adapter if initView runs on an activity that
        // already has them.
        if(mSchoolList == null){
            mSchoolList = new ArrayList<>();
        }

        initPtrFrameLayout();
        if (mAdapter == null) {
            mAdapter = new SchoolGListAdapter();
        }
        viewBinding.lvSchoolList.setAdapter(mAdapter);
        viewBinding.lvSchoolList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Intent intent = new Intent(SchoolListActivity.this, SchoolDetailsActivity.class);
                Bundle bundle = new Bundle();
                // Position i indexes the filtered list, so after filtering or searching it still
                // selects the row that was tapped.
                EduSchoolEntity.RowsDTO data = mSchoolList.get(i);
                // The row is passed to the detail screen under the key "SchoolEntity".
                bundle.putSerializable("SchoolEntity", (Serializable) data);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        viewBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                SchoolListActivity.this.finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });

        // Each edit of the search box re-filters the data already loaded, with no new request.
        viewBinding.sv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setShowData();

            }
        });
    }

    private void initPtrFrameLayout() {

        // Custom header that draws the pull-to-refresh animation; it is registered as a UI handler
        // before the refresh handler is set.
        final BZJYoadingHandler header = new BZJYoadingHandler(mPtrFrameLayout);
        mPtrFrameLayout.addPtrUIHandler(header);
        mPtrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            //下拉刷新
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Waits one second, then reloads, which shows the loading dialog and fetches
                // again; refreshComplete is called in the network callbacks.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshData();
                    }
                }, 1000);
            }
        });

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_select_public_type:
                showSelectePublicPop();
                break;
            case R.id.ll_select_school_type:
                showSelecteSchoolPop();
                break;
            // The cancel button belongs to the popup layout, which both selection popups inflate,
            // so this one case serves both.
            case R.id.tv_cancel:
                popWindowTeacher.dissmiss();
                break;
            // Tapping the empty-state view retries the load.
            case R.id.ll_no_data:
                refreshData();
                break;
        }
    }




    /**
     * Builds a fresh public/private popup on every open: a vertical list of listPublicData, a tap
     * handler on each row's ll view, and a darkened background while it is showing.
     */
    private void showSelectePublicPop() {
        View contentView = View.inflate(this, R.layout.select_message_rcy_tiem, null);

        RecyclerView rcView = (RecyclerView) contentView.findViewById(R.id.rcView);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        rcView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        NewStaffPopAdapter adapter = new NewStaffPopAdapter(R.layout.adapter_new_staff_pop_tiem,listPublicData);
        rcView.setAdapter(adapter);

        adapter.addChildClickViewIds(R.id.ll);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The adapter was built from listPublicData, so the clicked position maps straight
                // back to that list.
                String type = listPublicData.get(position);

                viewBinding.tvPublicType.setText(type);
                LogUtilM.e("type",type);
                // The field is set before setShowData runs, so the new filter takes effect in the
                // same pass.
                mSchoolTag = type;

                popWindowTeacher.dissmiss();
                setShowData();
            }
        });


        // Replaces popWindowTeacher, so the cancel button and the row handler dismiss this popup.
        popWindowTeacher = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableOutsideTouchableDissmiss(true)
                .enableBackgroundDark(true)            //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)                   //控制亮度
                .create()
                .showAtLocation(viewBinding.llSelectPublicType, Gravity.BOTTOM, 0, 0);

        popWindowTeacher.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Brings the activity window back to full opacity after the popup closes, by a row
                // tap, cancel, or an outside touch.
                WindowManager.LayoutParams lp =getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });


        LogUtilM.e(TAG, "show3");
    }

    /**
     * Same as showSelectePublicPop, but it lists listSchoolData and sets the school-type filter.
     */
    private void showSelecteSchoolPop() {
        View contentView = View.inflate(this, R.layout.select_message_rcy_tiem, null);

        RecyclerView rcView = (RecyclerView) contentView.findViewById(R.id.rcView);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        rcView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        NewStaffPopAdapter adapter = new NewStaffPopAdapter(R.layout.adapter_new_staff_pop_tiem,listSchoolData);
        rcView.setAdapter(adapter);

        adapter.addChildClickViewIds(R.id.ll);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                String type = listSchoolData.get(position);

                viewBinding.tvSchoolType.setText(type);
                LogUtilM.e("type",type);
                // Stored before setShowData so the re-filter uses the new school type.
                mSchoolType = type;

                popWindowTeacher.dissmiss();
                setShowData();
            }
        });


        popWindowTeacher = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableOutsideTouchableDissmiss(true)
                .enableBackgroundDark(true)            //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)                   //控制亮度
                .create()
                .showAtLocation(viewBinding.llSelectSchoolType, Gravity.BOTTOM, 0, 0);

        popWindowTeacher.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp =getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    protected void initData() {
        refreshData();
    }


    /**
     * The loading dialog is created once and reused; it is dismissed in both network callbacks.
     */
    private void refreshData() {
        if(mDialog == null){
            mDialog = new ContentLoadingDialog(this);
        }
        mDialog.show();
        getSchoolMessage();
    }

    private void getSchoolMessage() {
        Map<String, String> params = new HashMap<>();
        String userId = UserPreferences.getUserId(this);
        // The stored user id is sent as the educOrgId query value.
        params.put("educOrgId", userId);
        // Page 1 with a page size of 999 asks for the whole list in one request, because all
        // filtering happens on the client.
        params.put("pageNum", "1");
        params.put("pageSize", "999");

        String url = "http://203.0.113.10:20017/school/school/list?educOrgId=" + params.get("educOrgId") + "&pageNum=" + params.get("pageNum") + "&pageSize=" + params.get("pageSize");
        Log.e(TAG, "地址：" + url);
        OkHttpUtils.get(url, UserPreferences.getToken(this), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtilM.e(TAG + "获取学校信息", "======e.getMessage()" + e.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDialog.dismiss();
                        mPtrFrameLayout.refreshComplete();

                        viewBinding.llNoData.setVisibility(View.VISIBLE);
                        viewBinding.llData.setVisibility(View.GONE);

                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is read here on the callback thread and
                // captured for the UI runnable.
                String responseData = response.body().string();
                mDialog.dismiss();
                LogUtilM.e(TAG + "获取学校信息", responseData);

                // Parsing and every view change run on the main thread, because views may only be
                // touched there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPtrFrameLayout.refreshComplete();
                        Gson gson = new Gson();
                        try {
                            // A malformed body leaves mSchoolEntity null, which falls through to
                            // the empty state below; the previously loaded data is not kept.
                            mSchoolEntity = gson.fromJson(responseData, EduSchoolEntity.class);
                        } catch (JsonParseException e) {
                            mSchoolEntity = null;
                        }
                        if (mSchoolEntity != null) {
                            // Success requires both code 200 and a msg containing 成功 ("success");
                            // any other result shows the empty state and toasts the server's msg.
                            if (mSchoolEntity.code == 200 && mSchoolEntity.msg.contains("成功")) {
                                if (mSchoolEntity.rows != null) {
                                    if (mSchoolEntity.rows.size() != 0) {
                                        //有数据
                                       setShowData();
                                        viewBinding.llNoData.setVisibility(View.GONE);
                                        viewBinding.llData.setVisibility(View.VISIBLE);

                                    }else {
                                        //没有数据
                                        viewBinding.llNoData.setVisibility(View.VISIBLE);
                                        viewBinding.llData.setVisibility(View.GONE);
                                    }
                                } else {
                                    //没有数据
                                    viewBinding.llNoData.setVisibility(View.VISIBLE);
                                    viewBinding.llData.setVisibility(View.GONE);
                                }
                            } else {
                                viewBinding.llNoData.setVisibility(View.VISIBLE);
                                viewBinding.llData.setVisibility(View.GONE);

                                Toast.makeText(SchoolListActivity.this, mSchoolEntity.msg, Toast.LENGTH_SHORT).show();

                            }
                        } else {
                            viewBinding.llNoData.setVisibility(View.VISIBLE);
                            viewBinding.llData.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });


    }

    /**
     * Rebuilds mSchoolList from mSchoolEntity.rows. A row is kept when its schoolName contains the
     * search text, or the search is blank; its schoolType equals mSchoolType, or that is 全部; and
     * its nature equals mSchoolTag, or that is 全部. Example: search "一", type 小学, tag 全部 keeps only
     * primary-school rows whose name contains "一".
     */
    private void setShowData() {
        // The list is cleared first, so with no loaded data or zero rows it stays empty.
        mSchoolList.clear();
        // Leading and trailing spaces are trimmed, so input made only of spaces counts as no
        // search.
        String schoolKey = viewBinding.sv.getText().toString().trim();
        if (mSchoolEntity != null) {
            if (mSchoolEntity.rows != null) {
                if (mSchoolEntity.rows.size() != 0) {
                    for (EduSchoolEntity.RowsDTO data : mSchoolEntity.rows) {
                        if (TextUtils.isEmpty(schoolKey)) {
                            if (mSchoolType.equals("全部")) {
                                if (mSchoolTag.equals("全部")) {
                                    mSchoolList.add(data);
                                } else {
                                    if (data.nature.equals(mSchoolTag)) {
                                        mSchoolList.add(data);
                                    }
                                }
                            } else {
                                if (data.schoolType.equals(mSchoolType)) {
                                    if (mSchoolTag.equals("全部")) {
                                        mSchoolList.add(data);
                                    } else {
                                        if (data.nature.equals(mSchoolTag)) {
                                            mSchoolList.add(data);
                                        }
                                    }
                                }
                            }
                        } else {
                            // A plain case-sensitive substring match on the school name.
                            if (data.schoolName.contains(schoolKey)) {
                                if (mSchoolType.equals("全部")) {
                                    if (mSchoolTag.equals("全部")) {
                                        mSchoolList.add(data);
                                    } else {
                                        if (data.nature.equals(mSchoolTag)) {
                                            mSchoolList.add(data);
                                        }
                                    }
                                } else {
                                    if (data.schoolType.equals(mSchoolType)) {
                                        if (mSchoolTag.equals("全部")) {
                                            mSchoolList.add(data);
                                        } else {
                                            if (data.nature.equals(mSchoolTag)) {
                                                mSchoolList.add(data);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The adapter is told to redraw only when there were rows to filter.
                    mAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    protected ActivitySchoolistBinding getViewBinding() {
        return ActivitySchoolistBinding.inflate(getLayoutInflater());
    }

    private class SchoolGListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The row count is the filtered list's size, so it always matches what getItem and the
            // click handler index.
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
            // Reuses a recycled row view and its cached ViewHolder when one is given; otherwise it
            // inflates item_list_school and attaches a new holder as the view's tag.
            ViewHolder viewHolder = null;
            if(view != null){
                viewHolder = (ViewHolder) view.getTag();
            }else {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_school,viewGroup,false);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            }
            setItem(viewHolder,i);
            return view;
        }

        /**
         * Fills name, type and area from the row at position i; an empty field leaves that
         * TextView as it is.
         */
        private void setItem(ViewHolder viewHolder, int i) {
            if(mSchoolList != null && mSchoolList.size() != 0){
                if(!TextUtils.isEmpty(mSchoolList.get(i).schoolName)){
                    viewHolder.mSchoolName.setText(mSchoolList.get(i).schoolName);
                }
                if(!TextUtils.isEmpty(mSchoolList.get(i).schoolType)){
                    viewHolder.mSchoolType.setText(mSchoolList.get(i).schoolType);
                }
                if(!TextUtils.isEmpty(mSchoolList.get(i).areaName)){
                    viewHolder.mSchoolAdd.setText(mSchoolList.get(i).areaName);
                }
            }
        }
    }
    /**
     * Caches the three TextViews of one row so findViewById runs only when a row view is inflated.
     */
    class ViewHolder {
        private final TextView mSchoolName;
        private final TextView mSchoolType;
        private final TextView mSchoolAdd;

        public ViewHolder(View itemView) {
            mSchoolName = itemView.findViewById(R.id.tv_school_name);
            mSchoolType = itemView.findViewById(R.id.tv_school_type);
            mSchoolAdd = itemView.findViewById(R.id.tv_school_add);
        }
    }
}
