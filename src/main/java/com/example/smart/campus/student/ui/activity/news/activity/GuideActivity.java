/*
 * Runs the guide carousel shown before login and decides where to go when the user enters or
 * skips. A stored sign value marks that the guide has already been seen. With it, one foreground
 * image is shown with only a skip control, and skipping routes by the stored token and login type.
 * Without it, three-page background and foreground banners are shown, and either control stores
 * the sign and opens login. onCreate must call initView first because setListener and processLogic
 * both use the banner fields it assigns.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGALocalImageSize;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.activity.HomeActivity;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.ui.activity.edu.SecurityEduActivity;

public class GuideActivity extends AppCompatActivity {

    /**
     * The background banner receives pages only on the first run; on later runs it is given no
     * data.
     */
    private BGABanner mBackgroundBanner;
    private BGABanner mForegroundBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setListener();
        processLogic();
    }

    private void initView() {
        setContentView(R.layout.activity_guide);
        mBackgroundBanner = (BGABanner) findViewById(R.id.banner_guide_background);
        mForegroundBanner = (BGABanner) findViewById(R.id.banner_guide_foreground);
    }

    private void setListener() {
        if (!TextUtils.isEmpty(UserPreferences.getSign(GuideActivity.this))) {
            // Passing 0 as the enter-view id binds no enter button, so only the skip view triggers
            // the delegate.
            mForegroundBanner.setEnterSkipViewIdAndDelegate(0, R.id.tv_guide_skip, new BGABanner.GuideDelegate() {
                @Override
                public void onClickEnterOrSkip() {

                    // With no token the user goes to login. With a token, login type "EDU" opens
                    // the education screen and any other type opens home.
                    if (TextUtils.isEmpty(UserPreferences.getToken(GuideActivity.this))) {
                        startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                    } else {
                        if (UserPreferences.getLoginType(GuideActivity.this).equals("EDU")) {
                            startActivity(new Intent(GuideActivity.this, SecurityEduActivity.class));
                        } else {
                            startActivity(new Intent(GuideActivity.this, HomeActivity.class));
                        }
                    }
                    // Finishing removes the guide from the back stack so Back does not return to
                    // it.
                    finish();

                }
            });
        } else {
            mForegroundBanner.setEnterSkipViewIdAndDelegate(R.id.btn_guide_enter, R.id.tv_guide_skip, new BGABanner.GuideDelegate() {
                @Override
                public void onClickEnterOrSkip() {
                    // Storing any non-empty sign makes the next launch take the returning-user
                    // branch above.
                    UserPreferences.setSign(GuideActivity.this, "sign");
                    startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                    finish();
                }
            });
        }
    }

    private void processLogic() {
        // 设置数据源
        BGALocalImageSize localImageSize = new BGALocalImageSize(720, 1280, 320, 640);
        // This uses the same sign check as setListener, so the pages shown match the controls
        // bound there.
        if (!TextUtils.isEmpty(UserPreferences.getSign(GuideActivity.this))) {
            // 配置展示控件
            mForegroundBanner.setData(localImageSize,
                    ImageView.ScaleType.CENTER_CROP,
                    R.drawable.guide_d);
        } else {
            // 配置展示控件
            mBackgroundBanner.setData(localImageSize,
                    ImageView.ScaleType.CENTER_CROP,
                    R.drawable.guide_b, R.drawable.guide_b, R.drawable.guide_b);

            // 配置展示控件
            mForegroundBanner.setData(localImageSize,
                    ImageView.ScaleType.CENTER_CROP,
                    R.drawable.guide_a, R.drawable.guide_a, R.drawable.guide_a);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and resets the background banner to plain white.
        mBackgroundBanner.setBackgroundResource(android.R.color.white);
    }
}
