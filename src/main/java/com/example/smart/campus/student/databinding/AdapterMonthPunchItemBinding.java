/*
 * Binds the adapter_month_punch_item layout, a LinearLayout root with an ImageView and a TextView,
 * to typed fields. inflate creates the tree and passes it to bind, which finds both children by
 * ID, wraps them with the root, and fails with the name of the first one missing.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class AdapterMonthPunchItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvText;

    private AdapterMonthPunchItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.img = img;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMonthPunchItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMonthPunchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; the root is added below only when
        // requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_month_punch_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMonthPunchItemBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups run img first, then tvText, so if both are absent the exception names only
        // "img".
        missingId: {
            missingId = "img";
            ImageView img = rootView.findViewById(R.id.img);
            if (img == null) {
                break missingId;
            }

            missingId = "tvText";
            TextView tvText = rootView.findViewById(R.id.tv_text);
            if (tvText == null) {
                break missingId;
            }

            return new AdapterMonthPunchItemBinding((LinearLayout) rootView, img, tvText);
        }
        // Reached only through a break, with missingId holding the name of the lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
