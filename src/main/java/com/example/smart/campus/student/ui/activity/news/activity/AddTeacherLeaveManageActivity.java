/*
 * Lets a user submit a teacher leave request, or edit an existing one, by filling a form of
 * teacher, leave type, start and end time, duration, reason and an optional photo. A launch extra
 * picks the mode: edit an existing record, file for a teacher passed in by the caller, or pick the
 * teacher from a staff list. Pickers fill the text views, and the submit step reads the form back
 * from those views, so a view's text is the form's state. A photo is uploaded before submit, and
 * its returned URL is kept for the request body. When the add or edit call returns, the screen
 * posts an EventBus event and finishes.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.icu.text.SimpleDateFormat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.NewStaffPopAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.BaseApp;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.ActivityAddTeacherLeaveManageBinding;
import com.example.smart.campus.student.entity.SchoolTeacherListEntity;
import com.example.smart.campus.student.entity.TeacherLeaveManageEntity;
import com.example.smart.campus.student.entity.TeacherLeaveTypeEntity;
import com.example.smart.campus.student.entity.UploadingAvatarEntity;
import com.example.smart.campus.student.letter_index_list.SortAdaper;
import com.example.smart.campus.student.letter_index_list.SortBean;
import com.example.smart.campus.student.letter_index_list.SortComparator;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.BitmapUtils;
import com.example.smart.campus.student.utils.DateUtils;
import com.example.smart.campus.student.utils.GlideEngineUtils;
import com.example.smart.campus.student.utils.GlideLoadUtils;
import com.example.smart.campus.student.view.EventBusResult;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzj.sidebar.SideBarLayout;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Form screen that handles its own clicks; every clickable view in the layout and in its popups is
 * routed to onClick by view id.
 */
public class AddTeacherLeaveManageActivity extends BaseActivity<ActivityAddTeacherLeaveManageBinding> implements View.OnClickListener {
    /**
     * Mode extra read at start; the value "teacherLeave" means edit an existing record, and any
     * other value means add a new one.
     */
    private String teacherLeave;
    /**
     * Numeric leave-type code sent to the server, one-based: the first label in the type list is
     * 1, the second is 2, and so on.
     */
    private int selectPosition;
    private CustomPopWindow photoPopwind;
    /**
     * User UUID of the chosen teacher, sent as teacherId when adding; it is set by the staff list
     * popup or by the launch extra.
     */
    private String userUuid;
    /**
     * URL of the attached photo, taken from the record being edited or from the upload response;
     * the request body includes it only when it is non-empty.
     */
    private String visitorImage;
    /**
     * Staff-list popup, kept so its cancel button and a row click can dismiss it.
     */
    private CustomPopWindow teacherPop;
    /**
     * Sorted staff entries backing the staff-list adapter; positions from clicks and from
     * scrolling are used as indexes into this list.
     */
    private List<SortBean> mList;
    /**
     * Last RecyclerView scroll state; -1 means no scroll is in progress, and the scroll listeners
     * skip index updates in that state.
     */
    private int mScrollState = -1;
    /**
     * Leave-type popup, kept so a row click or the cancel button can dismiss it.
     */
    private CustomPopWindow leaveTypePop;
    /**
     * Server id of the record being edited; it is sent back only in edit mode.
     */
    private int id;

