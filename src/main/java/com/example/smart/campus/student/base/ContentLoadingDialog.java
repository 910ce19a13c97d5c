/*
 * Loading dialog with a spinning image that the user cannot cancel: show starts an endless 800 ms
 * rotation without dimming the screen and schedules a close after 15 seconds, while dismiss closes
 * it 500 ms later and drops any pending close.
 */
package com.example.smart.campus.student.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.smart.campus.student.R;

import java.util.Objects;

public class ContentLoadingDialog extends BaseDialog {


    private ImageView iv_loading;
    private final Handler handler;

    public ContentLoadingDialog(@NonNull Context context) {
        super(context);
        setCancelable(false);
        // A main-looper handler, so the delayed closes run on the UI thread.
        handler = new Handler(Looper.getMainLooper());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_data_loading);

        iv_loading = findViewById(R.id.iv_loading);

    }

    @Override
    public void show() {
        super.show();

        makeWindowBright();
        RotateAnimation rotateAnimation = new RotateAnimation(0,360,Animation.RELATIVE_TO_SELF,
                0.5F,Animation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(800);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        iv_loading.startAnimation(rotateAnimation);

        // super.dismiss here is BaseDialog's, so the delayed close does not re-enter this class's
        // dismiss.
        handler.postDelayed(()->{
            super.dismiss();
            handler.removeCallbacksAndMessages(null);
        },1000*15);
    }

    @Override
    public void dismiss() {
        // Removing all callbacks after closing also cancels the 15 second timeout. Example: show
        // at 0 ms and dismiss at 2000 ms, and the dialog closes at 2500 ms with nothing firing at
        // 15000 ms.
        handler.postDelayed(()-> {
            super.dismiss();

            handler.removeCallbacksAndMessages(null);
        }, 500);
    }
    private void makeWindowBright() {
        Objects.requireNonNull(getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
