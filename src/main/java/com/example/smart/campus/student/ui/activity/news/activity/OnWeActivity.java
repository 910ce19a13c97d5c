/*
 * Shows the app's version screen. It displays the installed version, opens two protocol pages, and
 * checks for and installs a newer APK. initData posts a page request of size 1. On the UI thread
 * it stores the first record's version code and download URL in fields. The download row's click
 * handler reads those fields and goes on only when a server version was fetched and differs from
 * the installed version name. It then asks for storage and install permissions before
 * showUpdateApk builds the popup. Once the user confirms, the APK is downloaded with progress in a
 * loading dialog and handed to the system installer.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityOnWeBinding;
import com.example.smart.campus.student.entity.DownloadAppEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.AppUtils;
import com.example.smart.campus.student.utils.DialogUtils;
import com.example.smart.campus.student.utils.DownloadUtils;
import com.example.smart.campus.student.utils.UpdateAppPopupUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class OnWeActivity extends BaseActivity<ActivityOnWeBinding> implements View.OnClickListener {
    private Dialog loadingDialog;
    private UpdateAppPopupUtils updateAppPopup;
    /**
     * Server version string from the first record; it stays null until a successful response,
     * which is why the click handler tests it with TextUtils.isEmpty.
     */
    private String versionCode;
    /**
     * Set only when the server version differs from the installed one; while null, showUpdateApk
     * builds no popup.
     */
    private String downloadUrl;

    @Override
    protected void initData() {
        // The installed version name is shown with a "v" prefix, e.g. "1.2.0" becomes "v1.2.0".
        viewBinding.tvVersions.setText("v" + AppUtils.getVersionName(this));

        // The row is clickable before the request returns; a click in that window finds
        // versionCode empty and shows the version-fetch failure toast.
        viewBinding.llApkLoad.setOnClickListener(this);

        Map<String, Object> map = new HashMap<>();
        // A page size of 1 asks for a single record, and only records.get(0) is read below.
        map.put("size", 1);

        // 获取服务器上的最新版本信息
        OkHttpUtils.JsonPost("http://203.0.113.10:20017/statistics-system/sys_app_version/page", UserPreferences.getToken(this), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {

            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read on OkHttp's callback thread, and only the resulting string is
                // passed to runOnUiThread, because views may only be touched on the main thread.
                final String rs = response.body().string();
                Log.e("downApp", rs);
                runOnUiThread(() -> {
                    DownloadAppEntity appEntity;
                    // Malformed JSON becomes null, so it takes the same "version error" toast
                    // branch as a non-200 code.
                    try {
                        appEntity = new Gson().fromJson(rs, DownloadAppEntity.class);
                    } catch (JsonParseException e) {
                        appEntity = null;
                    }
                    if (appEntity != null && appEntity.getCode() == 200) {
                        List<DownloadAppEntity.DataBean.RecordsBean> records = appEntity.getData().getRecords();
                        // An empty record list leaves both fields null and the label unchanged,
                        // with no toast.
                        if (!records.isEmpty()) {
                            versionCode = records.get(0).getVersionCode();
                            String versionName = AppUtils.getVersionName(OnWeActivity.this);
                            // This is plain string equality between the installed version name and
                            // the server version code. "1.0.2" against "1.0.3" counts as an
                            // update, and so does any other mismatch.
                            if (!versionName.equals(versionCode)) {
                                records.get(0).isIsEnforce();
                                downloadUrl = records.get(0).getDownloadUrl();
                                // The label reads "download latest version"; the else branch says
                                // the app is already current.
                                viewBinding.tvContent.setText("下载最新版本");
                            } else {
                                viewBinding.tvContent.setText("当前已是最新");
                            }
                        }
                    } else {
                        ToastUtils.show("获取版本异常");
                    }
                });
            }
        }, new Gson().toJson(map));
    }

    @Override
    protected void initView() {
        // The title bar's left button closes the screen.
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
        viewBinding.llUser.setOnClickListener(this);
        viewBinding.llUserPrivacy.setOnClickListener(this);
    }

    @Override
    protected ActivityOnWeBinding getViewBinding() {
        return ActivityOnWeBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // One intent serves every click. Only the two protocol rows start it, with activityType
        // "1" for the user row and "2" for the privacy row.
        Intent intent = new Intent(OnWeActivity.this, WebViewProtocolActivity.class);
        switch (v.getId()) {

            case R.id.ll_user:
                intent.putExtra("activityType", "1");
                startActivity(intent);
                break;

            case R.id.ll_user_privacy:
                intent.putExtra("activityType", "2");
                startActivity(intent);
                break;
            case R.id.ll_apk_load:
                String versionName = AppUtils.getVersionName(this);
                // There are three outcomes: no server version gives a fetch-failed toast, an equal
                // version gives an up-to-date toast, and a different version asks for permissions.
                if (!TextUtils.isEmpty(versionCode)) {
                    if (!versionName.equals(versionCode)) {
                        //  获取权限
                        XXPermissions.with(this)
                                .permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.REQUEST_INSTALL_PACKAGES")
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                                        // The popup opens only when every requested permission is
                                        // granted; a partial grant does nothing.
                                        if (all) {
                                            showUpdateApk();
                                        }
                                    }

                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                                        // For a permanent denial, the app's system permission
                                        // settings are opened for the denied permissions;
                                        // otherwise only a failure toast is shown.
                                        if (never) {
                                            ToastUtils.show("被永久拒绝授权，请手动授予安装或储存权限");
                                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                            XXPermissions.startPermissionActivity(OnWeActivity.this, permissions);
                                        } else {
                                            ToastUtils.show("获取安装或储存权限失败");
                                        }
                                    }
                                });
                    } else {
                        ToastUtils.show("当前已是最新版本");
                    }
                } else {
                    ToastUtils.show("获取网络版本号失败");
                }
                break;
        }
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW; NEW_TASK lets the start succeed from a
     * non-Activity context.
     */
    private static void downloadByWeb(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 更新apk
     */
    private void showUpdateApk() {
        // With no download URL, no new popup is built, and the check below shows any popup kept
        // from an earlier call.
        if (!TextUtils.isEmpty(downloadUrl)) {
            updateAppPopup = new UpdateAppPopupUtils(OnWeActivity.this);
            updateAppPopup.setUpdateContent("");
            // 取消
            updateAppPopup.setCancelContent("取消");
            // Cancel only hides the popup; the instance stays in the field.
            updateAppPopup.setOnCancelAppClickListener(() -> {
                updateAppPopup.dismiss();
            });
            // 更新点击事件
            updateAppPopup.setOnUpdateAppClickListener(() -> {
                // The loading dialog is created when the user confirms, and its message is then
                // replaced by progress updates.
                loadingDialog = DialogUtils.createLoadingDialog(this, "下载中,请稍后");
                // The APK is fetched into the "download" location, and the listener reports
                // progress, success with the saved file, or failure.
                DownloadUtils.get().download(downloadUrl, "download", new DownloadUtils.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        DialogUtils.closeDialog(loadingDialog);
                        // The installer intent is started on the main thread.
                        runOnUiThread(() -> {

                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            File apkFile = new File(file.getAbsolutePath());
                            Log.e("apk", apkFile + "");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本是否在7.0以上
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                Uri uri = FileProvider.getUriForFile(OnWeActivity.this, getPackageName() + ".fileProvider", apkFile);//在AndroidManifest中的android:authorities值
                                Log.e("uri", uri + "");
                                // The APK MIME type routes the intent to the system package
                                // installer.
                                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                            } else {
                                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                            }
                            startActivity(intent);

                        });
                    }

                    @Override
                    public void onDownloading(int progress) {
                        // Progress is shown as a percentage, e.g. 42 becomes "下载中  42%".
                        runOnUiThread(() -> DialogUtils.setMessage("下载中  " + progress + "%"));
                    }

                    @Override
                    public void onDownloadFailed() {
                        // On failure, the loading dialog is closed and a short "download failed"
                        // toast is shown.
                        runOnUiThread(() -> {
                            DialogUtils.closeDialog(loadingDialog);
                            Toast.makeText(OnWeActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                        });
                    }
                });
            });
        }

        // This guards against showing a popup when none has been built, which happens when no
        // download URL was known on the first call.
        if (updateAppPopup != null) {
            updateAppPopup.showPopupWindow();
        }
    }
}
