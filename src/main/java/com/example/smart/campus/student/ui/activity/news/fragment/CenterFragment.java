/*
 * Drives the signed-in user's profile page: school, account or department text, avatar, current
 * role, and entries for messages, settings, parent info, role switching and logout. What it shows
 * depends on two stored values: the login type ("SCHOOL" or "EDU") and the role key. Staff roles
 * fetch their worker record to get the avatar, id and phone, while "family" uses a photo URL kept
 * in preferences. User details arrive as a sticky EventBus event, which fills name, department and
 * role, then re-applies the role layout and initData. Changing the avatar runs: photo tap,
 * permission request, popup, picker result, multipart upload through the host's HttpServerModel,
 * an observer receiving the URL, then a server save or local store.
 */
package com.example.smart.campus.student.ui.activity.news.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.BaseApp;
import com.example.smart.campus.student.base.BaseFragment;
import com.example.smart.campus.student.databinding.FragmentCenterBinding;
import com.example.smart.campus.student.entity.CenterMessageEntity;
import com.example.smart.campus.student.entity.UploadingAvatarEntity;
import com.example.smart.campus.student.entity.UserInfoEntity;
import com.example.smart.campus.student.network.HttpServerModel;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.ui.activity.news.activity.CenterMessageActivity;
import com.example.smart.campus.student.ui.activity.news.activity.LoginActivity;
import com.example.smart.campus.student.ui.activity.news.activity.PatriarchStudentActivity;
import com.example.smart.campus.student.ui.activity.news.activity.SelectIdentityActivity;
import com.example.smart.campus.student.ui.activity.news.activity.SetActivity;
import com.example.smart.campus.student.utils.ActivityUtils;
import com.example.smart.campus.student.utils.AppUtils;
import com.example.smart.campus.student.utils.BitmapUtils;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnClickListener so one onClick serves both the layout's views and the views inside
 * the photo popup, which showPhotoPop wires to the same method.
 */
public class CenterFragment extends BaseFragment<FragmentCenterBinding> implements View.OnClickListener {
    /**
     * Built by showPhotoPop and replaced on each call; null until the first popup, which is why
     * every dismiss path checks it.
     */
    private CustomPopWindow photoPop;
    /**
     * Set only by the sticky user event; while null, the switch-role click does nothing.
     */
    private UserInfoEntity.UserBean userBean;
    private String userName;
    private String sex;
    /**
     * Filled by getTeacherMessage and sent by uploadingAvatar; stays 0 until a worker record with
     * data has been received.
     */
    private int dataId;//当前用户Id;
    /**
     * Filled by getTeacherMessage alongside dataId and sent in the same avatar save request.
     */
    private String phone;//当前用户电话号码
    /**
     * Roles whose key is one of the recognised keys, rebuilt from scratch on each user event.
     */
    List<UserInfoEntity.UserBean.RolesBean> returnStus = null;

