/*
 * Vertical picker built on ScrollView. setItems fills a LinearLayout with one TextView per item
 * plus offset blank rows above and below, and onMeasure fixes the height to 2·offset+1 rows.
 * Scrolling recolours the middle row. When the finger lifts, a delayed task polls the scroll
 * position until it stops, then snaps to the nearest item and reports it if the selection changed.
 * setOffset must be called before setItems, because the blank rows are built from the offset at
 * that moment.
 */
package com.example.smart.campus.student.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：显示 offset*2+1 行，中间一行为选中项，停止滚动后对齐到最近的一项并回调
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        /**
         * @param selectedIndex 选中项在 setItems 列表中的下标
         */
        void onSelected(int selectedIndex, String item);
    }

    private static final int COLOR_SELECTED = Color.parseColor("#0288ce");
    private static final int COLOR_NORMAL = Color.parseColor("#bbbbbb");
    // 判断滚动是否停止的间隔
    private static final int CHECK_DELAY = 50;

    private final LinearLayout views;
    private final List<String> items = new ArrayList<>();
    // 选中项上下各显示的行数
    private int offset = 1;
    /**
     * Height in pixels of one row, measured once from the first row created. It stays 0 until
     * then, which disables snapping, highlighting and the fixed height.
     */
    private int itemHeight;
    private int selectedIndex;
    private int lastScrollY;
    private OnWheelViewListener onWheelViewListener;

    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            int scrollY = getScrollY();
            // Still moving, since a fling continues after the finger lifts, so check again later.
            if (scrollY != lastScrollY) {
                lastScrollY = scrollY;
                postDelayed(this, CHECK_DELAY);
                return;
            }
            if (itemHeight == 0 || items.isEmpty()) {
                return;
            }
            // Takes the nearest row, capped at the last item. With itemHeight 120 and scrollY 190,
            // 190/120 ≈ 1.58 rounds to 2 and the view snaps to 240.
            int index = Math.min(Math.round((float) scrollY / itemHeight), items.size() - 1);
            smoothScrollTo(0, index * itemHeight);
            // The listener hears only about a different index; snapping back to the same item is
            // silent.
            if (index != selectedIndex) {
                selectedIndex = index;
                if (onWheelViewListener != null) {
                    onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
                }
            }
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        // Resets the selection to 0 without calling the listener.
        selectedIndex = 0;
        views.removeAllViews();
        // 上下各补 offset 个空行，使第一项和最后一项也能滚到中间
        for (int i = 0; i < offset; i++) {
            views.addView(createView(""));
        }
        for (String item : items) {
            views.addView(createView(item));
        }
        for (int i = 0; i < offset; i++) {
            views.addView(createView(""));
        }
        scrollTo(0, 0);
        // Highlights the first real item, at child index offset, before any scroll event arrives.
        refreshItemView(0);
        requestLayout();
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                getResources().getDisplayMetrics());
        tv.setPadding(padding, padding, padding, padding);
        // Every row shares the same text size and padding, so one unspecified measure of the first
        // row, even a blank one, gives every row's height.
        if (itemHeight == 0) {
            tv.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = tv.getMeasuredHeight();
        }
        return tv;
    }

    /**
     * 中间一行用选中颜色
     */
    private void refreshItemView(int scrollY) {
        if (itemHeight == 0) {
            return;
        }
        // The children begin with offset blank rows, so item n sits at child n + offset; offset 1
        // with scrollY 0 colours child 1.
        int position = Math.round((float) scrollY / itemHeight) + offset;
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView tv = (TextView) views.getChildAt(i);
            tv.setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度固定为可见的行数
        if (itemHeight > 0) {
            // itemHeight 120 and offset 1 give an exact height of 360 px, three rows. Until a row
            // has been measured, the parent's spec is used.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshItemView(t);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Snapping starts on release or cancel; during the drag the view scrolls normally.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            startScrollerTask();
        }
        return super.onTouchEvent(ev);
    }

    private void startScrollerTask() {
        lastScrollY = getScrollY();
        // Drops any pending check so repeated releases leave only one polling loop.
        removeCallbacks(scrollerTask);
        postDelayed(scrollerTask, CHECK_DELAY);
    }
}
