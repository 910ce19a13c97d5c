/*
 * Splash screen that asks for consent on first use, waits briefly, then routes the user. initView
 * checks the stored agreement flag. If the flag is absent or "false", it shows a two-choice
 * dialog; accepting stores "true", starts push messaging and posts the delayed message, and
 * declining closes the screen. Otherwise it posts the message and starts push messaging at once.
 * On message 1 the handler sends users who have a token to the screen for their login type and
 * sends everyone else to login.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityIntroductionBinding;
import com.example.smart.campus.student.listener.HintTwoSelectListener;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.ui.activity.edu.SecurityEduActivity;
import com.example.smart.campus.student.utils.ActivityUtils;
import com.example.smart.campus.student.utils.DialogUtils;
import com.example.smart.campus.student.utils.LogUtilM;

public class IntroductionActivity extends BaseActivity<ActivityIntroductionBinding> {
    /**
     * Created with no Looper argument, the handler binds to the thread that builds the activity,
     * so handleMessage runs on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (!TextUtils.isEmpty(UserPreferences.getToken(IntroductionActivity.this))) {
                    String loginType = UserPreferences.getLoginType(IntroductionActivity.this);
                    LogUtilM.e("loginType",loginType);
                    // If the login type is empty or is neither "EDU" nor "SCHOOL", no screen is
                    // started, but the activity still finishes below.
                    if (!TextUtils.isEmpty(loginType)) {
                        switch (loginType) {
                            case "EDU":
                                    startActivity(new Intent(IntroductionActivity.this, SecurityEduActivity.class));
                                break;
                            case "SCHOOL":
                                 startActivity(new Intent(IntroductionActivity.this, MainActivity.class));
                                break;
                        }
                    }
                    finish();
                }else {
                    // Without a token, the login screen opens and this one is finished in the same
                    // call.
                    ActivityUtils.goAndFinish(IntroductionActivity.this, LoginActivity.class);
                }
            }
        }
    };
    @Override
    protected void initView() {

        setTheme(R.style.AppTheme_Introduction);

        if (UserPreferences.getIsAgree(this) == null || UserPreferences.getIsAgree(this).equals("false")) {
            DialogUtils.showHintTwo(IntroductionActivity.this, new HintTwoSelectListener() {
                @Override
                public void makeSure() {
                    UserPreferences.setIsAgree(IntroductionActivity.this, "true");

                    JPushInterface.setDebugMode(true);
                    JPushInterface.init(IntroductionActivity.this);

                    // The 1200 ms delay starts only after consent, so routing never happens while
                    // the dialog is open.
                    mHandler.sendEmptyMessageDelayed(1, 1200);
                }

                @Override
                public void cancel() {
                    finish();
                }
            });
        } else {

            // For a returning user the same 1200 ms routing delay starts right away, with push
            // initialised on the same call.
            mHandler.sendEmptyMessageDelayed(1, 1200);
            JPushInterface.setDebugMode(true);
            JPushInterface.init(this);

        }

    }

    @Override
    protected ActivityIntroductionBinding getViewBinding() {
        return ActivityIntroductionBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initData() {

    }
}