    @Override
    protected FragmentCenterBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Passes false for attachToParent because the fragment machinery adds the returned root
        // view itself.
        return FragmentCenterBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        viewBinding.titleBar.setLeftIcon(null);
        viewBinding.llSelectIdentity.setOnClickListener(this);
        viewBinding.llCollection.setOnClickListener(this);
        viewBinding.llSet.setOnClickListener(this);
        viewBinding.llMessage.setOnClickListener(this);
        viewBinding.ivPhoto.setOnClickListener(this);
        viewBinding.llSwitchRole.setOnClickListener(this);
        viewBinding.llPatriarch.setOnClickListener(this);
        // The right title action opens settings, the same target as the ll_set row.
        viewBinding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {

            @Override
            public void onRightClick(View v) {
                ActivityUtils.goTo(getActivity(), SetActivity.class);
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onLeftClick(View v) {

            }
        });
        // Starts with the stored school name; the EDU branch below and the user event later
        // overwrite this text.
        viewBinding.tvSchoolName.setText(UserPreferences.getSchoolName(getActivity()));
        viewBinding.llSwitchRole.setOnClickListener(this);
        viewBinding.btnOutLogin.setOnClickListener(this);
        // Only "SCHOOL" and "EDU" change the layout; any other login type keeps the default
        // visibility of every view.
        switch (UserPreferences.getLoginType(getActivity())) {
            case "SCHOOL":
                viewBinding.llSwitchRole.setVisibility(View.VISIBLE);
                viewBinding.tvName.setVisibility(View.VISIBLE);
                viewBinding.ivPhoto.setVisibility(View.VISIBLE);
                // Role-based rows are toggled only for school logins; EDU accounts hide the name
                // and photo and show the account name instead.
                isCenterMessage();
                break;
            case "EDU":
                viewBinding.llSwitchRole.setVisibility(View.GONE);
                viewBinding.tvSchoolName.setText("当前账户:" + UserPreferences.getEduName(getActivity()));
                viewBinding.tvName.setVisibility(View.GONE);
                viewBinding.ivPhoto.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the account info for the token; on a 200 code it only logs the parsed entity, and on
     * a network failure it toasts and sends the user back to login, closing the current activity.
     */
    private void getEduMessage() {
        OkHttpUtils.get("http://203.0.113.10:20017/system/user/getInfo", UserPreferences.getToken(getActivity()), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show("数据请求异常");
                ActivityUtils.goAndFinish(getActivity(), LoginActivity.class);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's callback thread, before the hop to the UI thread,
                // because the body can be read only once.
                String string = response.body().string();
                Activity activity = getActivity();
                // The fragment may be detached by the time the response arrives, so a null
                // activity drops the result instead of touching views.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    UserInfoEntity userInfoEntity = new Gson().fromJson(string, UserInfoEntity.class);
                    if (userInfoEntity.getCode() == 200) {
                        Log.e("user", "" + new Gson().toJson(userInfoEntity));
                    }

                });

            }
        });
    }

    @Override
    protected void initData() {
        // Registers the avatar-upload observer first, then loads the avatar by role. Staff roles
        // ask the server for their worker record, "family" shows the stored photo, and an empty or
        // other role leaves the photo untouched.
        observeReplyData();
        String userRoles = UserPreferences.getUserRoles(getActivity());
        if (!TextUtils.isEmpty(userRoles)) {
            switch (userRoles) {
                case "school_leader":
                case "school_manage":
                case "teacher":
                case "class_teacher":
                case "security":
                    getTeacherMessage();
                    break;
                case "family":
                    String photo = UserPreferences.getSchoolPhoto(getActivity());
                    GlideLoadUtils.loadImage(getContext(), photo, viewBinding.ivPhoto, R.mipmap.icon_err_photo);
                    break;
            }
        }


    }

    /**
     * Shows the messages row for staff roles and the parent-info row for "family"; for an empty or
     * unknown role both keep their current visibility.
     */
    private void isCenterMessage() {
        String userRoles = UserPreferences.getUserRoles(getActivity());
        if (!TextUtils.isEmpty(userRoles)) {
            switch (userRoles) {
                case "school_leader":
                case "school_manage":
                case "teacher":
                case "class_teacher":
                case "security":
                    viewBinding.llMessage.setVisibility(View.VISIBLE);
                    viewBinding.llPatriarch.setVisibility(View.GONE);

                    break;
                case "family":
                    viewBinding.llMessage.setVisibility(View.GONE);
                    viewBinding.llPatriarch.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Loads the worker record keyed by the stored user UUID. A 200 code with data stores the id
     * and phone for later avatar saves and shows the picture. A 200 code without data, or any
     * other code, passes an empty path with the error placeholder, and the other codes also toast
     * the server message.
     */
    private void getTeacherMessage() {
        String url = "http://203.0.113.10:20017/schoolworkers/schoolworkers/getSchoolWorkersByUuid/" + UserPreferences.getUserUUid(getActivity());
        Log.e("Url", url);
        OkHttpUtils.get(
                url,
                UserPreferences.getToken(getActivity()),
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // On network failure the error is only logged; the photo, dataId and phone
                        // keep their previous values.
                        Log.e("e", e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String string = response.body().string();
                        Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(() -> {
                            Log.e("返回教职工个人信息", string);
                            CenterMessageEntity centerMessageEntity = new Gson().fromJson(string, CenterMessageEntity.class);
                            if (centerMessageEntity.getCode() == 200) {
                                CenterMessageEntity.DataBean data = centerMessageEntity.getData();
                                if (data != null) {
                                    String profilePicture = data.getProfilePicture();
                                    // Kept so uploadingAvatar can identify this worker when saving
                                    // a new picture.
                                    dataId = data.getId();
                                    phone = data.getPhone();
                                    GlideLoadUtils.loadImage(getContext(), profilePicture, viewBinding.ivPhoto, R.mipmap.icon_err_photo);
                                } else {
                                    GlideLoadUtils.loadImage(getContext(), "", viewBinding.ivPhoto, R.mipmap.icon_err_photo);
                                }
                            } else {
                                ToastUtils.show("" + centerMessageEntity.getMsg());
                                GlideLoadUtils.loadImage(getContext(), "", viewBinding.ivPhoto, R.mipmap.icon_err_photo);
                            }
                        });
                    }
                }
        );
    }

    /**
     * Observes the upload LiveData held by the host activity's HttpServerModel; it fires after
     * getUploading, called from onActivityResult, produces a result carrying the uploaded file's
     * URL.
     */
    private void observeReplyData() {
        getHttpServiceViewModel().getUploadingData.observe(this, new Observer<UploadingAvatarEntity>() {
            @Override
            public void onChanged(UploadingAvatarEntity uploadingAvatarEntity) {
                String url = uploadingAvatarEntity.getUrl();
                // A result without a URL is ignored, so a failed upload changes nothing on screen
                // or in storage.
                if (url != null) {
                    String userRoles = UserPreferences.getUserRoles(getActivity());
                    String loginType = UserPreferences.getLoginType(getActivity());
                    // EDU logins save the URL to the server whatever the stored role is; the role
                    // switch below runs separately.
                    if (loginType.equals("EDU")) {
                        uploadingAvatar(url);
                    }
                    if (!TextUtils.isEmpty(userRoles)) {
                        switch (userRoles) {
                            case "school_leader":
                            case "school_manage":
                            case "teacher":
                            case "class_teacher":
                            case "security":
                                uploadingAvatar(url);
                                break;
                            case "family":
                                // Family accounts make no server call: the URL is stored in
                                // preferences, where initData reads it back, and shown at once.
                                UserPreferences.setSchoolPhoto(getActivity(), url);
                                GlideLoadUtils.loadImage(getContext(), url, viewBinding.ivPhoto, R.mipmap.icon_err_photo);
                                break;

                        }
                    }
                }
            }
        });
    }

    /**
     * Builds a JSON object with the keys id, profilePicture and phone, and PUTs it with the token.
     * For example, dataId 12, phone "555" and url "u" give the fields id 12, profilePicture "u"
     * and phone "555", in HashMap order. On code 200 the new picture is shown; on any other code
     * the server msg is toasted.
     */
    private void uploadingAvatar(String url) {
        Log.e("url", url);
        Map<String, Object> map = new HashMap<>();
        map.put("id", dataId);
        map.put("profilePicture", url);
        map.put("phone", phone);
        String json = new Gson().toJson(map);
        Log.e("json", json);
        String pictureUrl = "http://203.0.113.10:20017/schoolworkers/schoolworkers/editSchoolWorkersInfoForApp";
        Log.e("Url", pictureUrl);
        OkHttpUtils.JsonPut(pictureUrl, UserPreferences.getToken(getActivity()), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String s = response.body().string();
                Log.e("string", s);
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    // Parsed as Bean because this endpoint answers with a code, a message and an
                    // integer data field rather than a user entity.
                    Bean fromJson = new Gson().fromJson(s, Bean.class);
                    if (fromJson.code == 200) {
                        GlideLoadUtils.loadImage(getActivity(), url, viewBinding.ivPhoto);
                    } else {
                        ToastUtils.show("" + fromJson.getMsg());
                    }
                });
            }
        }, json);
    }

    /**
     * Shape of the avatar-save response, filled by Gson from the JSON keys code, msg and data.
     */
    public static class Bean {

        private int code;
        /**
         * Declared as Object so Gson accepts any JSON type here, and string concatenation turns it
         * into toast text.
         */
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

    @Override
    public void onClick(View view) {
        //     防止连击
        if (!BaseApp.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // No action for this row.
            case R.id.ll_select_identity:
                break;
            case R.id.ll_message:

                //     跳转到消息界面
                startActivity(new Intent(getActivity(), CenterMessageActivity.class));
                break;
            // No action for this row.
            case R.id.ll_collection:
                break;
            case R.id.ll_set:
                ActivityUtils.goTo(getActivity(), SetActivity.class);
                break;
            case R.id.iv_photo:
                // A photo tap first requests permissions; the choice popup appears only once they
                // are all granted.
                createCamera();
                break;
            case R.id.ll_switch_role:
                // With more than one role, the selector receives the whole user as JSON, including
                // the role list reordered by the event handler. With exactly one role it toasts
                // that the role is unique, and with an empty list it toasts that the roles could
                // not be fetched.
                if (userBean != null) {
                    if (!userBean.getRoles().isEmpty()) {
                        if (userBean.getRoles().size() > 1) {
                            //     切换角色
                            Intent intent = new Intent(getActivity(), SelectIdentityActivity.class);
                            intent.putExtra("userBean", new Gson().toJson(userBean));
                            startActivity(intent);
                        } else {
                            ToastUtils.show("当前角色是唯一身份");
                        }
                    } else {
                        ToastUtils.show("身份获取失败");
                    }
                }

                break;
            case R.id.btn_out_login:
                AppUtils.loginOut(getContext());
                break;
            case R.id.ll_patriarch:
                //     跳转到家长信息
                ActivityUtils.goTo(getActivity(), PatriarchStudentActivity.class);
                // The album, camera and cancel cases below only fire from the popup built in
                // showPhotoPop.
                break;
//            拍照选择照片
            case R.id.tv_album: {
                //相册
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCompress(true)
                        .minimumCompressSize(100)
                        .synOrAsy(false)
                        .circleDimmedLayer(true)// 是否圆形裁剪
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .isEnableCrop(false)// 是否裁剪
                        .isDragFrame(true)// 是否可拖动裁剪框(固定)
                        .imageEngine(GlideEngineUtils.createGlideEngine())
                        .selectionMode(1)
                        .forResult(188);

                // The gallery picker above returns a single compressed image under request code
                // 188, handled in onActivityResult; the popup is closed right after launching it.
                if (null != photoPop) {
                    photoPop.dissmiss();
                }
            }

            break;
            // The camera picker reports under request code 909, whose upload adds an extra type
            // field.
            case R.id.tv_camera: {
                //     拍照

                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .circleDimmedLayer(true)// 是否圆形裁剪
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .isEnableCrop(false)// 是否裁剪
                        .isDragFrame(true)// 是否可拖动裁剪框(固定)
                        .isCompress(true)
                        .minimumCompressSize(100)
                        .synOrAsy(false)
                        .imageEngine(GlideEngineUtils.createGlideEngine())
                        .forResult(909);
                if (null != photoPop) {
                    photoPop.dissmiss();
                }
            }

            break;
            // Cancel only closes the popup; nothing is picked or uploaded.
            case R.id.tv_cancel: {
                if (null != photoPop) {
                    photoPop.dissmiss();
                }
            }

            break;
        }
    }


    /**
     * Asks for camera and external-storage management together and shows the popup only when all
     * requested permissions are granted. A permanent denial toasts and opens the app's permission
     * settings page; any other denial only toasts.
     */
    private void createCamera() {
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
                        if (never) {
                            ToastUtils.show("被永久拒绝授权，请手动授予相机权限");
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            ToastUtils.show("获取相机权限失败");
                        }
                    }
                });
    }

    /**
     * Inflates the choice layout with no parent, routes its three buttons to onClick, and shows
     * the popup at the bottom of the window, 20 px up, with a dimmed background that an outside
     * touch dismisses.
     */
    private void showPhotoPop() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_photograph_dialog, null);
        contentView.findViewById(R.id.tv_album).setOnClickListener(this::onClick);
        contentView.findViewById(R.id.tv_camera).setOnClickListener(this::onClick);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this::onClick);


        photoPop = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)//是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .size(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBgDarkAlpha(0.8f)// 控制亮度
                .setAnimationStyle(R.style.popwindow_anim_style)
                .create()
                .showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 20);
    }


    /**
     * Requires the host to be a BaseActivity; requireActivity throws when the fragment is
     * detached, and the cast fails for any other host.
     */
    private HttpServerModel getHttpServiceViewModel() {
        return ((BaseActivity) requireActivity()).getHttpServerModel();

    }

    /**
     * 接收用户信息并刷新职务、姓名和角色显示
     *
     * @param event event对象
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusResult event) {
        // Sticky delivery means an event posted before initView registered this fragment is still
        // delivered at registration.
        if (event != null) {
            // Only the "Main2Activity" code carries user JSON; any other non-null event skips
            // parsing but still re-applies the role rows and initData.
            if (event.getEventCode().equals("Main2Activity")) {
                String eventResult = event.getEventResult();
                Log.e("eventResult", eventResult);
                userBean = new Gson().fromJson(eventResult, UserInfoEntity.UserBean.class);
                // The department name replaces the school or account text set in initView.
                viewBinding.tvSchoolName.setText("当前职务：" + userBean.getDept().getDeptName());
                viewBinding.tvName.setText("姓名:" + userBean.getNickName());
                String userRolesPosition = UserPreferences.getUserRolesPosition(getActivity());
                // Only the stored strings "0" to "4" pick a role index; anything else, or an empty
                // value, keeps index 0.
                int position = 0;

                if (!TextUtils.isEmpty(userRolesPosition)) {
                    switch (userRolesPosition) {
                        case "0":
                            position = 0;
                            break;
                        case "1":
                            position = 1;
                            break;
                        case "2":
                            position = 2;
                            break;
                        case "3":
                            position = 3;
                            break;
                        case "4":
                            position = 4;
                            break;

                    }
                }
                List<UserInfoEntity.UserBean.RolesBean> rolesBean = userBean.getRoles();
                // An index past the end falls back to 0; for example, a stored "3" with two roles
                // gives 2 < 4, so position becomes 0.
                if (rolesBean.size() < position + 1) {
                    position = 0;
                }
                // Keeps the roles whose key is one of the eight recognised keys, compared by
                // equals, so a null key simply fails the test.
                returnStus = rolesBean.stream().filter(
                        (student) -> "school_leader".equals(student.getRoleKey())
                                || "school_manage".equals(student.getRoleKey())
                                || "teacher".equals(student.getRoleKey())
                                || "family".equals(student.getRoleKey())
                                || "class_teacher".equals(student.getRoleKey())
                                || "security".equals(student.getRoleKey())
                                || "system".equals(student.getRoleKey())
                                || "student".equals(student.getRoleKey())
                ).collect(Collectors.toList());
                // When no role is recognised, every role's key is rewritten to "teacher"; the log
                // then prints the empty filtered list.
                if (returnStus.isEmpty()) {
                    for (int i = 0; i < rolesBean.size(); i++) {
                        rolesBean.get(i).setRoleKey("teacher");
                    }
                    Log.e("rolesBean", "" + new Gson().toJson(returnStus));
                } else {
                    // Recognised roles move to the end in their original order, and every other
                    // role is renamed "teacher". For example, [X(unknown), B(teacher)] becomes [X
                    // as teacher, B]. This mutates the list inside userBean, and that changed list
                    // is what the switch-role click later sends.
                    rolesBean.removeAll(returnStus);
                    for (int i = 0; i < rolesBean.size(); i++) {
                        rolesBean.get(i).setRoleKey("teacher");
                    }
                    rolesBean.addAll(returnStus);
                }
                // The role name is read from the reordered list at the chosen position; an empty
                // list or empty name hides the switch row.
                String rolesName = rolesBean.isEmpty() ? null : rolesBean.get(position).getRoleName();
                if (!TextUtils.isEmpty(rolesName)) {
                    viewBinding.llSwitchRole.setVisibility(View.VISIBLE);
                    viewBinding.tvSwitchRole.setText("当前角色:" + rolesName);
                } else {
                    viewBinding.llSwitchRole.setVisibility(View.GONE);
                }

                userName = userBean.getUserName();
                sex = userBean.getSex();

                // Removing the sticky event keeps a later registration, such as a recreated view,
                // from receiving the same user again.
                EventBus.getDefault().removeStickyEvent(event);
            }
            // Runs for every non-null event, so the role rows and avatar loading follow the
            // current stored role.
            isCenterMessage();
            initData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the picker results. Code 188 comes from the gallery and code 909 from the
        // camera; each takes only the first selected item, rewrites it to a file through
        // BitmapUtils, and uploads it as a multipart form.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case 188: {
                // An empty or missing selection list skips the upload, so a cancelled pick changes
                // nothing.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    Bitmap bitmapFromPath = null;
                    try {
                        bitmapFromPath = BitmapUtils.getBitmapFromPath(getActivity(), selectList.get(0).getPath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    File file = BitmapUtils.getFile(bitmapFromPath);
//        创建RequestBody  这里面能后传很多参数 比如name age等等.......
                    RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
                    MultipartBody build = new MultipartBody.Builder()//创建MultipartBody.Builder，用于添加请求的数据
                            .setType(MultipartBody.FORM)//表单类型
                            .addFormDataPart("userAvatar", file.getName(), body)//图片
                            .build();//对应后台提供是  MultipartBody.Part file
                    // The upload result is not read here; it reaches the observer registered in
                    // observeReplyData.
                    getHttpServiceViewModel().getUploading(build);
                }
            }
            break;
            // Same flow as the gallery case, except the form also carries a type field set to "1".
            case 909: {
                Log.e("拍照", "");
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                if (selectList != null && selectList.size() > 0) {
                    Bitmap bitmapFromPath = null;
                    try {
                        bitmapFromPath = BitmapUtils.getBitmapFromPath(getActivity(), selectList.get(0).getPath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    File file = BitmapUtils.getFile(bitmapFromPath);
//        创建RequestBody  这里面能后传很多参数 比如name age等等.......
                    RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
                    MultipartBody build = new MultipartBody.Builder()//创建MultipartBody.Builder，用于添加请求的数据
                            .setType(MultipartBody.FORM)//表单类型
                            .addFormDataPart("userAvatar", file.getName(), body)//图片
                            .addFormDataPart("type", "1").build();//对应后台提供是  MultipartBody.Part file
                    getHttpServiceViewModel().getUploading(build);

                }
                break;
            }
        }
    }


    @Override
    public void onDestroy() {
        // Unregisters the subscriber that initView registered, so the default bus stops delivering
        // events to a destroyed fragment.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
