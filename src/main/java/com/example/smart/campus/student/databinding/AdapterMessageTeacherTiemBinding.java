/*
 * Binds the views of the adapter_message_teacher_tiem layout to typed final fields: a LinearLayout
 * root, one nested LinearLayout and six TextViews. Either inflate overload creates the view tree
 * and hands it to bind. bind can also be called directly on a tree inflated elsewhere; it looks up
 * each child by ID and builds the instance. After construction the object never changes, and
 * callers reach the views through the public fields and getRoot.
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

public final class AdapterMessageTeacherTiemBinding implements ViewBinding {
    /**
     * Kept private so the root is reached only through getRoot, which returns it already typed as
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llDetailed;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvErrNumber;

    @NonNull
    public final TextView tvLeaveNumber;

    @NonNull
    public final TextView tvSumNumber;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so every instance comes from bind, which has already checked that all seven children
     * exist.
     */
    private AdapterMessageTeacherTiemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llDetailed, @NonNull TextView tvContent,
            @NonNull TextView tvErrNumber, @NonNull TextView tvLeaveNumber,
            @NonNull TextView tvSumNumber, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llDetailed = llDetailed;
        this.tvContent = tvContent;
        this.tvErrNumber = tvErrNumber;
        this.tvLeaveNumber = tvLeaveNumber;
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
    public static AdapterMessageTeacherTiemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMessageTeacherTiemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach here; the parent is passed only so the root's
        // layout params are built for that parent. Attaching is done by the explicit addView
        // below, so when attachToParent is true the parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.adapter_message_teacher_tiem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMessageTeacherTiemBinding bind(@NonNull View rootView) {
        String missingId;
        // Labelled block: missingId is set just before each lookup, so a failed lookup breaks out
        // with the name of the first absent view. For example, a layout without tv_err_number
        // stops at "tvErrNumber", and the later lookups are skipped.
        missingId: {
            missingId = "llDetailed";
            LinearLayout llDetailed = rootView.findViewById(R.id.ll_detailed);
            if (llDetailed == null) {
                break missingId;
            }

            missingId = "tvContent";
            TextView tvContent = rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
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

            // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
            // the given root is not a LinearLayout.
            return new AdapterMessageTeacherTiemBinding((LinearLayout) rootView, llDetailed,
                    tvContent, tvErrNumber, tvLeaveNumber, tvSumNumber, tvTime, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