    @Override
    protected void initView() {
        // The left title-bar button closes the screen without saving; the title and right button
        // do nothing.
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

        // Updates the remaining-character counter each time the reason text changes.
        viewBinding.etReason.addTextChangedListener(textWatcher);
        viewBinding.llTeacher.setOnClickListener(this);
        viewBinding.llLeaveType.setOnClickListener(this);
        viewBinding.llLeaveStartTime.setOnClickListener(this);
        viewBinding.llLeaveEndTime.setOnClickListener(this);
        viewBinding.ivPhoto.setOnClickListener(this);
        viewBinding.btnComment.setOnClickListener(this);

        // The mode extra decides how the form is prefilled; in the staff-list mode nothing is
        // prefilled and the views keep their layout text.
        Intent intent = getIntent();
        teacherLeave = intent.getStringExtra("teacherLeave");
        switch (teacherLeave) {
            // Edit mode: the record arrives as JSON and is parsed into a row bean so every field
            // can be copied into the form.
            case "teacherLeave":
                String teacherLeaveData = intent.getStringExtra("teacherLeaveData");
                Gson gson = new Gson();
                TeacherLeaveManageEntity.RowsBean bean = gson.fromJson(teacherLeaveData, TeacherLeaveManageEntity.RowsBean.class);
                viewBinding.tvName.setText(bean.getTeacherName());
                // The stored type code is one-based, so it is also the value sent back on submit
                // if the user does not pick a new type.
                selectPosition = Integer.parseInt(bean.getLeaveOfAbsenceType());
                // Turns the one-based code into a label: code 3 reads index 2 of this array, the
                // third label; the array must keep the same order as the list in the leave-type
                // popup.
                viewBinding.tvLeaveType.setText(new String[]{"事假", "病假", "婚假", "丧假", "产假", "年休假", "调休假"}[selectPosition - 1]);
                viewBinding.tvLeaveStartTime.setText(bean.getStartDateTime());
                viewBinding.tvLeaveEndTime.setText(bean.getEndDateTime());
                viewBinding.etLeaveDuration.setText(bean.getDuration());
                visitorImage = bean.getImg();
                // Shows the photo already stored on the record; visitorImage keeps its URL so an
                // unchanged photo is sent back on submit.
                GlideLoadUtils.loadImage(this, visitorImage, viewBinding.ivPhoto);
                viewBinding.etReason.setText(bean.getReason());
                // Kept so the edit request names the record to update.
                id = bean.getId();
                // The teacher of an existing record is fixed, so removing the click listener stops
                // the staff list from opening.
                viewBinding.llTeacher.setOnClickListener(null);
                break;
            // The caller already knows the teacher, so name and UUID come from extras and the
            // teacher row is locked the same way.
            case "Attendance_teacher_leave":
                viewBinding.tvName.setText(intent.getStringExtra("teacherName"));
                userUuid = intent.getStringExtra("teacherUserUuid");
                viewBinding.llTeacher.setOnClickListener(null);
                break;
        }
    }

