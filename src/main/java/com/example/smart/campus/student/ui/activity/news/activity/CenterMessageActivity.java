/*
 * Loads the logged-in staff member's profile by the UUID stored in UserPreferences and fills the
 * detail views. When the request is unsuccessful or returns no data, it shows the llData
 * placeholder instead. The raw JSON response is kept in the string field and passed to
 * CenterMessageEditActivity when the title bar's right action is tapped. The activity registers
 * with the default EventBus in initView and unregisters in onDestroy. When an EventBusResult
 * tagged with that edit screen's code arrives, it calls initData again, so the profile is reloaded
 * after editing.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityCenterMessageBinding;
import com.example.smart.campus.student.entity.CenterMessageEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.NumberUtils;
import com.example.smart.campus.student.view.EventBusResult;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CenterMessageActivity extends BaseActivity<ActivityCenterMessageBinding> {
    /**
     * The last response body, shared by the UI runnable and the edit action. It stays null until a
     * response arrives, so tapping edit does nothing before then.
     */
    private String string;

    @Override
    protected void initData() {
        // The user's UUID is appended as the final path segment of the request URL.
        String urls = "http://203.0.113.10:20017/schoolworkers/schoolworkers/getSchoolWorkersByUuid/" + UserPreferences.getUserUUid(CenterMessageActivity.this);
        Log.e("Url", urls);
        OkHttpUtils.get(urls, UserPreferences.getToken(CenterMessageActivity.this), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request is only logged; the views keep whatever they showed before.
                Log.e("e", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Stored in the field so that the edit action can later forward the same JSON.
                string = response.body().string();
                CenterMessageActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("返回教职工个人信息", string);
                        // The JSON is parsed once to read the code and again to get the full
                        // entity.
                        int code = new Gson().fromJson(string, CenterMessageEntity.class).getCode();
                        if (code == 200) {
                            CenterMessageEntity centerMessageEntities = new Gson().fromJson(string, CenterMessageEntity.class);
                            CenterMessageEntity.DataBean data =  centerMessageEntities.getData();
                            if (centerMessageEntities != null) {
                                if (data != null){
                                    viewBinding.nsView.setVisibility(View.VISIBLE);
                                    viewBinding.llData.setVisibility(View.GONE);
                                    // The edit label appears only when profile data is present.
                                    viewBinding.titleBar.setRightTitle("编辑");
                                    // Concatenating with an empty string turns a null name into
                                    // the text "null" instead of passing null to setText.
                                    viewBinding. tvName.setText("" + data.getName());
                                    // The department comes from values stored in preferences, not
                                    // from this response.
                                    viewBinding.tvDepartment.setText(UserPreferences.getSsbm(CenterMessageActivity.this));
                                    // The phone field is filled only when isMobileExact accepts
                                    // the number; otherwise tvPhone keeps its previous text.
                                    if (NumberUtils.isMobileExact(data.getPhone())) {
                                        String phone = NumberUtils.getPhone(data.getPhone());
                                        viewBinding.tvPhone.setText(phone);
                                    }
                                    // Any gender value other than 0 or 1 leaves tvSex unchanged.
                                    switch (data.getGender()) {
                                        //性别 0 男 1 女
                                        case 0:
                                            viewBinding. tvSex.setText("男");
                                            break;
                                        case 1:
                                            viewBinding.tvSex.setText("女");
                                            break;
                                    }

                                    viewBinding. tvPlateNumber.setText(data.getViechleNumInfo());
                                    viewBinding. tvStartDateTime.setText(data. getEmploymentDate());
                                    viewBinding. tvHireType.setText(data.getEmploymentType());
                                    viewBinding.tvDuty.setText(data.getPosition());
                                    // The status arrives as a string code, and an unmatched value
                                    // leaves tvState unchanged.
                                    switch (data.getWorkerStatus()) {
                                        //workerStatus
                                        //在职状态（0：在职 1：离职 2：退休）字段
                                        case "0":
                                            viewBinding. tvState.setText("在职");
                                            break;
                                        case "1":
                                            viewBinding. tvState.setText("离职");
                                            break;
                                        case "2":
                                            viewBinding. tvState.setText("退休");
                                            break;
                                    }

                                    // As with the status, a value other than "0" or "1" leaves
                                    // tvGiveInstruction untouched.
                                    switch (data.getTeachingStatus()) {
                                        //teachingStatus 是否在班授课（0：是 1：否）字段
                                        case "0":
                                            viewBinding. tvGiveInstruction.setText("是");
                                            break;
                                        case "1":
                                            viewBinding. tvGiveInstruction.setText("否");
                                            break;
                                    }
                                    viewBinding.tvRole.setText(data.getRoles());
                                    // The empty-string prefix makes a null subject display as
                                    // "null".
                                    viewBinding.tvSubject.setText("" + data.getTeachingSubject());
                                }else {
                                    viewBinding.nsView.setVisibility(View.GONE);
                                    viewBinding.llData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            viewBinding.nsView.setVisibility(View.GONE);
                            viewBinding.llData.setVisibility(View.VISIBLE);
                            // Clears the edit label when the server does not report success.
                            viewBinding.titleBar.setRightTitle("");
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void initView() {
        // Registration here is paired with unregistering in onDestroy, so the activity receives
        // edit results only while it exists.
        EventBus.getDefault().register(this);
        viewBinding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                // The guard skips navigation until a response body has been stored.
                if (!TextUtils.isEmpty(string)) {
                    Intent intent = new Intent(CenterMessageActivity.this, CenterMessageEditActivity.class);
                    // The raw JSON travels under the extra key "string".
                    intent.putExtra("string", string);
                    startActivity(intent);
                }
            }

        });
    }

    // Reloads the data on the main thread after the edit screen posts its result
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusResult eventBusResult) {

        if (null != eventBusResult) {
            // Only events carrying this code trigger a reload; other EventBusResult events are
            // ignored.
            if (eventBusResult.getEventCode().equals("CenterMessageEditActivity")){
                // Re-running initData sends a new request and overwrites the shown fields with the
                // fresh response.
                initData();
            }
        }
    }

    @Override
    protected ActivityCenterMessageBinding getViewBinding() {
        return ActivityCenterMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消订阅
        EventBus.getDefault().unregister(this);
    }
}
