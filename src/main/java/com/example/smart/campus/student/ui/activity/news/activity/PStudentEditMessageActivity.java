/*
 * Lets the user edit one student's record and save it to the server. initData fills the form from
 * the JSON in the "data" extra and keeps the parsed record, the sex code and the photo URL in
 * fields. A new photo can be picked from the album or taken with the camera; onActivityResult
 * uploads it through the shared HTTP model, and the model's observer stores the returned URL. The
 * title bar's right button checks the fields in a fixed order and sends them as a JSON PUT with
 * the user's token. On a 200 code it posts a sticky event and closes, so the detail screen that
 * opened it can close too.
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
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.NewStaffPopAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityPStudentEditMessageBinding;
import com.example.smart.campus.student.entity.PatriarchStudentEntity;
import com.example.smart.campus.student.entity.UploadingAvatarEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class PStudentEditMessageActivity extends BaseActivity<ActivityPStudentEditMessageBinding> implements View.OnClickListener {
    /**
     * Sex code sent on save: 0 for the first option (男) and 1 for the second. It starts at 0 and
     * becomes 1 only when the loaded record's sex is "1" or the user picks the second row of the
     * sex list.
     */
    int studentSex;//性别
    /**
     * Record parsed from the "data" extra in initData; its studentId and studentType are copied
     * unchanged into the save request.
     */
    private PatriarchStudentEntity.DataBean dataBean;
    /**
     * Photo URL sent on save. It starts as the loaded record's value and is replaced by each
     * non-empty URL an upload returns; saving is refused while it is empty.
     */
    private String studentImage;
    /**
     * Sex list popup created in showDialogData, kept so its row and cancel handlers can dismiss
     * it.
     */
    private CustomPopWindow popWindow;
    /**
     * Album/camera/cancel popup created in showPhotoPop; onClick dismisses it after starting a
     * picker or on cancel, and the null checks cover clicks before it exists.
     */
    private CustomPopWindow photoPop;

    @Override
    protected void initView() {
        // The left button closes the screen without saving; the right button validates the fields
        // and saves them.
        viewBinding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View titleBar) {
                finish();
            }

            @Override
            public void onTitleClick(View titleBar) {

            }

            @Override
            public void onRightClick(View titleBar) {

                // Fields are trimmed here for validation; the request below reads name and ID card
                // from the views again with the same trim, so the values match.
                String studentName = viewBinding.etStudentName.getText().toString().trim();
                String studentIDCard = viewBinding.etStudentIDcard.getText().toString().trim();
                String linkman = viewBinding.etStudentLinkman.getText().toString().trim();
                String linkmanPhone = viewBinding.etStudentLinkmanPhone.getText().toString().trim();

                //true为是身份证；false为不是身份证
                boolean idCard18 = NumberUtils.isIDCard18(studentIDCard);

                boolean mobileExact = NumberUtils.isMobileExact(linkmanPhone);

                // Only the first failing check is shown, in this order: empty fields, ID card
                // format, phone format, missing photo. For example, an empty name with a bad phone
                // number reports only the name.
                if (TextUtils.isEmpty(studentName)) {
                    ToastUtils.show("请输入姓名");
                } else if (TextUtils.isEmpty(studentIDCard)) {
                    ToastUtils.show("请输入身份证号码");
                } else if (TextUtils.isEmpty(linkman)) {
                    ToastUtils.show("请输入联系人姓名");
                } else if (TextUtils.isEmpty(linkmanPhone)) {
                    ToastUtils.show("请输入联系人方式");
                } else if (!idCard18) {
                    ToastUtils.show("身份证号码格式不正确");
                } else if (!mobileExact) {
                    ToastUtils.show("联系人方式格式不正确");
                } else if (TextUtils.isEmpty(studentImage)) {
                    ToastUtils.show("请上传该学生的照片");
                } else {
                    //创建map添加数据
                    Map<String, Object> map = new HashMap<>();
                    // The request carries the edited fields plus studentId and studentType taken
                    // as they are from the loaded record.
                    map.put("studentId", dataBean.getStudentId());
                    map.put("studentName", viewBinding.etStudentName.getText().toString().trim());
                    map.put("sex", studentSex);
                    map.put("studentIdCard", viewBinding.etStudentIDcard.getText().toString().trim());
                    // The enrolment date comes from the text view, which holds either the loaded
                    // value or a yyyy-MM-dd date chosen in selectTime.
                    map.put("enrolledData", viewBinding.tvStudentTime.getText().toString().trim());
                    map.put("studentImage", studentImage);
                    map.put("studentType", dataBean.getStudentType());
                    map.put("mainLinkmanName", linkman);
                    map.put("mainLinkmanPhone", linkmanPhone);
                    // Gson turns the map into the JSON body, and the token from UserPreferences
                    // goes with the PUT. The callbacks run on an OkHttp thread, so each UI change
                    // is posted through runOnUiThread.
                    OkHttpUtils.JsonPut("http://203.0.113.10:20017/student/student", UserPreferences.getToken(PStudentEditMessageActivity.this), new okhttp3.Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            runOnUiThread(() -> ToastUtils.show("请求网络异常"));
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // The body is read here, off the main thread, because string() does
                            // blocking I/O and an OkHttp body can be read only once; the UI block
                            // only parses the captured text.
                            String string = response.body().string();
                            runOnUiThread(() -> {
                                Gson gson = new Gson();
                                Bean userData = gson.fromJson(string, Bean.class);
                                // Success is judged by the code field in the JSON body, not the
                                // HTTP status; any other code shows the server's msg.
                                if (userData.getCode() == 200) {
                                    ToastUtils.show("编辑成功");

                                    EventBusResult eventBusResult = new EventBusResult();
                                    eventBusResult.setEventCode("PStudentEditMessageActivity");
                                    eventBusResult.setEventMsg("成功");
                                    eventBusResult.setEventResult(null);
                                    // The event is sticky, so PStudentMessageActivity gets it even
                                    // if it subscribes later; that screen matches this event code,
                                    // removes the sticky event and closes itself.
                                    EventBus.getDefault().postSticky(eventBusResult);

                                    finish();
                                } else {
                                    ToastUtils.show("" + userData.getMsg());
                                }
                            });

                        }
                    }, new Gson().toJson(map));
                }
            }
        });

        // All three views share onClick, which picks its action by view id.
        viewBinding.tvStudentSex.setOnClickListener(this);
        viewBinding.tvStudentTime.setOnClickListener(this);
        viewBinding.ivPhoto.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        //获取页面传值
        Intent intent = getIntent();
        // Expects the record as JSON in the "data" extra, in the form PStudentMessageActivity
        // sends it.
        String dataJson = intent.getStringExtra("data");
        Gson gson = new Gson();
        //将返回的jsonstring转成实体
        dataBean = gson.fromJson(dataJson, PatriarchStudentEntity.DataBean.class);

        viewBinding.etStudentName.setText(dataBean.getStudentName());
        //0男1女
        switch (dataBean.getSex()) {
            case "0":
                viewBinding.tvStudentSex.setText("男");
                break;
            case "1":
                viewBinding.tvStudentSex.setText("女");
                studentSex = 1;
                break;
        }

        viewBinding.tvStudentClassName.setText(dataBean.getClassesName());
        viewBinding.etStudentIDcard.setText(dataBean.getStudentIdCard());
        //0住校生1跑校生
        switch (dataBean.getStudentType()) {
            case "0":
                viewBinding.tvStudentType.setText("住校生");
                break;
            case "1":
                viewBinding.tvStudentType.setText("跑校生");
                break;
        }

        viewBinding.tvStudentTime.setText(dataBean.getEnrolledData());
        viewBinding.etStudentLinkman.setText(dataBean.getMainLinkmanName());
        viewBinding.etStudentLinkmanPhone.setText(dataBean.getMainLinkmanPhone());
        // Starting studentImage with the existing URL lets the user save without uploading a new
        // photo.
        studentImage = dataBean.getStudentImage();
        GlideLoadUtils.loadImage(PStudentEditMessageActivity.this, dataBean.getStudentImage(), viewBinding.ivPhoto, R.drawable.snow_addphoto);

        // Receives the upload result after onActivityResult calls getUploading. A non-empty URL
        // becomes the new studentImage; an empty one only shows the error placeholder and leaves
        // the previous studentImage as it was.
        getHttpServerModel().getUploadingData.observe(this, new Observer<UploadingAvatarEntity>() {
            @Override
            public void onChanged(UploadingAvatarEntity uploadingAvatarEntity) {
                String url = uploadingAvatarEntity.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    studentImage = url;
                    GlideLoadUtils.loadImage(PStudentEditMessageActivity.this, studentImage, viewBinding.ivPhoto, R.mipmap.icon_err_photo);
                } else {
                    GlideLoadUtils.loadImage(PStudentEditMessageActivity.this, "", viewBinding.ivPhoto, R.mipmap.icon_err_photo);
                }
            }
        });
    }

    @Override
    protected ActivityPStudentEditMessageBinding getViewBinding() {
        return ActivityPStudentEditMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_student_sex:
                // The two options go to showDialogData with forType 2, where the chosen row's
                // position (0 or 1) becomes studentSex.
                ArrayList<String> mopt = new ArrayList<>();
                mopt.add("男");
                mopt.add("女");

                ArrayList<String> sexArrayList = new ArrayList<String>();
                for (String str : mopt) {
                    sexArrayList.add(str);
                }
                showDialogData(sexArrayList, 2);
                break;
            case R.id.tv_student_time:
                selectTime();
                break;
            case R.id.iv_photo:
                //相机权限
                createCamera();
                break;
            // tv_album, tv_camera and tv_cancel belong to the popup built in showPhotoPop, whose
            // views are wired to this same onClick.
            case R.id.tv_album:
                //打开相册
                PictureSelector.create(PStudentEditMessageActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCompress(true)//可压缩
                        .minimumCompressSize(200)//小于200kb，不压缩
                        .synOrAsy(false)//同步false或异步true 压缩
                        .circleDimmedLayer(true)//是否开启圆形裁剪开关
                        .freeStyleCropEnabled(true)//裁剪框可拖动
                        .showCropFrame(false)//是否显示裁剪框
                        .isEnableCrop(false)//是否裁剪
                        .isDragFrame(true)//可拖动裁剪框
                        .imageEngine(GlideEngineUtils.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)//单选
                        .forResult(188);

                // The popup is closed right after the picker starts; the chosen image comes back
                // in onActivityResult with request code 188.
                if (photoPop != null) {
                    photoPop.dissmiss();
                }
                break;
            case R.id.tv_camera:
                // Camera capture uses request code 909, which onActivityResult handles like the
                // album result but adds a type field to the upload.
                PictureSelector.create(PStudentEditMessageActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .circleDimmedLayer(true)//是否开启圆形裁剪开关
                        .freeStyleCropEnabled(true)//裁剪框可拖动
                        .showCropFrame(false)//是否显示裁剪框
                        .isEnableCrop(false)//是否裁剪
                        .isDragFrame(true)//可拖动裁剪框
                        .isCompress(true)//可压缩
                        .minimumCompressSize(200)//小于200kb，不压缩
                        .synOrAsy(false)//同步false或异步true 压缩
                        .imageEngine(GlideEngineUtils.createGlideEngine())
                        .forResult(909);
                if (photoPop != null) {
                    photoPop.dissmiss();
                }
                break;
            case R.id.tv_cancel:
                if (photoPop != null) {
                    photoPop.dissmiss();
                }
                break;
        }
    }

    /**
     * 运行时权限的管理
     */
    private void createCamera() {
        // The photo popup opens only when every requested permission is granted (all is true); a
        // partial grant does nothing.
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
                        // never means the permissions were denied permanently, so the user is sent
                        // to the system settings page for them.
                        if (never) {
                            ToastUtils.show("被永久拒绝授权，请手动授予相机权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(PStudentEditMessageActivity.this, permissions);
                        } else {
                            ToastUtils.show("获取相机权限失败");
                        }
                    }
                });
    }

    /**
     * The three popup entries route to onClick, and the popup is stored in photoPop so those
     * branches can dismiss it.
     */
    private void showPhotoPop() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_photograph_dialog, null);
        inflate.findViewById(R.id.tv_album).setOnClickListener(this::onClick);
        inflate.findViewById(R.id.tv_camera).setOnClickListener(this::onClick);
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(this::onClick);

        // Shown at the bottom of the window's decor view with a 20 px vertical offset, with the
        // background dimmed while it is open.
        photoPop = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(inflate)
                .enableOutsideTouchableDissmiss(true)
                .enableBackgroundDark(true)
                .size(0, WindowManager.LayoutParams.WRAP_CONTENT)
                .setBgDarkAlpha(0.8f)//变暗的透明
                .setAnimationStyle(R.style.popwindow_anim_style)
                .create().showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 20);
    }

    /**
     * Shows a year-month-day picker; the chosen time in milliseconds is written as yyyy-MM-dd into
     * the enrolment date view, which the save request reads.
     */
    private void selectTime() {
        new CardDatePickerDialog.Builder(PStudentEditMessageActivity.this)
                .setTitle("SET MAX DATE")
                .setDisplayType(0, 1, 2)//年、月、日
                .setThemeColor(Color.parseColor("#1296db"))
                .setPickerLayout(R.layout.layout_date_picker_segmentation) //自定义布局
                .setOnChoose("确定", (Function1<Long, Unit>) aLong -> {
                    String str = DateFormat.format("yyyy-MM-dd", aLong).toString();
                    viewBinding.tvStudentTime.setText(str + "");
                    return null;
                })
                .build().show();
    }

    /**
     * Shows arrayList in a popup at the bottom; only forType 2 writes the choice back (label and
     * studentSex), and any other value just closes the popup.
     */
    private void showDialogData(ArrayList<String> arrayList, int forType) { //forType为2时选择性别
        View contentView = View.inflate(this, R.layout.select_message_rcy_tiem, null);

        RecyclerView rcView = contentView.findViewById(R.id.rcView);

        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);

        rcView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        NewStaffPopAdapter newStaffPopAdapter = new NewStaffPopAdapter(R.layout.adapter_new_staff_pop_tiem, arrayList);

        rcView.setAdapter(newStaffPopAdapter);

        // Clicks are registered on the row child with id ll, so selection goes through
        // setOnItemChildClickListener and not an item click listener.
        newStaffPopAdapter.addChildClickViewIds(R.id.ll);

        newStaffPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //选中的值
            String s = arrayList.get(position);
            if (forType == 2) {//选择性别
                viewBinding.tvStudentSex.setText(s);
                // The list position is the sex code: row 0 (男) gives 0 and row 1 (女) gives 1.
                studentSex = position;


            }

            if (popWindow != null) {
                popWindow.dissmiss();
            }
        });
        // Cancel closes the popup and leaves the sex label and studentSex unchanged.
        tvCancel.setOnClickListener(view -> {
            if (popWindow != null) {
                popWindow.dissmiss();
            }
        });
        //显示PopupWindow
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

                .enableOutsideTouchableDissmiss(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)//变暗的透明
                .create().showAtLocation(viewBinding.etStudentName, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches decode the first selected path into a bitmap, write it to a file with
        // BitmapUtils and send it as the multipart field userAvatar to getUploading; the result
        // reaches the observer set up in initData.
        if (requestCode == 188) {
            Bitmap bitmapFile = null;
            // Only the first item of the result is used, which fits the single-selection mode set
            // when the album was opened.
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && list.size() > 0) {
                try {
                    bitmapFile = BitmapUtils.getBitmapFromPath(PStudentEditMessageActivity.this, list.get(0).getPath());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                //bitmap转file
                File fileForBitmap = BitmapUtils.getFile(bitmapFile);
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"),
                        fileForBitmap);
                MultipartBody multipartBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("userAvatar", fileForBitmap.getName(), requestFile)
                        .build();
                getHttpServerModel().getUploading(multipartBody);
            }
        } else if (requestCode == 909) {
            Log.e("拍照", "");
            Bitmap bitmapFile = null;
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && list.size() > 0) {
                try {
                    bitmapFile = BitmapUtils.getBitmapFromPath(PStudentEditMessageActivity.this, list.get(0).getPath());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                //bitmap转file
                File fileForBitmap = BitmapUtils.getFile(bitmapFile);

                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"),
                        fileForBitmap);
                // Same upload as the album branch, plus a form field type with the value 1.
                MultipartBody multipartBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("userAvatar", fileForBitmap.getName(), requestFile)
                        .addFormDataPart("type", "1")
                        .build();
                getHttpServerModel().getUploading(multipartBody);
            }

        }
    }

    /**
     * Shape of the save response: Gson fills code, msg and data from the JSON, and onResponse
     * reads only code and msg.
     */
    class Bean {
        int code;
        String msg;
        String data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }

}
