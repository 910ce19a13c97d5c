/*
 * Pull-to-refresh header for PtrFrameLayout. The constructor inflates the header layout into this
 * FrameLayout and installs it as the frame's header view. The PtrUIHandler callbacks then change
 * the hint text and start or stop the spinning icon. While the user drags, the hint flips between
 * the pull and release texts each time the header crosses the frame's refresh offset. Refresh
 * start shows the refreshing text with an endless rotation, and completion or reset stops it.
 */
package com.example.smart.campus.student.view;

import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import com.example.smart.campus.student.databinding.HeaderLoadingPullBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * 下拉刷新的头部：创建时把自己设为 PtrFrameLayout 的 header，按下拉状态切换提示文字，刷新时图标旋转
 */
public class BZJYoadingHandler extends FrameLayout implements PtrUIHandler {

    private final HeaderLoadingPullBinding binding;

    public BZJYoadingHandler(PtrFrameLayout frame) {
        super(frame.getContext());
        // attachToRoot true adds the inflated layout as a child of this FrameLayout.
        binding = HeaderLoadingPullBinding.inflate(LayoutInflater.from(getContext()), this, true);
        frame.setHeaderView(this);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        binding.ivLoadingPull.clearAnimation();
        binding.tvLoadingPull.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        binding.tvLoadingPull.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        binding.tvLoadingPull.setText("正在刷新...");
        // Pivots at the icon's centre and turns once per 800 ms, repeating until clearAnimation
        // runs in complete or reset.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(800);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        binding.ivLoadingPull.startAnimation(rotateAnimation);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        binding.ivLoadingPull.clearAnimation();
        binding.tvLoadingPull.setText("刷新完成");
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Reacts only while the finger is down in the PREPARE state; the release and refresh
        // phases are handled by the other callbacks.
        if (!isUnderTouch || status != PtrFrameLayout.PTR_STATUS_PREPARE) {
            return;
        }
        int offsetToRefresh = frame.getOffsetToRefresh();
        int currentPos = ptrIndicator.getCurrentPosY();
        int lastPos = ptrIndicator.getLastPosY();
        // Each branch fires once per crossing. With an offset of 100, moving from 100 to 95 shows
        // the pull text and moving from 100 to 105 shows the release text; a position exactly at
        // the offset changes nothing.
        if (currentPos < offsetToRefresh && lastPos >= offsetToRefresh) {
            binding.tvLoadingPull.setText("下拉刷新");
        } else if (currentPos > offsetToRefresh && lastPos <= offsetToRefresh) {
            binding.tvLoadingPull.setText("释放立即刷新");
        }
    }
}
