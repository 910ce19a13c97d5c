/*
 * Shows teacher push messages kept in the local BlogDao box, and adds a new one when a matching
 * sticky EventBus event arrives. initData loads every stored PushTeacherData into initRcv. The
 * event handler parses the event's JSON, posts a request built from it, and on success saves the
 * reply as a new entry, then reloads and rebinds the whole box. Registration in initView and
 * unregistration in onDestroy bracket the activity's life.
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
import com.example.smart.campus.student.adapter.MessageTeacherAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.ActivityMessageTeacherBinding;
import com.example.smart.campus.student.db.BlogDao;
import com.example.smart.campus.student.db.PushTeacherData;
import com.example.smart.campus.student.entity.PushTeacherEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.ActivityUtils;
import com.example.smart.campus.student.view.EventBusResult;
import com.google.gson.Gson;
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

public class MessageTeacherActivity extends BaseActivity<ActivityMessageTeacherBinding> {
    @Override
    protected void initView() {
        // Sticky events already posted are delivered during this call, so registering here lets
        // the subscriber below pick up an event sent before the activity opened.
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
    }

    @Override
    protected void initData() {
        // Reads every stored entry with no filter; an empty result makes initRcv show the
        // empty-state view instead of the list.
        List<PushTeacherData> pushTeacherData = BlogDao.getBox(PushTeacherData.class).query().build().find();
        initRcv(pushTeacherData);
    }

    /**
     * MAIN thread mode runs the handler on the UI thread, so it can show the loading dialog
     * directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusResult result) {
        if (result == null) {
            return;
        }
        // Only an event whose message equals this exact string is handled; getEventMsg must be
        // non-null, since equals is called on it.
        if (result.getEventMsg().equals("Teacher推送成功")) {
            String eventResult = result.getEventResult();
            // The event is removed before the request starts so that a later registration, such as
            // a recreated activity, does not receive it again and resend the request.
            EventBus.getDefault().removeStickyEvent(result);
            PushTeacherEntity pushTeacher = new Gson().fromJson(eventResult, PushTeacherEntity.class);
            getPushMessage(pushTeacher);
        }
    }

    /**
     * The event's nowDate goes out under the key recordDate, and the school name comes from stored
     * preferences rather than the event.
     */
    private void getPushMessage(PushTeacherEntity pushTeacher) {
        Map<String, Object> map = new HashMap<>();
        PushTeacherEntity.RequestdomainBean bean = pushTeacher.getRequestdomain();
        String requesturi = pushTeacher.getRequesturi();
        map.put("leaderName", bean.getLeaderName());
        map.put("recordDate", bean.getNowDate());
        map.put("schoolId", bean.getSchoolId());
        map.put("schoolName", UserPreferences.getSchoolName(this));
        map.put("timeInterval", bean.getTimeInterval());
        map.put("uuid", bean.getUuid());
        String json = new Gson().toJson(map);
        // The event's requesturi is appended directly to a fixed host and port, so it must begin
        // with a slash.
        String url = "http://203.0.113.1:20017" + requesturi;
        Log.e("url", url + "*************" + json);
        // The dialog is dismissed in both the failure and response callbacks, so it closes after
        // either outcome.
        ContentLoadingDialog dialog = new ContentLoadingDialog(this);
        dialog.show();
        OkHttpUtils.JsonPost(url, UserPreferences.getToken(MessageTeacherActivity.this), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("teacherPush", e.getMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dialog.dismiss();
                String string = response.body().string();
                Log.e("teacherPush", new Gson().toJson(string));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PushTeacherEntity entity = new Gson().fromJson(string, PushTeacherEntity.class);
                        // A 200 reply with null data hides the list and shows the empty view, even
                        // when the box already holds earlier entries.
                        if (entity.getCode() == 200) {
                            PushTeacherEntity.DataBean dataBean = entity.getData();
                            if (dataBean == null) {
                                viewBinding.rcv.setVisibility(View.GONE);
                                viewBinding.llData.setVisibility(View.VISIBLE);
                            } else {
                                // Copies the reply fields into a new entity and saves it, then
                                // rereads the whole box instead of adding one row, so the adapter
                                // is rebuilt from scratch.
                                PushTeacherData data = new PushTeacherData();
                                data.setTitle(dataBean.getTitle());
                                data.setCountDateTime(dataBean.getCountDateTime());
                                data.setDescribe(dataBean.getDescribe());
                                data.setErrorAttendanceMsg(dataBean.getErrorAttendanceMsg());
                                data.setLeaveNumber(dataBean.getLeaveNumber());
                                data.setRemark(dataBean.getRemark());
                                data.setTotalNumber(dataBean.getTotalNumber());
                                BlogDao.getBox(PushTeacherData.class).put(data);
                                List<PushTeacherData> pushTeacherData = BlogDao.getBox(PushTeacherData.class).query().build().find();
                                initRcv(pushTeacherData);
                            }
                        } else {
                            ToastUtils.show(entity.getMsg());
                        }
                    }
                });
            }
        }, json);
    }

    /**
     * Chooses between the list and the llData empty view by size. Collections.reverse flips the
     * list in place, so entries read as A, B, C are shown as C, B, A. Each call creates a new
     * layout manager and adapter.
     */
    private void initRcv(List<PushTeacherData> list) {
        if (list.size() > 0) {
            viewBinding.rcv.setVisibility(View.VISIBLE);
            viewBinding.llData.setVisibility(View.GONE);
            Collections.reverse(list);
            viewBinding.rcv.setLayoutManager(new LinearLayoutManager(MessageTeacherActivity.this, RecyclerView.VERTICAL, false));
            MessageTeacherAdapter adapter = new MessageTeacherAdapter(R.layout.adapter_message_teacher_tiem, list);
            viewBinding.rcv.setAdapter(adapter);
            // Only the ll_detailed child of a row is registered for clicks; tapping it opens
            // TeacherStatisticsActivity without passing the row's position or item.
            adapter.addChildClickViewIds(R.id.ll_detailed);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (view.getId() == R.id.ll_detailed) {
                        ActivityUtils.goTo(MessageTeacherActivity.this, TeacherStatisticsActivity.class);
                    }
                }
            });
        } else {
            viewBinding.rcv.setVisibility(View.GONE);
            viewBinding.llData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus, not only the ones this activity handles.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected ActivityMessageTeacherBinding getViewBinding() {
        return ActivityMessageTeacherBinding.inflate(getLayoutInflater());
    }
}
