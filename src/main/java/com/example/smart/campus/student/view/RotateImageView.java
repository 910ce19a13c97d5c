/*
 * Image view that spins endlessly about its centre while attached to a window, at one turn per 800
 * ms, and stops when detached.
 */
package com.example.smart.campus.student.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 显示在窗口上时一直旋转的图片（加载图标）
 */
public class RotateImageView extends AppCompatImageView {

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A fresh animation is created on every attach, so the spin restarts whenever the view is
        // attached again.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(800);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        startAnimation(rotateAnimation);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleared before super so the infinite animation does not keep running for a detached
        // view.
        clearAnimation();
        super.onDetachedFromWindow();
    }
}
