/*
 * Lists stored student push records (PushStudentData) newest first and adds one whenever a sticky
 * student EventBusResult arrives. initView registers for events and loads the box into initRcv.
 * The handler removes the sticky event and parses its payload as PushStudentEntity. getPushMessage
 * then posts the leader name, role, school and time fields to a fixed endpoint. A 200 reply with
 * data is stored as a new record and the list is rebuilt from the whole box, while failures and
 * other codes leave it unchanged. Tapping an item's detail row opens StudentStatisticsActivity.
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
import com.example.smart.campus.student.adapter.MessageStudentAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.ActivityMessageStudentBinding;
import com.example.smart.campus.student.db.BlogDao;
import com.example.smart.campus.student.db.PushStudentData;
import com.example.smart.campus.student.entity.DailyStatisticsTeacherEntity;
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
import java.util.ArrayList;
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

public class MessageStudentActivity extends BaseActivity<ActivityMessageStudentBinding> {
    ArrayList<DailyStatisticsTeacherEntity> teacherList;

    @Override
    protected ActivityMessageStudentBinding getViewBinding() {
        return ActivityMessageStudentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

        showTeacherData();
    }

    @Override
    protected void initView() {
        // Registering delivers any already-posted sticky EventBusResult during this call, so a
        // push received before the screen opened is handled right away.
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
        // Loads every stored student record. initRcv reverses it so the last stored record is
        // first.
        List<PushStudentData> pushStudentDataList = BlogDao.getBox(PushStudentData.class).query().build().find();
        initRcv(pushStudentDataList);
    }
    /**
     * Acts only on the student message; other EventBusResult messages, including the class-student
     * one, are ignored here.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusResult result){
        if(result!=null&&result.getEventMsg().equals("Student推送成功")){
            String value = result.getEventResult();
            // The sticky event is removed as soon as it is read, so it is handled once even if
            // this screen is opened again.
            EventBus.getDefault().removeStickyEvent(result);
            PushStudentEntity pushStudentEntity = new Gson().fromJson(value,PushStudentEntity.class);
            getPushMessage(pushStudentEntity);
        }
    }

    /**
     * Builds a flat JSON body from requestdomain, adding the school name from UserPreferences. It
     * posts the body with the stored token, and a loading dialog stays up until the call ends.
     */
    private void getPushMessage(PushStudentEntity pushStudentEntity) {
        Map<String, String> map = new HashMap<>();
        PushStudentEntity.RequestdomainBean requestdomainBean = pushStudentEntity.getRequestdomain();
        map.put("leaderName",requestdomainBean.getLeaderName());
        map.put("roleKey",requestdomainBean.getRoleKey());
        map.put("schoolId",requestdomainBean.getSchoolId());
        map.put("schoolName", UserPreferences.getSchoolName(this));
        map.put("timeInterval", requestdomainBean.getTimeInterval());
        map.put("uuid", requestdomainBean.getUuid());
        // Unlike MessageClassActivity, this endpoint is fixed and the event's requesturi is not
        // used.
        String url = "http://203.0.113.10:20017/sec/push/android/day/leader";
        String json = new Gson().toJson(map);
        Log.e("url", url + "*************" + json);
        ContentLoadingDialog contentLoadingDialog = new ContentLoadingDialog(this);
        contentLoadingDialog.show();
        // OkHttp calls back off the main thread, which is why the view work in onResponse goes
        // through runOnUiThread.
        OkHttpUtils.JsonPost(url, UserPreferences.getToken(this), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only dismisses the dialog. No message is shown and nothing is
                // stored.
                contentLoadingDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                contentLoadingDialog.dismiss();
                // The body can be consumed only once, so it is read into a string here before
                // switching threads.
                String string = response.body().string();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PushStudentEntity pushStudentEntity;
                        try {
                            // Malformed JSON becomes null through the catch, and an empty body
                            // also parses to null. Both return without changing the screen.
                            pushStudentEntity = new Gson().fromJson(string, PushStudentEntity.class);
                        } catch (JsonParseException e) {
                            pushStudentEntity = null;
                        }
                        if (pushStudentEntity == null) {
                            return;
                        }
                        // Only code 200 is success; any other code shows the server's msg as a
                        // toast.
                        if (pushStudentEntity.getCode() == 200) {
                            PushStudentEntity.DataBean dataBean = pushStudentEntity.getData();
                            // A success with no data hides the list and shows the placeholder,
                            // even when earlier records exist.
                            if (dataBean == null) {
                                viewBinding.rcv.setVisibility(View.GONE);
                                viewBinding.llData.setVisibility(View.VISIBLE);
                            } else {
                                // A new object is created each time, so every successful reply
                                // adds one stored record rather than updating one.
                                PushStudentData pushStudentData = new PushStudentData();
                                pushStudentData.setTitle(dataBean.getTitle());
                                pushStudentData.setCountDateTime(dataBean.getCountDateTime());
                                pushStudentData.setDescribe(dataBean.getDescribe());
                                pushStudentData.setErrorAttendanceMsg(dataBean.getErrorAttendanceMsg());
                                pushStudentData.setLeaveNumber(dataBean.getLeaveNumber());
                                pushStudentData.setRemark(dataBean.getRemark());
                                pushStudentData.setTotalNumber(dataBean.getTotalNumber());
                                BlogDao.getBox(PushStudentData.class).put(pushStudentData);
                                // Reloads the whole box so the new record is included and shown
                                // first after initRcv reverses the list.
                                List<PushStudentData> pushStudentDataList = BlogDao.getBox(PushStudentData.class).query().build().find();
                                initRcv(pushStudentDataList);
                            }
                        } else {
                            ToastUtils.show(pushStudentEntity.getMsg());
                        }
                    }
                });

            }
        }, json);

    }

    /**
     * Rebuilds the list with a new layout manager and adapter on each call rather than appending.
     * An empty list hides rcv and shows the llData placeholder.
     */
    private void initRcv(List<PushStudentData> pushStudentDataList) {
        if(pushStudentDataList.size()>0){
            // Reverses the caller's list in place: stored [A, B, C] is shown as C, B, A.
            Collections.reverse(pushStudentDataList);
            viewBinding.rcv.setVisibility(View.VISIBLE);
            viewBinding.llData.setVisibility(View.GONE);
            viewBinding.rcv.setLayoutManager(new LinearLayoutManager(this,
                    RecyclerView.VERTICAL, false));
            MessageStudentAdapter messageStudentAdapter = new MessageStudentAdapter(R.layout.adapter_message_student_tiem,pushStudentDataList);
            viewBinding.rcv.setAdapter(messageStudentAdapter);
            // Child clicks reach the listener only for registered ids. The position is ignored, so
            // every item opens the same statistics screen.
            messageStudentAdapter.addChildClickViewIds(R.id.ll_detaile);
            messageStudentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    switch (view.getId()) {
                        case R.id.ll_detaile:
                            ActivityUtils.goTo(MessageStudentActivity.this, StudentStatisticsActivity.class);
                            break;

                    }
                }
            });
        }else {
            viewBinding.rcv.setVisibility(View.GONE);
            viewBinding.llData.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus, including ones meant for other screens,
        // before unregistering this activity.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    private void showTeacherData(){

    }
}
