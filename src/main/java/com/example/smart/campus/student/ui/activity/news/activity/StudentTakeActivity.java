/*
 * Shows a paged list of students who have not arrived for a given day and attendance stage, and
 * lets the user mark the checked ones as on leave or as arrived. initData reads the statistics
 * JSON, day and stage from the intent, joins the not-arrived user ids and posts the first page
 * request. loadData parses each reply, and setAdapterData then builds, replaces or extends the
 * shown list depending on the refresh mode. Checkbox taps keep four selection collections in step,
 * and the title bar's right button opens a popup whose second row posts the checked students to a
 * remedy endpoint chosen by stage. The listeners and the network callback share the refresh,
 * pageNum and records fields.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.NewStaffPopAdapter;
import com.example.smart.campus.student.adapter.NotArrivedClassAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.ActivityStudentTakeBinding;
import com.example.smart.campus.student.entity.StudentStatistics1Entity;
import com.example.smart.campus.student.entity.StudentStatisticsItemEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.LogUtilM;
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
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 学生未考勤
 */
public class StudentTakeActivity extends BaseActivity<ActivityStudentTakeBinding> {

    /**
     * Day requested, taken from the "day" extra and sent as "date"; compared with
     * TimeUtils.getData() to decide whether the remedy button appears.
     */
    private String time;
    /**
     * Not-arrived user ids from the incoming statistics; joined with commas into the uids field of
     * every page request.
     */
    private List<String> userUids;
    /**
     * Records of the most recent successful page reply only; each successful response replaces
     * them, and an empty value here makes the next load-more stop with no more data.
     */
    private List<StudentStatisticsItemEntity.DataBean.RecordsBean> records;
    /**
     * Refresh mode read by setAdapterData and the failure handler: 0 is the first load and builds
     * the list, 1 is pull-to-refresh and replaces it, 2 is load-more and appends.
     */
    private int refresh = 0;
    /**
     * 1-based page index sent as "current"; reset to 1 on refresh, incremented on load-more and
     * decremented again when a load-more request fails.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Total count from the last reply; load-more appends only while the shown list size differs
     * from this.
     */
    private int totalSize;
    private String stage;
    /**
     * List backing the adapter; after the first load it is the first page's list, and refresh and
     * load-more change it in place.
     */
    private List<StudentStatisticsItemEntity.DataBean.RecordsBean> recordsSum;
    private NotArrivedClassAdapter detailsAdapter;
    /**
     * Request body items for the remedy call, one per checked student.
     */
    private List<StudentTakeBean> beans;
    /**
     * Passed to the adapter when it is created; true only when the requested day equals
     * TimeUtils.getData() and the role is one of the four handled below.
     */
    boolean aBoolean;
    /**
     * Three selection lists kept in step with beans: arrayList and arrayListUserUid hold user ids,
     * arrayListName holds names; each gets one entry on check and loses one on uncheck.
     */
    private ArrayList<String> arrayList = new ArrayList<>();
    private ArrayList<String> arrayListName = new ArrayList<>();
    private ArrayList<String> arrayListUserUid = new ArrayList<>();
    /**
     * Current popup; the row and cancel handlers dismiss it when it is non-null.
     */
    private CustomPopWindow popWindow;

