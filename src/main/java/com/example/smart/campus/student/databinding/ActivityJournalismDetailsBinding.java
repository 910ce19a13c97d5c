/*
 * Binds the activity_journalism_details layout: a LinearLayout root with a TitleBar, two TextViews
 * and a WebView, held in public final fields. The inflate overloads inflate the layout and forward
 * the root to bind, which looks the four views up in order. It builds the binding only when none
 * is missing and otherwise throws a NullPointerException with the missing field's name.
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

public final class ActivityJournalismDetailsBinding implements ViewBinding {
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
     * Instances come only from bind, which passes views it already checked for null.
     */
    private ActivityJournalismDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull TitleBar title, @NonNull TextView tvCreateTime, @NonNull TextView tvTitle,
            @NonNull WebView webView) {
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
    public static ActivityJournalismDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJournalismDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters without the root being added; the addView below
        // attaches it on request and needs parent to be non-null then.
        View root = inflater.inflate(R.layout.activity_journalism_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJournalismDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records the binding field name, reported if that view is missing.
        int id;
        String missingId;
        // Breaking out of this block on a null lookup skips the return and goes straight to the
        // throw.
        missingId: {
            id = R.id.title;
            missingId = "title";
            TitleBar title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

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

            // Example: if the layout lacks webView, title, tvCreateTime and tvTitle are found and
            // then dropped, and the message reads "Missing required view with ID: webView".
            id = R.id.webView;
            missingId = "webView";
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a LinearLayout, after all four
            // lookups succeeded.
            return new ActivityJournalismDetailsBinding((LinearLayout) rootView, title, tvCreateTime,
                    tvTitle, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
