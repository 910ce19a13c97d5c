/*
 * Lists stored class-student push records newest first. When a sticky class-student EventBusResult
 * arrives, it posts a request, stores the reply as one more record and redraws the list. It
 * follows the same flow as MessageClassActivity and reads and writes the same PushClassStudentData
 * box, so both screens list the same records. Here, though, the handler removes the sticky event
 * as soon as it reads it, and the POST goes to a fixed endpoint instead of the pushed requesturi.
 * The body also omits classIds and teacherName, and the reply is parsed as PushStudentEntity.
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
import com.example.smart.campus.student.adapter.MessageClassStudentAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.ActivityMessageClassStudentBinding;
import com.example.smart.campus.student.db.BlogDao;
import com.example.smart.campus.student.db.PushClassStudentData;
import com.example.smart.campus.student.entity.PushClassStudentEntity;
import com.example.smart.campus.student.entity.PushStudentEntity;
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

public class MessageClassStudentActivity extends BaseActivity<ActivityMessageClassStudentBinding> {

    @Override
    protected ActivityMessageClassStudentBinding getViewBinding() {
        return ActivityMessageClassStudentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Registration delivers a sticky event posted before this screen opened during this call.
        // The handler then removes it, so it is processed once.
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
        // Same box as MessageClassActivity, so records stored by either screen appear here.
        List<PushClassStudentData> pushClassStudentDataList = BlogDao.getBox(PushClassStudentData.class).query().build().find();
        initRcv(pushClassStudentDataList);
    }

    /**
     * Builds a new layout manager and adapter on every call. With an empty list it changes no
     * visibility, so whatever the layout declares stays shown.
     */
    private void initRcv(List<PushClassStudentData> pushClassStudentDataList){
        if(pushClassStudentDataList.size()>0){
            // Reverses in place so the most recently stored record is listed first: stored [A, B]
            // is shown as B, A.
            Collections.reverse(pushClassStudentDataList);
            viewBinding.rcv.setVisibility(View.VISIBLE);
            viewBinding.llData.setVisibility(View.GONE);
            viewBinding.rcv.setLayoutManager(new LinearLayoutManager(this,
                    RecyclerView.VERTICAL, false));
            MessageClassStudentAdapter messageClassStudentAdapter = new MessageClassStudentAdapter(R.layout.adapter_message_student_tiem,pushClassStudentDataList);
            viewBinding.rcv.setAdapter(messageClassStudentAdapter);
            // Only ids registered here reach the child-click listener. The position is ignored, so
            // any item opens the same statistics screen.
            messageClassStudentAdapter.addChildClickViewIds(R.id.ll_detaile);
            messageClassStudentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    switch (view.getId()){
                        case R.id.ll_detaile:
                            ActivityUtils.goTo(MessageClassStudentActivity.this, StudentStatisticsActivity.class);
                            break;

                    }
                }
            });
        }
    }
    /**
     * Acts only on the class-student message; any other EventBusResult is ignored and stays
     * sticky.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusResult result) {

        if (result != null && result.getEventMsg().equals("ClassStudent推送成功")) {
            String value = result.getEventResult();
            // Removing the sticky event before the request is sent means a later registration on
            // the bus does not replay this same push.
            EventBus.getDefault().removeStickyEvent(result);
            PushClassStudentEntity pushClassStudentEntity = new Gson().fromJson(value, PushClassStudentEntity.class);
            getPushMessage(pushClassStudentEntity);
        }

    }

    /**
     * Builds the body from requestdomain plus the school name in UserPreferences, without classIds
     * or teacherName. It posts the body with the stored token while a loading dialog is shown.
     */
    private void getPushMessage(PushClassStudentEntity pushClassStudentEntity) {
        Map<String, String> map = new HashMap<>();
        PushClassStudentEntity.RequestdomainBean requestdomainBean = pushClassStudentEntity.getRequestdomain();
        map.put("roleKey",requestdomainBean.getRoleKey());
        map.put("schoolId",requestdomainBean.getSchoolId());
        map.put("schoolName", UserPreferences.getSchoolName(this));
        map.put("timeInterval", requestdomainBean.getTimeInterval());
        map.put("uuid", requestdomainBean.getUuid());
        // The endpoint is fixed here; the event's requesturi is not read.
        String url = "http://203.0.113.10:20017/sec/push/android/day/leader";
        String json = new Gson().toJson(map);
        Log.e("url", url + "*************" + json);
        ContentLoadingDialog contentLoadingDialog = new ContentLoadingDialog(this);
        contentLoadingDialog.show();
        // Callbacks run off the main thread, so the view updates in onResponse are posted through
        // runOnUiThread.
        OkHttpUtils.JsonPost(url, UserPreferences.getToken(this), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only dismisses the dialog; nothing is shown or stored.
                contentLoadingDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                contentLoadingDialog.dismiss();
                String string = response.body().string();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PushStudentEntity pushStudentEntity;
                        try {
                            // The reply is read with the PushStudentEntity shape. Malformed JSON
                            // becomes null, an empty body also parses to null, and both cases
                            // return silently.
                            pushStudentEntity = new Gson().fromJson(string, PushStudentEntity.class);
                        } catch (JsonParseException e) {
                            pushStudentEntity = null;
                        }
                        if (pushStudentEntity == null) {
                            return;
                        }
                        // Non-200 codes show the server's msg as a toast and store nothing. A 200
                        // with no data hides the list and shows the placeholder.
                        if (pushStudentEntity.getCode() == 200) {
                            PushStudentEntity.DataBean dataBean = pushStudentEntity.getData();
                            if (dataBean == null) {
                                viewBinding.rcv.setVisibility(View.GONE);
                                viewBinding.llData.setVisibility(View.VISIBLE);
                            } else {
                                // Maps the PushStudentEntity fields onto a new
                                // PushClassStudentData, so each successful reply is stored as one
                                // more record.
                                PushClassStudentData pushClassStudentData = new PushClassStudentData();
                                pushClassStudentData.setTitle(dataBean.getTitle());
                                pushClassStudentData.setCountDateTime(dataBean.getCountDateTime());
                                pushClassStudentData.setDescribe(dataBean.getDescribe());
                                pushClassStudentData.setErrorAttendanceMsg(dataBean.getErrorAttendanceMsg());
                                pushClassStudentData.setLeaveNumber(dataBean.getLeaveNumber());
                                pushClassStudentData.setRemark(dataBean.getRemark());
                                pushClassStudentData.setTotalNumber(dataBean.getTotalNumber());
                                BlogDao.getBox(PushClassStudentData.class).put(pushClassStudentData);
                                // Reloads the full box and rebuilds the list so the new record
                                // appears at the top.
                                List<PushClassStudentData> pushClassStudentDataList = BlogDao.getBox(PushClassStudentData.class).query().build().find();
                                initRcv(pushClassStudentDataList);
                            }
                        } else {
                            ToastUtils.show(pushStudentEntity.getMsg());
                        }
                    }
                });

            }
        }, json);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only unregisters. Sticky events here are cleared one at a time in the handler rather
        // than all at once.
        EventBus.getDefault().unregister(this);
    }
}
