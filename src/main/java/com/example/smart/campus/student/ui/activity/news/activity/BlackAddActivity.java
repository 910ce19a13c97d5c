/*
 * The activity collects a blacklist entry (name, warning level, reason text and one photo) and
 * submits it as JSON through the shared server model. The mode comes from the "ActivityClass"
 * intent extra, and each switch on it acts only for "BlackList". For the photo, createCamera asks
 * for permissions and then opens showPhotoPopwind. The chooser's buttons route back into onClick,
 * which launches PictureSelector, and onActivityResult turns the picked image into a file and
 * uploads it. The upload observer stores the returned URL in visitorImage, which the submit check
 * requires. After a successful add, a sticky "AddBlackData" EventBus event is posted and the
 * screen closes.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.NewStaffPopAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityBlackAddBinding;
import com.example.smart.campus.student.entity.SchoolTeacherListEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.BitmapUtils;
import com.example.smart.campus.student.utils.GlideEngineUtils;
import com.example.smart.campus.student.utils.GlideLoadUtils;
import com.example.smart.campus.student.view.EventBusResult;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class BlackAddActivity extends BaseActivity<ActivityBlackAddBinding> implements View.OnClickListener {
    /**
     * The list popup shown most recently. Each showDialogData call replaces it, and the item and
     * cancel handlers dismiss whatever it holds.
     */
    private CustomPopWindow popWindow;
    /**
     * The camera/album chooser popup. The camera, album and cancel branches in onClick dismiss it
     * right after acting, so it is never left open over the picker.
     */
    private CustomPopWindow photoPopwind;
    /**
     * Rebuilt on every teacher-list load, in step with the names shown in the popup, so index i of
     * the popup corresponds to userUuid.get(i).
     */
    private ArrayList<String> userUuid;
    /**
     * The URL returned by the last successful upload. Submit is refused while it is empty, so a
     * photo must be uploaded before the form can be sent.
     */
    private String visitorImage;
    /**
     * Read once in initView. Every later switch branches on it, and only the "BlackList" value has
     * any effect.
     */
    private String activityClass;
    private int reason;
    private String userUUid = "";
    private String tvUserUuid;
    private final static int MAX_COUNT = 50;


    @Override
    protected ActivityBlackAddBinding getViewBinding() {
        return ActivityBlackAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // LiveData observers bound to this activity's lifecycle. They receive the upload and
        // submit responses only while the activity is alive.
        observeReplyData();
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

        // A switch on a null String throws NullPointerException, so callers must supply this
        // extra. BlackManageActivity passes "BlackList".
        activityClass = getIntent().getStringExtra("ActivityClass");

        // Only "BlackList" sets the title and reveals the add-blacklist section. Any other value
        // leaves the layout's defaults in place.
        switch (activityClass) {
            case "BlackList":
                viewBinding.title.setTitle("新增黑名单人员");
                viewBinding.llAddBlack.setVisibility(View.VISIBLE);
                break;
        }
        viewBinding.btnComment.setOnClickListener(this);
        viewBinding.llBlack.setOnClickListener(this);
        viewBinding.llWarning.setOnClickListener(this);
        viewBinding.ivPhotoBlack.setOnClickListener(this);

        //判断文字总数
        viewBinding.etBlackReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The remaining count is 50 minus the current length. For example, 12 typed
                // characters show 38 remaining.
                viewBinding.tvBlackCount.setText("剩余字数：" + (50 - editable.length()));
            }
        });
    }

    private void observeReplyData() {
        // Receives the upload result. A null URL is ignored, so visitorImage and the preview keep
        // the previous photo, if there was one.
        getHttpServerModel().getUploadingData.observe(this, entity -> {
            String urlImage = entity.getUrl();
            if (urlImage != null) {
                switch (activityClass) {
                    case "BlackList":
                        visitorImage = urlImage;
                        GlideLoadUtils.loadImage(BlackAddActivity.this, urlImage, viewBinding.ivPhotoBlack);
                        break;
                }
            }
        });
        // The success handlers post a sticky event so a subscriber that registers later still
        // receives it, then close this screen. Each handler uses a different event code, and
        // BlackManageActivity reloads only on "AddBlackData".
        getHttpServerModel().getAddVistitorData.observe(this, entity -> {
            EventBusResult eventResult = new EventBusResult();
            eventResult.setEventCode("AddVisitorData");
            eventResult.setEventMsg("成功");
            eventResult.setEventResult(null);
            EventBus.getDefault().postSticky(eventResult);
            finish();
        });
        getHttpServerModel().getAddBlackData.observe(this, entity -> {
            EventBusResult eventResult = new EventBusResult();
            eventResult.setEventCode("AddBlackData");
            eventResult.setEventMsg("成功");
            eventResult.setEventResult(null);
            EventBus.getDefault().postSticky(eventResult);
            finish();
        });
        getHttpServerModel().getEditVisitorData.observe(this, entity -> {
            EventBusResult eventResult = new EventBusResult();
            eventResult.setEventCode("getEditVisitorData");
            eventResult.setEventMsg("成功");
            eventResult.setEventResult(null);
            EventBus.getDefault().postSticky(eventResult);
            finish();
        });
    }

    @Override
    public void onClick(View v) {
        // One handler serves this activity's views and the popup buttons, because showPhotoPopwind
        // binds tv_album, tv_camera and tv_cancel to this::onClick.
        switch (v.getId()) {
            //黑名单-提交
            case R.id.btn_comment:
                switch (activityClass) {
                    case "BlackList":
                        // Validation stops at the first failed check with a toast, in order: name,
                        // level, reason, photo. The name and level checks compare against fixed
                        // placeholder strings, and the reason check rejects text that is blank
                        // after trimming.
                        if ("请输入姓名".equals(viewBinding.acetBlackName.getText().toString().trim())) {
                            ToastUtils.show("请输入");
                            return;
                        }
                        if ("请选择".equals(viewBinding.tvWarning.getText().toString().trim())) {
                            ToastUtils.show("请选择预警等级");
                            return;
                        }
                        if ("".equals(viewBinding.etBlackReason.getText().toString().trim())) {
                            ToastUtils.show("请输入原因");
                            return;
                        }
                        if (TextUtils.isEmpty(visitorImage)) {
                            ToastUtils.show("请录入黑名单照片");
                            return;
                        }

                        //                            传参样式
                        Map<String, Object> addBlackMap = new HashMap<>();
                        // The JSON body keys are name, level, description and img. Level is the
                        // exact text of the chosen popup item, for example the first of the three
                        // warning options.
                        addBlackMap.put("name", viewBinding.acetBlackName.getText().toString().trim());
                        addBlackMap.put("level", viewBinding.tvWarning.getText().toString().trim());
                        addBlackMap.put("description", viewBinding.etBlackReason.getText().toString().trim());
                        addBlackMap.put("img", visitorImage);
                        // Gson turns the map into the JSON string. The server's reply arrives
                        // through the getAddBlackData observer, which posts the refresh event and
                        // finishes.
                        RequestBody addBlackBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(addBlackMap));
                        getHttpServerModel().getAddBlack(addBlackBody);

                        break;
                }
                break;
            case R.id.ll_black:
                // Request code 100 is matched in onActivityResult, which copies the "SelectName"
                // extra into the name field.
                Intent intent = new Intent(this, SelectNameActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_cancel:
                // Reached from the chooser popup's cancel button, because the list popup's cancel
                // view has its own listener in showDialogData.
                if (photoPopwind != null) {
                    photoPopwind.dissmiss();
                }
                break;
            //照片
            case R.id.iv_photo_black:
                // Both photo views go through the permission check first. The chooser appears only
                // after the permissions are granted.
                createCamera();
                break;
            case R.id.iv_photo:
                createCamera();
                break;
            //相机
            case R.id.tv_camera:
                // Camera capture with compression. Its result returns under request code 909, and
                // the chooser is dismissed as soon as the camera opens.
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
                if (photoPopwind != null) {
                    photoPopwind.dissmiss();
                }
                break;
            //相册
            case R.id.tv_album:
                // Gallery picking limited to a single image. Its result returns under request code
                // 188.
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
                if (photoPopwind != null) {
                    photoPopwind.dissmiss();
                }
                break;
            case R.id.ll_teacher:
                String url = "http://203.0.113.10:20017/schoolworkers/schoolworkers/list";
                Log.e("Url", url);
                // OkHttp calls onResponse on a background thread. The body is read there, and
                // parsing and popup creation move to the main thread through runOnUiThread. A
                // failed request shows nothing.
                OkHttpUtils.get(url, UserPreferences.getToken(this), new Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String teacherList = response.body().string();
                        Gson gson = new Gson();
                        BlackAddActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SchoolTeacherListEntity entity = gson.fromJson(teacherList, SchoolTeacherListEntity.class);

                                if (entity.getCode() == 200) {
                                    Log.e("entity", "" + entity.getRows().get(0).getName());
                                    List<SchoolTeacherListEntity.RowsBean> rows = entity.getRows();
//                                  赋值给新集合方便传数据
                                    ArrayList<String> arrData = new ArrayList<>();
                                    // The list is replaced rather than appended to, so its indices
                                    // stay aligned with arrData for this load only.
                                    userUuid = new ArrayList<>();
                                    for (int i = 0; i < rows.size(); i++) {
                                        String name = rows.get(i).getName();
                                        String userUuids = rows.get(i).getUserUuid();
                                        //                                      赋值给新集合，弹窗显示，获取userUuid
                                        userUuid.add(userUuids);
                                        arrData.add(name);
                                    }
                                    ArrayList<String> arr = new ArrayList<>();
                                    for (String str : arrData) {
                                        arr.add(str);
                                    }
                                    // Tag 2 has no branch in the item-click switch, so choosing a
                                    // teacher only dismisses the popup.
                                    showDialogData(arr, 2);
                                } else {
                                    ToastUtils.show(entity.getMsg());
                                    Log.e("err", entity.getCode() + "******" + entity.getMsg());
                                }
                            }
                        });
                    }
                });


                break;
            case R.id.ll_warning:
                // Three fixed warning levels. With tag 3, a pick writes the chosen text into
                // tvWarning, which the submit check and request body then read.
                ArrayList<String> data = new ArrayList<>();
                data.add("一级预警");
                data.add("二级预警");
                data.add("三级预警");
                ArrayList<String> arrData = new ArrayList<>();
                for (String str : data) {
                    arrData.add(str);
                }
                showDialogData(arrData, 3);
                break;
        }
    }

    //  检查或申请权限
    private void createCamera() {
        // Both permissions must be granted. onGranted shows the chooser only when all is true, so
        // a partial grant does nothing further.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            showPhotoPopwind();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When never is true the permission was denied permanently. The system
                        // settings page for these permissions opens so the user can grant them
                        // manually.
                        if (never) {
                            ToastUtils.show("被永久拒绝授权，请手动授予相机权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(BlackAddActivity.this, permissions);
                        } else {
                            ToastUtils.show("获取相机权限失败");
                        }
                    }
                });
    }

    //    popupwindow contentView
    private void showDialogData(ArrayList<String> list, int tag) {
        // Builds a bottom list popup over the given strings. The tag decides what a tapped item
        // writes back, and popWindow is overwritten with the new popup.
        View contentView = View.inflate(this, R.layout.select_message_rcy_tiem, null);
        RecyclerView recyclerview = contentView.findViewById(R.id.rcView);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        NewStaffPopAdapter mAdapter = new NewStaffPopAdapter(R.layout.adapter_new_staff_pop_tiem, list);
        recyclerview.setAdapter(mAdapter);

        mAdapter.addChildClickViewIds(R.id.ll);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position indexes the same list that was handed to the adapter, so the tapped
                // text is read straight from the caller's list.
                String teacherName = list.get(position);
                switch (tag) {
                    case 3:
                        viewBinding.tvWarning.setText(teacherName);
                        break;

                }
                if (popWindow != null) {
                    popWindow.dissmiss();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popWindow != null) {
                    popWindow.dissmiss();
                }
            }
        });
        // The popup is full width and as tall as its content, anchored to the bottom of
        // viewBinding.ll, with the background dimmed to alpha 0.7.
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                //显示的布局，还可以通过设置一个View
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) //设置显示的大小，不设置就默认包裹内容
                .enableOutsideTouchableDissmiss(true)//是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) //控制亮度
                .create()
                .showAtLocation(viewBinding.ll, Gravity.BOTTOM, 0, 0);
    }


    /*回调监听*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are dispatched by request code: 100 is the name picker, 909 the camera and 188
        // the gallery.
        switch (requestCode) {
            case 100:
                if (data != null) {
                    String selectName = data.getStringExtra("SelectName");
                    if (selectName != null) {
                        switch (activityClass) {
                            case "BlackList":
                                viewBinding.acetBlackName.setText(selectName);
                                break;
                        }
                    }
                }
                break;
            case 909:
//                    拍照回调
                Log.e("拍照", "");
                // A cancelled capture, or an empty result, leaves the current photo and
                // visitorImage unchanged.
                if (resultCode != RESULT_OK) {
                    break;
                }
                List<LocalMedia> selectPhoto = PictureSelector.obtainMultipleResult(data);
                if (selectPhoto == null || selectPhoto.isEmpty()) {
                    break;
                }
                Bitmap bt = null;
                try {
                    // Only the first selected item is used. If decoding throws, bt stays null and
                    // is still passed to getFile.
                    bt = BitmapUtils.getBitmapFromPath(this, selectPhoto.get(0).getPath());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                File newFile = BitmapUtils.getFile(bt);
                // The camera upload sends the image under the part name "userAvatar" plus a form
                // field type=1. The gallery branch sends the same part without type.
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), newFile);
                MultipartBody realBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("userAvatar", newFile.getName(), requestFile)
                        .addFormDataPart("type", "1")
                        .build();
                getHttpServerModel().getUploading(realBody);
                break;
            case 188:
//                    图库回调
                if (resultCode != RESULT_OK) {
                    break;
                }
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                if (localMediaList == null || localMediaList.isEmpty()) {
                    break;
                }
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapUtils.getBitmapFromPath(this, localMediaList.get(0).getPath());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                //                convert bitmap to file
                File file = BitmapUtils.getFile(bitmap);
                // The server's URL comes back through the getUploadingData observer, which sets
                // visitorImage and shows the image in ivPhotoBlack.
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                MultipartBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("userAvatar", file.getName(), fileBody)
                        .build();
                getHttpServerModel().getUploading(requestBody);
                break;
        }
    }

    /**
     * The chooser popup is anchored to the bottom of the decor view, 20 pixels up. Its buttons
     * call this activity's onClick, which handles camera, album and cancel.
     */
    private void showPhotoPopwind() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_photograph_dialog, null);
        contentView.findViewById(R.id.tv_album).setOnClickListener(this::onClick);
        contentView.findViewById(R.id.tv_camera).setOnClickListener(this::onClick);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this::onClick);
        photoPopwind = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)//是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .size(0, ViewGroup.LayoutParams.WRAP_CONTENT) //设置显示的大小，不设置就默认包裹内容
                .setBgDarkAlpha(0.8f) //控制亮度
                .setAnimationStyle(R.style.popwindow_anim_style)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 20);
    }
}
