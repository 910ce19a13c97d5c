/*
 * Exposes typed references to the four required views of the activity_student_message layout,
 * which sit below its LinearLayout root. inflate creates the layout and passes it to bind. bind
 * looks up each view by id and builds the binding only when all of them are present; otherwise it
 * throws a NullPointerException naming the first one missing. Fields are final, and the object
 * keeps no other state.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityStudentMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final RecyclerView rcView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The title bar here is looked up under R.id.title, so the field and the reported name are
     * title, unlike the titleBar used by the other bindings in this package.
     */
    @NonNull
    public final TitleBar title;

    private ActivityStudentMessageBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llData, @NonNull RecyclerView rcView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar title) {
        this.rootView = rootView;
        this.llData = llData;
        this.rcView = rcView;
        this.refreshLayout = refreshLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStudentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root's LayoutParams come from parent, and attaching happens afterwards through addView.
     * A true attachToParent with a null parent cannot work, because addView is called on it.
     */
    @NonNull
    public static ActivityStudentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_student_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStudentMessageBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            // Lookups run in the order llData, rcView, refreshLayout, title. If only refreshLayout
            // and title were absent, the exception would name refreshLayout.
            id = R.id.ll_data;
            LinearLayout llData = rootView.findViewById(id);
            if (llData == null) {
                missingId = "llData";
                break missingId;
            }

            id = R.id.rcView;
            RecyclerView rcView = rootView.findViewById(id);
            if (rcView == null) {
                missingId = "rcView";
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                missingId = "refreshLayout";
                break missingId;
            }

            id = R.id.title;
            TitleBar title = rootView.findViewById(id);
            if (title == null) {
                missingId = "title";
                break missingId;
            }

            // rootView must be a LinearLayout. Any other root type fails this cast with a
            // ClassCastException, even though all four children were found.
            return new ActivityStudentMessageBinding((LinearLayout) rootView, llData, rcView,
                    refreshLayout, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
