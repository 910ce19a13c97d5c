/*
 * Drives the login screen: it switches between two login types, school and education, loads the
 * saved school name, account and password for the chosen type from UserPreferences, and lets the
 * user pick a school through a popup of province, city, county and school lists. Each area list
 * arrives through a LiveData observer registered in initData, which fills whichever RecyclerView
 * the popup last created. Each area click requests both the next level and the school list for
 * that area. A login posts either the typed credentials or, after a fingerprint prompt succeeds,
 * the stored ones; the login reply observer then saves the credentials and token for the current
 * type and opens the next screen. mLoginType, mOrgId, mSchoolId and schoolName are shared by these
 * paths and are read when a request is built or a reply is saved, so they hold whatever cutType or
 * the last school click left in them.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.SelectShcoolAdapter;
import com.example.smart.campus.student.adapter.ShcoolListAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityLoginBinding;
import com.example.smart.campus.student.entity.EduIdEntity;
import com.example.smart.campus.student.entity.LoginDataEntity;
import com.example.smart.campus.student.entity.SchoolListEntity;
import com.example.smart.campus.student.entity.SelectCityEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.ui.activity.edu.SecurityEduActivity;
import com.example.smart.campus.student.utils.ActivityUtils;
import com.example.smart.campus.student.utils.FingerUtils;
import com.example.smart.campus.student.utils.LogUtilM;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.hailong.biometricprompt.fingerprint.FingerprintCallback;
import com.hailong.biometricprompt.fingerprint.FingerprintVerifyManager;
import com.hjq.toast.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 *    描述 : 登录页面
 */

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {

    /**
     * Views of the school popup; they stay null until selectSchoolPop first inflates it and are
     * replaced each time it is reopened, so the observers and the school callback fill the newest
     * popup.
     */
    private LinearLayout ll_select_school;
    private RecyclerView rcv_city;
    private RecyclerView rcv_county;
    private TextView tv_no_data;
    private RecyclerView rcv_school;
    private RecyclerView rcv_province;
    /**
     * 控制密码的显隐
     */
    private Boolean aPassword = false;

    /**
     * Obtained in initView and used again by the fingerprint button, so it must be set before any
     * click arrives.
     */
    private FingerUtils mFingerUtils;
    /**
     * The two values mLoginType takes; the switch statements compare against these constants,
     * while some checks compare against the literal "SCHOOL", so that literal and TYPE_SCHOOL must
     * stay equal.
     */
    final String TYPE_SCHOOL = "SCHOOL";
    final String TYPE_EDU = "EDU";
    /**
     * Current login type; it picks which set of saved preferences is shown in the form, sent by
     * getMapLogin and written by the login reply observer.
     */
    String mLoginType;
    private CustomPopWindow popWindow;
    /**
     * Names of the clicked province, city, county and school; the click handlers add to and clear
     * them.
     */
    private List<String> selectReason = new ArrayList<>();
    private List<String> selectReason1 = new ArrayList<>();
    private List<String> selectReason2 = new ArrayList<>();
    private List<String> SchoolReason = new ArrayList<>();
    /**
     * Reused request map for typed logins; login() clears it before each fill, so no key from an
     * earlier attempt stays in the JSON.
     */
    private HashMap<String, String> mMap;
    /**
     * mSchoolId is only set for school logins and is saved with them; mOrgId is what both login
     * types send under the schoolId key.
     */
    private String mSchoolId;
    private String mOrgId;
    String TAG = "NewLoginActivity";
    /**
     * Area ids of the last clicked province, city and county; each is passed to the next level's
     * request and to getSchoolList.
     */
    int provinceId;
    int cityId;
    int county;
    /**
     * Name shown in the school field; login() refuses to send while it is empty, so a type with no
     * saved school needs a pick from the popup first.
     */
    String schoolName;

    /**
     * Starts this screen with no extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Registers every LiveData observer the screen uses, each tied to this activity's lifecycle,
     * so replies to the province, city, county and login requests update the views.
     */
    @Override
    protected void initData() {
        /**
         * 多个返回内容注册监听
         */
        observeReplyData();
    }

    /**
     * Restores the saved login type, fills the form for it, wires every click, and, when
     * mFingerUtils.isHaveHandler() is true, may open the fingerprint prompt at once.
     */
    @Override
    protected void initView() {
        // The map is created only once, so a repeated initView keeps the same instance.
        if (mMap == null) {
            mMap = new HashMap<>();
        }
        mLoginType = UserPreferences.getLoginType(this);
        // An empty or missing saved type falls back to TYPE_SCHOOL, so cutType always receives one
        // of the two known values.
        if (TextUtils.isEmpty(mLoginType)) {
            mLoginType = TYPE_SCHOOL;
        }
        // Loads the saved school name, account and password of this type into the form and sets
        // mOrgId before any login can be sent.
        cutType(mLoginType);
        viewBinding.tvEduLogin.setOnClickListener(this);
        viewBinding.tvSchoolLogin.setOnClickListener(this);
        viewBinding.llSchool.setOnClickListener(this);
        viewBinding.btLogin.setOnClickListener(this);
        viewBinding.tvUser.setOnClickListener(this);
        viewBinding.tvPrivacy.setOnClickListener(this);
        viewBinding.ivEye.setOnClickListener(this);
        viewBinding.tvFingerprintLogin.setOnClickListener(this);

        //默认闭眼
        viewBinding.ivEye.setImageResource(R.mipmap.eye_close_icon);
        mFingerUtils = FingerUtils.getInstance(this);
        // hardFinger is only logged here; the automatic prompt below depends on isHaveHandler
        // alone.
        boolean hardFinger = mFingerUtils.isHardFinger();
        Log.e("有没有指纹感应区", hardFinger + "没有");
        if (mFingerUtils.isHaveHandler()) {
            String fingerprintCode = UserPreferences.getFingerprintCode(this);
            Log.e("fingerprintCode+初始化", "" + fingerprintCode);
            if (!TextUtils.isEmpty(fingerprintCode)) {
                // Code "2" together with a complete saved school name, account and password for
                // the current type opens the prompt straight away; "1" or any other value leaves
                // the form for manual login.
                switch (fingerprintCode) {
                    case "1":
                        break;
                    case "2":
                        if (mLoginType.equals("SCHOOL")) {
                            if (!TextUtils.isEmpty(UserPreferences.getSchoolName(this)) && !TextUtils.isEmpty(UserPreferences.getUserName(this)) && !TextUtils.isEmpty(UserPreferences.getPassword(this))) {
                                validationFingerprint();
                            }
                        } else {
                            if (!TextUtils.isEmpty(UserPreferences.getEduName(this)) && !TextUtils.isEmpty(UserPreferences.getEduUserName(this)) && !TextUtils.isEmpty(UserPreferences.getEduPassword(this))) {
                                validationFingerprint();
                            }
                        }
                        break;
                }
            } else {
                // An empty code is set to "1", so a later tap on the fingerprint button reports
                // that no fingerprint is bound instead of prompting.
                UserPreferences.setFingerprintCode(this, "1");
                Log.e("fingerprintCode+为空", "" + fingerprintCode);
            }
        }
    }

    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View view) {
        // One intent is built for every click but only the privacy and user agreement cases start
        // it; they differ only in the activityType extra, "2" and "1".
        Intent intent = new Intent(this, WebViewProtocolActivity.class);
        switch (view.getId()) {
            case R.id.tv_fingerprint_login:
                // Checks, in order, sensor support, then isHaveHandler, then the stored code; each
                // failed check shows its own toast and stops.
                if (mFingerUtils.isHardFinger()) {
                    boolean haveHandler = mFingerUtils.isHaveHandler();
                    if (haveHandler) {
                        Log.e("hha", "" + haveHandler);

                        String fingerprintCode = UserPreferences.getFingerprintCode(this);
                        Log.e("hha", "" + fingerprintCode);
                        switch (fingerprintCode) {
                            case "1":
                                ToastUtils.show("未绑定指纹");
                                break;
                            case "2":
                                if (mLoginType.equals("SCHOOL")) {
                                    // If the account typed in the field differs from the saved
                                    // one, the binding is reset to "1" and nothing else happens,
                                    // so the prompt is only offered while the typed account equals
                                    // the saved one.
                                    if (!UserPreferences.getUserName(this).equals(viewBinding.etPhone.getText().toString().trim())) {
                                        UserPreferences.setFingerprintCode(this, "1");
                                        break;
                                    }
                                    if (!TextUtils.isEmpty(UserPreferences.getSchoolName(this)) && !TextUtils.isEmpty(UserPreferences.getUserName(this)) && !TextUtils.isEmpty(UserPreferences.getPassword(this))) {
                                        validationFingerprint();
                                    } else {
                                        ToastUtils.show("请重新登录");
                                    }
                                } else {
                                    // Same account check against the saved education account.
                                    if (!UserPreferences.getEduUserName(this).equals(viewBinding.etPhone.getText().toString().trim())) {
                                        UserPreferences.setFingerprintCode(this, "1");
                                        break;
                                    }
                                    if (!TextUtils.isEmpty(UserPreferences.getEduName(this)) && !TextUtils.isEmpty(UserPreferences.getEduUserName(this)) && !TextUtils.isEmpty(UserPreferences.getEduPassword(this))) {
                                        validationFingerprint();
                                    } else {
                                        ToastUtils.show("请重新登录");
                                    }
                                }
                                break;
                        }
                    } else {
                        ToastUtils.show("未录入指纹");
                    }
                } else {
                    ToastUtils.show("该手机不支持此功能");
                }
                break;
            case R.id.iv_eye:
                // aPassword holds the current state; it is flipped after showOrHide, so the next
                // tap does the opposite.
                if (aPassword) {
                    //隐藏密码
                    showOrHide(false);
                    aPassword = false;
                } else {
                    //显示密码
                    showOrHide(true);
                    aPassword = true;
                }
                break;
            case R.id.tv_privacy:
                intent.putExtra("activityType", "2");
                startActivity(intent);
                break;
            // 用户协议
            case R.id.tv_user:
                intent.putExtra("activityType", "1");
                startActivity(intent);
                break;
            case R.id.ll_school:
                // Builds a new popup on every tap, which also sends the province request again.
                selectSchoolPop();
                break;
            case R.id.tv_school_login:
                // Switching type also reloads that type's saved school, account and password into
                // the form.
                cutType(TYPE_SCHOOL);
                break;
            case R.id.tv_edu_login:
                cutType(TYPE_EDU);
                break;
            case R.id.bt_login:
                login();
                break;
        }
    }

    /**
     * 指纹验证
     */
    private void validationFingerprint() {
        //构建指纹验证
        FingerprintVerifyManager.Builder builder = new FingerprintVerifyManager.Builder(this);
        // Only onSucceeded leads anywhere: it sends the stored credentials through getMapLogin.
        // onHwUnavailable resets the code to "1", so the next start does not prompt automatically;
        // the other callbacks only log.
        builder.callback(new FingerprintCallback() {
            @Override
            public void onHwUnavailable() {
                Log.e("指纹提示：--------------", "当硬件模块不可用时");
                UserPreferences.setFingerprintCode(LoginActivity.this, "1");
            }

            @Override
            public void onNoneEnrolled() {
                Log.e("指纹提示：--------------", "当手机上未添加指纹时");
            }

            @Override
            public void onSucceeded() {
                Log.e("指纹提示：--------------", "获取成功");
                getMapLogin();

            }

            @Override
            public void onFailed() {
                Log.e("指纹提示：--------------", "失败");
            }

            @Override
            public void onUsepwd() {
                Log.e("指纹提示：--------------", "当用户选择密码验证时，");
            }

            @Override
            public void onCancel() {
                Log.e("指纹提示：--------------", "当用户取消指纹验证框时");
            }

        });
        // Shows the library's use-password option; choosing it reaches onUsepwd, which only logs.
        builder.usepwdVisible(true);
        builder.build();
    }

    /**
     * 走登陆接口，进入首页
     */
    private void getMapLogin() {
        // Builds the same JSON keys as login() but from saved values, so the reply observer's
        // switch on mLoginType picks the matching save path; orgType is "SCHOOL" for both types
        // and only username, password and schoolId differ.
        HashMap<String, String> map = new HashMap<>();
        map.put("source", "app");
        map.put("orgType", "SCHOOL");
        switch (mLoginType) {
            case TYPE_SCHOOL:
                map.put("username", UserPreferences.getUserName(this));
                map.put("password", UserPreferences.getPassword(this));
                // School logins send the saved org id under schoolId; the value from
                // UserPreferences.getSchoolId is kept separately and is not part of the request.
                map.put("schoolId", UserPreferences.getOrgId(this));
                break;
            case TYPE_EDU:
                map.put("username", UserPreferences.getEduUserName(this));
                map.put("password", UserPreferences.getEduPassword(this));
                map.put("schoolId", UserPreferences.getEduSchoolId(this));
                break;
        }

        // The body is UTF-8 JSON; getHttpServerModel().login posts it and the reply arrives
        // through the loginReplyData observer.
        okhttp3.RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        getHttpServerModel().login(body);
    }

    /**
     * 登录
     */
    private void login() {
        LogUtilM.e("type", mLoginType);
        String phone = viewBinding.etPhone.getText().toString().trim();
        String password = viewBinding.etPassword.getText().toString().trim();
        // Checks the school name, then the account, then the password, stopping at the first empty
        // one with a toast; the fields are trimmed, so whitespace alone counts as empty.
        if (TextUtils.isEmpty(schoolName)) {
            ToastUtils.show("请选择学校");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show("请输入密码");
            return;
        }
        mMap.clear();
        mMap.put("username", phone);
        mMap.put("password", password);
        mMap.put("source", "app");
        mMap.put("orgType", "SCHOOL");
        // mOrgId comes from cutType or the last school click and is not checked here.
        mMap.put("schoolId", mOrgId);

        String json = new Gson().toJson(mMap);

        okhttp3.RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        getHttpServerModel().login(body);

    }

    /**
     * 点击之后弹窗
     */
    private void selectSchoolPop() {
        // Inflates a fresh popup and points the activity's list fields at its views, so later
        // observer callbacks fill this popup and not an earlier one.
        @SuppressLint("InflateParams") View inflate = View.inflate(this, R.layout.activity_login_popwindow, null);
        rcv_province = inflate.findViewById(R.id.rcv_province);
        rcv_city = inflate.findViewById(R.id.rcv_city);
        rcv_county = inflate.findViewById(R.id.rcv_county);
        rcv_school = inflate.findViewById(R.id.rcv_school);
        ll_select_school = inflate.findViewById(R.id.ll_select_school);
        tv_no_data = inflate.findViewById(R.id.tv_no_data);
        rcv_province.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcv_city.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // rcv_school gets its layout manager later, in getSchoolMange, once schools arrive.
        rcv_county.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Only the province request is sent here; its observer chains the city request, and the
        // city observer chains the county and school requests.
        getHttpServerModel().getProvince(0);

        // Full width and content height, shown at the bottom of the window; a touch outside
        // dismisses it and the background dims with alpha 0.7. It is kept in popWindow so a school
        // click can close it.
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(inflate)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableOutsideTouchableDissmiss(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(viewBinding.tvSchoolLogin, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 切换登录类型
     */
    private void cutType(String type) {
        // Sets mLoginType first so later switches and the login reply observer use the new type,
        // then marks the chosen tab as selected with white text on the click background and the
        // other with blue text on the unclick background.
        mLoginType = type;
        switch (mLoginType) {
            case TYPE_SCHOOL:
                viewBinding.ivImageLogo.setImageResource(R.mipmap.app_logo);
                viewBinding.tvSchoolLogin.setTextColor(Color.WHITE);
                viewBinding.tvSchoolLogin.setBackgroundResource(R.drawable.bt_blue_click);
                viewBinding.tvEduLogin.setTextColor(Color.parseColor("#1296db"));
                viewBinding.tvEduLogin.setBackgroundResource(R.drawable.bt_blue_unclick);
                // mSchoolId is only reloaded for school logins; switching to education keeps the
                // previous value.
                mSchoolId = UserPreferences.getSchoolId(this);
                schoolName = UserPreferences.getSchoolName(this);
                viewBinding.tvSchool.setText(schoolName);
                viewBinding.etPhone.setText(UserPreferences.getUserName(this));
                viewBinding.etPassword.setText(UserPreferences.getPassword(this));
                mOrgId = UserPreferences.getOrgId(this);
                Log.e("schoolId", mOrgId + "");
                break;
            case TYPE_EDU:
                viewBinding.ivImageLogo.setImageResource(R.mipmap.app_logo1);
                viewBinding.tvSchoolLogin.setTextColor(Color.parseColor("#1296db"));
                viewBinding.tvSchoolLogin.setBackgroundResource(R.drawable.bt_blue_unclick);
                viewBinding.tvEduLogin.setTextColor(Color.WHITE);
                viewBinding.tvEduLogin.setBackgroundResource(R.drawable.bt_blue_click);
                schoolName = UserPreferences.getEduName(this);
                viewBinding.tvSchool.setText(schoolName);
                viewBinding.etPhone.setText(UserPreferences.getEduUserName(this));
                viewBinding.etPassword.setText(UserPreferences.getEduPassword(this));
                // The education org id from the preferences becomes mOrgId, the value login()
                // sends under schoolId.
                mOrgId = UserPreferences.getEduSchoolId(this);
                Log.e("schoolIdEdu", mOrgId + "");
                break;
        }
    }

    /**
     * 多个返回内容注册监听
     */
    private void observeReplyData() {
        //获取省
        getHttpServerModel().getProvince.observe(this, new Observer<List<SelectCityEntity>>() {
            @Override
            public void onChanged(List<SelectCityEntity> selectCityEntities) {
                // A new adapter is built for each reply around the reply list itself, so
                // setSelected changes the same items the adapter shows.
                SelectShcoolAdapter shcoolAdapter = new SelectShcoolAdapter(R.layout.adapter_select_school_item, selectCityEntities);
                // rcv_province is null until a popup has been opened.
                if (rcv_province != null) {
                    rcv_province.setAdapter(shcoolAdapter);
                }
                shcoolAdapter.addChildClickViewIds(R.id.llayout);
                // Marks index 21 selected, requests cities for id 22 and scrolls to index 21, so
                // the reply must hold at least 22 entries or get throws.
                selectCityEntities.get(21).setSelected(true);
                getHttpServerModel().getCity(22);
                smoothMoveToPosition(rcv_province, 21);
                shcoolAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.llayout) {
                            selectReason1.clear();
                            selectReason2.clear();
                            // Clicking an unselected province clears the city and county name
                            // lists, selects only that item and requests its cities and schools;
                            // clicking the selected one clears every flag, leaving none selected.
                            if (!selectCityEntities.get(position).isSelected()) {
                                //如果没有被选中
                                for (int i = 0; i < selectCityEntities.size(); i++) {
                                    if (position == i) {
                                        selectCityEntities.get(i).setSelected(true);
                                        selectReason.add(selectCityEntities.get(position).getAreaName() + "");
                                        provinceId = selectCityEntities.get(position).getAreaId();
                                        Log.e("省identityId", selectCityEntities.get(position).getAreaId() + "");
                                        // Two requests per click: the city list, whose observer
                                        // may preselect index 6 and request that city's schools,
                                        // and this province's schools; both school replies replace
                                        // the same list, so the one that arrives last is shown.
                                        getHttpServerModel().getCity(provinceId);
                                        getSchoolList(provinceId);
                                    } else {
                                        selectCityEntities.get(i).setSelected(false);
                                    }
                                }
                            } else {
                                //是已经选中的就移除点
                                for (int i = 0; i < selectCityEntities.size(); i++) {
                                    selectCityEntities.get(i).setSelected(false);
                                    selectReason.remove(selectCityEntities.get(i));
                                }
                            }
                            // Redraws every row so the previous selection mark disappears.
                            shcoolAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });

        // 获取省的市
        getHttpServerModel().getCity.observe(this, new Observer<List<SelectCityEntity>>() {
            @Override
            public void onChanged(List<SelectCityEntity> selectCityEntities) {
                SelectShcoolAdapter shcoolAdapter = new SelectShcoolAdapter(R.layout.adapter_select_school_item, selectCityEntities);
                if (rcv_city != null) {
                    rcv_city.setAdapter(shcoolAdapter);
                }

                shcoolAdapter.addChildClickViewIds(R.id.llayout);
                // With more than 6 cities, index 6 is preselected, scrolled to and used to request
                // its counties and schools; with 6 or fewer, nothing is preselected and the county
                // list keeps what it last showed until a city is clicked.
                if (selectCityEntities.size() > 6) {
                    selectCityEntities.get(6).setSelected(true);
                    smoothMoveToPosition(rcv_city, 6);
                    getHttpServerModel().getCounty(selectCityEntities.get(6).getAreaId());
                    getSchoolList(selectCityEntities.get(6).getAreaId());
                }
                shcoolAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.llayout) {
                            // Only the county names are cleared, keeping the province and city
                            // choices.
                            selectReason2.clear();
                            if (!selectCityEntities.get(position).isSelected()) {
                                //如果没有被选中
                                for (int i = 0; i < selectCityEntities.size(); i++) {
                                    if (position == i) {
                                        selectCityEntities.get(i).setSelected(true);
                                        selectReason1.add(selectCityEntities.get(position).getAreaName() + "");
                                        cityId = selectCityEntities.get(position).getAreaId();
                                        getHttpServerModel().getCounty(cityId);
                                        getSchoolList(cityId);
                                    } else {
                                        selectCityEntities.get(i).setSelected(false);
                                    }
                                }
                            } else {
                                //是已经选中的就移除点
                                for (int i = 0; i < selectCityEntities.size(); i++) {
                                    selectCityEntities.get(i).setSelected(false);
                                    selectReason1.remove(selectCityEntities.get(i));
                                }
                            }
                            shcoolAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
        //获取市的县
        getHttpServerModel().getCounty.observe(this, new Observer<List<SelectCityEntity>>() {
            @Override
            public void onChanged(List<SelectCityEntity> selectCityEntities) {
                // No county is preselected; counties are the last area level, so a click only
                // requests the schools of that county.
                SelectShcoolAdapter shcoolAdapter = new SelectShcoolAdapter(R.layout.adapter_select_school_item, selectCityEntities);
                if (rcv_county != null) {
                    rcv_county.setAdapter(shcoolAdapter);
                }
                shcoolAdapter.addChildClickViewIds(R.id.llayout);

                shcoolAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.llayout) {
                            //当县被点击之后也是去请求学校
                            selectReason2.clear();
                            if (!selectCityEntities.get(position).isSelected()) {
                                //如果没有被选中
                                for (int i = 0; i < selectCityEntities.size(); i++) {
                                    if (position == i) {
                                        selectCityEntities.get(i).setSelected(true);
                                        selectReason2.add(selectCityEntities.get(position).getAreaName() + "");
                                        county = selectCityEntities.get(position).getAreaId();
                                        getSchoolList(county);
                                    } else {
                                        selectCityEntities.get(i).setSelected(false);
                                    }
                                }
                            } else {
                                //是已经选中的就移除点
                                for (int i = 0; i < selectCityEntities.size(); i++) {
                                    selectCityEntities.get(i).setSelected(false);
                                    selectReason2.remove(selectCityEntities.get(i));
                                }
                            }
                            shcoolAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
        //登录接口的返回值
        getHttpServerModel().loginReplyData.observe(this, new Observer<LoginDataEntity>() {
            @Override
            public void onChanged(LoginDataEntity loginDataEntity) {
                // A null reply or one without access_token does nothing, leaving the user on this
                // screen; with a token, mLoginType at reply time picks where the credentials are
                // saved.
                if (loginDataEntity != null) {
                    String access_token = loginDataEntity.getAccess_token();
                    if (access_token != null) {
                        switch (mLoginType) {
                            case TYPE_SCHOOL:
                                setSchoolLoginData(access_token);//数据存储和携带数据跳转
                                break;
                            case TYPE_EDU:
                                setEduLoginData(access_token);
                                break;
                        }
                    }
                }
            }
        });


    }

    /**
     * 存储数据
     */
    private void setEduLoginData(String access_token) {
        // Saves the form's account and password with the education org id and school name, records
        // education as the login type and stores the token, which getEduMessage needs before
        // leaving the screen.
        UserPreferences.setEduUserName(this, viewBinding.etPhone.getText().toString().trim());
        UserPreferences.setEduPassword(this, viewBinding.etPassword.getText().toString().trim());
        UserPreferences.setEduSchoolId(this, mOrgId);
        UserPreferences.setEduName(this, schoolName);
        UserPreferences.setLoginType(this, mLoginType);
        UserPreferences.setToken(this, access_token);
        getEduMessage();
    }

    /**
     * 存储数据
     */
    private void setSchoolLoginData(String access_token) {
        // Saves the school fields, token, type and both ids, then opens MainActivity and finishes
        // this screen; unlike education logins, no second request is made.
        UserPreferences.setSchoolName(this, viewBinding.tvSchool.getText().toString());// 学校全称
        UserPreferences.setUserName(this, viewBinding.etPhone.getText().toString().trim());
        UserPreferences.setPassword(this, viewBinding.etPassword.getText().toString().trim());
        UserPreferences.setToken(this, access_token);
        UserPreferences.setLoginType(this, mLoginType);
        UserPreferences.setOrgId(this, mOrgId);
        UserPreferences.setSchoolId(this, mSchoolId);
        ActivityUtils.goAndFinish(this, MainActivity.class);
    }

    /**
     * 获取教育机构的登录信息
     */
    private void getEduMessage() {
        // Fetches the institution login info with the token just stored; the reply's id becomes
        // the saved user id.
        String url = "http://203.0.113.10:20017/sys/login-info/institution";
        Log.e(TAG, "地址：" + url);
        OkHttpUtils.get(url, UserPreferences.getToken(this), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only logs; the token stays saved but the screen does not move
                // on.
                Log.e(TAG, "======e.getMessage()" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp calls this on its own worker thread. The body is parsed as EduIdEntity;
                // only a non-null id is saved through setUserId before SecurityEduActivity opens
                // and this screen finishes, otherwise a toast reports an empty id or a parse
                // failure.
                String string = response.body().string();

                Log.e(TAG, string);
                EduIdEntity eduIdEntity = new Gson().fromJson(string, EduIdEntity.class);
                if (eduIdEntity != null) {
                    if (eduIdEntity.id != null) {
                        UserPreferences.setUserId(LoginActivity.this, String.valueOf(eduIdEntity.id));
                        //跳转home
                        LogUtilM.e(TAG, "登录完成");
                        Intent intent = new Intent(LoginActivity.this, SecurityEduActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.show("ID为空");
                    }
                } else {
                    ToastUtils.show("数据解析异常");
                }
            }
        });

    }

    /**
     * Builds the school-org query for an area id, appending the id as a path segment, with orgType
     * SCHOOL or EDUCATION taken from mLoginType at call time.
     */
    private void getSchoolList(int code) {
        String url = "null";
        switch (mLoginType) {
            case TYPE_SCHOOL:
                url = "http://203.0.113.10:20017/company/organization/school-org/" + code + "?orgType=SCHOOL";
                break;
            case TYPE_EDU:
                url = "http://203.0.113.10:20017/company/organization/school-org/" + code + "?orgType=EDUCATION";
                break;
        }
        Log.e("学校机构Url", url);
        getSchoolMange(url);
    }

    private void getSchoolMange(String url) {
        // Requests with an empty token and hands the body to the main thread, since the popup
        // views may only be changed there.
        OkHttpUtils.get(url, "", new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("111111工具类get 请求失败", "======e.getMessage()" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                /*因为是在 子线程 所以要回到 主线程操作数据 自己的实体类 不是直接返回类型*/
                LoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // json is only logged; the list is parsed from the raw string.
                        String json = new Gson().toJson(string);
                        Log.e("tag", json);
                        SchoolListEntity schoolListEntity = new Gson().fromJson(string, SchoolListEntity.class);
                        List<SchoolListEntity.DataBean> schoolListEntityData = schoolListEntity == null ? null : schoolListEntity.getData();
                        // A missing or empty data list hides the school list and shows the no-data
                        // text instead.
                        if (schoolListEntityData != null && schoolListEntityData.size() > 0) {
                            ll_select_school.setVisibility(View.VISIBLE);
                            tv_no_data.setVisibility(View.GONE);
                            rcv_school.setLayoutManager(new LinearLayoutManager(LoginActivity.this, LinearLayoutManager.VERTICAL, false));
                            // Each reply builds a new adapter over its own list, so the selection
                            // state does not carry over between areas.
                            ShcoolListAdapter shcoolAdapter = new ShcoolListAdapter(R.layout.adapter_select_school_item, schoolListEntityData);
                            rcv_school.setAdapter(shcoolAdapter);
                            shcoolAdapter.addChildClickViewIds(R.id.llayout);
                            shcoolAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (view.getId() == R.id.llayout) {
                                        SchoolReason.clear();
                                        if (!schoolListEntityData.get(position).isSelected) {
                                            //如果没有被选中
                                            for (int i = 0; i < schoolListEntityData.size(); i++) {
                                                if (position == i) {
                                                    schoolListEntityData.get(i).setSelected(true);
                                                    SchoolReason.add(schoolListEntityData.get(position).getOrgName() + "");
                                                    // Picking a school copies its name and org id, and
                                                    // for school logins the school id from getSysSchool,
                                                    // into the fields login() sends, shows the name and
                                                    // closes the popup; nothing is sent until the login
                                                    // button is pressed.
                                                    schoolName = schoolListEntityData.get(position).getOrgName();
                                                    if (TYPE_SCHOOL.equals(mLoginType)) {
                                                        mSchoolId = String.valueOf(schoolListEntityData.get(position).getSysSchool().getSchoolId());
                                                        Log.e("返回SchoolId", mSchoolId + "");
                                                    }
                                                    mOrgId = String.valueOf(schoolListEntityData.get(position).getOrgId());
                                                    Log.e("返回OrdId", schoolListEntityData.get(position).getOrgId() + "");
                                                    viewBinding.tvSchool.setText(schoolName);
                                                    popWindow.dissmiss();
                                                } else {
                                                    schoolListEntityData.get(i).setSelected(false);
                                                }
                                            }
                                        } else {
                                            //是已经选中的就移除点
                                            for (int i = 0; i < schoolListEntityData.size(); i++) {
                                                // Clicking the selected school clears every flag,
                                                // leaves the popup open and keeps the name and ids
                                                // already copied.
                                                schoolListEntityData.get(i).setSelected(false);
                                                SchoolReason.remove(schoolListEntityData.get(i));
                                            }
                                        }
                                        shcoolAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        } else {
                            ll_select_school.setVisibility(View.GONE);
                            tv_no_data.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });

    }

    /**
     * 通过设置EditText的TransformationMethod来改变密码框显示样式
     *
     * @param aPassWord 布尔值，标识当前是显示还是隐藏
     */
    private void showOrHide(boolean aPassWord) {
        //记住光标开始的位置
        int pos = viewBinding.etPassword.getSelectionStart();
        //显示模式
        if (aPassWord) {
            // HideReturnsTransformationMethod shows the characters and
            // PasswordTransformationMethod masks them; the eye icon is switched to match.
            viewBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            viewBinding.ivEye.setImageResource(R.mipmap.eye_open_icon);
        } else {
            //隐藏模式
            viewBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            viewBinding.ivEye.setImageResource(R.mipmap.eye_close_icon);
        }
        //EditText的内容长度可能变化，所以不能使用其长度做参考，而是用变化之前保存的位置
        viewBinding.etPassword.setSelection(pos);
    }

    /**
     * Right after setAdapter no rows are laid out: getChildAt returns null, getChildLayoutPosition
     * gives -1 for both ends, and a target of 21 falls into the last branch, a plain
     * smoothScrollToPosition.
     */
    private void smoothMoveToPosition(RecyclerView recyclerView, int position) {
        // 第一个可见位置
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        // A target above or below the visible rows is handed to smoothScrollToPosition; a visible
        // target is scrolled by its row's top instead, which brings it to the top edge. For
        // example, with row 18 first visible and target 21, child 3 is used, and a top of 300 px
        // gives a 300 px scroll.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // Keeps the index within the rows currently laid out, so getChildAt returns a view.
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            recyclerView.smoothScrollToPosition(position);
        }
    }
}
