/*
 * Collects a visitor record and submits it as JSON to an add or an edit request on the shared HTTP
 * model. The "visitor" intent extra picks the mode; edit mode fills the form from a JSON row
 * passed in the intent and disables the staff picker. The staff picker loads a staff list over
 * HTTP, shows it sorted in a letter-indexed popup, and stores the picked uuid in userUuid. The
 * photo flow asks for permissions, opens the picture selector and uploads the image; the returned
 * URL becomes visitorImage. LiveData observers turn upload and submit results into UI updates, a
 * sticky EventBus event and closing the screen.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityVisitorAddBinding;
import com.example.smart.campus.student.entity.SchoolTeacherListEntity;
import com.example.smart.campus.student.entity.UploadingAvatarEntity;
import com.example.smart.campus.student.entity.VisitorManagementEntity;
import com.example.smart.campus.student.letter_index_list.SortAdaper;
import com.example.smart.campus.student.letter_index_list.SortBean;
import com.example.smart.campus.student.letter_index_list.SortComparator;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.BitmapUtils;
import com.example.smart.campus.student.utils.GlideEngineUtils;
import com.example.smart.campus.student.utils.GlideLoadUtils;
import com.example.smart.campus.student.utils.TimeUtils;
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

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增访客
 */
public class VisitorAddActivity extends BaseActivity<ActivityVisitorAddBinding> implements View.OnClickListener {

    /**
     * Bottom popup with album, camera and cancel rows; showPhotoPop builds a new one on each call,
     * and the tv_camera, tv_album and tv_cancel branches of onClick dismiss it.
     */
    private CustomPopWindow photoPopwind;

    /**
     * Letter-indexed staff picker popup built by showDialogData; dismissed when a row is picked or
     * tv_teacher_cancel is clicked.
     */
    private CustomPopWindow popWindow;


    /**
     * Last scroll state seen by the picker's scroll listeners; -1 means no state has been
     * recorded, and onScrolled updates the side bar only when a state is recorded, resetting to -1
     * once it handles a callback with state 0 (idle).
     */
    private int mScrollState = -1;

    /**
     * Sorted picker entries, rebuilt on each showDialogData call; the row click, side bar and
     * scroll listeners all index into this list, so its order must match the adapter's.
     */
    private List<SortBean> mList;
    /**
     * Holds a different id per mode: in add mode the picked staff member's uuid, sent as userUUID;
     * in edit mode the record id, sent as id.
     */
    private String userUuid;


    /**
     * URL of the visitor photo, set from the edit row or from an upload response; getCommit
     * refuses to submit while it is empty.
     */
    private String visitorImage;
    /**
     * Mode from the "visitor" extra; "VisitorAdd" or "VisitorEdit" choose the title, the prefill
     * and which request getCommit sends, and any other value sets no title and makes getCommit
     * send nothing.
     */
    private String visitor;