    @Override
    protected ActivityStudentTakeBinding getViewBinding() {
        return ActivityStudentTakeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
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
                // The right button needs at least one checked student; otherwise a toast is shown
                // and no popup opens.
                if (arrayList == null || arrayList.isEmpty()) {
                    ToastUtils.show("请选择需要补勤的学生");
                } else {
                    // Row order matters: the popup handler treats position 0 as the leave form and
                    // position 1 as the remedy post.
                    ArrayList<String> listData = new ArrayList<>();
                    listData.add("请假");
                    listData.add("已到");
                    ArrayList<String> listDataCy = new ArrayList<>();
                    for (String bean : listData) {
                        listDataCy.add(bean);
                    }
                    showDialogData(listDataCy, 0);
                }

            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String load = intent.getStringExtra("StudentStatisticsJson");
        String type = intent.getStringExtra("type");
        stage = intent.getStringExtra("stage");
        time = intent.getStringExtra("day");
        viewBinding.titleBar.setTitle("学生未考勤");
        Gson gson = new Gson();
        // The statistics extra is parsed as a single data object, and only its not-arrived user id
        // list is used here.
        StudentStatistics1Entity.DataBean load1 = gson.fromJson(load, StudentStatistics1Entity.DataBean.class);
        viewBinding.tvType.setText(type);
        userUids = load1.getNotArrivedUserUids();
        // For example ids a, b and c become the single string "a,b,c".
        String user_uids = StrUtil.join(",", userUids);
        // The first page request is sent while refresh is still 0, so its reply builds the list
        // through initRcv.
        startNetWorkData(time, user_uids);
        initRefresh(user_uids);
        // Maps the stored role string to 0 to 3; any other role leaves roleType at -1, which
        // matches no case below, so the right title keeps its layout text and aBoolean stays
        // false.
        String role = UserPreferences.getUserRoles(this);
        int roleType = -1;
        switch (role) {
            case "school_leader"://校级
                roleType = 0;
                break;
            case "school_manage"://年级组
                roleType = 1;
                break;
            case "class_teacher"://班主任
                roleType = 2;
                break;
            case "teacher"://任科老师
                roleType = 3;
                break;
        }
        // All four roles end the same way: the right title shows the remedy label and aBoolean is
        // true only when the requested day equals TimeUtils.getData(), otherwise the title is
        // blanked.
        switch (roleType) {
            case 0:
            case 1:
                viewBinding.titleBar.setRightTitle("");

                String timeDA = TimeUtils.getData();
                if (time.equals(timeDA)) {
                    viewBinding.titleBar.setRightTitle("补勤");
                    aBoolean = true;
                } else {
                    viewBinding.titleBar.setRightTitle("");
                    aBoolean = false;
                }
                break;
            case 2:
            case 3:
                String timeDate = TimeUtils.getData();
                if (time.equals(timeDate)) {
                    viewBinding.titleBar.setRightTitle("补勤");
                    aBoolean = true;
                } else {

                    viewBinding.titleBar.setRightTitle("");
                    aBoolean = false;
                }
                break;
        }
    }

