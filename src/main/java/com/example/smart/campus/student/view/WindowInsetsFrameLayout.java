/*
 * FrameLayout that hands the same window insets to each child instead of letting them be consumed
 * along the way. It also requests insets again whenever a child is added.
 */
package com.example.smart.campus.student.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * 将WindowInsets分发给每一个子视图，而不是只由第一个子视图消费
 */
public class WindowInsetsFrameLayout extends FrameLayout {

    public WindowInsetsFrameLayout(Context context) {
        this(context, null);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {

            @Override
            public void onChildViewRemoved(View arg0, View arg1) {

            }

            @Override
            public void onChildViewAdded(View arg0, View arg1) {
                // A child added after insets were applied has not seen them, so a new pass is
                // requested.
                requestApplyInsets();
            }
        });
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        for (int i = 0, size = getChildCount(); i < size; ++i) {
            getChildAt(i).dispatchApplyWindowInsets(insets);
        }
        // Returns the insets as received, regardless of what the children did with them.
        return insets;
    }
}
