/*
 * Binds activity_open_click, which exposes no child views: the binding holds only its
 * ConstraintLayout root, and bind just checks and casts that root.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class ActivityOpenClickBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    private ActivityOpenClickBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOpenClickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOpenClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflated without attaching so the result is the layout root itself. With attachToParent
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_open_click, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOpenClickBinding bind(@NonNull View rootView) {
        // With no children to look up, this explicit check is the only NullPointerException bind
        // can raise, and its message is just "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityOpenClickBinding((ConstraintLayout) rootView);
    }
}
