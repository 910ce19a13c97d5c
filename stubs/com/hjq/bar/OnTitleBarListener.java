/* Stand-in for getActivity/TitleBar (not served here): taps on the bar's left, title and right parts. */
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {

    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
