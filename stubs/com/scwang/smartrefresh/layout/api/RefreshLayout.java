/* Stand-in for SmartRefreshLayout 1.x (not served here): the refresh layout as the listeners see it. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends the running load-more and stops further load-more until the next refresh. */
    void finishLoadMoreWithNoMoreData();
}
