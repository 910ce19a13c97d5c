/*
 * Binds the activity_inform_details layout, a LinearLayout root with a TitleBar, two TextViews and
 * a WebView, through public final fields. Either inflate overload inflates the layout and calls
 * bind, which searches the four views in a fixed order. It constructs the binding only when all
 * are present and otherwise throws a NullPointerException carrying the missing field's name.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

public final class ActivityInformDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBar title;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView webView;

    /**
     * Reached only from bind after every lookup succeeded, so all fields of an instance refer to
     * real views.
     */
    private ActivityInformDetailsBinding(@NonNull LinearLayout rootView, @NonNull TitleBar title,
            @NonNull TextView tvCreateTime, @NonNull TextView tvTitle, @NonNull WebView webView) {
        this.rootView = rootView;
        this.title = title;
        this.tvCreateTime = tvCreateTime;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInformDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInformDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater only borrows layout parameters from parent; the
        // optional addView below attaches the root and fails on a null parent.
        View root = inflater.inflate(R.layout.activity_inform_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInformDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records the binding field name, reported if that view is missing.
        int id;
        String missingId;
        // A null result at any step breaks out to the throw at the end, bypassing the constructor.
        missingId: {
            id = R.id.title;
            missingId = "title";
            TitleBar title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // missingId holds the field name, so a missing tv_createTime is reported as
            // "tvCreateTime" rather than by its resource name.
            id = R.id.tv_createTime;
            missingId = "tvCreateTime";
            TextView tvCreateTime = rootView.findViewById(id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.webView;
            missingId = "webView";
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when the root view is not a LinearLayout.
            return new ActivityInformDetailsBinding((LinearLayout) rootView, title, tvCreateTime,
                    tvTitle, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
