/* Stand-in for SideBarLayout (com.lzj.sidebar, not served here): a column of index letters A-Z and # that reports the letter touched and highlights the current one. */
package com.lzj.sidebar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SideBarLayout extends LinearLayout {
    private static final String[] WORDS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#2B7BF6");

    private OnSideBarLayoutListener mListener;
    private int mSelected = -1;

    public SideBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (String word : WORDS) {
            TextView textView = new TextView(context);
            textView.setText(word);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(12);
            textView.setTextColor(COLOR_NORMAL);
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        mListener = listener;
    }

    /** Highlights the given letter (words that are not one of the letters leave the mark as it is). */
    public void OnItemScrollUpdateText(String word) {
        for (int i = 0; i < WORDS.length; i++) {
            if (WORDS[i].equals(word)) {
                select(i);
                return;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            int index = (int) (event.getY() / getHeight() * WORDS.length);
            index = Math.max(0, Math.min(WORDS.length - 1, index));
            if (action == MotionEvent.ACTION_DOWN || index != mSelected) {
                select(index);
                if (mListener != null) {
                    mListener.onSideBarScrollUpdateItem(WORDS[index]);
                }
            }
        }
        return true;
    }

    private void select(int index) {
        if (mSelected >= 0) {
            TextView old = (TextView) getChildAt(mSelected);
            old.setTextColor(COLOR_NORMAL);
            old.setTypeface(Typeface.DEFAULT);
        }
        TextView textView = (TextView) getChildAt(index);
        textView.setTextColor(COLOR_SELECTED);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        mSelected = index;
    }

    public interface OnSideBarLayoutListener {
        void onSideBarScrollUpdateItem(String word);
    }
}
