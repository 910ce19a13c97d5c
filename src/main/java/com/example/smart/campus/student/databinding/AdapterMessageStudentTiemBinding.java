/*
 * Provides one holder per inflated adapter_message_student_tiem layout: its LinearLayout root, two
 * nested LinearLayouts and seven text views. A caller inflates through either overload or binds an
 * existing root. bind then resolves the nine children in declaration order, stopping at the first
 * absent one with a NullPointerException that names it. On success every child reference is stored
 * in a final field next to the root. getRoot hands back that root for attaching to or returning
 * from a list.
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

/**
 * With nine required children, this holder fails fastest on layout edits, since any renamed or
 * removed ID in the list breaks every bind call.
 */
public final class AdapterMessageStudentTiemBinding implements ViewBinding {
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

  private AdapterMessageStudentTiemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llDetaile, @NonNull TextView tvDescribe, @NonNull TextView tvErrNumber,
      @NonNull TextView tvLeaveNumber, @NonNull TextView tvReason, @NonNull TextView tvSumNumber,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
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
  public static AdapterMessageStudentTiemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageStudentTiemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root rather than the parent, which bind
    // needs; attaching, if requested, follows as a separate step.
    View root = inflater.inflate(R.layout.adapter_message_student_tiem, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageStudentTiemBinding bind(@NonNull View rootView) {
    int id;
    // field name of the view currently looked up, reported when it is missing
    String missingName;
    // Each lookup updates id and missingName before searching, so a failure reports the current
    // view; e.g. with ll and ll_detaile present but tv_describe absent, the message ends in
    // "tvDescribe" and the remaining six are never searched.
    missingId: {
      id = R.id.ll;
      missingName = "ll";
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_detaile;
      missingName = "llDetaile";
      LinearLayout llDetaile = rootView.findViewById(id);
      if (llDetaile == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      missingName = "tvDescribe";
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_err_number;
      missingName = "tvErrNumber";
      TextView tvErrNumber = rootView.findViewById(id);
      if (tvErrNumber == null) {
        break missingId;
      }

      id = R.id.tv_leave_number;
      missingName = "tvLeaveNumber";
      TextView tvLeaveNumber = rootView.findViewById(id);
      if (tvLeaveNumber == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      missingName = "tvReason";
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_sum_number;
      missingName = "tvSumNumber";
      TextView tvSumNumber = rootView.findViewById(id);
      if (tvSumNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingName = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new AdapterMessageStudentTiemBinding((LinearLayout) rootView, ll, llDetaile,
          tvDescribe, tvErrNumber, tvLeaveNumber, tvReason, tvSumNumber, tvTime, tvTitle);
    }
    // Only a break from the labelled block leads here, so missingName always names the first view
    // that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
