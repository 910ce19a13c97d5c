/*
 * Shows one image whose address comes in the "image" intent extra. The screen closes on the
 * title-bar back button or on a tap on the image. A null or empty extra shows a toast and finishes
 * at once.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.view.View;

import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityPhotoViewBinding;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.toast.ToastUtils;

public class PhotoViewActivity extends BaseActivity<ActivityPhotoViewBinding> {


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

        String data = getIntent().getStringExtra("image");
        if (data != null && !data.equals("")) {
            // The extra is read a second time here rather than reusing data, and both reads return
            // the same string.
            viewBinding.ivImage.setImageURI(getIntent().getStringExtra("image"));
            viewBinding.ivImage.setOnClickListener(v -> {
                finish();
            });
        } else {
            ToastUtils.show("无效图片地址");
            finish();
        }
    }

    @Override
    protected ActivityPhotoViewBinding getViewBinding() {
        return ActivityPhotoViewBinding.inflate(getLayoutInflater());
    }

    /**
     * Nothing to load; all setup happens in initView.
     */
    @Override
    protected void initData() {

    }
}
