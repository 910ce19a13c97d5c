/*
 * Runs the app's three-tab home screen and, at start-up, loads the signed-in user's profile and
 * checks the server for a different app build. initData first calls getUserInfo. That call picks
 * the active role from a stored position, rewrites and reorders the role list, posts the user as a
 * sticky EventBus event and registers the push alias and tag. initData then queries the version
 * list and, when the first record's version differs from the installed one, shows an update popup.
 * The popup's update button requests permissions, downloads the APK, checks its package name and
 * signatures against the installed app, then opens the system installer.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.ActivityMainBinding;
import com.example.smart.campus.student.entity.DownloadAppEntity;
import com.example.smart.campus.student.entity.UserInfoEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.ui.activity.news.fragment.CenterFragment;
import com.example.smart.campus.student.ui.activity.news.fragment.MessageFragment;
import com.example.smart.campus.student.ui.activity.news.fragment.ModuleFragment;
import com.example.smart.campus.student.utils.ActivityUtils;
import com.example.smart.campus.student.utils.AppUtils;
import com.example.smart.campus.student.utils.DialogUtils;
import com.example.smart.campus.student.utils.DownloadUtils;
import com.example.smart.campus.student.utils.UpdateAppPopupUtils;
import com.example.smart.campus.student.view.EventBusResult;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener {
    /**
     * Event built by getUserInfo on each successful profile load; it is replaced, not reused, on
     * every fetch.
     */
    private EventBusResult result;
    /**
     * The three tab fragments stay null until their tab is first selected; setTabSelection then
     * adds them once and afterwards only shows or hides them.
     */
    private MessageFragment messageFragment;
    private ModuleFragment moduleFragment;
    private CenterFragment centerFragment;
    /**
     * Reassigned to the support fragment manager on every setTabSelection call.
     */
    FragmentManager fm;
    /**
     * Roles whose key is one of the eight recognised keys, recomputed on each successful profile
     * load and only read inside getUserInfo.
     */
    List<UserInfoEntity.UserBean.RolesBean> returnStus = null;
    /**
     * Download progress dialog, shared by the permission and download callbacks; it is closed on
     * download success, download failure or permission denial.
     */
    Dialog loadingDialog;
    /**
     * Kept in a field so the cancel listeners can dismiss the popup that showUpdateApk created.
     */
    private UpdateAppPopupUtils updateAppPopup;
    //检测更新
    @Override
    protected void initData() {
        // The profile request and the version request below both run asynchronously, so their
        // responses can arrive in either order.
        getUserInfo();
        // The body asks for a page of size 1; only the first record of the result is ever read.
        Map<String, Object> map = new HashMap<>();
        map.put("size",1);
        // OkHttp runs this callback on a background thread; onFailure is empty, so a failed
        // version check shows nothing to the user.
        OkHttpUtils.JsonPost("http://203.0.113.34:20017/statistics-system/sys_app_version/page", UserPreferences.getToken(this), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the background thread, and parsing plus any popup work
                // is moved to the UI thread.
                String body = response.body().string();
                Log.e("downApp", body);
                runOnUiThread(() -> {
                    DownloadAppEntity entity = new Gson().fromJson(body, DownloadAppEntity.class);
                    if (entity.getCode() == 200) {
                        List<DownloadAppEntity.DataBean.RecordsBean> records = entity.getData().getRecords();
                        if (!records.isEmpty()) {
                            String versionCode = records.get(0).getVersionCode();
                            // Plain string equality between the server's versionCode and the local
                            // version name, so any difference triggers the popup, whether the
                            // server build is newer or older. For example, "1.2.0" installed
                            // against "1.2.1" shows it; equal strings do nothing.
                            if (!AppUtils.getVersionName(MainActivity.this).equals(versionCode)) {
                                // The enforce flag decides whether the popup can be cancelled or
                                // only exited.
                                boolean isEnforce = records.get(0).isIsEnforce();
                                DownLoadApp(isEnforce, records.get(0).getDownloadUrl());
                            }
                        }
                    }
                });
            }
        },new Gson().toJson(map));
    }

    /**
     * A request is sent only when a token is stored; the loading dialog is dismissed in either
     * network callback.
     */
    private void getUserInfo() {
        ContentLoadingDialog loadingDialog = new ContentLoadingDialog(this);
        loadingDialog.show();
        String token = UserPreferences.getToken(this);
        if (token != null) {
            OkHttpUtils.get("http://203.0.113.34:20017/system/user/getInfo", token, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Any network failure sends the user back to the login screen and finishes
                    // this activity.
                    loadingDialog.dismiss();
                    ToastUtils.show("数据请求异常");
                    ActivityUtils.goAndFinish(MainActivity.this, LoginActivity.class);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    loadingDialog.dismiss();
                    // The body is read before switching threads because string() performs I/O and
                    // must not run on the UI thread.
                    String responseData = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UserInfoEntity entity = new Gson().fromJson(responseData, UserInfoEntity.class);
                            // Gson returns null for an empty body, which is treated like a failed
                            // request.
                            if (entity == null) {
                                ToastUtils.show("数据请求异常");
                                ActivityUtils.goAndFinish(MainActivity.this, LoginActivity.class);
                            } else {
                                Log.e("string", responseData);
                                // On 401 the stored token is removed and all activities are
                                // finished, unlike the other failure paths, which finish only this
                                // one.
                                if (entity.getCode() == 401) {
                                    UserPreferences.removeToken(MainActivity.this);
                                    ActivityUtils.goAndFinishAll(MainActivity.this, LoginActivity.class);
                                } else if (entity.getCode() == 200) {
                                    if (entity.getUser() != null && !TextUtils.isEmpty(String.valueOf(entity.getUser().getUserId()))) {
                                        // The selected role index is stored as a string; when none
                                        // is stored yet, "0" is saved and the first role is used.
                                        String userRolesPosition = UserPreferences.getUserRolesPosition(MainActivity.this);
                                        int position ;
                                        if (TextUtils.isEmpty(userRolesPosition)){
                                            UserPreferences.setUserRolesPosition(MainActivity.this,"0");
                                            position = 0;
                                        } else {
                                            int userPositionNum = -1;
                                            // Only "0" to "4" map to an index; any other stored
                                            // text leaves -1, which the default case turns into 0.
                                            // For example, "7" gives -1 and then position 0.
                                            switch (userRolesPosition){
                                                case "0":
                                                    userPositionNum = 0;
                                                    break;
                                                case "1":
                                                    userPositionNum = 1;
                                                    break;
                                                case "2":
                                                    userPositionNum = 2;
                                                    break;
                                                case "3":
                                                    userPositionNum = 3;
                                                    break;
                                                case "4":
                                                    userPositionNum = 4;
                                                    break;
                                            }
                                            switch (userPositionNum) {
                                                case 0:
                                                    position = 0;
                                                    Log.e("我是第二次","进入");
                                                    break;
                                                case 1:
                                                    position = 1;
                                                    Log.e("我是第一次","进入");
                                                    break;
                                                case 2:
                                                    position = 2;
                                                    break;
                                                case 3:
                                                    position = 3;
                                                    break;
                                                case 4:
                                                    position = 4;
                                                    break;
                                                default:
                                                    position = 0;
                                            }
                                        }
                                        List<UserInfoEntity.UserBean.RolesBean> roles = entity.getUser().getRoles();
                                        if (!entity.getUser().getRoles().isEmpty()) {
                                            int size = roles.size();
                                            // Clamps a stale index: a stored position of 3 with
                                            // only 2 roles resets to 0.
                                            if (size < position + 1) {
                                                position = 0;
                                            }
                                            // Keeps only the roles with a recognised key;
                                            // removeAll below relies on RolesBean equality to drop
                                            // these same objects from roles.
                                            returnStus = roles
                                                    .stream()
                                                    .filter(rolesBean -> {
                                                        String roleKey = rolesBean.getRoleKey();
                                                        return "school_leader".equals(roleKey) ||
                                                                "school_manage".equals(roleKey) || "teacher".equals(roleKey)||
                                                                "family".equals(roleKey)|| "class_teacher".equals(roleKey)|| "security".equals(roleKey)
                                                                ||"system".equals(roleKey)|| "student".equals(roleKey);
                                                    })
                                                    .collect(Collectors.toList());
                                            // Reorders the list in place: unrecognised roles stay
                                            // first with their key rewritten to "teacher", and the
                                            // recognised ones are appended after them. For
                                            // example, [custom A, student, custom B] becomes [A as
                                            // teacher, B as teacher, student]. The stored position
                                            // therefore indexes this new order.
                                            if (!returnStus.isEmpty()) {
                                                // 移除已知角色
                                                roles.removeAll(returnStus);
                                                // 将剩下的人员角色修改为教学人员
                                                for (int i = 0; i < roles.size(); i++) {
                                                    roles.get(i).setRoleKey("teacher");
                                                }
                                                //将移除的已知角色添加回集合中
                                                roles.addAll(returnStus);
                                                Log.e("rolesBean", "" + new Gson().toJson(returnStus));
                                            } else {
                                                // 将剩下的人员角色修改为教学人员
                                                for (int i = 0; i < roles.size(); i++) {
                                                    roles.get(i).setRoleKey("teacher");
                                                }
                                            }
                                            // size is the count from before the reordering. With
                                            // several roles, every "system" role is removed and
                                            // the position is clamped again. For example, [system,
                                            // teacher] with position 1 becomes [teacher], so 1 + 1
                                            // > 1 resets position to 0.
                                            if (size > 1) {
                                                Iterator<UserInfoEntity.UserBean.RolesBean> iterator = roles.iterator();
                                                while (iterator.hasNext()) {
                                                    UserInfoEntity.UserBean.RolesBean rolesBean = iterator.next();
                                                    if (rolesBean.getRoleKey().equals("system")){
                                                        iterator.remove();
                                                    }
                                                }
                                                if (roles.size() < position + 1) {
                                                    position = 0;
                                                }
                                            } else {
                                                // 集合长度为1时，若唯一角色为系统管理员则退回登录页
                                                UserInfoEntity.UserBean.RolesBean systemRole = roles.get(position);
                                                if (systemRole.getRoleKey().equals("system")) {
                                                    ToastUtils.show("系统管理员暂无移动端业务");
                                                    UserPreferences.setToken(MainActivity.this,"");
                                                    ActivityUtils.goAndFinish(MainActivity.this,LoginActivity.class);
                                                }
                                            }
                                            // Posted sticky with code "Main2Activity" and the user
                                            // as JSON, so subscribers that register later, such as
                                            // the tab fragments, still receive it.
                                            result = new EventBusResult();
                                            result.setEventCode("Main2Activity");
                                            result.setEventMsg("成功");
                                            result.setEventResult(new Gson().toJson(entity.getUser()));
                                            EventBus.getDefault().postSticky(result);
                                            // The chosen role's key becomes the current role and
                                            // also the single push tag below.
                                            UserPreferences.setUserRoles(MainActivity.this, roles.get(position).getRoleKey());
                                            // The sequence numbers 100 and 110 label the alias and
                                            // tag operations so that JPush callbacks can tell them
                                            // apart.
                                            JPushInterface.setAlias(getApplicationContext(), 100, entity.getUser().getUserUuid());
                                            //设置别名
                                            Log.e("设置别名", entity.getUser().getUserUuid());
                                            Set<String> tagSet = new HashSet<>();
                                            tagSet.add(roles.get(position).getRoleKey());
                                            JPushInterface.setTags(getApplicationContext(),110,tagSet);
                                            Log.e("注册信息", new Gson().toJson(tagSet));
                                            // The string concatenation turns a null uuid or id
                                            // into the text "null" rather than storing a null.
                                            UserPreferences.setUserUUId(MainActivity.this, "" + entity.getUser().getUserUuid());
                                            UserPreferences.setUserId(MainActivity.this, "" + entity.getUser().getUserId());
                                            Log.e("userUuid", entity.getUser().getUserUuid());
                                        } else {
                                            // A user with an empty role list cannot continue and
                                            // is sent to login.
                                            ToastUtils.show("当前用户暂无角色身份");
                                            ActivityUtils.goAndFinish(MainActivity.this, LoginActivity.class);
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            });
        }
    }
    /**
     * Only forwards to showUpdateApk.
     */
    private void DownLoadApp(boolean isEnforce, String url) {
        showUpdateApk(isEnforce, url);
    }
    /**
     * The popup is built only for a non-empty URL. A forced update disables the back key and makes
     * cancel finish the activity; an optional update lets back and cancel simply dismiss it.
     */
    private void showUpdateApk(boolean isEnforce, String url) {
        if (!TextUtils.isEmpty(url)) {
            updateAppPopup = new UpdateAppPopupUtils(this);
            updateAppPopup.setUpdateContent("");
            if (isEnforce) {
                Log.e("enforce1", "" + isEnforce);
                updateAppPopup.setCancelContent("退出");
                updateAppPopup.setBackPressEnable(false);
                updateAppPopup.setOnCancelAppClickListener(() -> {
                    updateAppPopup.dismiss();
                    ActivityUtils.finishActivity();
                });
            } else {
                Log.e("enforce", "" + isEnforce);
                updateAppPopup.setCancelContent("取消");
                updateAppPopup.setBackPressEnable(true);
                updateAppPopup.setOnCancelAppClickListener(() -> {
                    updateAppPopup.dismiss();
                });
            }
            // Touches outside the popup never dismiss it, in either mode.
            updateAppPopup.setOutSideTouchable(false);
            updateAppPopup.setOnUpdateAppClickListener(() -> {
                // The progress dialog is created as soon as update is tapped, before the
                // permission result is known.
                loadingDialog = DialogUtils.createLoadingDialog(this, "下载中,请稍后");
                // Both permissions are requested together, and the download starts only when every
                // one is granted (all is true).
                XXPermissions.with(this)
                        .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        .permission("android.permission.REQUEST_INSTALL_PACKAGES")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    DownloadUtils.get().download(url, "download", new DownloadUtils.OnDownloadListener() {
                                        @Override
                                        public void onDownloadSuccess(File file) {
                                            // The progress dialog is closed before the install
                                            // intent is built, so a rejected file ends with only
                                            // the toast showing.
                                            DialogUtils.closeDialog(loadingDialog);
                                            MainActivity.this.runOnUiThread(() -> {
                                                File apkFile = new File(file.getAbsolutePath());
                                                // A file whose package name or signature set differs
                                                // from the installed app is not installed and shows
                                                // the same toast as a failed download.
                                                if (!isSignedLikeInstalledApp(apkFile)) {
                                                    Toast.makeText(MainActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                                Log.e("apk", "" + apkFile);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                // 7.0及以上需通过FileProvider提供安装包的Uri
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                    // On Android 7.0 and later a file Uri cannot be
                                                    // passed to another app, so the APK is exposed
                                                    // through FileProvider. The authority, package name
                                                    // plus ".fileProvider", must match the provider
                                                    // declared for this app.
                                                    Uri uri = FileProvider.getUriForFile(MainActivity.this, getPackageName() + ".fileProvider", apkFile);
                                                    Log.e("uri", "" + uri);
                                                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                                                } else {
                                                    // Before Android 7.0 the installer can be given the
                                                    // file Uri directly.
                                                    intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                                                }
                                                startActivity(intent);
                                            });
                                        }

                                        @Override
                                        public void onDownloading(int progress) {
                                            MainActivity.this.runOnUiThread(() -> {
                                                // Updates the shared dialog's text; for example,
                                                // progress 42 shows "下载中  42%".
                                                DialogUtils.setMessage("下载中  " + progress + "%");
                                            });
                                        }

                                        @Override
                                        public void onDownloadFailed() {
                                            MainActivity.this.runOnUiThread(() -> {
                                                DialogUtils.closeDialog(loadingDialog);
                                                Toast.makeText(MainActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                                            });
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // On denial the dialog is closed. A permanent denial opens the
                                // app's system permission page so the user can grant the
                                // permissions there.
                                DialogUtils.closeDialog(loadingDialog);
                                if (never) {
                                    ToastUtils.show("被永久拒绝授权，请手动授予安装或储存权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(MainActivity.this, permissions);
                                } else {
                                    ToastUtils.show("获取安装或储存权限失败");
                                }
                            }
                        });
            });
        }
        if (updateAppPopup != null) {
            updateAppPopup.showPopupWindow();
        }
    }

    /**
     * Returns true only when the APK can be parsed, has this app's package name, and both it and
     * the installed package report a non-empty signature set. The two sets must be equal; because
     * they are compared as sets, order and duplicates are ignored. For example, [S1] against [S1]
     * passes, but [S1, S2] against [S1] fails. A lookup failure for the installed package also
     * returns false.
     */
    private boolean isSignedLikeInstalledApp(File apkFile) {
        PackageManager pm = getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || !getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] archiveSignatures = archiveInfo.signatures;
            Signature[] installedSignatures = installedInfo.signatures;
            if (archiveSignatures == null || archiveSignatures.length == 0
                    || installedSignatures == null || installedSignatures.length == 0) {
                return false;
            }
            return new HashSet<>(Arrays.asList(archiveSignatures)).equals(new HashSet<>(Arrays.asList(installedSignatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Delivered on the main thread. Only the "SelectIdentityActivity" message triggers a refetch,
     * which re-reads the newly stored role position. The event this activity posts itself carries
     * "成功", so it does not start another fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusResult result) {
        if (result != null) {
            if (result.getEventMsg().equals("SelectIdentityActivity")) {
                getUserInfo();
            }
        }
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // rb_a, rb_b and rb_c select tabs 0, 1 and 2 in onClick.
        viewBinding.rbA.setOnClickListener(this);
        viewBinding.rbC.setOnClickListener(this);
        viewBinding.rbB.setOnClickListener(this);
        // Shows the first tab on start-up.
        setTabSelection(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_a:
                setTabSelection(0);
                break;
            case R.id.rb_b:
                setTabSelection(1);
                break;
            case R.id.rb_c:
                setTabSelection(2);
                break;
        }
    }

    private void setTabSelection(int index) {
        // Hiding and showing happen in one transaction, so the tab switch is applied as a single
        // change.
        fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        //隐藏所有fragment
        hideFragment(fragmentTransaction);
        switch (index) {
            case 0:
                if (messageFragment == null) {
                    messageFragment = new MessageFragment();
                    // A fragment is added to container fl only on its first selection; later
                    // selections only show it.
                    fragmentTransaction.add(R.id.fl, messageFragment);
                } else {
                    fragmentTransaction.show(messageFragment);
                }
                break;
            case 1:
                if (moduleFragment == null) {
                    moduleFragment = new ModuleFragment();
                    fragmentTransaction.add(R.id.fl, moduleFragment);
                } else {
                    // The module tab is re-initialised every time it is shown again, but not on
                    // its first add, when it is freshly created.
                    moduleFragment.initModule();
                    fragmentTransaction.show(moduleFragment);
                }
                break;
            case 2:
                if (centerFragment == null) {
                    centerFragment = new CenterFragment();
                    fragmentTransaction.add(R.id.fl, centerFragment);
                } else {
                    fragmentTransaction.show(centerFragment);
                }
                break;
            default:
                break;
        }
        // commit schedules the transaction; it is applied asynchronously on the main thread.
        fragmentTransaction.commit();
    }

    //隐藏所有fragment
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        // Hides every tab fragment created so far; tabs that were never opened are still null and
        // are skipped.
        if (messageFragment != null) {
            fragmentTransaction.hide(messageFragment);
        }
        if (moduleFragment != null) {
            fragmentTransaction.hide(moduleFragment);
        }
        if (centerFragment != null) {
            fragmentTransaction.hide(centerFragment);
        }
    }

    @Override
    protected ActivityMainBinding getViewBinding() {
        // Inflates the layout binding that BaseActivity exposes as viewBinding.
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from being called when registration never
        // happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
