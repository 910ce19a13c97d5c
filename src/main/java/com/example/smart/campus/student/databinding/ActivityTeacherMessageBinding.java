/*
 * Collects the views of the activity_teacher_message layout into one object with a final, typed
 * field per view, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind. bind looks up each required child by id in a fixed order and throws on the first one
 * absent. Otherwise it hands all of them to the private constructor. The root must be a
 * LinearLayout, and the fields stay tied to the view tree that was bound.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTeacherMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llDetaile;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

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

  private ActivityTeacherMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llData,
      @NonNull LinearLayout llDetaile, @NonNull RecyclerView rcv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvErrNumber, @NonNull TextView tvLeaveNumber, @NonNull TextView tvReason,
      @NonNull TextView tvSumNumber, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llData = llData;
    this.llDetaile = llDetaile;
    this.rcv = rcv;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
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
  public static ActivityTeacherMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams from it. Attaching stays false
    // so the returned view is the layout root, not the parent, and bind then casts that root to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_teacher_message, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_reason is looked up before tv_time, so if both were absent, missingId holds "tvReason" at
   * the break and the message reads Missing required view with ID: tvReason.
   */
  @NonNull
  public static ActivityTeacherMessageBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    String missingId;
    // Each non-null lookup falls through to the next; a null leaves the labeled block with
    // missingId already set, and only a full pass reaches the return.
    missingId: {
      missingId = "llData";
      LinearLayout llData = rootView.findViewById(R.id.ll_data);
      if (llData == null) {
        break missingId;
      }

      missingId = "llDetaile";
      LinearLayout llDetaile = rootView.findViewById(R.id.ll_detaile);
      if (llDetaile == null) {
        break missingId;
      }

      missingId = "rcv";
      RecyclerView rcv = rootView.findViewById(R.id.rcv);
      if (rcv == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "titleBar";
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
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

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when every child was found.
      return new ActivityTeacherMessageBinding((LinearLayout) rootView, llData, llDetaile, rcv,
          refreshLayout, titleBar, tvErrNumber, tvLeaveNumber, tvReason, tvSumNumber, tvTime,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
