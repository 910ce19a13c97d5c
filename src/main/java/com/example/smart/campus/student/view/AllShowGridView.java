/*
 * GridView that measures itself tall enough to show every row, for use inside a scrolling parent.
 */
package com.example.smart.campus.student.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class AllShowGridView extends GridView {

    public AllShowGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AllShowGridView(Context context) {
        super(context);
    }

    public AllShowGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 (536870911) fits in the 30 bits a MeasureSpec keeps for size.
        // With AT_MOST the grid takes its full content height instead of the parent's limit.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