    @Override
    protected ActivityVisitorAddBinding getViewBinding() {
        // Inflates the generated binding that BaseActivity exposes as viewBinding.
        return ActivityVisitorAddBinding.inflate(getLayoutInflater());
    }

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

            }
        });
        viewBinding.btnComment.setOnClickListener(this);
        viewBinding.llTeacher.setOnClickListener(this);
        viewBinding.llDate.setOnClickListener(this);
        viewBinding.ivPhoto.setOnClickListener(this);
        viewBinding.etReason.addTextChangedListener(textWatcher);
        Intent intent = getIntent();

        // The extra is passed straight into the switch below, so the caller must supply it.
        visitor = intent.getStringExtra("visitor");
        switch (visitor) {
            case "VisitorAdd":
                viewBinding.title.setTitle("新增访客");
                break;
            case "VisitorEdit":
                viewBinding.title.setTitle("编辑访客信息");
                // Removing the listener set above locks the visited person, so userUuid keeps the
                // record id and is never overwritten by a staff uuid.
                viewBinding.llTeacher.setOnClickListener(null);
                String str = intent.getStringExtra("VisitorManagement");
                Gson gson = new Gson();
                // The caller must pass the row as a Gson-compatible JSON string of
                // VisitorManagementEntity.RowsBean.
                VisitorManagementEntity.RowsBean rowsBean = gson.fromJson(str, VisitorManagementEntity.RowsBean.class);
                viewBinding.tvUser.setText(rowsBean.getUserName());
                viewBinding.aceText.setText(rowsBean.getVisitorName());
                // Concatenating with an empty string turns the phone value into text before
                // display.
                viewBinding.acetPhone.setText("" + rowsBean.getPhone());
                viewBinding.tvDate.setText(rowsBean.getVisitorDateTime());
                GlideLoadUtils.loadImage(VisitorAddActivity.this, rowsBean.getVisitorImage(), viewBinding.ivPhoto);
                // setText fires the watcher added earlier, so the remaining-count label reflects
                // the prefilled reason.
                viewBinding.etReason.setText(rowsBean.getVisitorContent());
                viewBinding.etReason.addTextChangedListener(textWatcher);
                // In edit mode the record id is stored in userUuid, which getCommit sends as id.
                userUuid = "" + rowsBean.getId();
                // Keeping the existing URL lets an edit be submitted without uploading a new
                // photo.
                visitorImage = rowsBean.getVisitorImage();
                viewBinding.acetIdNumber.setText(rowsBean.getCardId());
                // The stored remark is shown in the temperature input, and getCommit sends that
                // input back as remark.
                viewBinding.acetTemperature.setText(rowsBean.getRemark());
                viewBinding.etEntourage.setText(rowsBean.getEntourages());
                break;
        }
    }

    @Override
    protected void initData() {
        // Registers the observers that react to upload and submit results from the shared model.
        observeReplyData();
    }

    /**
     * Used only for the remaining-count label; nothing here limits input, so the label goes
     * negative past the limit, e.g. 53 characters shows -3.
     */
    private static final int MAX_COUNT = 50;
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Counts characters after each change, e.g. 12 characters gives 剩余字数：38.
            viewBinding.tvCount.setText("剩余字数：" + (MAX_COUNT - s.length()));
        }
    };

    private void observeReplyData() {
        // Each observer is tied to this activity's lifecycle, so results are delivered only while
        // it is active.
        getHttpServerModel().getUploadingData.observe(this, new Observer<UploadingAvatarEntity>() {
            @Override
            public void onChanged(UploadingAvatarEntity entity) {
                String filePath = entity.getUrl();
                // A null URL leaves the earlier photo and visitorImage untouched rather than
                // clearing them.
                if (filePath != null) {
                    visitorImage = filePath;
                    GlideLoadUtils.loadImage(VisitorAddActivity.this, filePath, viewBinding.ivPhoto);
                }
            }
        });

        getHttpServerModel().getAddVistitorData.observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                // A null list counts as success; any non-null list, even an empty one, shows the
                // failure toast and keeps the screen open.
                if (list == null){
                    ToastUtils.show("添加成功");
                    EventBusResult eventBusResult = new EventBusResult();
                    eventBusResult.setEventCode("AddVisitorData");
                    eventBusResult.setEventMsg("成功");
                    eventBusResult.setEventResult(null);
                    // Posted sticky so a subscriber that registers after this screen finishes
                    // still receives the "AddVisitorData" event.
                    EventBus.getDefault().postSticky(eventBusResult);
                    finish();
                }else{
                    ToastUtils.show("操作失败，请联系管理员");
                }
            }
        });

        getHttpServerModel().getEditVisitorData.observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                // Same success rule as the add observer: only a null list counts as success.
                if (list == null){
                    ToastUtils.show("编辑成功");
                    EventBusResult eventBusResult = new EventBusResult();
                    eventBusResult.setEventCode("getEditVisitorData");
                    eventBusResult.setEventMsg("成功");
                    eventBusResult.setEventResult(null);
                    // Sticky event with code "getEditVisitorData", so a screen that registers
                    // later can still refresh after the edit.
                    EventBus.getDefault().postSticky(eventBusResult);
                    finish();
                }else{
                    ToastUtils.show("操作失败，请联系管理员");
                }
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Handles clicks from the main layout and from views inside both popups, because
        // showPhotoPop and showDialogData register this same handler.
        switch (v.getId()) {
            case R.id.ll_teacher:
                getTeacherData();
                break;
            case R.id.ll_date:
                selectTime();
                break;
            case R.id.btn_comment:
                getCommit(visitor);
                break;
            case R.id.iv_photo:
                createCamera();
                break;
            case R.id.tv_camera:
                // Opens the camera with request code 909, which onActivityResult matches to upload
                // the photo with an extra type field.
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .circleDimmedLayer(true)// 是否圆形裁剪
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .isEnableCrop(false)// 是否裁剪
                        .isDragFrame(true)// 是否可拖动裁剪框(固定)
                        .isCompress(true)//是否压缩
                        .minimumCompressSize(100)// 小于多k的图片不压缩
                        .synOrAsy(false)
                        .imageEngine(GlideEngineUtils.createGlideEngine())
                        .forResult(909);//结果回调onActivityResult code
                // Dismisses the chooser popup right after launching the camera, if a popup exists.
                if (photoPopwind != null) {
                    photoPopwind.dissmiss();
                }
                break;
            case R.id.tv_album:
                // Opens the gallery for one image with request code 188, which onActivityResult
                // must match in its PictureConfig.CHOOSE_REQUEST case for the image to be
                // uploaded.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCompress(true)//是否压缩
                        .minimumCompressSize(100)// 小于多k的图片不压缩
                        .synOrAsy(false)//是否异步压
                        .circleDimmedLayer(true)// 是否圆形裁剪
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .isEnableCrop(false)// 是否裁剪
                        .isDragFrame(true)// 是否可拖动裁剪框(固定)
                        .imageEngine(GlideEngineUtils.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(188);//结果回调onActivityResult code
                if (photoPopwind != null) {
                    photoPopwind.dissmiss();
                }
                break;
            case R.id.tv_cancel:
                if (photoPopwind != null) {
                    photoPopwind.dissmiss();
                }
                break;
            case R.id.tv_teacher_cancel:
                if (popWindow != null) {
                    popWindow.dissmiss();
                }
                break;
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with its toast, so nothing is
     * sent; e.g. a filled name with an empty phone shows 请输入来访号码. "请选择" is the placeholder text
     * meaning no person or time has been picked yet. Temperature and entourage are not checked and
     * may be sent empty.
     */
    private void getCommit(String counter) {

        if ("请选择".equals(viewBinding.tvUser.getText().toString().trim())) {
            ToastUtils.show("请选择被访者");
        } else if (TextUtils.isEmpty(viewBinding.aceText.getText().toString().trim())) {
            ToastUtils.show("请输入来访人员姓名");
        } else if (TextUtils.isEmpty(viewBinding.acetPhone.getText().toString().trim())) {
            ToastUtils.show("请输入来访号码");
        } else if (TextUtils.isEmpty(viewBinding.acetIdNumber.getText().toString().trim())) {
            ToastUtils.show("请输入身份证号码");
        } else if ("请选择".equals(viewBinding.tvDate.getText().toString().trim())) {
            ToastUtils.show("请输入来访时间");
        } else if (TextUtils.isEmpty(visitorImage)) {
            ToastUtils.show("请录入来访照片");
        } else if (TextUtils.isEmpty(viewBinding.etReason.getText().toString().trim())) {
            ToastUtils.show("请输入来访事由");
        } else {
            // Keys here are the JSON field names the add and edit requests send; every value
            // except visitorImage is the trimmed text of its field.
            HashMap<String, Object> map = new HashMap<>();
            map.put("visitorName", viewBinding.aceText.getText().toString().trim());
            map.put("userName", viewBinding.tvUser.getText().toString().trim());
            map.put("phone", viewBinding.acetPhone.getText().toString().trim());
            map.put("visitorImage", visitorImage);
            map.put("visitorContent", viewBinding.etReason.getText().toString().trim());
            map.put("visitorDateTime", viewBinding.tvDate.getText().toString().trim());
            map.put("cardId", viewBinding.acetIdNumber.getText().toString().trim());
            map.put("remark", viewBinding.acetTemperature.getText().toString().trim());
            map.put("entourages", viewBinding.etEntourage.getText().toString().trim());
            // Logging only; the appended TimeUtils value does not reach the request.
            Log.e("time",viewBinding.tvDate.getText().toString().trim() + TimeUtils.getStrngDataSFM1());
            // Branches on the mode passed in, which onClick takes from the visitor field.
            switch (counter) {
                case "VisitorAdd":
                    // Only add sends a status, fixed to 已到, and the picked staff uuid; edit sends
                    // the record id instead.
                    map.put("visitorStatus", "已到");
                    map.put("userUUID", userUuid);
                    // Sends the map as UTF-8 JSON; the outcome reaches the getAddVistitorData
                    // observer.
                    getHttpServerModel().getAddVisitor(
                            RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                    new Gson().toJson(map)));
                    break;
                case "VisitorEdit":
                    map.put("id", userUuid);
                    // Same JSON body as add but with id; the outcome reaches the
                    // getEditVisitorData observer.
                    getHttpServerModel().getEditVisitor(
                            RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                    new Gson().toJson(map)));
                    break;
            }


        }
    }

    private void createCamera() {
        // Requests camera and storage permission together; the chooser appears only when all are
        // granted, so a partial grant does nothing.
        XXPermissions.with(this)
                .permission(Permission.CAMERA, Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            showPhotoPop();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // On permanent denial, opens the system permission page for the denied
                        // permissions so they can be granted by hand.
                        if (never) {
                            ToastUtils.show("被永久拒绝授权，请手动授予相机权限");
                            XXPermissions.startPermissionActivity(VisitorAddActivity.this, permissions);
                        } else {
                            ToastUtils.show("获取相机权限失败");
                        }
                    }
                });
    }

    private void showPhotoPop() {
        // Each call inflates a fresh view and replaces photoPopwind with a new popup whose rows
        // route back to onClick.
        View photoView = LayoutInflater.from(this).inflate(R.layout.layout_photograph_dialog, null);
        photoView.findViewById(R.id.tv_album).setOnClickListener(this::onClick);
        photoView.findViewById(R.id.tv_camera).setOnClickListener(this::onClick);
        photoView.findViewById(R.id.tv_cancel).setOnClickListener(this::onClick);
        // Shown at the bottom of the window, raised 20 pixels, with the background dimmed.
        photoPopwind = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(photoView)
                .enableOutsideTouchableDissmiss(true)
                .enableBackgroundDark(true)
                .size(0, WindowManager.LayoutParams.WRAP_CONTENT)
                .setBgDarkAlpha(0.8f)
                .setAnimationStyle(R.style.popwindow_anim_style)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 20);
    }

    private void selectTime() {
        // The picker returns a time that DateFormat formats to minutes, then ":00" is appended, so
        // 9:30 in the morning ends in 09:30:00; getCommit sends this text as visitorDateTime.
        CardDatePickerDialog datePickerDialog = new CardDatePickerDialog.Builder(this)
                .setTitle("SET MAX DATE")
                .setThemeColor(Color.parseColor("#1296db"))
                .setPickerLayout(R.layout.layout_date_picker_segmentation)
                .setOnChoose("确定", (choose) -> {
                    CharSequence d = DateFormat.format("yyyy-MM-dd HH:mm", choose);
                    viewBinding.tvDate.setText(d+":00");
                    Log.e("tag", viewBinding.tvDate.getText().toString().trim());
                    // The choose callback must return a value, so the lambda returns null.
                    return null;
                })
                .build();
        datePickerDialog.show();
    }

    /**
     * 获取组织架构
     **/
    private void getTeacherData() {
        // Loads the staff list with the user's token; onFailure is empty, so a network error shows
        // no message.
        Log.e("Url", "http://203.0.113.10:20017/schoolworkers/schoolworkers/list");
        OkHttpUtils.get("http://203.0.113.10:20017/schoolworkers/schoolworkers/list", UserPreferences.getToken(VisitorAddActivity.this), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp callback thread; parsing and all view work then
                // run on the UI thread.
                String result = response.body().string();
                Gson gson = new Gson();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SchoolTeacherListEntity listEntity = gson.fromJson(result, SchoolTeacherListEntity.class);
                        // On code 200 the popup opens only when rows exist, so an empty list shows
                        // nothing; other codes show the server message.
                        if (listEntity.getCode() == 200) {
                            List<SchoolTeacherListEntity.RowsBean> teacherData = listEntity.getRows();
                            if (teacherData.size() > 0){
                                Log.e("teacher", new Gson().toJson(teacherData));
                                showDialogData(teacherData);
                            }
                        } else {
                            ToastUtils.show(listEntity.getMsg());
                            Log.e("err", listEntity.getCode() + "******" + listEntity.getMsg());
                        }

                    }
                });

            }
        });

    }

    /**
     * 老师数据弹框
     **/
    private void showDialogData(List<SchoolTeacherListEntity.RowsBean> teacherData) {
        // Builds the picker popup each time staff data arrives, replacing mList and popWindow.
        View view = View.inflate(VisitorAddActivity.this, R.layout.pop_letter_index_list, null);
        SideBarLayout sideBarLayout = (SideBarLayout) view.findViewById(R.id.sideBarLayout);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_teacher_cancel);
        tv_cancel.setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mList = new ArrayList<>();
        for (int i = 0; i < teacherData.size(); i++) {
            // Each entry keeps the staff name and uuid, which the row click copies into tvUser and
            // userUuid.
            mList.add(new SortBean(teacherData.get(i).getName(), teacherData.get(i).getUserUuid()));
            Log.e("showName", teacherData.get(i).getName());
        }
        //通过比较器把字母顺序排好
        Collections.sort(mList, new SortComparator());
        SortAdaper adapter = new SortAdaper(R.layout.itemview_sort, mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        // The click below is acted on only when the view passed to onItemClick has id llayout.
        adapter.addChildClickViewIds(R.id.llayout);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.llayout) {
                    // The picked name goes into tvUser, which also clears the "请选择" check in
                    // getCommit.
                    String userName = mList.get(position).getName();
                    viewBinding.tvUser.setText(userName);
                    // tvName is read for logging only.
                    String name = viewBinding.tvName.getText().toString().trim();
                    Log.e("name", name);
                    // Storing the uuid here is what getCommit sends as userUUID in add mode.
                    userUuid = mList.get(position).getUserUuid();
                    Log.e("userUuid", userUuid);

                    if (popWindow != null) {
                        popWindow.dissmiss();
                    }
                }
            }
        });
        // connectData installs a side bar listener and a scroll listener that pushes the top row's
        // index letter; the code below installs another pair that pushes the row's name.
        connectData(sideBarLayout, recyclerView);
        sideBarLayout.setSideBarLayout(new SideBarLayout.OnSideBarLayoutListener() {
            @Override
            public void onSideBarScrollUpdateItem(String word) {
                // Scrolls to the first entry whose index letter matches the touched letter; a
                // letter with no entry leaves the list where it is.
                for (int position = 0; position < mList.size(); position++) {
                    if (mList.get(position).getWord().equals(word)) {
                        recyclerView.smoothScrollToPosition(position);
                        break;
                    }
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mScrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updates the side bar only after a scroll state has been recorded, then clears
                // the state once it has handled a callback while idle.
                if (mScrollState != -1) {
                    int pos = 0;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        // If the layout manager is not a LinearLayoutManager, the first entry's
                        // name is used.
                        pos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    }
                    sideBarLayout.OnItemScrollUpdateText(mList.get(pos).getName());
                    if (mScrollState == 0) {
                        mScrollState = -1;
                    }
                }
            }
        });
        //弹出popwindow
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(WindowManager.LayoutParams.MATCH_PARENT, 800)//显示大小
                .enableOutsideTouchableDissmiss(true)//点击外部消失
                .enableBackgroundDark(true)//背景是否昏暗
                .setBgDarkAlpha(0.7f) //控制亮度
                .create()
                .showAtLocation(viewBinding.title, Gravity.BOTTOM, 0, 0);
    }


    /**
     * 联动RecyclerView与SideBarLayout关联
     */
    private void connectData(SideBarLayout sideBarLayout, RecyclerView recyclerView) {
        // Links the side bar to the list: touching a letter scrolls to its first entry, and
        // scrolling the list updates the letter shown.
        sideBarLayout.setSideBarLayout(new SideBarLayout.OnSideBarLayoutListener() {
            @Override
            public void onSideBarScrollUpdateItem(String word) {
                //得到点击的字母
                for (int position = 0; position < mList.size(); position++) {
                    String item = mList.get(position).getWord();
                    // Stops at the first match, which after sorting is the top entry of that
                    // letter's group.
                    if (item.equals(word)) {
                        //滑动RecyclerView指定位置
                        recyclerView.smoothScrollToPosition(position);
                        break;
                    }
                }
            }
        });
        //给RecyclerView添加滑动事件
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mScrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same gating as the listener in showDialogData: runs only while a scroll state is
                // recorded, so callbacks that arrive with no recorded state leave the side bar
                // unchanged.
                if (mScrollState != -1) {
                    int pos = 0;
                    //RecyclerView的LayoutManager
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        // The first visible row decides which letter the side bar shows, e.g. when
                        // row 7 is on top, row 7's letter is shown.
                        pos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    }
                    //更新字母列表中最上面的字母
                    sideBarLayout.OnItemScrollUpdateText(mList.get(pos).getWord());
                    if (mScrollState == 0) {
                        mScrollState = -1;
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A local list of picked media, separate from the mList field that holds the picker
        // entries.
        List<LocalMedia> mList;
        switch (requestCode) {
            // Gallery result: decodes the first picked image, writes it to a file through
            // BitmapUtils, and uploads it as the multipart field userAvatar.
            case PictureConfig.CHOOSE_REQUEST:
                mList = PictureSelector.obtainMultipleResult(data);
                if (mList != null && mList.size() > 0) {
                    Bitmap bitmap = null;
                    try {
                        bitmap = BitmapUtils.getBitmapFromPath(this, mList.get(0).getPath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    File file = BitmapUtils.getFile(bitmap);
                    // 创建RequestBody，用于封装构建RequestBody
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
                    MultipartBody multipartBody = new MultipartBody
                            .Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("userAvatar", file.getName(), requestFile)
                            .build();
                    // The returned URL reaches the getUploadingData observer, which sets
                    // visitorImage and shows the photo.
                    getHttpServerModel().getUploading(multipartBody);
                }
                break;
            // Camera result from the 909 request: uploads like the gallery branch but adds the
            // form field type with value 1.
            case 909:
                Log.e("拍照", "");
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (result != null && result.size() > 0) {
                    Bitmap bitmap = null;
                    try {
                        bitmap = BitmapUtils.getBitmapFromPath(this, result.get(0).getPath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    File file = BitmapUtils.getFile(bitmap);
                    // 创建RequestBody，用于封装构建RequestBody
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
                    MultipartBody multipartBody = new MultipartBody
                            .Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("userAvatar", file.getName(), requestFile)
                            .addFormDataPart("type", "1")
                            .build();
                    getHttpServerModel().getUploading(multipartBody);
                }
        }
    }

}
