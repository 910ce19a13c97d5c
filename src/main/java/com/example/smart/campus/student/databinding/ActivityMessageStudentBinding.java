/*
 * Binds the activity_message_student layout, holding its root LinearLayout plus the ll_data
 * container, a RecyclerView and a TitleBar. Each inflate overload is followed by bind, which
 * resolves the three children in a fixed order and throws naming the first one absent. Callers
 * therefore get either a fully populated binding or an exception.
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

public final class ActivityMessageStudentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from R.id.ll_data. Because findViewById is generic, a view of another class under
     * that id fails with ClassCastException on assignment.
     */
    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final RecyclerView rcv;

    @NonNull
    public final TitleBar titleBar;

    private ActivityMessageStudentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llData,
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
    public static ActivityMessageStudentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // When a parent is given it is used here only for layout params. Adding is done below,
        // because inflating with true would return parent rather than the new root that bind must
        // receive.
        View root = inflater.inflate(R.layout.activity_message_student, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageStudentBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is named in the exception.
        String missingId;
        missingId: {
            missingId = "llData";
            LinearLayout llData = rootView.findViewById(R.id.ll_data);
            if (llData == null) {
                break missingId;
            }

            missingId = "rcv";
            RecyclerView rcv = rootView.findViewById(R.id.rcv);
            if (rcv == null) {
                break missingId;
            }

            missingId = "titleBar";
            TitleBar titleBar = rootView.findViewById(R.id.titleBar);
            if (titleBar == null) {
                break missingId;
            }

            // Narrowing rootView to LinearLayout throws ClassCastException if the layout root has
            // another type.
            return new ActivityMessageStudentBinding((LinearLayout) rootView, llData, rcv, titleBar);
        }
        // Example: if ll_data and rcv are found but titleBar is not, the message ends with
        // "titleBar", the field name rather than the resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
