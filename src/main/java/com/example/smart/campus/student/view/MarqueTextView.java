/*
 * TextView that always reports itself as focused, so a marquee set on it in layout keeps scrolling
 * without holding real focus.
 */
package com.example.smart.campus.student.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 实现跑马灯效果的TextView
 */
public class MarqueTextView extends TextView {

    public MarqueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MarqueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueTextView(Context context) {
        super(context);
    }


    @Override
    public boolean isFocused() {
        // TextView animates a marquee only while it counts as focused or selected.
        return true;
    }
}
