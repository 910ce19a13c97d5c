/*
 * Lists campus visitor records from the server in a paged, pull-to-refresh list, and lets the user
 * filter by date or host name, mark a visitor as left, delete, edit or add one. Every fetch goes
 * through loadData, which shows a loading dialog, parses the JSON on the UI thread and passes the
 * rows to setData. The refresh field (0 for the first load, 1 to replace, 2 to append) decides
 * whether setData builds the adapter, replaces its rows or appends a page. Row actions record
 * currentClickPosition and open a bottom pop-up, and the shared onClick sends the delete or leave
 * request. The LiveData observers in initData then patch the row at that same position, and sticky
 * EventBus events reload page one.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.VisitorManagementAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.ActivityVisitorManagementBinding;
import com.example.smart.campus.student.entity.VisitorManagementEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.TimeUtils;
import com.example.smart.campus.student.view.EventBusResult;
import com.example.zhouwei.library.CustomPopWindow;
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
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 来访管理
 */

public class VisitorManageActivity extends BaseActivity<ActivityVisitorManagementBinding> implements View.OnClickListener {
    /**
     * Last request URL passed to loadData; it is rebuilt before every fetch, either from pageNum
     * and pageSize or from a filter value.
     */
    String url;
    /**
     * Day picked in the calendar pop-up, formatted yyyy-MM-dd; the date query sends it with a
     * midnight time appended.
     */
    String visitorDateTime = null;
    /**
     * Host name from the last search; loadData resets it to null at the start of every request.
     */
    String userName = null;
    /**
     * Query mode passed to observeReplyData when the search box is cleared; it is never
     * reassigned, so clearing always reloads page one.
     */
    int tag = 1;
    private VisitorManagementAdapter visitorAdapter;
    /**
     * Rows of the most recent response only; the load-more listener checks it to decide whether
     * more pages may exist.
     */
    private List<VisitorManagementEntity.RowsBean> visitorList;
    /**
     * Rows the adapter was built on; load-more appends to this list, and every row action indexes
     * into it with currentClickPosition.
     */
    private List<VisitorManagementEntity.RowsBean> visitorListSum;
    private CustomPopWindow calenderPopwindow;
    private CustomPopWindow popDeleteAndEdit;
    /**
     * Adapter position of the last tapped row; the pop-up buttons and the delete and leave
     * observers all read it, so it must stay unchanged between opening the pop-up and the server
     * reply.
     */
    private int currentClickPosition;
    private String searchString = "";
    /**
     * refresh is 0 until the adapter exists, 1 to replace rows and 2 to append a page; total is
     * the server's record count, used to stop appending once all rows are held.
     */
    private int refresh, total;
    /**
     *    pageNum:页码
     *    pageSize：每页显示的条数
     */
    int pageNum = 1;
    int pageSize = 10;


