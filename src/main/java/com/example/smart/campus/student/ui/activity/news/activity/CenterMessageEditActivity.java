/*
 * Lets the user view and edit their own staff profile and save it back to the server. initData
 * parses the JSON passed in the intent's "string" extra and fills the form. It also keeps id,
 * idCard, profilePicture, the department id and the gender code in fields. Tapping the department,
 * sex, hire-type or start-date row opens a picker, and each chosen value is written back into both
 * the view and its field. The title bar's right button sends the form as a JSON PUT. On code 200
 * it posts an EventBus event, caches some values in UserPreferences and closes the screen.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.NewStaffPopAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityCenterMessageEditBinding;
import com.example.smart.campus.student.entity.CenterMessageEntity;
import com.example.smart.campus.student.entity.OrgEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.view.EventBusResult;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.toast.ToastUtils;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人中心编辑信息页面
 */
public class CenterMessageEditActivity extends BaseActivity<ActivityCenterMessageEditBinding> implements View.OnClickListener {
    /**
     * Popup currently on screen; replaced on every showDialogData call and dismissed when an item
     * is picked or cancel is tapped.
     */
    private CustomPopWindow deptPopWindow;
    /**
     * String form of the chosen department id, taken from the intent payload in initData or from
     * orgEntity by picker position.
     */
    private String deptId;
    /**
     * Gender code "0" or "1", matching the sex picker positions (男 at 0, 女 at 1); stays null when
     * the record's gender is neither.
     */
    private String studentSix;
    /**
     * Record id from the intent payload, sent back unchanged as "id" with every save.
     */
    private int id;
    /**
     * Last department list response; the department picker indexes into its data by the tapped
     * position, so it must be the list that was shown.
     */
    private OrgEntity orgEntity;
    /**
     * Not editable on this screen; carried over from the payload and resent as is.
     */
    private String idCard;
    private String profilePicture;


