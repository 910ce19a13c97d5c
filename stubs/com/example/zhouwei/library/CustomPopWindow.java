/* Stand-in for CustomPopwindow (com.example.zhouwei.library, pinguo-zhouwei; not served here): a builder-made PopupWindow that can dim the activity while it shows. */
package com.example.zhouwei.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class CustomPopWindow {
    private final PopupWindow mPopupWindow;
    /** The activity window dimmed while the popup shows, or null. */
    private final Window mDarkWindow;
    private final float mBgDarkAlpha;

    private CustomPopWindow(PopupWindowBuilder builder) {
        mDarkWindow = builder.mBackgroundDark && builder.mContext instanceof Activity
                ? ((Activity) builder.mContext).getWindow() : null;
        mBgDarkAlpha = builder.mBgDarkAlpha;
        // 0 means wrap the content; LayoutParams constants and pixel sizes pass through
        int width = builder.mWidth == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : builder.mWidth;
        int height = builder.mHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : builder.mHeight;
        mPopupWindow = new PopupWindow(builder.mView, width, height, true) {
            @Override
            public void dismiss() {
                super.dismiss();
                setWindowAlpha(1f);
            }
        };
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(builder.mOutsideTouchableDismiss);
        if (!builder.mOutsideTouchableDismiss) {
            // a focusable popup closes on a touch outside it: swallow those touches instead
            mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return event.getAction() == MotionEvent.ACTION_OUTSIDE
                            || (event.getAction() == MotionEvent.ACTION_DOWN
                            && (event.getX() < 0 || event.getY() < 0
                            || event.getX() >= v.getWidth() || event.getY() >= v.getHeight()));
                }
            });
        }
        mPopupWindow.setAnimationStyle(builder.mAnimationStyle);
        mPopupWindow.setSoftInputMode(builder.mSoftInputMode);
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        setWindowAlpha(mBgDarkAlpha);
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        setWindowAlpha(mBgDarkAlpha);
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    private void setWindowAlpha(float alpha) {
        if (mDarkWindow != null) {
            WindowManager.LayoutParams params = mDarkWindow.getAttributes();
            params.alpha = alpha;
            mDarkWindow.setAttributes(params);
        }
    }

    public static class PopupWindowBuilder {
        private final Context mContext;
        private View mView;
        private int mWidth;
        private int mHeight;
        private boolean mOutsideTouchableDismiss = true;
        private boolean mBackgroundDark;
        private float mBgDarkAlpha = 0.7f;
        /** -1: the PopupWindow's default animation. */
        private int mAnimationStyle = -1;
        private int mSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED;

        public PopupWindowBuilder(Context context) {
            mContext = context;
        }

        public PopupWindowBuilder setView(View view) {
            mView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public PopupWindowBuilder enableOutsideTouchableDissmiss(boolean dismiss) {
            mOutsideTouchableDismiss = dismiss;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            mBackgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            mBgDarkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            mAnimationStyle = animationStyle;
            return this;
        }

        public PopupWindowBuilder setSoftInputMode(int softInputMode) {
            mSoftInputMode = softInputMode;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}
