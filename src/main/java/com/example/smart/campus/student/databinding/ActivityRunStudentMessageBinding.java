/*
 * Wraps the activity_run_student_message layout, whose LinearLayout root contains four
 * LinearLayouts, a RecyclerView, a SmartRefreshLayout, an EditText, a TitleBar and six TextViews,
 * each exposed as a final field. The only entry points are the static inflate overloads and bind.
 * inflate creates the tree and passes it on, while bind resolves all fourteen children by ID in
 * declaration order and constructs the object only when every one is present. A missing view
 * aborts the whole binding with an exception naming that field, so no partially filled instance
 * can exist.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRunStudentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llDetaile;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rcv;

  /**
   * The field is typed as the library's SmartRefreshLayout, so the layout element with ID
   * refreshLayout must be that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText sv;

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
   * The constructor is private so every instance passes through bind's checks. Arguments arrive in
   * the same order the fields are declared.
   */
  private ActivityRunStudentMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llData, @NonNull LinearLayout llDetaile, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rcv, @NonNull SmartRefreshLayout refreshLayout, @NonNull EditText sv,
      @NonNull TitleBar titleBar, @NonNull TextView tvErrNumber, @NonNull TextView tvLeaveNumber,
      @NonNull TextView tvReason, @NonNull TextView tvSumNumber, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ll = ll;
    this.llData = llData;
    this.llDetaile = llDetaile;
    this.llSearch = llSearch;
    this.rcv = rcv;
    this.refreshLayout = refreshLayout;
    this.sv = sv;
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
  public static ActivityRunStudentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunStudentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the inflated layout itself, which
    // bind must receive. With true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_run_student_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunStudentMessageBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    missingId: {
      // Lookups start here and run down the field list. With a layout missing both tv_reason and
      // tv_time, the first failing step sets missingId to "tvReason", and the block exits before
      // tv_time is searched.
      missingId = "ll";
      LinearLayout ll = (LinearLayout) rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      missingId = "llData";
      LinearLayout llData = (LinearLayout) rootView.findViewById(R.id.ll_data);
      if (llData == null) {
        break missingId;
      }

      missingId = "llDetaile";
      LinearLayout llDetaile = (LinearLayout) rootView.findViewById(R.id.ll_detaile);
      if (llDetaile == null) {
        break missingId;
      }

      missingId = "llSearch";
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      missingId = "rcv";
      RecyclerView rcv = (RecyclerView) rootView.findViewById(R.id.rcv);
      if (rcv == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // The cast happens before the null check, so a view of the wrong type fails with a
      // ClassCastException, while an absent one yields null and the named exception.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "sv";
      EditText sv = (EditText) rootView.findViewById(R.id.sv);
      if (sv == null) {
        break missingId;
      }

      missingId = "titleBar";
      TitleBar titleBar = (TitleBar) rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvErrNumber";
      TextView tvErrNumber = (TextView) rootView.findViewById(R.id.tv_err_number);
      if (tvErrNumber == null) {
        break missingId;
      }

      missingId = "tvLeaveNumber";
      TextView tvLeaveNumber = (TextView) rootView.findViewById(R.id.tv_leave_number);
      if (tvLeaveNumber == null) {
        break missingId;
      }

      missingId = "tvReason";
      TextView tvReason = (TextView) rootView.findViewById(R.id.tv_reason);
      if (tvReason == null) {
        break missingId;
      }

      missingId = "tvSumNumber";
      TextView tvSumNumber = (TextView) rootView.findViewById(R.id.tv_sum_number);
      if (tvSumNumber == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // All fourteen references are non-null here. The root cast requires the layout's top element
      // to be a LinearLayout.
      return new ActivityRunStudentMessageBinding((LinearLayout) rootView, ll, llData, llDetaile,
          llSearch, rcv, refreshLayout, sv, titleBar, tvErrNumber, tvLeaveNumber, tvReason,
          tvSumNumber, tvTime, tvTitle);
    }
    // Reached only by a break. The message joins the fixed prefix with the recorded field name,
    // for example "Missing required view with ID: tvReason".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
