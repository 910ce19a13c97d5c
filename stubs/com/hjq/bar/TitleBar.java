/* Stand-in for getActivity/TitleBar (not served here): a bar with a left icon, a centred title and a right text. */
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Layouts may give the parts with framework attributes: android:icon (left icon),
 * android:title (title) and android:subtitle (right text). Without an icon the left part shows nothing.
 */
public class TitleBar extends FrameLayout {

    // sorted by attribute id, as obtainStyledAttributes needs
    private static final int[] ATTRS = {android.R.attr.icon, android.R.attr.title, android.R.attr.subtitle};

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftView = addPart(Gravity.START | Gravity.CENTER_VERTICAL, 15, Color.parseColor("#666666"));
        titleView = addPart(Gravity.CENTER, 18, Color.parseColor("#222222"));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setSingleLine(true);
        rightView = addPart(Gravity.END | Gravity.CENTER_VERTICAL, 15, Color.parseColor("#666666"));

        leftView.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick(v);
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) listener.onTitleClick(v);
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick(v);
        });

        // This stub reads only the framework icon, title and subtitle attributes, so the library's
        // own app attributes for the title, left icon and right text have no effect on a layout
        // here.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        setLeftIcon(a.getDrawable(0));
        setTitle(a.getText(1));
        setRightTitle(a.getText(2));
        a.recycle();
    }

    private TextView addPart(int gravity, int textSizeSp, int textColor) {
        TextView part = new TextView(getContext());
        int padding = dp(12);
        part.setPadding(padding, 0, padding, 0);
        part.setMinHeight(dp(48));
        part.setGravity(Gravity.CENTER);
        part.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        part.setTextColor(textColor);
        addView(part, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, gravity));
        return part;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setRightTitle(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public TitleBar setLeftIcon(int drawableRes) {
        return setLeftIcon(ContextCompat.getDrawable(getContext(), drawableRes));
    }

    /** null hides the icon. */
    public TitleBar setLeftIcon(Drawable drawable) {
        leftView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }
}
