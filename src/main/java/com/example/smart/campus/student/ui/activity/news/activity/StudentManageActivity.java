/*
 * Lists, searches and edits the students of the teacher's class, paged and with pull-to-refresh.
 * initData asks the shared HTTP model for the teacher's grade info; its observer takes classesId
 * and gradeId from the first entry and only then loads the first student page by GET. Each page
 * lands in rows, and the refresh mode (0 first load, 1 replace, 2 append) picks in setData how it
 * reaches rowSum and the adapter. Item clicks store currentClickPosition, which the edit popup,
 * the photo viewer and the delete observer all use to index rowSum. EventBus events from the add
 * and edit screens trigger a reload from page 1.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.StudentManageAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.ActivityStudentManageBinding;
import com.example.smart.campus.student.entity.StudentManageEntity;
import com.example.smart.campus.student.entity.TeacherGradeInfoEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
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
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentManageActivity extends BaseActivity<ActivityStudentManageBinding> implements View.OnClickListener {


    private StudentManageAdapter studentManageAdapter;
    /**
     * Rows the adapter displays, built by initAdapter and extended by load more; indexed by
     * currentClickPosition.
     */
    private List<StudentManageEntity.RowsBean> rowSum;
    /**
     * Total row count from the last response, the cap for appending.
     */
    private int total;
    /**
     * Rows of the latest page; replaced by each successful response and checked by load more.
     */
    private List<StudentManageEntity.RowsBean> rows;
    private int classesId;
    private int gradeId;
    ArrayList mlist;
    /**
     * Request mode: 0 first load, 1 reload from page 1 (pull, search, cleared search or event), 2
     * load more.
     */
    private int refresh = 0;
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Current search text, kept so refresh, load more and event reloads all send the same
     * studentName.
     */
    private String searchString = "";
    private CustomPopWindow shouEditDeletePop;
    /**
     * Position of the last tapped item's child view; read later by the popup's edit action and by
     * the delete observer.
     */
    private int currentClickPosition;

    @Override
    protected ActivityStudentManageBinding getViewBinding() {
        return ActivityStudentManageBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView() {
        // The keyboard neither resizes nor pans the window when the search box is focused.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Registered here and unregistered in onDestroy; because the subscriber is sticky, a
        // matching event posted before this call is delivered on registration.
        EventBus.getDefault().register(this);
        viewBinding.titleBar.setTitle("学生管理");
        viewBinding.titleBar.setRightTitle("");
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

        refresh = 0;
        initRefresh();
        viewBinding.llSearch.setOnClickListener(this);
        viewBinding.sv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the search box reloads page 1 with an empty name; non-empty text only
                // searches when the search button is tapped.
                if (s.length() == 0) {
                    searchString = "";
                    refresh = 1;
                    pageNum = 1;
                    getRcvListData(searchString, pageNum, pageSize);
                }
            }
        });

    }

    private void initRefresh() {
        //刷新设置
        viewBinding.refreshLayout.setRefreshHeader(new MaterialHeader(this));
        viewBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        viewBinding.refreshLayout.setEnableRefresh(true);
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = 1;
                pageNum = 1;
                getRcvListData(searchString, pageNum, pageSize);
            }
        });

        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A next page is requested only while the last page had rows; once an empty page
                // arrives the footer shows no more data.
                if (rows != null && rows.size() > 0) {
                    refresh = 2;
                    pageNum++;
                    getRcvListData(searchString, pageNum, pageSize);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }
        });
    }

    @Override
    protected void initData() {
        // Starts empty so the load-more check and rows.clear() in the response handler have a list
        // to work on before the first page arrives.
        rows = new ArrayList<>();
        // The student list waits for this result, since its request needs classesId.
        getHttpServerModel().getTeacherGradeInfo(UserPreferences.getUserUUid(this));
        observeReplyData();
    }

    private void observeReplyData() {
        getHttpServerModel().getTeacherGradeInfoData.observe(this, new Observer<List<TeacherGradeInfoEntity>>() {
            @Override
            public void onChanged(List<TeacherGradeInfoEntity> teacherGradeInfoEntities) {
                // Without grade info there is no class to list, so the screen closes.
                if (teacherGradeInfoEntities == null || teacherGradeInfoEntities.size() <= 0) {
                    ToastUtils.show("获取数据失败，请稍后再试");
                    finish();
                } else {
                    // Only the first grade entry is used when the teacher has several.
                    classesId = teacherGradeInfoEntities.get(0).getClassesId();
                    gradeId = teacherGradeInfoEntities.get(0).getGradeId();
                    getRcvListData(searchString, pageNum, pageSize);
                }
            }
        });

        getHttpServerModel().getStudentManageDeleteData.observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                // A non-null list counts as success; the row at the last tapped position is
                // removed locally rather than reloading.
                if (list != null) {
                    ToastUtils.show("删除成功");
                    rowSum.remove(currentClickPosition);
                    studentManageAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show("删除失败，请联系管理员授权");
                }
            }
        });

    }

    private void getRcvListData(String studentName, int pageNum, int pageSize) {
        // Query built from classesId, page and size, with the name encoded by Uri.encode so spaces
        // or non-ASCII characters survive, e.g. a space becomes %20.
        String url = "http://203.0.113.10:20017/classes/student/list?classesId=" + classesId + "&pageNum=" + pageNum + "&pageSize=" + pageSize + "&studentName=" + Uri.encode(studentName);
        Log.e("学生管理------------", url);
        // A new loading dialog is shown for every request and dismissed in both callbacks.
        ContentLoadingDialog loadingDialog = new ContentLoadingDialog(this);
        loadingDialog.show();
        OkHttpUtils.get(url, UserPreferences.getToken(this), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                loadingDialog.dismiss();
                runOnUiThread(() -> {
                    // Undo the page increment from load more so retrying asks for the same page.
                    if (refresh == 2) {
                        StudentManageActivity.this.pageNum--;
                    }
                    viewBinding.refreshLayout.finishRefresh(false);
                    viewBinding.refreshLayout.finishLoadMore(false);
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                loadingDialog.dismiss();
                // The body is read on the OkHttp thread; parsing and view changes are posted to
                // the main thread.
                String string = response.body().string();
                Log.e("学生管理", string);
                runOnUiThread(() -> {
                    Gson gson = new Gson();
                    StudentManageEntity data = gson.fromJson(string, StudentManageEntity.class);
                    if (data.getCode() == 200) {
                        // Clearing the old list before replacing the reference does not touch
                        // rowSum, which holds its own copy made in initAdapter.
                        rows.clear();
                        rows = data.getRows();
                        // An empty first page or reload shows the empty-state view and hides the
                        // list. An empty load-more page still goes through setData so the footer
                        // animation is finished, and the next pull-up then reports no more data.
                        if (!rows.isEmpty() || refresh == 2) {
                            total = data.getTotal();
                            viewBinding.llData.setVisibility(View.GONE);
                            viewBinding.refreshLayout.setVisibility(View.VISIBLE);
                            setData(rows);
                        } else {
                            viewBinding.llData.setVisibility(View.VISIBLE);
                            viewBinding.refreshLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // On a non-200 code the server message is shown and the empty-state view
                        // replaces the list.
                        ToastUtils.show(data.getMsg());
                        viewBinding.llData.setVisibility(View.VISIBLE);
                        viewBinding.refreshLayout.setVisibility(View.GONE);
                    }

                });
            }
        });
    }

    /**
     * Applies the latest page by mode: 0 builds the adapter, 1 builds it if missing or hands the
     * new page to the adapter, 2 appends to rowSum. It then notifies the adapter and ends both
     * refresh and load-more animations.
     */
    private void setData(List<StudentManageEntity.RowsBean> rows) {

        switch (refresh) {
            case 0:
                initAdapter();
                break;
            case 1:
                // A reload can arrive before any adapter exists, e.g. when the first page was
                // empty or a search ran first, so it is built here.
                if (studentManageAdapter == null) {
                    initAdapter();
                } else if (rows != null && rows.size() > 0) {
                    Log.e("1111", rows.get(0).getStudentName());

                    studentManageAdapter.setList(rows);
                }
                break;
            case 2:
                // Append only until total rows are shown; with total 23 and size 10, the third
                // page brings rowSum to 23 and further pages are dropped.
                if (rowSum.size() != total) {
                    rowSum.addAll(rows);
                }
                break;
        }
        if (null != studentManageAdapter) {
            studentManageAdapter.notifyDataSetChanged();
        }


        viewBinding.refreshLayout.finishLoadMore(true);
        viewBinding.refreshLayout.finishRefresh(true);
    }

    /**
     * Copies rows into rowSum and binds the adapter to rowSum, so appends to rowSum followed by
     * notifyDataSetChanged update the list.
     */
    private void initAdapter() {

        if (rowSum == null) {
            rowSum = new ArrayList<>();
        }
        rowSum.clear();
        rowSum.addAll(rows);
        // The class name of the first loaded student is saved in preferences.
        if (rowSum.size() != 0) {
            UserPreferences.setClassName(this, rowSum.get(0).getClassesName());
        }
        viewBinding.rcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        studentManageAdapter = new StudentManageAdapter(R.layout.adapter_student_manage_tiem, rowSum);
        viewBinding.rcv.setAdapter(studentManageAdapter);
        // Only the dots menu and the photo are registered as clickable child views, so the
        // listener below sees just these two ids.
        studentManageAdapter.addChildClickViewIds(R.id.ll_diandian);
        studentManageAdapter.addChildClickViewIds(R.id.iv_photo);
        studentManageAdapter.setOnItemChildClickListener((new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                currentClickPosition = position;
                switch (view.getId()) {
                    case R.id.ll_diandian:
                        //编辑或删除弹窗
                        shouEditDeletePop();
                        break;
                    case R.id.iv_photo:
                        Intent intent = new Intent(StudentManageActivity.this, PhotoViewActivity.class);
                        Log.e("position", currentClickPosition + "");
                        // Opens the tapped student's image in the photo viewer, passed as the
                        // image extra.
                        intent.putExtra("image", rowSum.get(currentClickPosition).getStudentImage());
                        startActivity(intent);
                        break;
                }
            }
        }));
    }


    /**
     * Serves the search button and the popup's edit, delete and cancel views, all of which use
     * this activity as their listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                String trim = viewBinding.sv.getText().toString().trim();
                Log.e("trim", trim);
                // Blank input only shows a toast and keeps the previous search and list.
                if ("".equals(trim)) {
                    ToastUtils.show("请输入内容");
                } else {
                    searchString = trim;
                    refresh = 1;
                    pageNum = 1;
                    getRcvListData(trim, pageNum, pageSize);
                }
                break;
            case R.id.tv_edit:
                Intent studentAddActivity = new Intent(this, StudentManageAddActivity.class);
                studentAddActivity.putExtra("title", "编辑学生信息");

                Gson gson = new Gson();
                // The tapped row is passed to the add/edit screen as JSON together with an edit
                // title.
                String toJson = gson.toJson(rowSum.get(currentClickPosition));

                studentAddActivity.putExtra("studentMessage", toJson);
                startActivity(studentAddActivity);
                if (shouEditDeletePop != null) {
                    shouEditDeletePop.dissmiss();
                }
                break;
            case R.id.tv_delete:
                // Delete goes through the shared HTTP model; the result arrives in the delete
                // observer, which removes the row at currentClickPosition.
                int studentId = rowSum.get(currentClickPosition).getStudentId();
                getHttpServerModel().getStudentManageDelete(studentId);
                if (shouEditDeletePop != null) {
                    shouEditDeletePop.dissmiss();
                }
                break;
            case R.id.tv_cancel:
                if (shouEditDeletePop != null) {
                    shouEditDeletePop.dissmiss();
                }
                break;
        }

    }

    /**
     * Events from the add and edit screens reload page 1 with the current search text.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusResult eventBusResult) {
        if (eventBusResult != null) {
            if (eventBusResult.getEventCode().equals("StudentManageActivityAdd")) {
                refresh = 1;
                pageNum = 1;
                getRcvListData(searchString, pageNum, pageSize);
            }

            if (eventBusResult.getEventCode().equals("StudentManageActivityEdit")) {
                refresh = 1;
                pageNum = 1;
                viewBinding.sv.setHint("请输入关键字查询");
                getRcvListData(searchString, pageNum, pageSize);
            }
        }
    }

    /**
     * Builds the bottom popup anew each time a row's menu is tapped. The delete view is hidden and
     * only edit and cancel get click listeners, so the popup offers edit or cancel.
     */
    private void shouEditDeletePop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_delete_and_edit, null);
        contentView.findViewById(R.id.tv_edit).setOnClickListener(this);
        contentView.findViewById(R.id.tv_delete).setVisibility(View.GONE);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        shouEditDeletePop = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)//是否支持外部点击消失
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBgDarkAlpha(0.8f)
                .setAnimationStyle(R.style.popwindow_anim_style)                   //PopupWindow进出动画
                .create()//显示PopWindow
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }
}
