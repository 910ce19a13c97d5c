/*
 * Binds the activity_leave_manage_detail layout, a LinearLayout root with eighteen child views:
 * two Buttons, an EditText, two LinearLayouts, a RecyclerView, a TitleBar and eleven TextViews,
 * each in a public final field. Both inflate overloads end in bind, which looks the children up
 * one by one in the order the fields are declared. It passes them to the private constructor only
 * when all eighteen are found. The first missing view stops binding with a NullPointerException
 * naming its field, and the root must be a LinearLayout.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

public final class ActivityLeaveManageDetailBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; it is the same view bind searched, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The child fields are declared in the same order as the constructor parameters and the
     * lookups in bind. A view added to the layout needs a field, a parameter, an assignment and a
     * lookup before it is exposed here.
     */
    @NonNull
    public final Button btnDelete;

    @NonNull
    public final Button btnEdit;

    @NonNull
    public final EditText etReason;

    @NonNull
    public final LinearLayout llBx;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final RecyclerView rcyList;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public final TextView tvBxTitle;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvSc;

    @NonNull
    public final TextView tvScValue;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvTypeValue;

    @NonNull
    public final TextView tvYxEndTime;

    @NonNull
    public final TextView tvYxStateTime;

    /**
     * The parameters are positional and the last eleven are all TextViews, so swapping two of them
     * in the call from bind still compiles but binds each field to the other's view.
     */
    private ActivityLeaveManageDetailBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnDelete, @NonNull Button btnEdit, @NonNull EditText etReason,
            @NonNull LinearLayout llBx, @NonNull LinearLayout llType,
            @NonNull RecyclerView rcyList, @NonNull TitleBar titleBar, @NonNull TextView tvApply,
            @NonNull TextView tvBxTitle, @NonNull TextView tvEndTime, @NonNull TextView tvReason,
            @NonNull TextView tvSc, @NonNull TextView tvScValue, @NonNull TextView tvStartTime,
            @NonNull TextView tvType, @NonNull TextView tvTypeValue, @NonNull TextView tvYxEndTime,
            @NonNull TextView tvYxStateTime) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.etReason = etReason;
        this.llBx = llBx;
        this.llType = llType;
        this.rcyList = rcyList;
        this.titleBar = titleBar;
        this.tvApply = tvApply;
        this.tvBxTitle = tvBxTitle;
        this.tvEndTime = tvEndTime;
        this.tvReason = tvReason;
        this.tvSc = tvSc;
        this.tvScValue = tvScValue;
        this.tvStartTime = tvStartTime;
        this.tvType = tvType;
        this.tvTypeValue = tvTypeValue;
        this.tvYxEndTime = tvYxEndTime;
        this.tvYxStateTime = tvYxStateTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLeaveManageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLeaveManageDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with attachToRoot false so it only provides the root's layout
        // parameters; attaching is done next and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_leave_manage_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after the optional attach, so a missing view throws while the root may already be a
        // child of parent.
        return bind(root);
    }

    @NonNull
    public static ActivityLeaveManageDetailBinding bind(@NonNull View rootView) {
        // Each lookup records the binding field name, reported if that view is missing.
        int id;
        String missingId;
        // Each null lookup breaks out of this labeled block to the throw at its end, so the return
        // inside is reached only when all eighteen views are non-null. The label shares the
        // String's name, which Java allows because labels live in their own namespace.
        missingId: {
            id = R.id.btn_delete;
            missingId = "btnDelete";
            Button btnDelete = rootView.findViewById(id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_edit;
            missingId = "btnEdit";
            Button btnEdit = rootView.findViewById(id);
            if (btnEdit == null) {
                break missingId;
            }

            // findViewById returns the found view cast to the declared type, so a view with this
            // id that is not an EditText fails with ClassCastException rather than giving null.
            id = R.id.et_reason;
            missingId = "etReason";
            EditText etReason = rootView.findViewById(id);
            if (etReason == null) {
                break missingId;
            }

            id = R.id.ll_bx;
            missingId = "llBx";
            LinearLayout llBx = rootView.findViewById(id);
            if (llBx == null) {
                break missingId;
            }

            id = R.id.ll_type;
            missingId = "llType";
            LinearLayout llType = rootView.findViewById(id);
            if (llType == null) {
                break missingId;
            }

            // Here the resource name and the field name are the same, so an error for this view
            // reads "Missing required view with ID: rcyList".
            id = R.id.rcyList;
            missingId = "rcyList";
            RecyclerView rcyList = rootView.findViewById(id);
            if (rcyList == null) {
                break missingId;
            }

            id = R.id.titleBar;
            missingId = "titleBar";
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_apply;
            missingId = "tvApply";
            TextView tvApply = rootView.findViewById(id);
            if (tvApply == null) {
                break missingId;
            }

            id = R.id.tv_bx_title;
            missingId = "tvBxTitle";
            TextView tvBxTitle = rootView.findViewById(id);
            if (tvBxTitle == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            missingId = "tvEndTime";
            TextView tvEndTime = rootView.findViewById(id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            missingId = "tvReason";
            TextView tvReason = rootView.findViewById(id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_sc;
            missingId = "tvSc";
            TextView tvSc = rootView.findViewById(id);
            if (tvSc == null) {
                break missingId;
            }

            id = R.id.tv_sc_value;
            missingId = "tvScValue";
            TextView tvScValue = rootView.findViewById(id);
            if (tvScValue == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            missingId = "tvStartTime";
            TextView tvStartTime = rootView.findViewById(id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_type;
            missingId = "tvType";
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_type_value;
            missingId = "tvTypeValue";
            TextView tvTypeValue = rootView.findViewById(id);
            if (tvTypeValue == null) {
                break missingId;
            }

            id = R.id.tv_yx_end_time;
            missingId = "tvYxEndTime";
            TextView tvYxEndTime = rootView.findViewById(id);
            if (tvYxEndTime == null) {
                break missingId;
            }

            // Example: if only tv_yx_state_time is missing, the seventeen earlier lookups all
            // succeed, missingId becomes "tvYxStateTime", and the message reads "Missing required
            // view with ID: tvYxStateTime".
            id = R.id.tv_yx_state_time;
            missingId = "tvYxStateTime";
            TextView tvYxStateTime = rootView.findViewById(id);
            if (tvYxStateTime == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; the root cast fails with
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityLeaveManageDetailBinding((LinearLayout) rootView, btnDelete, btnEdit,
                    etReason, llBx, llType, rcyList, titleBar, tvApply, tvBxTitle, tvEndTime,
                    tvReason, tvSc, tvScValue, tvStartTime, tvType, tvTypeValue, tvYxEndTime,
                    tvYxStateTime);
        }
        // Only a break reaches this line; missingId was overwritten before every search, so it
        // names the first view not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
