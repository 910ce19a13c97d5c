/* Stand-in for SmartRefreshLayout 1.x (not served here): a small label shown while refreshing. */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * A fixed text label here; the library's MaterialHeader draws a Material progress circle.
 */
public class MaterialHeader extends TextView implements RefreshHeader {

    public MaterialHeader(Context context) {
        super(context);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding * 2, padding, padding * 2, padding);
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        setBackgroundColor(Color.parseColor("#EEEEEE"));
        setText("正在刷新…");
    }
}
