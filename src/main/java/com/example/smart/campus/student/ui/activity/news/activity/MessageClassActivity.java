/*
 * Lists stored class-student push records newest first and adds one whenever a matching sticky
 * EventBusResult arrives. initView registers for events and loads the PushClassStudentData box
 * into initRcv. The handler parses the event payload as PushClassStudentEntity, and getPushMessage
 * replays the request it describes as a JSON POST to the path it carries. A 200 reply with data is
 * stored, and the list is rebuilt from the whole box. Detail rows in the header or in any item
 * open StudentStatisticsActivity, and onDestroy clears all sticky events before unregistering.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.PushClassStudentAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.ActivityMessageClassBinding;
import com.example.smart.campus.student.db.BlogDao;
import com.example.smart.campus.student.db.PushClassStudentData;
import com.example.smart.campus.student.entity.PushClassStudentEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.ActivityUtils;
import com.example.smart.campus.student.view.EventBusResult;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.toast.ToastUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageClassActivity extends BaseActivity<ActivityMessageClassBinding> implements View.OnClickListener {

    @Override
    protected ActivityMessageClassBinding getViewBinding() {
        return ActivityMessageClassBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Registering a sticky MAIN subscriber delivers an already-posted EventBusResult during
        // this call, so a push posted before the screen opened is still handled. The matching
        // unregister is in onDestroy.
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
        viewBinding.llDetaile.setOnClickListener(this);
        // Loads every stored class-student record. initRcv reverses the list so the most recently
        // stored record is shown first.
        List<PushClassStudentData> pushClassStudentDataList = BlogDao.getBox(PushClassStudentData.class).query().build().find();
        initRcv(pushClassStudentDataList);
    }

    /**
     * Rebuilds the list from scratch on each call, with a new layout manager and adapter, rather
     * than appending. It runs once on open and again after each stored push. An empty list hides
     * rcv and shows the llData placeholder instead.
     */
    private void initRcv(List<PushClassStudentData> pushClassStudentDataList) {
        if (pushClassStudentDataList.size() > 0) {
            // Reverses the caller's list in place: stored records [A, B, C] are shown as C, B, A.
            Collections.reverse(pushClassStudentDataList);
            viewBinding.rcv.setVisibility(View.VISIBLE);
            viewBinding.llData.setVisibility(View.GONE);
            viewBinding.rcv.setLayoutManager(new LinearLayoutManager(this,
                    RecyclerView.VERTICAL, false));
            PushClassStudentAdapter pushClassStudentAdapter = new PushClassStudentAdapter(R.layout.adapter_push_class_student_tiem, pushClassStudentDataList);
            viewBinding.rcv.setAdapter(pushClassStudentAdapter);
            // Child clicks reach the listener below only for ids registered here. The position is
            // not used, so every item's detail row opens the same statistics screen.
            pushClassStudentAdapter.addChildClickViewIds(R.id.ll_detaile);
            pushClassStudentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    switch (view.getId()) {
                        case R.id.ll_detaile:
                            ActivityUtils.goTo(MessageClassActivity.this, StudentStatisticsActivity.class);
                            break;

                    }
                }
            });
        } else {
            viewBinding.rcv.setVisibility(View.GONE);
            viewBinding.llData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Because the subscription is sticky, the latest EventBusResult posted before registration
     * also arrives here. Only the class-student message is acted on. This handler leaves the
     * sticky event in place; onDestroy clears all sticky events.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusResult result) {
        if (result != null && result.getEventMsg().equals("ClassStudent推送成功")) {
            String value = result.getEventResult();
            // The event payload is JSON that describes a request to replay: its requestdomain
            // fields become the POST body and its requesturi becomes the path.
            PushClassStudentEntity pushClassStudentEntity = new Gson().fromJson(value, PushClassStudentEntity.class);
            getPushMessage(pushClassStudentEntity);
        }
    }

    /**
     * Posts the described request with the stored token and shows a loading dialog until the call
     * ends. On a 200 reply with data it stores one new record and redraws the list. Network
     * failures and unparsable replies leave the list as it was.
     */
    private void getPushMessage(PushClassStudentEntity pushClassStudentEntity) {
        Map<String, String> map = new HashMap<>();
        PushClassStudentEntity.RequestdomainBean requestdomainBean = pushClassStudentEntity.getRequestdomain();
        map.put("classIds", requestdomainBean.getClassIds());
        map.put("roleKey", requestdomainBean.getRoleKey());
        map.put("schoolId", requestdomainBean.getSchoolId());
        map.put("schoolName", UserPreferences.getSchoolName(this));
        map.put("teacherName", requestdomainBean.getTeacherName());
        map.put("timeInterval", requestdomainBean.getTimeInterval());
        map.put("uuid", requestdomainBean.getUuid());
        String json = new Gson().toJson(map);
        // The pushed request URI starts with '/', which the base URL already ends with
        String uri = pushClassStudentEntity.getRequesturi().substring(1, pushClassStudentEntity.getRequesturi().length());
        Log.e("uri", uri + "*************");
        String url = "http://203.0.113.10:20017/" + uri;
        Log.e("url", url + "*************" + json);
        ContentLoadingDialog contentLoadingDialog = new ContentLoadingDialog(this);
        contentLoadingDialog.show();
        // OkHttp runs these callbacks off the main thread, so all view changes below are posted
        // through runOnUiThread.
        OkHttpUtils.JsonPost(url, UserPreferences.getToken(this), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure only the dialog is dismissed. No message is shown and the
                // list is untouched.
                contentLoadingDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                contentLoadingDialog.dismiss();
                String string = response.body().string();
                Log.e("学生推送数据返回结果",new Gson().toJson(string));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PushClassStudentEntity pushClassStudentEntity;
                        try {
                            // Malformed JSON throws JsonParseException and is turned into null. An
                            // empty body also gives null from Gson, and either case returns
                            // without any UI change.
                            pushClassStudentEntity = new Gson().fromJson(string, PushClassStudentEntity.class);
                        } catch (JsonParseException e) {
                            pushClassStudentEntity = null;
                        }
                        if (pushClassStudentEntity == null) {
                            return;
                        }
                        // A code of 200 is success. Any other code shows the server's msg as a
                        // toast and stores nothing.
                        if (pushClassStudentEntity.getCode() == 200) {
                            PushClassStudentEntity.DataBean dataBean = pushClassStudentEntity.getData();
                            // A success with no data hides the list and shows the placeholder,
                            // even when earlier records are stored.
                            if (dataBean == null) {
                                viewBinding.rcv.setVisibility(View.GONE);
                                viewBinding.llData.setVisibility(View.VISIBLE);
                            } else {
                                Log.e("tag","1");
                                // Copies the seven reply fields into a new object, so each
                                // successful push is stored as an additional record and none is
                                // updated.
                                PushClassStudentData pushClassStudentData = new PushClassStudentData();
                                pushClassStudentData.setTitle(dataBean.getTitle());
                                pushClassStudentData.setCountDateTime(dataBean.getCountDateTime());
                                pushClassStudentData.setDescribe(dataBean.getDescribe());
                                pushClassStudentData.setErrorAttendanceMsg(dataBean.getErrorAttendanceMsg());
                                pushClassStudentData.setLeaveNumber(dataBean.getLeaveNumber());
                                pushClassStudentData.setRemark(dataBean.getRemark());
                                pushClassStudentData.setTotalNumber(dataBean.getTotalNumber());
                                BlogDao.getBox(PushClassStudentData.class).put(pushClassStudentData);
                                // Re-reads the whole box rather than adding to the adapter, so the
                                // new record appears first once initRcv reverses the list.
                                List<PushClassStudentData> pushClassStudentDataList = BlogDao.getBox(PushClassStudentData.class).query().build().find();
                                initRcv(pushClassStudentDataList);
                            }
                        } else {
                            ToastUtils.show(pushClassStudentEntity.getMsg());
                        }
                    }
                });

            }
        }, json);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_detaile:
                ActivityUtils.goTo(this, StudentStatisticsActivity.class);
                break;

        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Removes every sticky event on the default bus, not only this screen's, so the same push
        // is not replayed when a screen registers later. Unregistering afterwards stops further
        // delivery to this finished activity.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }
}
