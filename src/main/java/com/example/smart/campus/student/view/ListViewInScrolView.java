/*
 * ListView that lays out at the full height of all its items, so an enclosing ScrollView does all
 * the scrolling.
 */
package com.example.smart.campus.student.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 解决ScrollView与ListView冲突
 */
public class ListViewInScrolView extends ListView {

    public ListViewInScrolView(Context context) {
        super(context);
    }

    public ListViewInScrolView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewInScrolView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replaces the parent's height limit with AT_MOST 536870911 (Integer.MAX_VALUE >> 2, small
        // enough to leave the two mode bits free). As a result the list measures every item rather
        // than a visible window.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
