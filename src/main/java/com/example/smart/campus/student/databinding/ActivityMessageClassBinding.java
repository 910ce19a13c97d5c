/*
 * Binds the activity_message_class layout: a LinearLayout root and ten child views kept in final
 * fields. Callers obtain an instance from an inflate overload, which inflates the layout and
 * passes its root on, or by calling bind with an existing root. bind looks up the ten ids one
 * after another and constructs the object only if all are found. The first absent id ends the
 * lookups with a NullPointerException naming it, so fields of a returned binding are never null.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

/**
 * Implements ViewBinding; getRoot narrows the return type to LinearLayout.
 */
public final class ActivityMessageClassBinding implements ViewBinding {
  /**
   * Private root reference, set once and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llDetaile;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TitleBar titleBar;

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
   * Private constructor called only by bind after every lookup is checked; it just assigns fields.
   */
  private ActivityMessageClassBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llData,
      @NonNull LinearLayout llDetaile, @NonNull RecyclerView rcv, @NonNull TitleBar titleBar,
      @NonNull TextView tvErrNumber, @NonNull TextView tvLeaveNumber, @NonNull TextView tvReason,
      @NonNull TextView tvSumNumber, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llData = llData;
    this.llDetaile = llDetaile;
    this.rcv = rcv;
    this.titleBar = titleBar;
    this.tvErrNumber = tvErrNumber;
    this.tvLeaveNumber = tvLeaveNumber;
    this.tvReason = tvReason;
    this.tvSumNumber = tvSumNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root passed to bind, unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityMessageClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the return value is the layout root itself, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_message_class, parent, false);
    // Manual attaching; parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageClassBinding bind(@NonNull View rootView) {
    // Only meaningful after a break; it names the view that was not found.
    String missingId;
    // A labeled block lets each null check jump past the constructor straight to the throw.
    missingId: {
      // Lookups start here and proceed in a fixed order; the first null stops them.
      LinearLayout llData = rootView.findViewById(R.id.ll_data);
      if (llData == null) {
        missingId = "llData";
        break missingId;
      }
      LinearLayout llDetaile = rootView.findViewById(R.id.ll_detaile);
      if (llDetaile == null) {
        missingId = "llDetaile";
        break missingId;
      }
      RecyclerView rcv = rootView.findViewById(R.id.rcv);
      if (rcv == null) {
        missingId = "rcv";
        break missingId;
      }
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        missingId = "titleBar";
        break missingId;
      }
      TextView tvErrNumber = rootView.findViewById(R.id.tv_err_number);
      if (tvErrNumber == null) {
        missingId = "tvErrNumber";
        break missingId;
      }
      TextView tvLeaveNumber = rootView.findViewById(R.id.tv_leave_number);
      if (tvLeaveNumber == null) {
        missingId = "tvLeaveNumber";
        break missingId;
      }
      TextView tvReason = rootView.findViewById(R.id.tv_reason);
      if (tvReason == null) {
        missingId = "tvReason";
        break missingId;
      }
      TextView tvSumNumber = rootView.findViewById(R.id.tv_sum_number);
      if (tvSumNumber == null) {
        missingId = "tvSumNumber";
        break missingId;
      }
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }
      // Executed only when all ten lookups succeeded; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityMessageClassBinding((LinearLayout) rootView, llData, llDetaile, rcv,
          titleBar, tvErrNumber, tvLeaveNumber, tvReason, tvSumNumber, tvTime, tvTitle);
    }
    // Example: if ll_data and ll_detaile exist but rcv is absent, the message is Missing required
    // view with ID: rcv, and titleBar and the later ids are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