    /**
     * Starts the first page fetch while refresh is still 0, so its response builds the adapter,
     * then subscribes to the delete and leave results.
     */
    @Override
    protected void initData() {
        /**
         * 获取来访数据
         */
       url = "http://203.0.113.10:20017/schoolsecurity/visitor/list?pageNum="+pageNum+"&pageSize="+pageSize;
       loadData(url);
        //TODO 删除来访信息
        getHttpServerModel().getVisitorDeleteData.observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                // The model signals success by emitting a null list; the row at
                // currentClickPosition is then removed locally instead of fetching the list again.
                if (list == null){
                    ToastUtils.show("删除成功");
                    visitorListSum.remove(currentClickPosition);
                    visitorAdapter.notifyDataSetChanged();
                }

            }

        });
        //TODO 离开
        getHttpServerModel().getEditVisitorData.observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                if (list == null) {
                    // A null list means the leave update succeeded, so only the tapped row's
                    // status is changed locally and redrawn.
                    visitorListSum.get(currentClickPosition).setVisitorStatus("离开");
                    visitorAdapter.notifyDataSetChanged();
                    ToastUtils.show("离开成功");
                }
            }
        });

    }

    /**
     * Wires pull-down to reload page one with refresh 1, and pull-up to fetch the next page with
     * refresh 2.
     */
    private void initRefresh() {
        //TODO 下拉刷新和上拉加载
        viewBinding.refreshLayout.setRefreshHeader(new MaterialHeader(this));
        viewBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        viewBinding.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //重新加载请求
                refresh = 1;
                // Going back to the first page makes the response replace the shown rows rather
                // than extend them.
                pageNum = 1;
                url = "http://203.0.113.10:20017/schoolsecurity/visitor/list?pageNum="+pageNum+"&pageSize="+pageSize;
                loadData(url);
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                //TODO 如果本地数组为null或没有数据直接停止加载
                if (visitorList == null || visitorList.size() <= 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refresh = 2;
                    // The page is advanced before the request; onFailure steps it back so the same
                    // page is requested again on the next pull.
                    pageNum = pageNum + 1;
                    Log.e("pageNum--------------",""+pageNum);
                    url = "http://203.0.113.10:20017/schoolsecurity/visitor/list?pageNum="+pageNum+"&pageSize="+pageSize;
                    loadData(url);
                }

            }
        });
    }
    @Override
    protected void initView() {
        //使输入法不会将布局顶上去
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Guarded because EventBus throws if the same subscriber registers twice; since the
        // subscriber is sticky, any pending add or edit event is delivered as soon as registration
        // happens.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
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
                // The right title button opens the add screen in add mode; onEventMainThread
                // reloads page one when an AddVisitorData event arrives.
                Intent intent = new Intent(VisitorManageActivity.this, VisitorAddActivity.class);
                intent.putExtra("visitor","VisitorAdd");
                startActivity(intent);
            }
        });


        viewBinding.llTime.setOnClickListener(this);
        viewBinding.llSearch.setOnClickListener(this);
        // The label's initial text comes from TimeUtils.getNYR; a day picked in the calendar
        // replaces it.
        viewBinding.tvAttime.setText(TimeUtils.getNYR());
        // Keeps the search field expanded so text can be typed without first tapping the search
        // icon.
        viewBinding.sv.setIconifiedByDefault(false);

        viewBinding.sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // The query is only stored here; the search itself runs when ll_search is clicked.
                // Returning false lets the SearchView carry out its default submit handling.
                searchString = query;

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Log.e("query", newText);
                // Clearing the box drops the name filter by reloading page one, because tag is 1.
                if (newText.length() == 0) {
                    observeReplyData(tag, visitorDateTime, null);
                }

                return false;
            }
        });
        initRefresh();

    }

    /**
     * Routes a query by mode: 1 reloads page one, 2 filters by visitorDateTime and 3 filters by
     * host name; modes 2 and 3 send no page parameters. An append state is downgraded to replace,
     * so filtered results replace the list rather than extend it.
     */
    private void observeReplyData(int tag, String visitorDateTime, String userName) {
        if (refresh == 2) {
            refresh = 1;
        }
        switch (tag){
            case 1:
                pageNum = 1;
                url = "http://203.0.113.10:20017/schoolsecurity/visitor/list?pageNum="+pageNum+"&pageSize="+pageSize;
                loadData(url);
                break;
            case 2:
                //TODO 按时间查询
                url = "http://203.0.113.10:20017/schoolsecurity/visitor/list/?visitorDateTime="+visitorDateTime+" 00:00:00";
                loadData(url);

                break;
            case 3:
                //TODO 根据接待人查询
               url = "http://203.0.113.10:20017/schoolsecurity/visitor/list/?userName="+userName;
               loadData(url);
                break;
        }
    }

    /**
     * Fetches one URL with the stored token; all view and list work from the callback is posted
     * with runOnUiThread so that it runs on the main thread. Each call opens its own loading
     * dialog and closes it on both success and failure.
     */
    private void loadData(String url) {
        ContentLoadingDialog dialog = new ContentLoadingDialog(VisitorManageActivity.this);
        dialog.show();
        // Clearing here means a searched name is kept only until its own request starts.
        userName = null;
        OkHttpUtils.get(url, UserPreferences.getToken(this), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dialog.dismiss();
                runOnUiThread(() -> {
                    // Undoes the page advance made in onLoadMore; for example, a failed page 3
                    // sets pageNum back to 2, so the next pull asks for page 3 again.
                    if (refresh == 2 && pageNum > 1) {
                        pageNum = pageNum - 1;
                    }
                    // Both indicators are finished as failed so that neither spinner is left
                    // running.
                    viewBinding.refreshLayout.finishRefresh(false);
                    viewBinding.refreshLayout.finishLoadMore(false);
                    ToastUtils.show("请求网络异常");
                });
                Log.e("err",e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread, and only the resulting string is handed
                // to the UI thread.
                String result = response.body().string();
                dialog.dismiss();
                runOnUiThread(() -> {
                    VisitorManagementEntity visitorManagementEntity = new Gson().fromJson(result,VisitorManagementEntity.class );

                    // A response with any other code changes nothing: the dialog closes, but the
                    // refresh indicators are not finished here.
                    if (visitorManagementEntity.getCode() == 200){
                        visitorList = visitorManagementEntity.getRows();
                        // Missing rows become an empty list, so the size checks below and in the
                        // load-more listener never see null.
                        if (visitorList == null) {
                            visitorList = new ArrayList<>();
                        }
                        visitorManagementEntity.getTotal();
                        total = visitorManagementEntity.getTotal();

                        // Evaluated as an OR with (empty AND not appending). An empty first page
                        // or filter result swaps the list for the no-data view, while an empty
                        // appended page keeps the list and still reaches setData, which ends the
                        // load.
                        if ("".equals(visitorList)||visitorList.size()<= 0 && refresh != 2){
                            viewBinding.refreshLayout.setVisibility(View.GONE);
                            viewBinding.llData.setVisibility(View.VISIBLE);
                        }else {

                            viewBinding.refreshLayout.setVisibility(View.VISIBLE);
                            viewBinding.llData.setVisibility(View.GONE);

                            setData();

                        }
                    }

                });

            }
        });
    }

    /**
     * Applies the fetched page according to refresh, then always finishes both the refresh and
     * load-more indicators.
     */
    private void setData() {

        //TODO 如果refresh = 0第一次刷新
        switch (refresh){
            // First successful load: builds the RecyclerView and its adapter.
            case 0:
                initRev();
                break;
            //TODO 如果refresh = 1;执行刷新操作
            case 1:
                if (visitorListSum != null || visitorListSum.size() > 0) {
                    // Replace mode: the adapter is given this response's rows, which covers
                    // pull-to-refresh, reloads and filter results.
                    visitorAdapter.setList(visitorList);
                    visitorAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                //TODO 如果refresh = 2;执行加载更多操作    visitorList != null可能是来访人数恰好是第二页所有数据 || visitorList.size()>0
                if (visitorList != null || visitorList.size()>0){
                    // Once the held rows reach the server total, nothing more is appended, so a
                    // trailing empty page adds nothing.
                    if (visitorListSum.size() != total){
                        visitorListSum.addAll(visitorList);
                        visitorAdapter.notifyDataSetChanged();
                    }}
                    break;
            default: break;
        }
        viewBinding.refreshLayout.finishLoadMore(true);//完成刷新
        viewBinding.refreshLayout.finishRefresh(true);//完成刷新
    }

    /**
     * Sets up the list on the first page's rows; after the second assignment, visitorListSum is
     * the first response's own list object rather than the copy, and later pages are appended to
     * that object.
     */
    private void initRev() {
        visitorListSum = new ArrayList<>(visitorList);
        visitorListSum = visitorList;
        viewBinding.rcView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        visitorAdapter = new VisitorManagementAdapter(R.layout.adapter_visitor_management_tiem, visitorListSum);
        viewBinding.rcView.setAdapter(visitorAdapter);

        // Only these two child views report clicks: the menu dots and the visitor photo.
        visitorAdapter.addChildClickViewIds(R.id.ll_diandian);
        visitorAdapter.addChildClickViewIds(R.id.iv_image);
        visitorAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                currentClickPosition = position;
                switch (view.getId()) {
                    case R.id.ll_diandian:
                        // The status picks the pop-up: "已到" shows the leave option, while "离开" or
                        // a null status hides it; any other status opens no pop-up.
                        String visitorSt = visitorListSum.get(currentClickPosition).getVisitorStatus();
                        if (visitorSt != null) {
                            switch (visitorSt) {
                                case "已到":
                                    shouPopDelete(1);
                                    break;
                                case "离开":
                                    //隐藏离开
                                    shouPopDelete(2);
                                    break;

                            }
                        } else {
                            shouPopDelete(2);
                        }
                        break;
                    case R.id.iv_image:
                        Intent intent = new Intent(VisitorManageActivity.this, PhotoViewActivity.class);
                        // The photo viewer receives the row's image value exactly as stored in the
                        // entity.
                        intent.putExtra("image", visitorListSum.get(currentClickPosition).getVisitorImage());
                        startActivity(intent);
                        break;
                }


            }
        });
    }

    /**
     * Builds and shows the bottom action sheet; mode 1 shows the leave button and mode 2 hides it.
     * Every button is handled by this activity's onClick, which acts on the row at
     * currentClickPosition.
     */
    private void shouPopDelete(int isLeave) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_delete_and_edit, null);
        view.findViewById(R.id.tv_edit).setOnClickListener(this::onClick);//编辑
        view.findViewById(R.id.tv_delete).setOnClickListener(this::onClick);//删除
        view.findViewById(R.id.tv_cancel).setOnClickListener(this::onClick);//取消
        TextView tv_out = view.findViewById(R.id.tv_out);


        switch (isLeave) {
            case 1:
                //显示离开按钮
                tv_out.setVisibility(View.VISIBLE);
                tv_out.setOnClickListener(this);
                break;
            case 2:
                //隐藏离开按钮
                tv_out.setVisibility(View.GONE);

                break;
        }
        // The leave listener is set in both modes; in mode 2 the button is GONE, so it cannot be
        // tapped.
        tv_out.setOnClickListener(this);
        // Kept in a field so that the click handlers can dismiss the sheet after acting.
        popDeleteAndEdit = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view).enableOutsideTouchableDissmiss(true).enableBackgroundDark(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBgDarkAlpha(.8f)
                .setAnimationStyle(R.style.popwindow_anim_style)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    /**
     * Shared handler for the search bar, the date bar and the action-sheet buttons; each sheet
     * action reads the row at currentClickPosition.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                //TODO 搜索接待人
                String name = viewBinding.sv.getQuery().toString();
                Log.e("trim", name);
                // An empty query only shows a hint; a non-empty name runs the host-name query
                // (mode 3).
                if (!"".equals(name)) {
                    userName = name;
                    observeReplyData(3, visitorDateTime, name);


                } else {
                    ToastUtils.show("请输入内容");

                }

                break;
            case R.id.ll_time:
                //TODO 日历
                View inflate = View.inflate(this, R.layout.pop_student_calender, null);

                CalendarView view1 = inflate.findViewById(R.id.cdView);

                view1.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
                    @Override
                    public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                        // Zero-pads the day and the zero-based month to form yyyy-MM-dd; for
                        // example, month index 2 and day 5 become "03" and "05".
                        String dateChose = dayOfMonth + "";
                        String day = "";
                        int dayLength = dateChose.length();
                        switch (dayLength) {
                            case 1:
                                day = "0" + dayOfMonth;
                                break;
                            case 2:
                                day = dayOfMonth + "";
                                break;
                        }
                        //月份补零
                        int monthL = month + 1;
                        String monthId = String.valueOf(monthL);
                        int monthLength = monthId.length();
                        if (monthLength == 1) {
                            String mm = "0" + monthL;
                            viewBinding.tvAttime.setText(year + "-" + mm + "-" + day);

                        } else {

                            viewBinding.tvAttime.setText(year + "-" + monthL + "-" + day);
                        }
                        if (calenderPopwindow != null) {
                            calenderPopwindow.dissmiss();

                        }
                        // The label text is reused as the query value, so the label and the query
                        // always agree.
                        visitorDateTime = viewBinding.tvAttime.getText().toString().trim();
                        observeReplyData(2, visitorDateTime, userName);

                    }
                });

                // Assigned before any day can be picked, so the listener above can dismiss it.
                calenderPopwindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(inflate)
                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .enableOutsideTouchableDissmiss(true).enableBackgroundDark(true)
                        .setBgDarkAlpha(.7f)
                        .create()
                        .showAsDropDown(viewBinding.ll, 0, 0);

                break;
            case R.id.tv_cancel:
                //取消
                if (popDeleteAndEdit != null) {
                    popDeleteAndEdit.dissmiss();
                }
                break;
            case R.id.tv_delete:
                //删除来访信息
                Map stringMap = new HashMap();
                stringMap.put("id", visitorListSum.get(currentClickPosition).getId());
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(stringMap));
                // The delete is sent by id through the model; the result arrives in the
                // getVisitorDeleteData observer, which removes the row at currentClickPosition.
                getHttpServerModel().getVisitorDeleteData(visitorListSum.get(currentClickPosition).getId());
                if (popDeleteAndEdit != null) {
                    popDeleteAndEdit.dissmiss();
                }
                break;
            case R.id.tv_edit:
                //编辑
                Intent intent = new Intent(this, VisitorAddActivity.class);
                intent.putExtra("visitor","VisitorEdit");
                // The whole row is passed as JSON along with the VisitorEdit mode;
                // onEventMainThread reloads page one when a getEditVisitorData event arrives.
                intent.putExtra("VisitorManagement", new Gson().toJson(visitorListSum.get(currentClickPosition)));
                startActivity(intent);
                if (popDeleteAndEdit != null) {
                    popDeleteAndEdit.dissmiss();
                }
                break;
            case R.id.tv_out:
                //离开

                Map stringMapW = new HashMap();
                stringMapW.put("visitorName", visitorListSum.get(currentClickPosition).getVisitorName());
                stringMapW.put("userName", visitorListSum.get(currentClickPosition).getUserName());
                stringMapW.put("phone", visitorListSum.get(currentClickPosition).getPhone());
                stringMapW.put("visitorImage", visitorListSum.get(currentClickPosition).getVisitorImage());
                stringMapW.put("visitorContent", visitorListSum.get(currentClickPosition).getVisitorContent());
                stringMapW.put("visitorDateTime", visitorListSum.get(currentClickPosition).getVisitorDateTime());
                stringMapW.put("cardId", visitorListSum.get(currentClickPosition).getCardId());
                stringMapW.put("remark", visitorListSum.get(currentClickPosition).getRemark());
                stringMapW.put("entourages", visitorListSum.get(currentClickPosition).getEntourages());
                stringMapW.put("visitorStatus", "离开");
                stringMapW.put("id", visitorListSum.get(currentClickPosition).getId());


                RequestBody bodyW = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(stringMapW));
                getHttpServerModel().getEditVisitor(bodyW);
                if (popDeleteAndEdit != null) {
                    popDeleteAndEdit.dissmiss();
                }
                break;
        }
    }


    @Override
    protected ActivityVisitorManagementBinding getViewBinding() {
        return ActivityVisitorManagementBinding.inflate(getLayoutInflater());
    }


    /**
     * Sticky, so an add or edit event posted before this screen registered is still delivered once
     * it registers; both codes reset to page one and replace the list. eventCode must be non-null,
     * since equals is called on it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusResult eventBusResult) {
        if (eventBusResult != null) {
            String eventCode = eventBusResult.getEventCode();
            if (eventCode.equals("AddVisitorData")) {
                if (refresh == 2) {
                    refresh = 1;
                }
                pageNum = 1;
                url = "http://203.0.113.10:20017/schoolsecurity/visitor/list?pageNum="+pageNum+"&pageSize="+pageSize;
                loadData(url);
            }else if (eventCode.equals("getEditVisitorData")){
                if (refresh == 2) {
                    refresh = 1;
                }
                pageNum = 1;
                url = "http://203.0.113.10:20017/schoolsecurity/visitor/list?pageNum="+pageNum+"&pageSize="+pageSize;
                loadData(url);
            }
        }


    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters to match the registration in initView, so EventBus keeps no reference to the
        // finished activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }


    }
}
