/*
 * Settings screen with four actions: a fingerprint-login switch stored in UserPreferences,
 * clearing the cache with a live size display, opening the about page, and logging out. initView
 * sends the four rows' clicks to onClick. initData shows the cache size and binds the switch,
 * whose listener checks the hardware and enrolled fingerprints before saving code "2".
 * getFolderSize and deleteFolder walk the cache directory recursively.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.text.format.Formatter;
import android.view.View;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivitySetBinding;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.ActivityUtils;
import com.example.smart.campus.student.utils.AppUtils;
import com.example.smart.campus.student.utils.FingerUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.toast.ToastUtils;

import java.io.File;

/**
 * 设置：指纹登录、清除缓存、关于我们、退出登录
 */
public class SetActivity extends BaseActivity<ActivitySetBinding> implements View.OnClickListener {

    @Override
    protected ActivitySetBinding getViewBinding() {
        return ActivitySetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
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
        viewBinding.llFind.setOnClickListener(this);
        viewBinding.llClearCache.setOnClickListener(this);
        viewBinding.llLlOnWe.setOnClickListener(this);
        viewBinding.btnOutLogin.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Sum of all file sizes under the cache directory, formatted for display as a size string.
        viewBinding.tvCache.setText(Formatter.formatFileSize(this, getFolderSize(getCacheDir())));

        // 指纹登录：LoginActivity 在指纹码为 "2" 时使用指纹登录，"1" 为未绑定
        viewBinding.scCompat.setChecked("2".equals(UserPreferences.getFingerprintCode(this)));
        // Runs both when the switch is tapped and when the ll_find row calls toggle().
        viewBinding.scCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                FingerUtils fingerUtils = FingerUtils.getInstance(this);
                // Turning the switch back off re-enters this listener with isChecked false, which
                // stores "1". A failed check therefore leaves the preference unbound.
                if (!fingerUtils.isHardFinger()) {
                    ToastUtils.show("该手机不支持此功能");
                    buttonView.setChecked(false);
                } else if (!fingerUtils.isHaveHandler()) {
                    ToastUtils.show("未录入指纹");
                    buttonView.setChecked(false);
                } else {
                    UserPreferences.setFingerprintCode(this, "2");
                    ToastUtils.show("已开启指纹登录");
                }
            } else {
                // Turning the switch off needs no check and just marks fingerprint login as
                // unbound.
                UserPreferences.setFingerprintCode(this, "1");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_find:
                //指纹登录
                viewBinding.scCompat.toggle();
                break;
            case R.id.ll_clearCache:
                //清除缓存
                deleteFolder(getCacheDir());
                // Size is measured again after deleting, so any file that could not be deleted is
                // still counted.
                viewBinding.tvCache.setText(Formatter.formatFileSize(this, getFolderSize(getCacheDir())));
                ToastUtils.show("缓存已清除");
                break;
            case R.id.ll_ll_on_we:
                //关于我们
                ActivityUtils.goTo(this, OnWeActivity.class);
                break;
            case R.id.btn_out_login:
                //退出登录
                AppUtils.loginOut(this);
                break;
        }
    }

    /**
     * listFiles returns null for a plain file (and for a directory that can't be listed), so the
     * file's own length is used. A directory adds up its children. Example: a cache holding a.txt
     * (100 bytes) and sub/b (50 bytes) gives 150.
     */
    private static long getFolderSize(File file) {
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File f : files) {
            size += getFolderSize(f);
        }
        return size;
    }

    /**
     * 删除目录下的所有内容，保留目录本身
     */
    private static void deleteFolder(File dir) {
        // Recurses first, so each subdirectory is emptied before its own delete call. The results
        // of delete are not checked.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                deleteFolder(f);
                f.delete();
            }
        }
    }
}
