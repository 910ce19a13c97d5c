/*
 * Binds the activity_leave_manage layout: a LinearLayout root containing a LinearLayout, a
 * RecyclerView and a TitleBar. The inflate overloads inflate the layout and call bind, which finds
 * the three views in order and builds the binding, or throws a NullPointerException naming the
 * first field not found.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

public final class ActivityLeaveManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final RecyclerView rcv;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Only bind constructs this, after checking all three views for null.
     */
    private ActivityLeaveManageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llData,
            @NonNull RecyclerView rcv, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.llData = llData;
        this.rcv = rcv;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLeaveManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLeaveManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout parameters only; the root is added to it below when attachToParent
        // is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_leave_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLeaveManageBinding bind(@NonNull View rootView) {
        // Each lookup records the binding field name, reported if that view is missing.
        int id;
        String missingId;
        // A null lookup breaks to the throw following this block instead of reaching the return.
        missingId: {
            id = R.id.ll_data;
            missingId = "llData";
            LinearLayout llData = rootView.findViewById(id);
            if (llData == null) {
                break missingId;
            }

            id = R.id.rcv;
            missingId = "rcv";
            RecyclerView rcv = rootView.findViewById(id);
            if (rcv == null) {
                break missingId;
            }

            // Here the field name and the resource name match, so a missing titleBar is reported
            // as "Missing required view with ID: titleBar".
            id = R.id.titleBar;
            missingId = "titleBar";
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new ActivityLeaveManageBinding((LinearLayout) rootView, llData, rcv, titleBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
