/*
 * Click listener that forwards to onMultiClick at most once per 1000 ms.
 */
package com.example.smart.campus.student.view;

import android.view.View;

/**
 * 多次点击Utils
 * 因为要有多次点击需求，所以需要自己写内部点击事件 OnMultiClickListener，
 * 用MIN_CLICK_DELAY 参数来控制最少连续点击间隔时间，取系统当前时间与上次点击时间做了差值来做判断，
 * 需要多次点击就调用接口 onMultiClick(）函数。使用方法参照普通按钮点击事件使用
 */
public abstract class OnMultiClickListener implements View.OnClickListener {

    // 两次点击按钮之间的点击间隔不能少于1000毫秒
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Because this is static, one timestamp is shared by every instance: an accepted click on any
     * view blocks clicks on all others for the next second.
     */
    private static long lastClickTime;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        long delTime = currentTime - lastClickTime;
        // Rejected clicks leave the timestamp alone. For example, after a click accepted at 0, a
        // click at 600 is dropped and one at 1000 passes.
        if (delTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(v);
        }
    }
}
