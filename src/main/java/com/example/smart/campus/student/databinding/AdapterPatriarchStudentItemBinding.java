/*
 * Connects the adapter_patriarch_student_item layout to code: its LinearLayout root, a nested
 * LinearLayout and two TextViews become public final fields. Views are created by inflate or
 * supplied to bind. bind resolves the three children in field order and throws if any is absent,
 * so a returned instance never holds a null field.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class AdapterPatriarchStudentItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvClassName;

    @NonNull
    public final TextView tvStudentName;

    /**
     * Only bind calls this, after every argument has been found non-null.
     */
    private AdapterPatriarchStudentItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llItem, @NonNull TextView tvClassName,
            @NonNull TextView tvStudentName) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.tvClassName = tvClassName;
        this.tvStudentName = tvStudentName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPatriarchStudentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): a detached root with no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPatriarchStudentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is handled by addView rather than by the inflater, so the flag is honoured
        // only when parent is non-null; passing true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.adapter_patriarch_student_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPatriarchStudentItemBinding bind(@NonNull View rootView) {
        String missingId;
        // The order of lookups decides which name is reported: if both tv_class_name and
        // tv_student_name are missing, the message names "tvClassName".
        missingId: {
            missingId = "llItem";
            LinearLayout llItem = rootView.findViewById(R.id.ll_item);
            if (llItem == null) {
                break missingId;
            }

            missingId = "tvClassName";
            TextView tvClassName = rootView.findViewById(R.id.tv_class_name);
            if (tvClassName == null) {
                break missingId;
            }

            missingId = "tvStudentName";
            TextView tvStudentName = rootView.findViewById(R.id.tv_student_name);
            if (tvStudentName == null) {
                break missingId;
            }

            // Every lookup succeeded; the root must itself be a LinearLayout or this cast throws
            // ClassCastException.
            return new AdapterPatriarchStudentItemBinding((LinearLayout) rootView, llItem,
                    tvClassName, tvStudentName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
