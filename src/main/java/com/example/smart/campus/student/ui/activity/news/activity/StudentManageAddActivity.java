/*
 * Creates a new student record, or edits an existing one, for the class the current teacher
 * manages. initView reads the "title" extra to choose add or edit mode; in edit mode it fills the
 * form from a JSON-encoded StudentManageEntity.RowsBean. initData asks the server for the
 * teacher's grade info, and the first entry of the reply supplies classesId and gradeId. The
 * pickers write both the visible labels and the studentSix, studentType and studentPhotoImg
 * fields; a chosen photo is uploaded before submit and the returned URL is kept.
 * commitStudentMessage validates the form and posts JSON, and the LiveData observers close the
 * screen and post a sticky EventBus event on success.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.NewStaffPopAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityStudentManageAddBinding;
import com.example.smart.campus.student.entity.StudentManageEntity;
import com.example.smart.campus.student.entity.TeacherGradeInfoEntity;
import com.example.smart.campus.student.entity.UploadingAvatarEntity;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.BitmapUtils;
import com.example.smart.campus.student.utils.GlideEngineUtils;
import com.example.smart.campus.student.utils.GlideLoadUtils;
import com.example.smart.campus.student.utils.NumberUtils;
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

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class StudentManageAddActivity extends BaseActivity<ActivityStudentManageAddBinding> implements View.OnClickListener {
    /**
     * Holds the "title" extra. Its exact text picks the mode both here and in
     * commitStudentMessage; a value matching neither case sets no title, and commit then sends no
     * request.
     */
    private String title;
    /**
     * photoPopwind holds the camera/album/cancel sheet from showPhotoPop, and popWindow holds the
     * list picker from showDialogData. Each is replaced when a new popup is shown, so only the
     * latest one can be dismissed through the field.
     */
    private CustomPopWindow photoPopwind, popWindow;
    /**
     * Copied from the first TeacherGradeInfoEntity in the server reply. Both stay 0 until that
     * reply arrives and are sent as strings in every add or edit request.
     */
    private int classesId, gradeId;
    /**
     * studentPhotoImg is the server URL of the photo: the existing image in edit mode, or the
     * upload result. studentSix and studentType hold the codes "0" or "1", taken from the picker
     * row position, not from the displayed text.
     */
    private String studentPhotoImg, studentSix, studentType;
    /**
     * Set only in edit mode, and sent as "studentId" only with edit requests.
     */
    private int studentId;

    @Override
    protected void initView() {
        // The left button closes the screen without saving; title and right clicks do nothing.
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

            }
        });
        viewBinding.llStudentSex.setOnClickListener(this);
        viewBinding.llInSchoolTime.setOnClickListener(this);
        viewBinding.llStudentType.setOnClickListener(this);
        viewBinding.btnCommit.setOnClickListener(this);
        viewBinding.ivPhoto.setOnClickListener(this);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        // "添加学生" (add student) only sets the title. "编辑学生信息" (edit student info) also decodes the
        // "studentMessage" extra and prefills every field from it.
        switch (title) {
            case "添加学生":
                viewBinding.titleBar.setTitle(title);
                break;
            case "编辑学生信息":
                viewBinding.titleBar.setTitle(title);
                String studentMessage = intent.getStringExtra("studentMessage");
                Gson gson2 = new Gson();
                StudentManageEntity.RowsBean rows = gson2.fromJson(studentMessage, StudentManageEntity.RowsBean.class);
                viewBinding.etName.setText(rows.getStudentName());
                studentId = rows.getStudentId();
                String studentCode = rows.getStudentCode();
                // The student code is optional, so an empty value leaves the field as laid out
                // instead of writing an empty string.
                if (!TextUtils.isEmpty(studentCode)) {
                    viewBinding.etNumber.setText(studentCode);
                }
                viewBinding.etIdCard.setText(rows.getStudentIdCard());
                viewBinding.tvInSchoolTime.setText(rows.getEnrolledData());
                viewBinding.etLinkman.setText(rows.getMainLinkmanName());
                viewBinding.etLinkmanNumber.setText(rows.getMainLinkmanPhone());
                String studentImage = rows.getStudentImage();
                // An existing image URL already counts as the photo, so an edit can be submitted
                // without uploading again; with no URL, commit refuses until a photo is uploaded.
                if (!TextUtils.isEmpty(studentImage)) {
                    studentPhotoImg = studentImage;
                    GlideLoadUtils.loadImage(this, studentImage, viewBinding.ivPhoto,R.drawable.snow_addphoto);
                }else {
                    viewBinding.ivPhoto.setImageResource(R.drawable.snow_addphoto);
                }
                String studentType = rows.getStudentType();
                String sex = rows.getSex();
                // The codes are stored here as well as shown, because commit sends these fields
                // and the pickers are the only other place that sets them.
                studentSix = sex;
                this.studentType = studentType;
                // Maps the sex code to its label: "0" becomes 男 (male) and "1" becomes 女 (female);
                // any other code leaves the label unchanged.
                switch (sex) {
                    case "0":
                        viewBinding.tvStudentSex.setText("男");
                        break;
                    case "1":
                        viewBinding.tvStudentSex.setText("女");
                        break;
                }
                // "0" shows 住校生 (boarding student) and "1" shows 跑校生 (day student), the same order
                // the type picker uses.
                switch (studentType) {
                    case "0":
                        viewBinding.tvStudentType.setText("住校生");
                        break;
                    case "1":
                        viewBinding.tvStudentType.setText("跑校生");
                        break;
                }
                break;
        }
    }

    @Override
    protected void initData() {
        // The request is keyed by the stored user UUID; its reply arrives through
        // getTeacherGradeInfoData, which observeReplyData subscribes to.
        getHttpServerModel().getTeacherGradeInfo(UserPreferences.getUserUUid(this));
        // Every observer uses this activity as its lifecycle owner, so callbacks stop once the
        // screen is destroyed.
        observeReplyData();
    }

    private void observeReplyData() {
        //获取当前教师所管理班级
        getHttpServerModel().getTeacherGradeInfoData.observe(this, new Observer<List<TeacherGradeInfoEntity>>() {
            @Override
            public void onChanged(List<TeacherGradeInfoEntity> data) {
                // Only the first entry is used, so if two classes come back, the first class's ids
                // are sent. A null or empty reply shows a server-error toast and closes the
                // screen.
                if (data != null && data.size() > 0) {
                    classesId = data.get(0).getClassesId();
                    gradeId = data.get(0).getGradeId();
                } else {
                    ToastUtils.show("服务端异常，请稍后再试");
                    finish();
                }
            }
        });
        getHttpServerModel().getUploadingData.observe(this, new Observer<UploadingAvatarEntity>() {
            @Override
            public void onChanged(UploadingAvatarEntity uploadingData) {
                // A non-null URL replaces studentPhotoImg, which commit then sends as
                // studentImage, and the image is shown in the photo view; a null URL keeps the
                // previous photo.
                String url = uploadingData.getUrl();
                if (url != null) {
                    studentPhotoImg = url;
                    GlideLoadUtils.loadImage(StudentManageAddActivity.this, url, viewBinding.ivPhoto);
                } else {
                    ToastUtils.show("服务端异常，请稍后再试");
                }
            }
        });
        getHttpServerModel().getStudentManageAddData.observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                // A null list is treated as success and any non-null list as failure. The event is
                // posted sticky, so EventBus keeps it and also hands it to subscribers that
                // register later.
                if (list == null) {
                    EventBusResult obj = new EventBusResult();
                    obj.setEventCode("StudentManageActivityAdd");
                    EventBus.getDefault().postSticky(obj);
                    ToastUtils.show("添加成功");
                    finish();
                } else {
                    ToastUtils.show("添加失败，请联系管理员");
                }
            }
        });
        getHttpServerModel().getStudentManageEditData.observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                // Follows the same null-means-success rule as the add observer, with event code
                // "StudentManageActivityEdit"; on failure the toast reports missing permission.
                if (list == null) {
                    EventBusResult obj = new EventBusResult();
                    obj.setEventCode("StudentManageActivityEdit");
                    EventBus.getDefault().postSticky(obj);
                    ToastUtils.show("编辑成功");
                    finish();
                } else {
                    ToastUtils.show("没有权限，请联系管理员");
                }
            }
        });
    }

    @Override
    protected ActivityStudentManageAddBinding getViewBinding() {
        return ActivityStudentManageAddBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // Handles the form rows registered in initView and the three items of the photo sheet from
        // showPhotoPop.
        switch (v.getId()) {
            case R.id.ll_student_sex:
                // List order defines the codes: 男 at index 0 becomes "0" and 女 at index 1 becomes
                // "1", matching the mapping in initView.
                ArrayList<String> data2 = new ArrayList<>();
                data2.add("男");
                data2.add("女");
                ArrayList<String> data = new ArrayList<>();
                for (String s : data2) {
                    data.add(s);
                }
                //弹出dialog并展示出选择条目
                showDialogData(data, 0);

                break;
            case R.id.ll_in_school_time:
                selectTime();
                break;
            case R.id.ll_student_type:
                // 住校生 at index 0 becomes code "0" and 跑校生 at index 1 becomes "1"; type 1 routes
                // the pick to studentType.
                ArrayList<String> data1 = new ArrayList<>();
                data1.add("住校生");
                data1.add("跑校生");
                ArrayList<String> data3 = new ArrayList<>();
                for (String s : data1) {
                    data3.add(s);
                }
                //弹出dialog并展示出选择条目
                showDialogData(data3, 1);

                break;
            case R.id.btn_commit:
                commitStudentMessage();
                break;
            case R.id.iv_photo:
                //启动相机
                createCamera();
                break;
            case R.id.tv_camera:
                // Opens the camera with compression on and cropping off. Request code 909 routes
                // the result to the camera branch of onActivityResult, and the sheet is dismissed
                // right after launch.
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .circleDimmedLayer(true)// 是否圆形裁剪
                        .freeStyleCropEnabled(true) // 裁剪框是否可拖拽
                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .isEnableCrop(false)// 是否裁剪
                        .isDragFrame(true)// 是否可拖动裁剪框(固定)
                        .isCompress(true)// 是否压缩
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(false)//同步true或异步false 压缩 默认同步
                        .imageEngine(GlideEngineUtils.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .forResult(909);
                if (photoPopwind != null) {
                    photoPopwind.dissmiss();
                }
                break;
            case R.id.tv_album:
                // Opens the gallery for a single image with the same compression settings. Request
                // code 188 routes the result to the album branch of onActivityResult.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())//.ofAll()全部/ofImage图片/ofVideo视频/ofAudio音频
                        .isCompress(true)// 是否压缩
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(false)//同步true或异步false 压缩 默认同步
                        .circleDimmedLayer(true)// 是否圆形裁剪
                        .freeStyleCropEnabled(true) // 裁剪框是否可拖拽
                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .isEnableCrop(false)// 是否裁剪
                        .isDragFrame(true)// 是否可拖动裁剪框(固定)
                        .imageEngine(GlideEngineUtils.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .selectionMode(PictureConfig.SINGLE)// 单选模式
                        .forResult(188);
                if (photoPopwind != null) {
                    photoPopwind.dissmiss();
                }
                break;
            case R.id.tv_cancel:
                if (photoPopwind != null) {
                    photoPopwind.dissmiss();
                }
                break;
        }
    }

    /**
     * 提交学生信息
     */
    private void commitStudentMessage() {
        if (TextUtils.isEmpty(classesId + "")) {
            ToastUtils.show("获取当前班级失败");
            return;
        }
        // Checks run in order and stop at the first failure with a toast, so at most one message
        // appears per tap and nothing is sent.
        if (TextUtils.isEmpty(viewBinding.etName.getText().toString().trim())) {
            ToastUtils.show("未输入学生姓名");
            return;
        }
        // The sex, enrolment time and type labels are compared with their placeholder texts; a
        // label that still shows its placeholder means nothing was picked.
        if (viewBinding.tvStudentSex.getText().toString().trim().equals("选择学生性别")) {
            ToastUtils.show("未选择学生性别");
            return;
        }
        if (TextUtils.isEmpty(viewBinding.etIdCard.getText().toString().trim())) {
            ToastUtils.show("未输入身份证号码");
            return;
        }
        // The trimmed ID number must also pass NumberUtils.isIDCard18, not just be non-empty.
        if (!NumberUtils.isIDCard18(viewBinding.etIdCard.getText().toString().trim())) {
            ToastUtils.show("身份证号码格式不正确");
            return;
        }
        if (viewBinding.tvInSchoolTime.getText().toString().equals("选择入校时间")) {
            ToastUtils.show("未选择升入本校时间");
            return;
        }
        if (viewBinding.tvStudentType.getText().toString().equals("选择学生类型")) {
            ToastUtils.show("未选择学生类型");
            return;
        }
        if (TextUtils.isEmpty(viewBinding.etLinkman.getText().toString().trim())) {
            ToastUtils.show("输入联系人");
            return;
        }
        if (TextUtils.isEmpty(viewBinding.etLinkmanNumber.getText().toString().trim())) {
            ToastUtils.show("输入联系人方式");
            return;
        }
        // The trimmed contact number must pass NumberUtils.isMobileExact.
        if (!NumberUtils.isMobileExact(viewBinding.etLinkmanNumber.getText().toString().trim())) {
            ToastUtils.show("联系方式格式不正确");
            return;
        }
        // A photo is required, either from the edit prefill or from a finished upload.
        if (TextUtils.isEmpty(studentPhotoImg)) {
            ToastUtils.show("未传入该学生照片");
            return;
        }
        // Every value is a string, with numbers converted, so classesId 12 is sent as "12";
        // studentStatus is always "0".
        Map<String, String> map = new HashMap<>();
        map.put("classesId", classesId + "");
        map.put("enrolledData", viewBinding.tvInSchoolTime.getText().toString().trim());
        map.put("gradeId", gradeId + "");
        map.put("mainLinkmanName", viewBinding.etLinkman.getText().toString().trim());
        map.put("mainLinkmanPhone", viewBinding.etLinkmanNumber.getText().toString().trim());
        map.put("sex", studentSix);
        map.put("studentCode", viewBinding.etNumber.getText().toString().trim());
        map.put("studentIdCard", viewBinding.etIdCard.getText().toString().trim());
        map.put("studentName", viewBinding.etName.getText().toString().trim());
        map.put("studentStatus", "0");
        map.put("studentType", studentType);
        map.put("studentImage", studentPhotoImg);
        // Both branches serialize the map with Gson into a UTF-8 JSON body. The edit branch also
        // adds studentId; replies come back through the observers in observeReplyData.
        switch (title) {
            case "添加学生":
                Gson gson = new Gson();
                String s = gson.toJson(map);
                // Logs the whole request body at error level.
                Log.e("map", s);
                getHttpServerModel().getStudentManageAdd(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s));
                break;
            case "编辑学生信息":
                map.put("studentId", studentId + "");
                Gson gson1 = new Gson();
                String s1 = gson1.toJson(map);
                Log.e("map", s1);
                getHttpServerModel().getStudentManageEdit(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s1));
                break;
        }
    }


    /**
     * 创建相机入口
     */
    private void createCamera() {
        // Asks for CAMERA and MANAGE_EXTERNAL_STORAGE together. The photo sheet opens only when
        // every permission is granted; a partial grant does nothing.
        XXPermissions.with(this)
                .permission(Permission.CAMERA, Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            showPhotoPop();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the permission was permanently denied; the settings
                        // page is then opened for the denied permissions.
                        if (never) {
                            ToastUtils.show("被永久拒绝授权，请手动授予相机权限");
                            XXPermissions.startPermissionActivity(StudentManageAddActivity.this, permissions);
                        } else {
                            ToastUtils.show("获取相机权限失败");
                        }
                    }
                });
    }

    //弹出Popupwindow
    private void showPhotoPop() {
        // The sheet layout is inflated without a parent, and its three items send clicks to
        // onClick.
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_photograph_dialog, null);
        inflate.findViewById(R.id.tv_album).setOnClickListener(this::onClick);
        inflate.findViewById(R.id.tv_camera).setOnClickListener(this::onClick);
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(this::onClick);
        // Anchored to the bottom of the window's decor view with a dimmed background; touching
        // outside dismisses it.
        photoPopwind = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(inflate)
                .enableOutsideTouchableDissmiss(true)
                .enableBackgroundDark(true)
                .size(0, -2)
                .setBgDarkAlpha(0.8f)
                .setAnimationStyle(R.style.popwindow_anim_style)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 20);
    }

    /**
     * 选择入校时间
     */

    private void selectTime() {
        //设置时间选择器样式，显示年、月、日
        new CardDatePickerDialog.Builder(this)
                .setTitle("SET MAX DATE")
                .setDisplayType(0, 1, 2)
                .setThemeColor(Color.parseColor("#1296db"))
                .setPickerLayout(R.layout.layout_date_picker_segmentation)
                .setOnChoose("确定", (indexs) -> {
                    // The picked time is formatted as yyyy-MM-dd into the label, and commit sends
                    // that text as enrolledData.
                    String selectTimeText = DateFormat.format("yyyy-MM-dd", indexs).toString();
                    viewBinding.tvInSchoolTime.setText(selectTimeText + "");
                    return null;
                }).build().show();
    }

    /**
     * Shows a bottom list popup for data. Type 0 writes the pick to the sex label and studentSix,
     * type 1 to the type label and studentType.
     */
    private void showDialogData(ArrayList<String> data, int type) {
        //设置布局到View上
        View inflate = View.inflate(this, R.layout.select_message_rcy_tiem, null);
        RecyclerView rcView = inflate.findViewById(R.id.rcView);
        TextView btnCancel = inflate.findViewById(R.id.tv_cancel);

        rcView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        NewStaffPopAdapter newStaffPopAdapter = new NewStaffPopAdapter(R.layout.adapter_new_staff_pop_tiem, data);

        rcView.setAdapter(newStaffPopAdapter);
        // Clicks are registered on each row's R.id.ll child, so only taps on that view reach the
        // listener below.
        newStaffPopAdapter.addChildClickViewIds(R.id.ll);
        newStaffPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes the same list that was given to the adapter, so the label always
            // matches the tapped row.
            String name = data.get(position);

            //回调实体数据给调用者中的TextView
            switch (type) {
                case 0:
                    viewBinding.tvStudentSex.setText(name);
                    // The code is the row position as text; for example, tapping the second row
                    // stores "1".
                    studentSix = position + "";
                    break;
                case 1:
                    viewBinding.tvStudentType.setText(name);
                    studentType = position + "";
                    break;
            }


            // A pick closes the popup at once.
            if (popWindow != null) {
                popWindow.dissmiss();
            }
        });

        // Cancel only closes the popup and leaves the current selection untouched.
        btnCancel.setOnClickListener(view -> {
            if (popWindow != null) {
                popWindow.dissmiss();
            }
        });

        // Full width and content height, dimmed background, dismissed by an outside touch, and
        // shown at the bottom, anchored through the sex label's view.
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(inflate)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)//解决弹出输入法挡住布局
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableOutsideTouchableDissmiss(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(viewBinding.tvStudentSex, Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the request codes passed to forResult: 909 for the camera and 188 for the
        // album. In each case only the first returned item is used.
        switch (requestCode) {
            case 909://拍照
                Log.e("拍照", "");
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                if (localMedia != null && localMedia.size() > 0) {
                    Bitmap bitmap = null;
                    try {
                        // The chosen path is decoded into a bitmap, written to a file by
                        // BitmapUtils.getFile, and sent as an image/jpg multipart part named
                        // "userAvatar".
                        bitmap = BitmapUtils.getBitmapFromPath(this, localMedia.get(0).getPath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    File file = BitmapUtils.getFile(bitmap);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                    //创建requestBody
                    MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("userAvatar", file.getName(), requestBody)
                            .addFormDataPart("type", "1")
                            .build();
                    // The camera upload also sends a "type" field of "1". The result reaches the
                    // getUploadingData observer, which stores the URL.
                    getHttpServerModel().getUploading(multipartBody);
                }

                break;
            case 188://访问相册
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    Bitmap bitmap = null;
                    try {
                        // Follows the same decode, write and upload steps as the camera branch,
                        // but without the "type" form field.
                        bitmap = BitmapUtils.getBitmapFromPath(this, selectList.get(0).getPath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    File file = BitmapUtils.getFile(bitmap);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                    //创建requestBody
                    MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("userAvatar", file.getName(), requestBody)
                            .build();
                    getHttpServerModel().getUploading(multipartBody);
                }
                break;

        }
    }
}
