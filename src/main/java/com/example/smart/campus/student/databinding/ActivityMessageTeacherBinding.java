/*
 * Binds the activity_message_teacher layout, capturing the root LinearLayout, ll_data, rcv and
 * titleBar once at bind time and exposing them as final public fields. inflate builds the view
 * tree and hands its root to bind. bind either returns a binding whose fields are all non-null or
 * throws a NullPointerException naming the missing child.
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

public final class ActivityMessageTeacherBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final RecyclerView rcv;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private ActivityMessageTeacherBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llData,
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
    public static ActivityMessageTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no attachment and no parent-generated layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root rather than parent.
        // When attachToParent is true, the addView call below needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_message_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageTeacherBinding bind(@NonNull View rootView) {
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

            return new ActivityMessageTeacherBinding((LinearLayout) rootView, llData, rcv, titleBar);
        }
        // llData is checked first, so a layout lacking both ll_data and rcv reports "llData".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
