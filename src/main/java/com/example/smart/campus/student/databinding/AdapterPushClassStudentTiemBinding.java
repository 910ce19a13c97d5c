/*
 * Binds adapter_push_class_student_tiem to final fields: a LinearLayout root, two nested
 * LinearLayouts and seven TextViews. inflate produces the view tree, and bind resolves all nine
 * children by ID in declaration order, throwing on the first absent one. Only a fully resolved
 * tree yields an instance. After that the object is read-only and its public fields give direct
 * access to the views.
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

public final class AdapterPushClassStudentTiemBinding implements ViewBinding {
    /**
     * Root of the bound tree; private and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llDetaile;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvErrNumber;

    @NonNull
    public final TextView tvLeaveNumber;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvSumNumber;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that the nine child references always come from successful lookups in bind.
     */
    private AdapterPushClassStudentTiemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout ll, @NonNull LinearLayout llDetaile,
            @NonNull TextView tvDescribe, @NonNull TextView tvErrNumber,
            @NonNull TextView tvLeaveNumber, @NonNull TextView tvReason,
            @NonNull TextView tvSumNumber, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ll = ll;
        this.llDetaile = llDetaile;
        this.tvDescribe = tvDescribe;
        this.tvErrNumber = tvErrNumber;
        this.tvLeaveNumber = tvLeaveNumber;
        this.tvReason = tvReason;
        this.tvSumNumber = tvSumNumber;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPushClassStudentTiemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPushClassStudentTiemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater, and parent only supplies layout params here. The
        // root joins the parent solely through the addView call below, which needs parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_push_class_student_tiem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPushClassStudentTiemBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is overwritten before each findViewById, so on a break it holds the name of
        // the lookup that failed. For example, a layout that has ll_detaile but lacks tv_describe
        // throws "Missing required view with ID: tvDescribe" and never looks up tv_err_number or
        // any later ID.
        missingId: {
            missingId = "ll";
            LinearLayout ll = rootView.findViewById(R.id.ll);
            if (ll == null) {
                break missingId;
            }

            missingId = "llDetaile";
            LinearLayout llDetaile = rootView.findViewById(R.id.ll_detaile);
            if (llDetaile == null) {
                break missingId;
            }

            missingId = "tvDescribe";
            TextView tvDescribe = rootView.findViewById(R.id.tv_describe);
            if (tvDescribe == null) {
                break missingId;
            }

            missingId = "tvErrNumber";
            TextView tvErrNumber = rootView.findViewById(R.id.tv_err_number);
            if (tvErrNumber == null) {
                break missingId;
            }

            missingId = "tvLeaveNumber";
            TextView tvLeaveNumber = rootView.findViewById(R.id.tv_leave_number);
            if (tvLeaveNumber == null) {
                break missingId;
            }

            missingId = "tvReason";
            TextView tvReason = rootView.findViewById(R.id.tv_reason);
            if (tvReason == null) {
                break missingId;
            }

            missingId = "tvSumNumber";
            TextView tvSumNumber = rootView.findViewById(R.id.tv_sum_number);
            if (tvSumNumber == null) {
                break missingId;
            }

            missingId = "tvTime";
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // All nine lookups succeeded; the cast fails with ClassCastException if the root
            // passed to bind is not a LinearLayout.
            return new AdapterPushClassStudentTiemBinding((LinearLayout) rootView, ll, llDetaile,
                    tvDescribe, tvErrNumber, tvLeaveNumber, tvReason, tvSumNumber, tvTime, tvTitle);
        }
        // The exception message is the fixed prefix followed by the field name recorded just
        // before the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
