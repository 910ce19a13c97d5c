/*
 * Binds the activity_message_notifies layout by inflating it, or by taking an already inflated
 * root, and keeps its RecyclerView and TitleBar as final fields. Both inflate overloads end in
 * bind. bind looks each child up by id and either builds the binding or throws, so a returned
 * instance always has every field set.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

/**
 * Description: 布局绑定层(消息通知)
 */
public final class ActivityMessageNotifiesBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up under R.id.recycler_View, whose spelling differs from the field name; only the
     * field name appears in the missing-view message.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    private ActivityMessageNotifiesBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView,
                                           @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageNotifiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageNotifiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflating with false makes LayoutInflater return the new root instead of parent, which
        // is the view bind needs. Attaching is done separately, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_message_notifies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageNotifiesBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is named in the exception.
        String missingId;
        missingId: {
            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_View);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "titleBar";
            TitleBar titleBar = rootView.findViewById(R.id.titleBar);
            if (titleBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new ActivityMessageNotifiesBinding((RelativeLayout) rootView, recyclerView, titleBar);
        }
        // Only a break reaches this line, so missingId names the failed field, e.g. "titleBar"
        // when the recycler view was found but the title bar was not.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