    /**
     * Both listeners build the same request map as startNetWorkData from the captured joined ids
     * and differ only in the refresh mode and page index they set.
     */
    private void initRefresh(String user_uids) {
        viewBinding.refreshLayout.setRefreshHeader(new MaterialHeader(this));
        viewBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        viewBinding.refreshLayout.setEnableRefresh(true);
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Mode 1 with page 1 makes the reply replace the whole shown list.
                refresh = 1;
                pageNum = 1;
                Map<String, Object> map = new HashMap<>();
                map.put("current", pageNum);
                map.put("date", time);
                map.put("schoolId", UserPreferences.getSchoolId(StudentTakeActivity.this));
                map.put("size", pageSize);
                map.put("uids", user_uids);
                String url_todayDetails = "http://203.0.113.10:20017/statistics-analysis/attendance/student/today/details";
                loadData(url_todayDetails, map);
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // records holds the previous page, and an empty previous page means the list is
                // complete. Example: pageSize 10 and total 25 give pages of 10, 10 and 5; page 4
                // comes back empty, and the load-more after that ends here.
                if (records == null || records.size() <= 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // The page index is advanced before the request; onFailure rolls it back when
                    // refresh is 2.
                    refresh = 2;
                    pageNum++;
                    Map<String, Object> map = new HashMap<>();
                    map.put("current", pageNum);
                    map.put("date", time);
                    map.put("schoolId", UserPreferences.getSchoolId(StudentTakeActivity.this));
                    map.put("size", pageSize);
                    map.put("uids", user_uids);
                    String url_todayDetails = "http://203.0.113.10:20017/statistics-analysis/attendance/student/today/details";
                    loadData(url_todayDetails, map);
                }
            }
        });
    }

    private void startNetWorkData(String time, String user_uids) {
        Map<String, Object> map = new HashMap<>();
        map.put("current", pageNum);
        map.put("date", time);
        map.put("schoolId", UserPreferences.getSchoolId(this));
        map.put("size", pageSize);
        map.put("uids", user_uids);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        // Only this logged copy is serialized here; loadData serializes the map again for the
        // request body.
        Log.e("json", json);
        String url_todayDetails = "http://203.0.113.10:20017/statistics-analysis/attendance/student/today/details";
        loadData(url_todayDetails, map);
    }

    /**
     * Posts the map as a JSON body with the stored token. Both callbacks move their work to the UI
     * thread with runOnUiThread before they touch views or shared fields.
     */
    private void loadData(String url, Map<String, Object> map) {
        Log.e("网络请求地址", url);
        OkHttpUtils.JsonPost(url, UserPreferences.getToken(StudentTakeActivity.this), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String message = e.getMessage();
                runOnUiThread(() -> {
                    // Undoes the increment from onLoadMore so that the next load-more asks for the
                    // same page again.
                    if (refresh == 2) {
                        pageNum--;
                    }
                    ToastUtils.show("请求网络异常");
                    // Both indicators are stopped as failed, whichever mode started the request.
                    viewBinding.refreshLayout.finishLoadMore(false);
                    viewBinding.refreshLayout.finishRefresh(false);
                });
            }

            @Override

            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before switching threads, and only the resulting text goes into
                // the UI-thread lambda.
                String responseString = response.body().string();
                runOnUiThread(() -> {
                    LogUtilM.e("学生考勤详情", responseString);
                    Gson gson = new Gson();
                    StudentStatisticsItemEntity load = gson.fromJson(responseString, StudentStatisticsItemEntity.class);
                    // Only code 200 with non-null data updates totalSize and records and refreshes
                    // the list; any other reply just shows a toast and leaves records and
                    // totalSize unchanged.
                    if (load.getCode() == 200) {
                        StudentStatisticsItemEntity.DataBean data = load.getData();
                        if (data != null) {
                            totalSize = data.getTotal();
                            records = data.getRecords();
                            setAdapterData();
                        } else {
                            ToastUtils.show("返回数据异常");
                        }
                    } else {
                        ToastUtils.show("请求网络异常");
                    }
                });
            }
        }, new Gson().toJson(map));
    }

    private void setAdapterData() {
        switch (refresh) {
            case 0:
                initRcv();
                break;
            case 1:
                // Mode 1 copies the new page into the existing list in place, so the adapter,
                // which holds that list object, sees the change.
                if (recordsSum != null && records != null) {
                    recordsSum.clear();
                    recordsSum.addAll(records);
                    detailsAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                if (records != null && records.size() > 0) {
                    // Appends only while the shown count differs from the reported total. Example:
                    // with 20 shown and a total of 25, a page of 5 is added, which brings the
                    // count to 25.
                    if (recordsSum.size() != totalSize) {
                        recordsSum.addAll(records);
                        detailsAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
        // Both indicators are stopped as successful in every mode.
        viewBinding.refreshLayout.finishLoadMore(true);
        viewBinding.refreshLayout.finishRefresh(true);
    }

    /**
     * Runs once, on the first successful reply, and creates the adapter over recordsSum together
     * with the avatar and checkbox click handling; beans is first created here.
     */
    private void initRcv() {
        recordsSum = new ArrayList<>(records);
        // recordsSum now refers to the first page's own list, which the adapter displays and later
        // pages extend.
        recordsSum = records;
        viewBinding.rcv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        detailsAdapter = new NotArrivedClassAdapter(R.layout.adapter_statistics_class_not_arrive, recordsSum, aBoolean);
        viewBinding.rcv.setAdapter(detailsAdapter);
        // Child clicks are delivered only for these two view ids.
        detailsAdapter.addChildClickViewIds(R.id.iv_image);
        detailsAdapter.addChildClickViewIds(R.id.checkbox);
        beans = new ArrayList<>();
        detailsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {

                    case R.id.iv_image:
                        Intent intent = new Intent(StudentTakeActivity.this, PhotoViewActivity.class);
                        // position indexes recordsSum, the list backing the adapter.
                        intent.putExtra("image", recordsSum.get(position).getAvatarImage());
                        startActivity(intent);

                        break;
                    case R.id.checkbox:
                        // The record's select flag decides whether this tap unchecks or checks,
                        // and each branch flips it at its end.
                        boolean select = recordsSum.get(position).isSelect();
                        if (select) {
                            // remove only the entries that belong to the deselected student
                            String userUid = recordsSum.get(position).getUserUid();
                            String name = recordsSum.get(position).getName();
                            // Each loop removes only the first matching entry and then stops, so
                            // one tap removes one entry per collection; the name list is matched
                            // by name rather than by id.
                            for (int i = 0; i < beans.size(); i++) {
                                if (Objects.equals(beans.get(i).getUserId(), userUid)) {
                                    beans.remove(i);
                                    break;
                                }
                            }
                            for (int i = 0; i < arrayList.size(); i++) {
                                if (Objects.equals(arrayList.get(i), userUid)) {
                                    arrayList.remove(i);
                                    break;
                                }
                            }
                            for (int i = 0; i < arrayListName.size(); i++) {
                                if (Objects.equals(arrayListName.get(i), name)) {
                                    arrayListName.remove(i);
                                    break;
                                }
                            }
                            for (int i = 0; i < arrayListUserUid.size(); i++) {
                                if (Objects.equals(arrayListUserUid.get(i), userUid)) {
                                    arrayListUserUid.remove(i);
                                    break;
                                }
                            }
                            recordsSum.get(position).setSelect(false);
                        } else {
                            Log.e("beans", beans.size() + "---" + select);
                            Log.e("position", position + "---" + select);
                            // Builds the remedy body item from the record; Integer.parseInt throws
                            // NumberFormatException if the stored school id is not a decimal
                            // integer.
                            StudentTakeBean be = new StudentTakeBean();
                            be.setClassesName(recordsSum.get(position).getClassName());
                            be.setSchoolId(Integer.parseInt(UserPreferences.getSchoolId(StudentTakeActivity.this)));
                            be.setStudentTypeName(recordsSum.get(position).getType());
                            be.setUserId(recordsSum.get(position).getUserUid());
                            be.setUserName(recordsSum.get(position).getName());
                            // Each check adds one entry to each of the four collections.
                            beans.add(be);
                            recordsSum.get(position).setSelect(true);
                            arrayList.add(recordsSum.get(position).getUserUid());
                            arrayListName.add(recordsSum.get(position).getName());
                            arrayListUserUid.add(recordsSum.get(position).getUserUid());
                        }
                        break;
                }
            }
        });
    }

    /**
     * Inflates a bottom popup that lists the given options and anchors it to the title bar;
     * tapping a row acts on its position and then dismisses the popup.
     */
    private void showDialogData(final ArrayList<String> listData, int type) {
        View view = View.inflate(this, R.layout.select_message_rcy_tiem, null);
        RecyclerView rcView = (RecyclerView) view.findViewById(R.id.rcView);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        rcView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        NewStaffPopAdapter newStaffPopAdapter = new NewStaffPopAdapter(R.layout.adapter_new_staff_pop_tiem, listData);
        rcView.setAdapter(newStaffPopAdapter);
        newStaffPopAdapter.addChildClickViewIds(R.id.ll);
        newStaffPopAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                String name = listData.get(position);
                String classType = null;
                switch (position) {
                    case 0:
                        // The leave form takes one student. With exactly one checked, index 0 of
                        // the name and id lists is that student, and the right button already
                        // ensured the list is non-empty.
                        if (arrayList.size() > 1) {
                            ToastUtils.show("暂时不支持多选请假");
                        } else {
                            Intent intent = new Intent(StudentTakeActivity.this, AddLeaveManageActivity.class);
                            intent.putExtra("StudentLeaveDetailKey", "studentAttendance");
                            intent.putExtra("studentName", arrayListName.get(0));
                            intent.putExtra("studentUserUid", arrayListUserUid.get(0));
                            startActivity(intent);
                            // This screen closes after the leave form opens.
                            finish();
                        }
                        break;
                    case 1:
                        ContentLoadingDialog dialog = new ContentLoadingDialog(StudentTakeActivity.this);
                        dialog.show();
                        // The stage extra selects the endpoint suffix; any stage outside these
                        // four leaves classType null, and no request is sent.
                        switch (stage) {
                            case "上午进":
                                classType = "amIn";
                                break;
                            case "上午出":
                                classType = "amOut";
                                break;
                            case "下午进":
                                classType = "pmIn";
                                break;
                            case "下午出":
                                classType = "pmOut";
                                break;
                        }
                        if (!TextUtils.isEmpty(classType)) {
                            String urlGoWear = "http://203.0.113.10:20017/schoolsecurity/remedy-attendance/remedy/" + classType;
                            // The body is a JSON array with one object per checked student,
                            // carrying the keys schoolId, classesName, userId, userName and
                            // studentTypeName.
                            String json = new Gson().toJson(beans);
                            Log.e("测试", json + "-------------------" + urlGoWear);
                            OkHttpUtils.JsonPost(urlGoWear, UserPreferences.getToken(StudentTakeActivity.this), new Callback() {
                                @Override
                                public void onFailure(Call call, IOException e) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onResponse(Call call, Response response) throws IOException {
                                    dialog.dismiss();
                                    String res = response.body().string();
                                    Log.e("json", res);
                                    runOnUiThread(() -> {
                                        CommitBean commitBean = new Gson().fromJson(res, CommitBean.class);
                                        // On code 200 a sticky EventBusResult tagged
                                        // "StudentTakeActivity" is posted, so a subscriber that
                                        // registers later still receives it, and this screen
                                        // closes; any other code shows a failure toast.
                                        if (commitBean.getCode() == 200) {
                                            EventBusResult eventBusResult = new EventBusResult();
                                            eventBusResult.setEventCode("StudentTakeActivity");
                                            eventBusResult.setEventMsg("成功");
                                            eventBusResult.setEventResult(null);
                                            EventBus.getDefault().postSticky(eventBusResult);
                                            finish();
                                        } else {
                                            ToastUtils.show("补勤失败");
                                        }
                                    });
                                }
                            }, json);
                        }
                        break;
                }
                // This runs after either row, so the popup closes even while the remedy request is
                // still pending.
                if (popWindow != null) {
                    popWindow.dissmiss();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popWindow != null) {
                    popWindow.dissmiss();
                }
            }
        });
        // The popup fills the width, wraps its content height, dims the background to 0.7 alpha
        // and closes on an outside touch.
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableOutsideTouchableDissmiss(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(viewBinding.titleBar, Gravity.BOTTOM, 0, 0);

    }

    /**
     * One remedy request item. Gson serializes it by field name, so renaming a field changes the
     * JSON key the server receives.
     */
    public static class StudentTakeBean {
        private int schoolId;//当前学校id;
        private String classesName;//班级名称
        private String userId;//被考勤人员的id;
        private String userName;//学生姓名;
        private String studentTypeName;//学生类型名称

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public String getClassesName() {
            return classesName;
        }

        public void setClassesName(String classesName) {
            this.classesName = classesName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getStudentTypeName() {
            return studentTypeName;
        }

        public void setStudentTypeName(String studentTypeName) {
            this.studentTypeName = studentTypeName;
        }
    }

    /**
     * Reply to the remedy call; only code is read, and 200 counts as success.
     */
    public static class CommitBean {

        private int code;
        private String msg;
        private String data;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
