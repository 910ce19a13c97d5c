/*
 * Binds adapter_select_school_item to final fields: a LinearLayout root holding an
 * AppCompatImageView under R.id.checkbox, a LinearLayout and a TextView. inflate builds the tree,
 * bind finds the three children and throws on the first absent one, and getRoot returns the root.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class AdapterSelectSchoolItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as AppCompatImageView, so the view under R.id.checkbox must be that class or a
     * subclass. Otherwise the assignment from findViewById's generic result fails with
     * ClassCastException inside bind.
     */
    @NonNull
    public final AppCompatImageView checkbox;

    @NonNull
    public final LinearLayout llayout;

    @NonNull
    public final TextView tvName;

    private AdapterSelectSchoolItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView checkbox, @NonNull LinearLayout llayout,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.llayout = llayout;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSelectSchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSelectSchoolItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only addView below attaches the root, and only when asked, in which case parent must be
        // non-null.
        View root = inflater.inflate(R.layout.adapter_select_school_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSelectSchoolItemBinding bind(@NonNull View rootView) {
        String missingId;
        // checkbox is sought first, then llayout, then tvName, and the message names whichever
        // fails first.
        missingId: {
            missingId = "checkbox";
            AppCompatImageView checkbox = rootView.findViewById(R.id.checkbox);
            if (checkbox == null) {
                break missingId;
            }

            missingId = "llayout";
            LinearLayout llayout = rootView.findViewById(R.id.llayout);
            if (llayout == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            // The cast needs the bound root itself to be a LinearLayout.
            return new AdapterSelectSchoolItemBinding((LinearLayout) rootView, checkbox, llayout,
                    tvName);
        }
        // The message is the fixed prefix plus the recorded name, for example "Missing required
        // view with ID: llayout".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
