/*
 * Shows the students linked to the signed-in contact and opens a detail screen for the one tapped.
 * The stored user name is sent as the contact phone in a GET request with the stored token, and a
 * loading dialog covers the request. A 200 reply fills a vertical list; any other code shows the
 * server message. The screen listens on EventBus from initView until onDestroy, and a sticky event
 * coded "PStudentEditMessageActivity" reloads the list.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.PatriarchStudentAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.ActivityPatriarchStudentBinding;
import com.example.smart.campus.student.entity.PatriarchStudentEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.view.EventBusResult;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.toast.ToastUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatriarchStudentActivity extends BaseActivity<ActivityPatriarchStudentBinding> {

    /**
     * Registering here also delivers at once any sticky EventBusResult already posted, so
     * getStudentList can run from this call as well as from initData.
     */
    @Override
    protected void initView() {
        //注册EventBus
        EventBus.getDefault().register(this);
        viewBinding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The left title-bar button closes the screen; the title and right buttons do
                // nothing.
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
        // This is the only load step, and the event handler calls it again to refresh the list.
        getStudentList();
    }

    /**
     * 查询关联的学生信息
     */
    private void getStudentList() {
        // The user name is appended to the query as it is, with no encoding, as the linkmanPhone
        // value.
        String url = "http://203.0.113.10:20017/student/linkman/classStudent-link?linkmanPhone=" + UserPreferences.getUserName(PatriarchStudentActivity.this);
        Log.e("学生信息Url",url);
        // The dialog is shown before the request and dismissed on both the failure and the
        // response path.
        ContentLoadingDialog dialog = new ContentLoadingDialog(PatriarchStudentActivity.this);
        dialog.show();
        OkHttpUtils.get(url, UserPreferences.getToken(PatriarchStudentActivity.this), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure only logs and closes the dialog, so the list keeps whatever it showed
                // before and no toast appears.
                Log.e("学生错误信息",String.valueOf(e.getMessage()));
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read into a string on the callback thread before switching threads,
                // because the response body can be consumed only once.
                String body = response.body().string();
                Log.e("学生信息返回",body);
                // All view work and JSON parsing happen inside runOnUiThread, since the views may
                // only be touched on the main thread.
                runOnUiThread(() -> {
                    dialog.dismiss();
                    PatriarchStudentEntity entity = new Gson().fromJson(body, PatriarchStudentEntity.class);
                    if (entity.getCode()==200){
                        // If the list is empty, nothing is set, so an adapter from an earlier load
                        // stays on screen.
                        List data = entity.getData();
                        if (!data.isEmpty()){
                            // The layout manager and adapter are rebuilt on each successful load,
                            // so a refresh replaces the whole list.
                            viewBinding.rcv.setLayoutManager(new LinearLayoutManager(PatriarchStudentActivity.this,LinearLayoutManager.VERTICAL,false));
                            PatriarchStudentAdapter adapter = new PatriarchStudentAdapter(R.layout.adapter_patriarch_student_item, entity.getData());
                            viewBinding.rcv.setAdapter(adapter);
                            // Only taps on the ll_item view reach the child-click listener below.
                            adapter.addChildClickViewIds(R.id.ll_item);
                            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                                if (view.getId() == R.id.ll_item){
                                    //查看学生信息
                                    Intent intent = new Intent(PatriarchStudentActivity.this, PStudentMessageActivity.class);
                                    // The tapped item is turned back into JSON under the key
                                    // "data". For example, a tap at position 2 sends data.get(2).
                                    intent.putExtra("data",new Gson().toJson(data.get(position)));
                                    startActivity(intent);
                                }
                            });
                        }
                    }else {
                        // Concatenating with "" turns a null message into the text "null" rather
                        // than failing.
                        ToastUtils.show(""+entity.getMsg());
                    }
                });
            }
        });
    }


    /**
     * 更新学生信息实现刷新功能
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusResult eventBusResult) {
        // Events with any other code are ignored, so only this code triggers a reload.
        if (eventBusResult != null && eventBusResult.getEventCode().equals("PStudentEditMessageActivity")) {
            initData();
        }
    }

    @Override
    protected ActivityPatriarchStudentBinding getViewBinding() {
        return ActivityPatriarchStudentBinding.inflate(getLayoutInflater());
    }

    /**
     * The subscriber is unregistered before the parent's teardown, which ends event delivery to
     * this destroyed screen.
     */
    @Override
    protected void onDestroy() {
        //解注册EventBus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