    @Override
    protected ActivityAddTeacherLeaveManageBinding getViewBinding() {
        return ActivityAddTeacherLeaveManageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The upload LiveData delivers the upload response; only a non-null URL replaces the
        // photo, so a failed upload keeps the previous image.
        getHttpServerModel().getUploadingData.observe(this, new Observer<UploadingAvatarEntity>() {
            @Override
            public void onChanged(UploadingAvatarEntity uploadingAvatarEntity) {
                String url = uploadingAvatarEntity.getUrl();
                if (url != null) {
                    visitorImage = url;
                    GlideLoadUtils.loadImage(BaseApp.getAppContext(), visitorImage, viewBinding.ivPhoto, R.mipmap.icon_err_photo);
                }
            }
        });

        // A successful add posts a plain event with the code "AddTeacherLeaveData" so a screen
        // that listens for it can react, and then closes this form.
        getHttpServerModel().getAddTeacherLeaveData.observe(this, new Observer<List>() {
            @Override
            public void onChanged(List o) {
                EventBusResult result = new EventBusResult();
                result.setEventCode("AddTeacherLeaveData");
                result.setEventMsg("成功");
                result.setEventResult(null);
                EventBus.getDefault().post(result);
                finish();
            }
        });

        // A successful edit posts a sticky event, which EventBus keeps and delivers to a
        // subscriber that registers later, and then closes the form.
        getHttpServerModel().getEditTeacherLeaveData.observe(this, new Observer<List>() {
            @Override
            public void onChanged(List o) {
                EventBusResult result = new EventBusResult();
                result.setEventCode("getEditTeacherLeaveData");
                result.setEventMsg("成功");
                result.setEventResult(null);
                EventBus.getDefault().postSticky(result);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Handles the form rows, the submit button and the buttons inside both popups, since they
        // all register this activity as listener.
        switch (v.getId()) {
            case R.id.iv_photo:
                createCamera();
                break;
            case R.id.ll_teacher:
                getTeacherData();
                break;
            case R.id.ll_leave_type:
                // A loading dialog stays up until the leave-type request either fails or returns.
                ContentLoadingDialog loadingDialog = new ContentLoadingDialog(this);
                loadingDialog.show();
                String type_url = "http://203.0.113.10:20017/schoolsecurity/teacher-leave-of-absence/leave_of_absence_type";
                // OkHttp runs this callback on a background thread, so the popup is built inside
                // runOnUiThread.
                OkHttpUtils.get(type_url, UserPreferences.getToken(this), new Callback() {
                    @Override
                    public void onFailure(@NotNull Call call, @NotNull IOException e) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                        loadingDialog.dismiss();
                        String json = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Gson gson = new Gson();
                                gson.toJson(json);
                                Log.e("json", json);
                                TeacherLeaveTypeEntity entity = gson.fromJson(json, TeacherLeaveTypeEntity.class);
                                // The popup is filled from these seven fixed labels; their order
                                // sets the codes, so the first label is sent as 1.
                                ArrayList<String> listData = new ArrayList<>();
                                listData.add("事假");
                                listData.add("病假");
                                listData.add("婚假");
                                listData.add("丧假");
                                listData.add("产假");
                                listData.add("年休假");
                                listData.add("调休假");
                                ArrayList<String> nameList = new ArrayList<>();
                                for (String s1 : listData) {
                                    nameList.add(s1);
                                }
                                // Type 1 tells the popup that a tap should set selectPosition and
                                // the leave-type text.
                                showLeaveTypeData(nameList, 1);
                            }
                        });
                    }
                });
                break;
            case R.id.ll_leave_start_time:
                // The chosen start time is written straight into the start view; it is not checked
                // against an end time already chosen.
                new CardDatePickerDialog.Builder(this)
                        .setTitle("SET MAX DATE")
                        .setThemeColor(Color.parseColor("#1296db"))
                        .setPickerLayout(R.layout.layout_date_picker_segmentation)
                        .setOnChoose("确定",(Function1<? super Long, Unit>) time -> {
                            // The picker gives epoch milliseconds, formatted to minutes; ":00" is
                            // appended so the text matches the seconds pattern used by the
                            // end-time check and by timeDifference.
                            String predictDate = DateFormat.format("yyyy-MM-dd HH:mm", time).toString();
                            viewBinding.tvLeaveStartTime.setText(predictDate + ":00");
                            Log.e("tag", viewBinding.tvLeaveStartTime.getText().toString().trim());
                           return null;
                        })
                        .build()
                        .show();
                break;
            case R.id.ll_leave_end_time:
                // The end picker opens only once the start view no longer shows the "请选择"
                // placeholder, because the end time is checked against the start.
                if (viewBinding.tvLeaveStartTime.getText().toString().trim() != null && !"请选择".equals(viewBinding.tvLeaveStartTime.getText().toString().trim())) {
                    new CardDatePickerDialog.Builder(this)
                            .setTitle("SET MAX DATE")
                            .setThemeColor(Color.parseColor("#1296db"))
                            .setPickerLayout(R.layout.layout_date_picker_segmentation)
                            .setOnChoose("确定", (Function1<? super Long, Unit>) time -> {
                                // The end time gets the same seconds suffix so both strings parse
                                // with "yyyy-MM-dd HH:mm:ss".
                                String endDate = DateFormat.format("yyyy-MM-dd HH:mm", time).toString() + ":00";
                                String startTime = DateUtils.dateToTimestampType(viewBinding.tvLeaveStartTime.getText().toString().trim(), "yyyy-MM-dd HH:mm:ss");
                                // Both times are turned into timestamps and compared as Long; the
                                // end must be strictly later, so an end equal to the start is
                                // rejected with a toast.
                                if (Long.valueOf(DateUtils.dateToTimestampType(endDate, "yyyy-MM-dd HH:mm:ss")) > Long.valueOf(startTime)) {
                                    viewBinding.tvLeaveEndTime.setText(endDate);
                                    // The duration field is refilled only after a valid end time
                                    // has been stored, because timeDifference reads both views.
                                    timeDifference();
                                    Log.e("tag", viewBinding.tvLeaveEndTime.getText().toString().trim());
                                } else {
                                    ToastUtils.show("结束时间不能小于开始时间");
                                }
                                return null;
                            })
                            .build()
                            .show();
                } else {
                    // Shown when no start time has been picked yet.
                    ToastUtils.show("请先选择开始时间");
                }
                break;
            case R.id.btn_comment:
                // Edit mode checks the same fields as add mode, but it sends the record id and
                // posts to the edit endpoint.
                if ("teacherLeave".equals(teacherLeave)) {
                    // Unpicked rows still show the "请选择" placeholder, so the checks compare
                    // against that text; the first failing check shows a toast and stops the
                    // submit.
                    if ("请选择".equals(viewBinding.tvName.getText().toString().trim())) {
                        ToastUtils.show("请选择请假者");
                        return;
                    }
                    if (TextUtils.isEmpty(viewBinding.tvLeaveType.getText().toString().trim())) {
                        ToastUtils.show("请输入请假类型");
                        return;
                    }
                    if ("请选择".equals(viewBinding.tvLeaveStartTime.getText().toString().trim())) {
                        ToastUtils.show("请输入开始时间");
                        return;
                    }
                    if ("请选择".equals(viewBinding.tvLeaveEndTime.getText().toString().trim())) {
                        ToastUtils.show("请输入结束时间");
                        return;
                    }
                    if (TextUtils.isEmpty(viewBinding.etReason.getText().toString().trim())) {
                        ToastUtils.show("请输入请假原因");
                        return;
                    }
                    // The body is sent as JSON; the times keep their "yyyy-MM-dd HH:mm:ss" text
                    // form.
                    Map<String, String> map = new HashMap<>();
                    map.put("duration", viewBinding.etLeaveDuration.getText().toString().trim());
                    map.put("startDateTime", viewBinding.tvLeaveStartTime.getText().toString().trim());
                    map.put("endDateTime", viewBinding.tvLeaveEndTime.getText().toString().trim());
                    // The one-based type code goes out as a string, for example "2" for the second
                    // label.
                    map.put("leaveOfAbsenceType", selectPosition + "");
                    map.put("reason", viewBinding.etReason.getText().toString().trim() + "");
                    // Names the record on the server that this request updates.
                    map.put("id", id + "");
                    // The img key is left out when no photo URL is known.
                    if (!TextUtils.isEmpty(visitorImage)) {
                        map.put("img", visitorImage);
                    }
                    Log.e("json", new Gson().toJson(map));
                    // The map is serialized with Gson and sent as a JSON request body.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
                    // The result comes back through the getEditTeacherLeaveData observer set up in
                    // initData.
                    getHttpServerModel().getEditTeacherLeave(requestBody);
                } else {
                    // Add mode: checks the same required fields before building the request.
                    if ("请选择".equals(viewBinding.tvName.getText().toString().trim())) {
                        ToastUtils.show("请选择请假者");
                        return;
                    }
                    if (TextUtils.isEmpty(viewBinding.tvLeaveType.getText().toString().trim())) {
                        ToastUtils.show("请输入请假类型");
                        return;
                    }
                    if ("请选择".equals(viewBinding.tvLeaveStartTime.getText().toString().trim())) {
                        ToastUtils.show("请输入开始时间");
                        return;
                    }
                    if ("请选择".equals(viewBinding.tvLeaveEndTime.getText().toString().trim())) {
                        ToastUtils.show("请输入结束时间");
                        return;
                    }
                    if (TextUtils.isEmpty(viewBinding.etReason.getText().toString().trim())) {
                        ToastUtils.show("请输入请假原因");
                        return;
                    }
                    Map<String, String> map = new HashMap<>();
                    // As in edit mode, the photo is attached only when an upload or a record
                    // supplied a URL.
                    if (!TextUtils.isEmpty(visitorImage)) {
                        map.put("img", visitorImage);
                    }
                    map.put("duration", viewBinding.etLeaveDuration.getText().toString().trim());
                    map.put("startDateTime", viewBinding.tvLeaveStartTime.getText().toString().trim());
                    map.put("endDateTime", viewBinding.tvLeaveEndTime.getText().toString().trim());
                    map.put("leaveOfAbsenceType", selectPosition + "");
                    map.put("reason", viewBinding.etReason.getText().toString().trim() + "");
                    // Links the new leave to the teacher picked from the staff list or passed by
                    // the caller.
                    map.put("teacherId", userUuid);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
                    // The result comes back through the getAddTeacherLeaveData observer, which
                    // posts the event and closes the form.
                    getHttpServerModel().getAddTeacherLeave(requestBody);

                }
                break;
            case R.id.tv_album:
                // Opens the gallery for a single image with compression; request code 188 routes
                // the result to the album branch of onActivityResult.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCompress(true)
                        .minimumCompressSize(100)
                        .synOrAsy(false)
                        .circleDimmedLayer(true)
                        .freeStyleCropEnabled(true)
                        .showCropFrame(false)
                        .isEnableCrop(false)
                        .isDragFrame(true)
                        .imageEngine(GlideEngineUtils.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(188);
                // The photo popup closes once the gallery has been launched.
                if (photoPopwind != null)
                    photoPopwind.dissmiss();
                break;
            case R.id.tv_camera:
                // Opens the camera; request code 909 routes the result to the camera branch of
                // onActivityResult.
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .circleDimmedLayer(true)
                        .freeStyleCropEnabled(true)
                        .showCropFrame(false)
                        .isEnableCrop(false)
                        .isDragFrame(true)
                        .isCompress(true)
                        .minimumCompressSize(100)
                        .synOrAsy(false)
                        .imageEngine(GlideEngineUtils.createGlideEngine())
                        .forResult(909);
                if (photoPopwind != null)
                    photoPopwind.dissmiss();
                break;
            // Cancel inside the photo popup only closes it.
            case R.id.tv_cancel:
                if (photoPopwind != null)
                    photoPopwind.dissmiss();
                break;
            // Cancel inside the staff-list popup, wired in showDialogData.
            case R.id.tv_teacher_cancel:
                if (teacherPop != null)
                    teacherPop.dissmiss();
                break;
        }
    }