    @Override
    protected void initView() {
        viewBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                // Optional fields go into the map only when the view shows a real choice rather
                // than its placeholder text, so an untouched row is left out; e.g. if tvSex still
                // reads "请选择", no "gender" key is sent.
                Map<String, String> map = new HashMap<>();
                if (!viewBinding.tvSex.getText().toString().equals("请选择")) {
                    map.put("gender", studentSix);
                }
                if (!viewBinding.tvDepartment.getText().toString().equals("选择部门")) {
                    map.put("deptId", deptId);
                }
                if (!viewBinding.tvStartDateTime.getText().toString().equals("请选择")) {
                    map.put("employmentDate", viewBinding.tvStartDateTime.getText().toString().trim());
                }
                if (!viewBinding.tvHireType.getText().toString().equals("请选择")) {
                    map.put("employmentType", viewBinding.tvHireType.getText().toString().trim());
                }
                // The plate number is omitted when it is blank after trimming, instead of being
                // compared with placeholder text.
                if (!TextUtils.isEmpty(viewBinding.etPlateNumber.getText().toString().trim())) {
                    map.put("viechleNumInfo", viewBinding.etPlateNumber.getText().toString().trim());
                }
                // These five keys are sent on every save, even when the text is empty.
                map.put("name", viewBinding.etName.getText().toString().trim());
                map.put("id", id + "");
                map.put("phone", viewBinding.etPhone.getText().toString().trim());
                map.put("idCard", idCard);
                map.put("profilePicture", profilePicture);
                Log.e("上传信息", new Gson().toJson(map));
                Log.e("Url", "http://203.0.113.10:20017/schoolworkers/schoolworkers/editSchoolWorkersInfoForApp");
                // The map is sent as the JSON body with the saved token, and the callback runs on
                // OkHttp's thread rather than the main thread.
                OkHttpUtils.JsonPut("http://203.0.113.10:20017/schoolworkers/schoolworkers/editSchoolWorkersInfoForApp", UserPreferences.getToken(CenterMessageEditActivity.this), new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read on the callback thread; only the parsing and view work
                        // move to the UI thread.
                        String string = response.body().string();
                        Log.e("string", string);
                        runOnUiThread(() -> {
                            Bean bean = new Gson().fromJson(string, Bean.class);
                            // Only code 200 counts as success; any other code shows the server
                            // message and keeps the screen open.
                            if (bean.getCode() == 200) {
                                EventBusResult eventBusResult = new EventBusResult();
                                eventBusResult.setEventCode("CenterMessageEditActivity");
                                // Screens subscribed to EventBus can match this event code and
                                // reload the profile.
                                EventBus.getDefault().post(eventBusResult);
                                ToastUtils.show("编辑成功");
                                // The department name is cached only when one is chosen, but the
                                // plate number is cached even when empty.
                                if (!viewBinding.tvDepartment.getText().toString().equals("选择部门")) {
                                    UserPreferences.setSsbm(CenterMessageEditActivity.this, viewBinding.tvDepartment.getText().toString().trim());
                                }
                                UserPreferences.setCph(CenterMessageEditActivity.this, viewBinding.etPlateNumber.getText().toString().trim());
                                if (!viewBinding.tvStartDateTime.getText().toString().equals("请选择")) {
                                    UserPreferences.setRzsj(CenterMessageEditActivity.this, viewBinding.tvStartDateTime.getText().toString().trim());
                                }
                                if (!viewBinding.tvHireType.getText().toString().equals("请选择")) {
                                    UserPreferences.setRzsj(CenterMessageEditActivity.this, viewBinding.tvHireType.getText().toString().trim());
                                }
                                finish();
                            } else {
                                // msg is typed Object, so "" is appended to turn it into a string
                                // for the toast.
                                ToastUtils.show(bean.getMsg() + "");
                            }
                        });
                    }
                }, new Gson().toJson(map));
            }
        });
        // All four picker rows are handled by this activity's onClick.
        viewBinding.tvDepartment.setOnClickListener(this);
        viewBinding.tvSex.setOnClickListener(this);
        viewBinding.tvStartDateTime.setOnClickListener(this);
        viewBinding.tvHireType.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String string = intent.getStringExtra("string");
        // Expects the extra to hold a full CenterMessageEntity JSON response, and uses its data
        // without a null check.
        CenterMessageEntity.DataBean data = new Gson().fromJson(string, CenterMessageEntity.class).getData();
        id = data.getId();
        idCard = data.getIdCard();
        profilePicture = data.getProfilePicture();
        String name = data.getName();
        if (!TextUtils.isEmpty(name)) {
            viewBinding.etName.setText(name);
        }
        String deptIdStr = data.getDeptIdStr();
        // deptId is copied only when the department name is present, so the id and the shown name
        // stay paired; an empty name leaves deptId null and the row on its placeholder.
        if (!TextUtils.isEmpty(deptIdStr)) {
            deptId = data.getDeptId() + "";
            viewBinding.tvDepartment.setText(deptIdStr);
        }
        String viechleNumInfo = data.getViechleNumInfo();
        if (!TextUtils.isEmpty(viechleNumInfo)) {
            viewBinding.etPlateNumber.setText(viechleNumInfo);
        }
        String phone = data.getPhone();
        if (!TextUtils.isEmpty(phone)) {
            viewBinding.etPhone.setText(phone);
        }
        String employmentDate = data.getEmploymentDate();
        if (!TextUtils.isEmpty(employmentDate)) {
            viewBinding.tvStartDateTime.setText(employmentDate);
        }
        String employmentType = data.getEmploymentType();
        if (!TextUtils.isEmpty(employmentType)) {
            viewBinding.tvHireType.setText(employmentType);

        }
        String position = data.getPosition();
        if (!TextUtils.isEmpty(position)) {
            viewBinding.tvDuty.setText(position);
        }
        String workerStatus = data.getWorkerStatus();
        if (!TextUtils.isEmpty(workerStatus)) {
            viewBinding.tvState.setText(workerStatus);
        }
        // Gender 0 gives 男 and "0", 1 gives 女 and "1"; any other value leaves both the text and
        // studentSix unchanged.
        int gender = data.getGender();
        switch (gender) {
            case 0:
                viewBinding.tvSex.setText("男");
                studentSix = "0";
                break;
            case 1:
                viewBinding.tvSex.setText("女");
                studentSix = "1";
                break;
        }
        // Unlike the fields above, these three are set without an empty check.
        viewBinding.tvRole.setText(data.getRoles());
        viewBinding.tvGiveInstruction.setText(data.getTeachingStatus());
        viewBinding.tvSubject.setText(data.getTeachingSubject());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_department:
                // The department list is fetched again on every tap, for the org id stored in
                // preferences.
                OkHttpUtils.get("http://203.0.113.10:20017/system/dept/org/+" + UserPreferences.getOrgId(this), UserPreferences.getToken(this), new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("err", e.getMessage());
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        final String string = response.body().string();
                        CenterMessageEditActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                orgEntity = new Gson().fromJson(string, OrgEntity.class);
                                // Names are added in the same order as data, so a picker position
                                // maps straight back to the matching orgEntity entry in
                                // showDialogData.
                                if (orgEntity.getCode() == 200) {
                                    List<OrgEntity.DataBean> data = orgEntity.getData();
                                    ArrayList<String> stringList = new ArrayList<>();
                                    for (int i = 0; i < data.size(); i++) {
                                        stringList.add(data.get(i).getDeptName());
                                    }
                                    showDialogData(stringList, 1);

                                } else {
                                    ToastUtils.show(orgEntity.getMsg());
                                }
                            }
                        });

                    }
                });

                break;
            case R.id.tv_hire_type:
                // Fixed hire-type options; mode 3 stores only the text, with no code.
                ArrayList<String> stringArrayList = new ArrayList<>();
                stringArrayList.add("在职");
                stringArrayList.add("离职");
                stringArrayList.add("退休");
                ArrayList<String> stringList = new ArrayList<>();
                for (String string : stringArrayList) {
                    stringList.add(string);
                }
                showDialogData(stringList, 3);
                break;
            case R.id.tv_sex:
                // Order must stay 男 then 女, because mode 2 turns the tapped position into the
                // gender code.
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add("男");
                arrayList.add("女");
                ArrayList<String> strings = new ArrayList<>();
                for (String string : arrayList) {
                    strings.add(string);
                }
                showDialogData(strings, 2);
                break;
            case R.id.tv_startDateTime:
                selectTime();
                break;
        }
    }

    /**
     * Shows a date picker with only the year, month and day columns. On confirm, it formats the
     * chosen milliseconds as yyyy-MM-dd into tvStartDateTime, which onRightClick later sends as
     * "employmentDate".
     */
    private void selectTime() {

        new CardDatePickerDialog.Builder(this)
                .setTitle("SET MAX DATE")
                // 只显示年、月、日
                .setDisplayType(0, 1, 2)
                .setThemeColor(Color.parseColor("#1296db"))
                // 载入自定义布局，需要自己实现确定、取消事件
                .setPickerLayout(R.layout.layout_date_picker_segmentation)
                .setOnChoose("确定", milliseconds -> {
                    String stringText = DateFormat.format("yyyy-MM-dd", milliseconds).toString();
                    viewBinding.tvStartDateTime.setText((stringText + ""));
                    // The picker's choose callback expects a return value, so null is returned
                    // once the text is set.
                    return null;
                })
                .build()
                .show();
    }

    /**
     * Builds a bottom popup list from stringList. Mode i decides what a tap fills in: 1 sets the
     * department text and deptId, 2 sets the sex text and studentSix, and 3 sets the hire-type
     * text only.
     */
    private void showDialogData(ArrayList<String> stringList, int i) {

        View pop = View.inflate(this, R.layout.select_message_rcy_tiem, null);
        RecyclerView rcView = pop.findViewById(R.id.rcView);
        TextView tv_cancel = pop.findViewById(R.id.tv_cancel);
        rcView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        NewStaffPopAdapter popAdapter = new NewStaffPopAdapter(R.layout.adapter_new_staff_pop_tiem, stringList);
        rcView.setAdapter(popAdapter);
        popAdapter.addChildClickViewIds(R.id.ll);
        popAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The tapped position indexes stringList, and in mode 1 also orgEntity's data; e.g.
            // tapping position 1 in the sex list sets tvSex to 女 and studentSix to "1".
            String info = stringList.get(position);
            switch (i) {
                case 1:
                    viewBinding.tvDepartment.setText(info);
                    deptId = orgEntity.getData().get(position).getDeptId() + "";
                    break;
                case 2:
                    viewBinding.tvSex.setText(info);
                    studentSix = position + "";
                    break;
                case 3:
                    viewBinding.tvHireType.setText(info);
                    break;
            }

            // deptPopWindow is assigned only after these listeners are built, hence the null check
            // before dismissing.
            if (deptPopWindow != null) {
                deptPopWindow.dissmiss();
            }
        });
        tv_cancel.setOnClickListener(v -> {
            if (deptPopWindow != null) {
                deptPopWindow.dissmiss();
            }
        });


        // Full-width, content-height popup shown at the bottom of the window, using etName only to
        // reach the window; it dims the background to 0.7 alpha and closes on an outside touch.
        deptPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(pop)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableOutsideTouchableDissmiss(true)//设置点击外部消失
                .enableBackgroundDark(true)  //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(viewBinding.etName, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected ActivityCenterMessageEditBinding getViewBinding() {
        return ActivityCenterMessageEditBinding.inflate(getLayoutInflater());
    }

    /**
     * Response shape for the save call: code is checked for 200, msg is shown on failure, and data
     * is not read here.
     */
    public static class Bean {

        private int code;
        private Object msg;
        private int data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public Object getMsg() {
            return msg;
        }

        public void setMsg(Object msg) {
            this.msg = msg;
        }

        public int getData() {
            return data;
        }

        public void setData(int data) {
            this.data = data;
        }
    }
}
