/*
 * Binds the activity_add_leave_manage layout to fifteen typed child views under a LinearLayout
 * root: two EditTexts, five TextViews, six LinearLayouts, a Button and a TitleBar. The two inflate
 * overloads build a root view and hand it to bind. bind resolves the fifteen child IDs in a fixed
 * order and builds the binding only when every one is found. A missing ID stops the sequence and
 * raises a NullPointerException naming that field, so callers never see a binding with null views.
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
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

/**
 * Holds the views by reference only. The binding keeps no state of its own beyond the root and the
 * fifteen children.
 */
public final class ActivityAddLeaveManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComment;

  @NonNull
  public final EditText etLeaveDuration;

  @NonNull
  public final EditText etLeaveReason;

  @NonNull
  public final LinearLayout llLeaveDuration;

  @NonNull
  public final LinearLayout llLeaveEndTime;

  @NonNull
  public final LinearLayout llLeaveReason;

  @NonNull
  public final LinearLayout llLeaveStartTime;

  @NonNull
  public final LinearLayout llLeaveType;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLeaveEndTime;

  @NonNull
  public final TextView tvLeaveStartTime;

  @NonNull
  public final TextView tvLeaveType;

  @NonNull
  public final TextView tvName;

  /**
   * The sixteen arguments, the root plus fifteen children, must come in the same order as the
   * field list, which bind follows when it calls this constructor.
   */
  private ActivityAddLeaveManageBinding(@NonNull LinearLayout rootView, @NonNull Button btnComment,
      @NonNull EditText etLeaveDuration, @NonNull EditText etLeaveReason,
      @NonNull LinearLayout llLeaveDuration, @NonNull LinearLayout llLeaveEndTime,
      @NonNull LinearLayout llLeaveReason, @NonNull LinearLayout llLeaveStartTime,
      @NonNull LinearLayout llLeaveType, @NonNull LinearLayout llSelect,
      @NonNull TitleBar titleBar, @NonNull TextView tvCount, @NonNull TextView tvLeaveEndTime,
      @NonNull TextView tvLeaveStartTime, @NonNull TextView tvLeaveType, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.etLeaveDuration = etLeaveDuration;
    this.etLeaveReason = etLeaveReason;
    this.llLeaveDuration = llLeaveDuration;
    this.llLeaveEndTime = llLeaveEndTime;
    this.llLeaveReason = llLeaveReason;
    this.llLeaveStartTime = llLeaveStartTime;
    this.llLeaveType = llLeaveType;
    this.llSelect = llSelect;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.tvLeaveEndTime = tvLeaveEndTime;
    this.tvLeaveStartTime = tvLeaveStartTime;
    this.tvLeaveType = tvLeaveType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLeaveManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLeaveManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which is what bind expects. Attaching, when asked for, happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_leave_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLeaveManageBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the first missing view is reported by name.
    String missingId;
    missingId: {
      missingId = "btnComment";
      // Lookups run in field order. Each found view is kept in a local that exists only inside the
      // labeled block, so a break leaves nothing half-assigned.
      Button btnComment = rootView.findViewById(R.id.btn_comment);
      if (btnComment == null) {
        break missingId;
      }

      missingId = "etLeaveDuration";
      EditText etLeaveDuration = rootView.findViewById(R.id.et_leave_duration);
      if (etLeaveDuration == null) {
        break missingId;
      }

      missingId = "etLeaveReason";
      EditText etLeaveReason = rootView.findViewById(R.id.et_leave_reason);
      if (etLeaveReason == null) {
        break missingId;
      }

      missingId = "llLeaveDuration";
      LinearLayout llLeaveDuration = rootView.findViewById(R.id.ll_leave_duration);
      if (llLeaveDuration == null) {
        break missingId;
      }

      missingId = "llLeaveEndTime";
      LinearLayout llLeaveEndTime = rootView.findViewById(R.id.ll_leave_end_time);
      if (llLeaveEndTime == null) {
        break missingId;
      }

      missingId = "llLeaveReason";
      LinearLayout llLeaveReason = rootView.findViewById(R.id.ll_leave_reason);
      if (llLeaveReason == null) {
        break missingId;
      }

      missingId = "llLeaveStartTime";
      LinearLayout llLeaveStartTime = rootView.findViewById(R.id.ll_leave_start_time);
      if (llLeaveStartTime == null) {
        break missingId;
      }

      missingId = "llLeaveType";
      LinearLayout llLeaveType = rootView.findViewById(R.id.ll_leave_type);
      if (llLeaveType == null) {
        break missingId;
      }

      missingId = "llSelect";
      LinearLayout llSelect = rootView.findViewById(R.id.ll_select);
      if (llSelect == null) {
        break missingId;
      }

      // titleBar is the one ID here written in camelCase (R.id.titleBar); the IDs around it are
      // snake_case.
      missingId = "titleBar";
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvCount";
      // tv_count is looked up after titleBar. If both are missing, only titleBar is reported,
      // because the first failure ends the block.
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvLeaveEndTime";
      TextView tvLeaveEndTime = rootView.findViewById(R.id.tv_leave_end_time);
      if (tvLeaveEndTime == null) {
        break missingId;
      }

      missingId = "tvLeaveStartTime";
      TextView tvLeaveStartTime = rootView.findViewById(R.id.tv_leave_start_time);
      if (tvLeaveStartTime == null) {
        break missingId;
      }

      missingId = "tvLeaveType";
      TextView tvLeaveType = rootView.findViewById(R.id.tv_leave_type);
      if (tvLeaveType == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityAddLeaveManageBinding((LinearLayout) rootView, btnComment, etLeaveDuration,
          etLeaveReason, llLeaveDuration, llLeaveEndTime, llLeaveReason, llLeaveStartTime,
          llLeaveType, llSelect, titleBar, tvCount, tvLeaveEndTime, tvLeaveStartTime, tvLeaveType,
          tvName);
    }
    // Example: if btn_comment and et_leave_duration resolve but et_leave_reason does not,
    // missingId is still "etLeaveReason". The message is then "Missing required view with ID:
    // etLeaveReason".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
