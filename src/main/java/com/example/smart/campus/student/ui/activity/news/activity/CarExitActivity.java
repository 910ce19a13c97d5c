/*
 * Shows a paged list of vehicle exit records fetched from the server, with pull-to-refresh and
 * load-more. initData requests the first page, and the refresh and load-more listeners rebuild the
 * request URL from pageNum and pageSize before calling setNetWork. setNetWork parses the response
 * on the UI thread and hands it to setData. The refresh field records which action started the
 * request (0 for the first load, 1 for refresh, 2 for load-more), and that value decides how
 * setData applies the new rows.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.CarExitAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.ActivityCarExitBinding;
import com.example.smart.campus.student.entity.CarExitBean;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CarExitActivity extends BaseActivity<ActivityCarExitBinding> {

    private CarExitAdapter carExitAdapter;
    private List<CarExitBean.RowsBean> rowsList;
    /**
     * pageNum starts at 1 and is sent as-is. Refresh resets it to 1, and each load-more adds one,
     * so the third page with size 10 is requested as pageNum=3&pageSize=10.
     */
    int pageNum = 1, pageSize = 10;
    /**
     * total is the server's record count; setData compares it with the accumulated list size to
     * decide whether to keep appending.
     */
    private int refresh, total;
    private String url;
    /**
     * The list handed to the adapter in initRev, so rows appended to it appear after
     * notifyDataSetChanged.
     */
    private List<CarExitBean.RowsBean> rowsListSum;

    @Override
    protected void initView() {
        viewBinding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick( View view) {

            }

            @Override
            public void onRightClick( View view) {

            }

        });
        initRefresh();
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
                url = "http://203.0.113.10:20017/schoolsecurity/attendancviechle/lists?pageNum=" + pageNum + "&pageSize=" + pageSize;
                setNetWork(url);
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore( RefreshLayout refreshLayout) {
                // rowsList holds the last page received, so an empty or missing last page ends
                // paging with the no-more-data footer instead of sending another request.
                if (rowsList == null || rowsList.size() <= 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refresh = 2;
                    pageNum++;
                    url = "http://203.0.113.10:20017/schoolsecurity/attendancviechle/lists?pageNum=" + pageNum + "&pageSize=" + pageSize;
                    setNetWork(url);
                }

            }
        });
    }

    @Override
    protected void initData() {
        url = "http://203.0.113.10:20017/schoolsecurity/attendancviechle/lists?pageNum=" + pageNum + "&pageSize=" + pageSize;
        setNetWork(url);
    }

    /**
     * A loading dialog is shown for each request and dismissed in both callbacks. The callbacks
     * arrive off the main thread, so every view change is posted with runOnUiThread.
     */
    private void setNetWork(String url) {
        //获取网络数据
        ContentLoadingDialog contentLoadingDialog = new ContentLoadingDialog(this);
        contentLoadingDialog.show();
        OkHttpUtils.get(url, UserPreferences.getToken(this), new okhttp3.Callback() {
            @Override
            public void onFailure( Call call, IOException e) {
                contentLoadingDialog.dismiss();
                CarExitActivity.this.runOnUiThread(() -> {
                    if (refresh == 2) {
                        // Undoes the load-more increment so the next attempt asks for the same
                        // page again: a failed request for page 3 sets pageNum back to 2.
                        pageNum--;
                    }
                    viewBinding.refreshLayout.finishLoadMore(false);
                    viewBinding.refreshLayout.finishRefresh(false);
                });
            }

            @Override
            public void onResponse( Call call, final Response response) throws IOException {
                contentLoadingDialog.dismiss();
                // The body is read on the callback thread before switching to the UI thread, and
                // the resulting text is captured by the lambda.
                String string = response.body().string();
                Log.e("log", string);
                CarExitActivity.this.runOnUiThread(() -> {
                    CarExitBean carExitBean = new Gson().fromJson(string, CarExitBean.class);
                    // Only code 200 changes the screen; any other code leaves the views and
                    // indicators as they are.
                    if (carExitBean.getCode() == 200) {
                        rowsList = carExitBean.getRows();
                        // An empty page during load-more still goes through setData so the footer
                        // finishes. An empty first load or refresh shows the llData placeholder
                        // instead.
                        if (!rowsList.isEmpty() || refresh == 2) {
                            total = carExitBean.getTotal();
                            //展示界面
                            viewBinding.refreshLayout.setVisibility(View.VISIBLE);
                            viewBinding.llData.setVisibility(View.GONE);
                            //展示数据
                            setData();
                        } else {
                            //无数据
                            viewBinding.refreshLayout.setVisibility(View.GONE);
                            viewBinding.llData.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });

    }

    private void setData() {
        switch (refresh) {
            case 0:
                initRev();
                break;
            case 1:
                // On refresh, the adapter gets the new page only if an earlier load already filled
                // rowsListSum.
                if (rowsListSum != null && rowsListSum.size() > 0) {
                    carExitAdapter.setList(rowsList);
                    carExitAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                if (rowsList == null && rowsList.size() <= 0){

                }else {
                    // Appends only while the accumulated count differs from total. With a total of
                    // 25 and 20 rows shown, the third page's 5 rows are added.
                    if (rowsListSum.size() != total) {
                        rowsListSum.addAll(rowsList);
                        carExitAdapter.notifyDataSetChanged();
                    }
                }

                break;
        }
        // Both indicators are finished whichever action ran, so one method serves refresh and
        // load-more.
        viewBinding.refreshLayout.finishLoadMore(true);
        viewBinding.refreshLayout.finishRefresh(true);
    }

    private void initRev() {
        rowsListSum = new ArrayList<>(rowsList);
        // After this assignment, rowsListSum refers to the same list object parsed from the
        // response.
        rowsListSum = rowsList;
        viewBinding.rcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        carExitAdapter = new CarExitAdapter(R.layout.adapter_car_exit_tiem, rowsListSum);
        viewBinding.rcv.setAdapter(carExitAdapter);
    }

    @Override
    protected  ActivityCarExitBinding getViewBinding() {
        // Supplies the view binding inflated from this activity's layout inflater.
        return ActivityCarExitBinding.inflate(getLayoutInflater());
    }
}