    //申请相机权限
    private void createCamera() {
        // Asks for camera and storage access before the photo choices are shown.
        XXPermissions.with(this)
                // 申请多个权限
                .permission(Permission.CAMERA, Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The popup appears only when every requested permission was granted; a
                        // partial grant does nothing.
                        if (all) {
                            showPhotoPop();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial cannot be asked again in-app, so the user is sent to
                        // the system permission settings for this app.
                        if (never) {
                            ToastUtils.show("被永久拒绝授权，请手动授予相机权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(AddTeacherLeaveManageActivity.this, permissions);
                        } else {
                            ToastUtils.show("获取相机权限失败");
                        }
                    }
                });

    }

    //底部弹窗
    private void showPhotoPop() {
        //1.得到contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_photograph_dialog, null);
        // The popup buttons share this activity's onClick, which tells them apart by id.
        contentView.findViewById(R.id.tv_album).setOnClickListener(this::onClick);
        contentView.findViewById(R.id.tv_camera).setOnClickListener(this::onClick);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this::onClick);
        //2.设置contentView
        photoPopwind = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)//点击外部dissmiss
                .enableBackgroundDark(true) //背景昏暗
                .size(0, LinearLayout.LayoutParams.WRAP_CONTENT)
                .setBgDarkAlpha(0.8f)
                .setAnimationStyle(R.style.popwindow_anim_style)
                .create()
                .showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 20);//显示PopupWindow

    }

    /**
     * Keeps the counter below the reason field in step with its length.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Remaining count is 50 minus the current length, so 12 characters show 38.
        @Override
        public void afterTextChanged(Editable s) {
//获取输入框中字符串的长度
            int number = s.length();
//显示剩余可输入字数
            viewBinding.tvCount.setText("剩余字数：" + (50 - number));
        }
    };

    private static final int MAX_COUNT = 50;

    //假期时长
    private void timeDifference() {
        // Both views are read back as "yyyy-MM-dd HH:mm:ss" text, the form the pickers write.
        String startTime = viewBinding.tvLeaveStartTime.getText().toString().trim();
        String endTime = viewBinding.tvLeaveEndTime.getText().toString().trim();
        //创建时间格式对象
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 if parsing fails, so the duration then shows zero days and zero hours.
        long haomiao = 0;
        try {
            Date date1 = simpleDateFormat.parse(startTime);
            Date date2 = simpleDateFormat.parse(endTime);
            // Difference in milliseconds between end and start.
            haomiao = date2.getTime() - date1.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //换算为天、时、分、秒、毫秒
        long day = haomiao / 1000 / 60 / 60 / 24;
        // Each unit removes the larger units already counted: for a gap of 99,000,000 ms, day is
        // 1, hour is 27 - 24 = 3, min is 1650 - 1440 - 180 = 30, and s and ms are 0.
        long hour = haomiao / 1000 / 60 / 60 - 24 * day;
        long min = haomiao / 1000 / 60 - 24 * 60 * day - 60 * hour;
        long s = haomiao / 1000 - 24 * 60 * 60 * day - 60 * 60 * hour - 60 * min;
        long ms = haomiao - 24 * 60 * 60 * 1000 * day - 60 * 60 * 1000 * hour - 60 * 1000 * min - 1000 * s;
        // Only days and hours reach the form, so the example above becomes "1天3小时" and the 30
        // minutes are dropped.
        viewBinding.etLeaveDuration.setText(day + "天" + hour + "小时");
        System.out.println(day + "天" + hour + "小时" + min + "分" + s + "秒" + ms + "毫秒");
    }

    //请假类型弹窗
    private void showLeaveTypeData(ArrayList<String> listData, int type) {
        // Builds a list popup; the caller passes the labels and a type flag that decides what a
        // tap updates.
        View view = View.inflate(this, R.layout.select_message_rcy_tiem, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rcView);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is given the same list that the click handler indexes, so a row position
        // maps straight to its label.
        NewStaffPopAdapter adapter = new NewStaffPopAdapter(R.layout.adapter_new_staff_pop_tiem, listData);
        recyclerView.setAdapter(adapter);
        // Child clicks are enabled on the ll view of each row; the listener below receives them.
        adapter.addChildClickViewIds(R.id.ll);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                String name = listData.get(i);
                // Only type 1 updates the leave type; for any other flag a tap just closes the
                // popup.
                if (type == 1) {
                    // Row positions start at 0 and type codes at 1, so row 0 becomes code 1.
                    selectPosition = i + 1;
                    viewBinding.tvLeaveType.setText(name);
                }
                if (leaveTypePop != null) {
                    leaveTypePop.dissmiss();
                }
            }
        });
        // Cancel closes the popup and leaves the current type unchanged.
        tv_cancel.setOnClickListener(v -> {
            if (leaveTypePop != null) {
                leaveTypePop.dissmiss();
            }
        });

        // Shown at the bottom, anchored to the leave-type row, with a fixed height of 600 pixels.
        leaveTypePop = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, 600)
                .enableOutsideTouchableDissmiss(true)//点击外部dissmiss
                .enableBackgroundDark(true) //背景昏暗
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(viewBinding.llLeaveType, Gravity.BOTTOM, 0, 0);//显示PopupWindow

    }

    //获取教职工列表
    private void getTeacherData() {
        // Loads the staff list used to pick the teacher on the leave.
        String url = "http://203.0.113.10:20017/schoolworkers/schoolworkers/list";
        Log.e("教职工信息", url);
        // The loading dialog is dismissed in both callbacks, so it never outlives the request.
        ContentLoadingDialog loadingDialog = new ContentLoadingDialog(this);
        loadingDialog.show();
        OkHttpUtils.get(url, UserPreferences.getToken(this), new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                // OkHttp calls onResponse on a background thread; the body is read there, and the
                // parsed result is handled on the UI thread.
                loadingDialog.dismiss();
                final String json = response.body().string();
                final Gson gson = new Gson();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SchoolTeacherListEntity entity = gson.fromJson(json, SchoolTeacherListEntity.class);
                        // Only a 200 code in the body counts as success; any other code shows the
                        // server's message.
                        if (entity.getCode() == 200) {
                            List<SchoolTeacherListEntity.RowsBean> listData = entity.getRows();
                            // An empty list opens no popup and shows no message.
                            if (listData.size() > 0) {
                                Log.e("teacher", new Gson().toJson(listData));
                                showDialogData(listData);
                            }
                        } else {
                            ToastUtils.show(entity.getMsg());
                            Log.e("err", entity.getCode() + "******" + entity.getMsg());
                        }
                    }
                });
            }
        });
    }

    //索引搜索展示布局
    private void showDialogData(List<SchoolTeacherListEntity.RowsBean> listData) {
        // Staff picker: a sorted list with a side letter index that can scroll the list and
        // follows its scrolling.
        View view = View.inflate(this, R.layout.pop_letter_index_list, null);
        SideBarLayout sideBarLayout = view.findViewById(R.id.sideBarLayout);
        TextView tv_teacher_cancel = view.findViewById(R.id.tv_teacher_cancel);
        // The cancel button is routed to onClick, which dismisses teacherPop.
        tv_teacher_cancel.setOnClickListener(this);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        //数据集合类
        mList = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            // Each entry keeps the display name and the user UUID, so a tap can fill both the name
            // view and userUuid.
            SortBean sortBean = new SortBean(listData.get(i).getName(), listData.get(i).getUserUuid());
            mList.add(sortBean);
            Log.e("showName", listData.get(i).getName());
        }
        //排序
        Collections.sort(mList, new SortComparator());

        //适配器
        SortAdaper adaper = new SortAdaper(R.layout.itemview_sort, mList);
        // findFirstVisibleItemPosition in the scroll listeners needs this LinearLayoutManager.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adaper);
        recyclerView.setNestedScrollingEnabled(false);//关闭嵌套滑动
        // Child clicks are enabled for llayout, but the handler below is an item click listener
        // that checks the clicked view's id.
        adaper.addChildClickViewIds(R.id.llayout);
        //给每个item设置点击事件
        adaper.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // Acts only when the view passed for the click has the llayout id.
                if (view.getId() == R.id.llayout) {
                    String name = mList.get(i).getName();
                    viewBinding.tvName.setText(name);
                    Log.e("name", viewBinding.tvName.getText().toString().trim());
                    // mList is the sorted list that the adapter shows, so position i gives the
                    // UUID of the row that was tapped.
                    userUuid = mList.get(i).getUserUuid();
                    Log.e("userUuid", userUuid);
                    if (teacherPop != null) {
                        teacherPop.dissmiss();
                    }
                }
            }
        });

        //调用自定义的右侧索引排序并设置监听，因为两者关系密切，需要相互联动。
        connectData(sideBarLayout, recyclerView);

        //再次设置索引监听，并追加一个以姓名更新索引文字的滑动监听
        sideBarLayout.setSideBarLayout(new SideBarLayout.OnSideBarLayoutListener() {
            // Scrolls to the first entry whose index letter matches the touched letter, and stops
            // at the first match.
            @Override
            public void onSideBarScrollUpdateItem(String word) {
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).getWord().equals(word)) {
                        recyclerView.smoothScrollToPosition(i);
                        break;
                    }
                }
            }
        });

        // Adds a second scroll listener beside the one from connectData, so each scroll event runs
        // both; this one passes the entry name instead of the letter.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recording the state switches the index updates in onScrolled on.
                mScrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Skips updates that arrive while no scroll state has been recorded.
                if (mScrollState == -1) return;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int position = 0;
                if (layoutManager instanceof LinearLayoutManager) {
                    // Position stays 0 unless the layout manager is linear.
                    position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                }
                // Passes the name of the top visible entry to the side bar.
                sideBarLayout.OnItemScrollUpdateText(mList.get(position).getName());
                if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    mScrollState = -1;
                }
            }
        });

        // Shown anchored to the title bar, full width and 1000 pixels high.
        teacherPop = new CustomPopWindow.PopupWindowBuilder(AddTeacherLeaveManageActivity.this)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, 1000)
                .enableOutsideTouchableDissmiss(true)//点击外部dissmiss
                .enableBackgroundDark(true) //背景昏暗
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(viewBinding.titleBar, Gravity.BOTTOM, 0, 0);//显示PopupWindow
    }


    /**
     * Connects the side letter index and the list both ways: touching a letter scrolls the list,
     * and scrolling the list passes the top entry's letter to the side bar.
     */
    private void connectData(SideBarLayout sideBarLayout, RecyclerView recyclerView) {
        // Goes through mList in sorted order, so the first entry with the touched letter is the
        // start of that letter's group.
        sideBarLayout.setSideBarLayout(new SideBarLayout.OnSideBarLayoutListener() {
            @Override
            public void onSideBarScrollUpdateItem(String word) {
                //遍历列表，滑动到第一个与触摸字母相同的位置
                for (int i = 0; i < mList.size(); i++) {
                    // Index letter of the entry at position i.
                    String letter = mList.get(i).getWord();
                    if (letter.equals(word)) {
                        recyclerView.smoothScrollToPosition(i);  //滑动到指定位置
                        break;  //结束，不然会遍历所有该字母
                    }
                }
            }
        });

        // Lets the side bar follow the list as it scrolls.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mScrollState = newState;  //记录Recycler的状态
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //未记录滑动状态时不更新索引
                if (mScrollState == -1) return;
                // Only a LinearLayoutManager can report the top visible position here; otherwise
                // position 0 is used.
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int position = 0;
                //只提供了LinearLayoutManager的接口
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    position = manager.findFirstVisibleItemPosition(); //顶部itemPosition
                }

                //每次滑动都更新里面的字母，因为每次滑动顶部都有字母
                sideBarLayout.OnItemScrollUpdateText(mList.get(position).getWord());

                //记得滑动监听结束后，将mScrollState赋值为-1，防止多余的回调
                if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Resetting to -1 once the list is idle makes onScrolled skip updates until
                    // the next scroll state change.
                    mScrollState = -1;
                }
            }
        });
    }

    /**
     * Uploads the chosen image; request codes match the ones used when the camera (909) or the
     * gallery (188) was opened.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Camera result: the first returned image is decoded and uploaded.
            case 909:
                Log.e("拍照", "");
                // If no media came back, nothing is uploaded and the current photo stays.
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                Bitmap bitmap = null;
                if (list != null && list.size() > 0) {
                    try {
                        // A decode failure is only logged, and bitmap stays null.
                        bitmap = BitmapUtils.getBitmapFromPath(this, list.get(0).getPath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // The bitmap is written to a file that becomes the multipart file part.
                    File file = BitmapUtils.getFile(bitmap);
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("image/jpg"), file);
                    // Form upload with the file under "userAvatar" and an extra "type" field of
                    // "1"; the gallery branch sends no type field.
                    MultipartBody body = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("userAvatar", file.getName(), requestFile)
                            .addFormDataPart("type", "1")
                            .build();
                    // The response reaches the getUploadingData observer, which stores the URL in
                    // visitorImage and shows the image.
                    getHttpServerModel().getUploading(body);
                }

                break;
            // Gallery result: same steps as the camera branch, only the first selected image is
            // used.
            case 188:
                List<LocalMedia> list2 = PictureSelector.obtainMultipleResult(data);
                if (list2 != null && list2.size() > 0) {
                    Bitmap bitmap2 = null;
                    try {
                        bitmap2 = BitmapUtils.getBitmapFromPath(this, list2.get(0).getPath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    //bitmap 转换成 File
                    File file = BitmapUtils.getFile(bitmap2);
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("image/jpg"), file);
                    // Sends only the "userAvatar" file part.
                    MultipartBody body = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("userAvatar", file.getName(), requestFile)
                            .build();
                    // Upload responses from both branches go through the same observer, so the
                    // latest successful upload sets the photo URL.
                    getHttpServerModel().getUploading(body);
                }
                break;
        }
    }
}
