/*
 * Holds typed references to the views of adapter_new_staff_pop_tiem: the LinearLayout root, a
 * LinearLayout found under R.id.ll and a TextView under R.id.tv_text. The tree comes from either
 * inflate overload or from a caller's own view passed to bind, which checks both IDs before
 * constructing.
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

public final class AdapterNewStaffPopTiemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView tvText;

    private AdapterNewStaffPopTiemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout ll, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ll = ll;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterNewStaffPopTiemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterNewStaffPopTiemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent given but attach false, the root only takes layout params from that parent
        // and stays detached unless addView runs below.
        View root = inflater.inflate(R.layout.adapter_new_staff_pop_tiem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterNewStaffPopTiemBinding bind(@NonNull View rootView) {
        String missingId;
        // Each lookup searches the root and its descendants. A null result breaks out with
        // missingId still naming the view just sought, so the message reads for example "Missing
        // required view with ID: tvText".
        missingId: {
            missingId = "ll";
            LinearLayout ll = rootView.findViewById(R.id.ll);
            if (ll == null) {
                break missingId;
            }

            missingId = "tvText";
            TextView tvText = rootView.findViewById(R.id.tv_text);
            if (tvText == null) {
                break missingId;
            }

            // The cast requires the bound root itself to be a LinearLayout.
            return new AdapterNewStaffPopTiemBinding((LinearLayout) rootView, ll, tvText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
