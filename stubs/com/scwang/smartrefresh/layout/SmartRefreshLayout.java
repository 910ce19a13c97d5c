/* Stand-in for SmartRefreshLayout 1.x (not served here): pull down on its content to refresh, reach the end to load more. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds the content view given as its child in XML. A downward drag that starts with the content at
 * its top refreshes; an upward drag at the end of the content, or a scroll of the content to its
 * end, loads more. The header / footer views overlay the content while their action runs.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    private final int pullDistance;
    private View content;
    private View header;
    private View footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    /** Set by a user drag, so only scrolls the user started can load more. */
    private boolean armed;
    private float downY;
    private boolean topAtDown;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = () -> {
        if (armed && canScroll(-1) && !canScroll(1)) {
            loadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = (int) (64 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            content = getChildAt(0);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                topAtDown = !canScroll(-1);
                break;
            case MotionEvent.ACTION_MOVE:
                armed = true;
                break;
            // The stub decides only on release and moves nothing while the finger drags, while the
            // library's layout moves the content and header along with the drag.
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (topAtDown && dy > pullDistance && !canScroll(-1)) {
                    refresh();
                } else if (dy < -touchSlop && !canScroll(1)) {
                    loadMore();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean canScroll(int direction) {
        return content != null && content.canScrollVertically(direction);
    }

    private void refresh() {
        if (!enableRefresh || refreshing || loading || refreshListener == null) {
            return;
        }
        refreshing = true;
        noMoreData = false;
        setShown(header, true);
        refreshListener.onRefresh(this);
    }

    private void loadMore() {
        if (refreshing || loading || noMoreData || loadMoreListener == null) {
            return;
        }
        loading = true;
        armed = false;
        setShown(footer, true);
        loadMoreListener.onLoadMore(this);
    }

    private static void setShown(View part, boolean shown) {
        if (part != null) {
            part.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    private View addPart(View old, Object part, int gravity) {
        if (old != null) {
            removeView(old);
        }
        // The stub requires the header or footer itself to be a View, whereas the library's
        // RefreshHeader and RefreshFooter hand over their view through getView().
        View view = (View) part;
        view.setVisibility(GONE);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                gravity | Gravity.CENTER_HORIZONTAL));
        return view;
    }

    public void setRefreshHeader(RefreshHeader refreshHeader) {
        header = addPart(header, refreshHeader, Gravity.TOP);
    }

    public void setRefreshFooter(RefreshFooter refreshFooter) {
        footer = addPart(footer, refreshFooter, Gravity.BOTTOM);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    /** Ends the running refresh; a new refresh also allows load-more again after "no more data". */
    public void finishRefresh(boolean success) {
        // The success flag is ignored here, while the library passes it on to the header, which
        // can show a success or failure state.
        refreshing = false;
        setShown(header, false);
    }

    public void finishLoadMore(boolean success) {
        // As with finishRefresh, success is ignored, while the library hands it to the footer.
        loading = false;
        setShown(footer, false);
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        setShown(footer, false);
    }
}
