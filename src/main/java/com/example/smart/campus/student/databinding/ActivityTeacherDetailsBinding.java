/*
 * Holds typed references to the views of the activity_teacher_details layout: two LinearLayouts,
 * llData and llNoData, plus the select-time row, progress bars, text views and title bar listed
 * below. Callers obtain an instance from either inflate overload, which inflates the layout and
 * passes the result to bind, or by calling bind on a view inflated elsewhere. bind checks all 27
 * ids in declaration order and constructs the binding only when each one is found, so no public
 * field of a returned instance is null. Without a parent, inflate leaves the root unattached.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

/**
 * Implements ViewBinding so generic code can call getRoot; all references are final and fixed once
 * the binding exists.
 */
public final class ActivityTeacherDetailsBinding implements ViewBinding {
  /**
   * Root LinearLayout of the inflated layout, private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names mirror layout ids in camelCase, for example R.id.ll_no_data becomes llNoData; bind
   * assigns them in this declaration order.
   */
  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * From here on, the fields use the same ids and types as the checking-details binding, after the
   * two extra LinearLayouts above.
   */
  @NonNull
  public final LinearLayout llSelectTime;

  /**
   * Five ProgressBar fields follow, then ten pr TextViews, the TitleBar and eight tv TextViews,
   * which together with the three LinearLayouts make the 27 views bind requires.
   */
  @NonNull
  public final ProgressBar pbActualNoNums;

  @NonNull
  public final ProgressBar pbActualNums;

  @NonNull
  public final ProgressBar pbLateNums;

  @NonNull
  public final ProgressBar pbLeaveNums;

  @NonNull
  public final ProgressBar pbRequiredNums;

  @NonNull
  public final TextView prActualNoNums;

  @NonNull
  public final TextView prActualNoNumsHeadcount;

  @NonNull
  public final TextView prActualNums;

  @NonNull
  public final TextView prActualNumsHeadcount;

  @NonNull
  public final TextView prLateNums;

  @NonNull
  public final TextView prLateNumsCdHeadcount;

  @NonNull
  public final TextView prLeaveNums;

  @NonNull
  public final TextView prLeaveNumsHeadcount;

  @NonNull
  public final TextView prRequiredNums;

  @NonNull
  public final TextView prRequiredNumsHeadcount;

  /**
   * The one field typed from the com.hjq.bar library; it is found under R.id.title.
   */
  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvActualNoNums;

  @NonNull
  public final TextView tvActualNums;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeadcount;

  @NonNull
  public final TextView tvLateNums;

  @NonNull
  public final TextView tvLeaveNums;

  @NonNull
  public final TextView tvRquiredNums;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so only bind can create a binding; it assigns references as given and does no null
   * checks of its own.
   */
  private ActivityTeacherDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llData,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llSelectTime,
      @NonNull ProgressBar pbActualNoNums, @NonNull ProgressBar pbActualNums,
      @NonNull ProgressBar pbLateNums, @NonNull ProgressBar pbLeaveNums,
      @NonNull ProgressBar pbRequiredNums, @NonNull TextView prActualNoNums,
      @NonNull TextView prActualNoNumsHeadcount, @NonNull TextView prActualNums,
      @NonNull TextView prActualNumsHeadcount, @NonNull TextView prLateNums,
      @NonNull TextView prLateNumsCdHeadcount, @NonNull TextView prLeaveNums,
      @NonNull TextView prLeaveNumsHeadcount, @NonNull TextView prRequiredNums,
      @NonNull TextView prRequiredNumsHeadcount, @NonNull TitleBar title,
      @NonNull TextView tvActualNoNums, @NonNull TextView tvActualNums, @NonNull TextView tvDate,
      @NonNull TextView tvHeadcount, @NonNull TextView tvLateNums, @NonNull TextView tvLeaveNums,
      @NonNull TextView tvRquiredNums, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llData = llData;
    this.llNoData = llNoData;
    this.llSelectTime = llSelectTime;
    this.pbActualNoNums = pbActualNoNums;
    this.pbActualNums = pbActualNums;
    this.pbLateNums = pbLateNums;
    this.pbLeaveNums = pbLeaveNums;
    this.pbRequiredNums = pbRequiredNums;
    this.prActualNoNums = prActualNoNums;
    this.prActualNoNumsHeadcount = prActualNoNumsHeadcount;
    this.prActualNums = prActualNums;
    this.prActualNumsHeadcount = prActualNumsHeadcount;
    this.prLateNums = prLateNums;
    this.prLateNumsCdHeadcount = prLateNumsCdHeadcount;
    this.prLeaveNums = prLeaveNums;
    this.prLeaveNumsHeadcount = prLeaveNumsHeadcount;
    this.prRequiredNums = prRequiredNums;
    this.prRequiredNumsHeadcount = prRequiredNumsHeadcount;
    this.title = title;
    this.tvActualNoNums = tvActualNoNums;
    this.tvActualNums = tvActualNums;
    this.tvDate = tvDate;
    this.tvHeadcount = tvHeadcount;
    this.tvLateNums = tvLateNums;
    this.tvLeaveNums = tvLeaveNums;
    this.tvRquiredNums = tvRquiredNums;
    this.tvTime = tvTime;
  }

  /**
   * Returns the LinearLayout handed to bind, which contains every view held in the public fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root has no container layout parameters and
   * stays detached.
   */
  @NonNull
  public static ActivityTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater build layout parameters for it, while attachToRoot false
    // makes it return the new view rather than parent; attaching, if requested, happens in the
    // next step.
    View root = inflater.inflate(R.layout.activity_teacher_details, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, after the
    // layout has been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view goes through the same checks as any caller-supplied view, so a layout missing an id
    // fails here too.
    return bind(root);
  }

  /**
   * Builds a binding from an inflated view, or throws NullPointerException naming the first
   * required view that cannot be found.
   */
  @NonNull
  public static ActivityTeacherDetailsBinding bind(@NonNull View rootView) {
    // idName holds the field name of the view being looked up, reported if it is missing
    int id;
    String idName;
    // A null lookup breaks out of this labeled block before the return. Control reaches the throw
    // with idName naming that view, and any views after it are never looked up.
    missingId: {
      id = R.id.ll_data;
      idName = "llData";
      // llData is checked first, so if both llData and llNoData are absent, the error names llData
      // only.
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      idName = "llNoData";
      // findViewById searches rootView and its descendants. A view with this id that is not a
      // LinearLayout causes ClassCastException on assignment, not a missing-view error.
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_select_time;
      idName = "llSelectTime";
      LinearLayout llSelectTime = rootView.findViewById(id);
      if (llSelectTime == null) {
        break missingId;
      }

      id = R.id.pb_actual_no_nums;
      idName = "pbActualNoNums";
      ProgressBar pbActualNoNums = rootView.findViewById(id);
      if (pbActualNoNums == null) {
        break missingId;
      }

      id = R.id.pb_actual_nums;
      idName = "pbActualNums";
      ProgressBar pbActualNums = rootView.findViewById(id);
      if (pbActualNums == null) {
        break missingId;
      }

      id = R.id.pb_late_nums;
      idName = "pbLateNums";
      ProgressBar pbLateNums = rootView.findViewById(id);
      if (pbLateNums == null) {
        break missingId;
      }

      id = R.id.pb_leave_nums;
      idName = "pbLeaveNums";
      ProgressBar pbLeaveNums = rootView.findViewById(id);
      if (pbLeaveNums == null) {
        break missingId;
      }

      id = R.id.pb_required_nums;
      idName = "pbRequiredNums";
      ProgressBar pbRequiredNums = rootView.findViewById(id);
      if (pbRequiredNums == null) {
        break missingId;
      }

      id = R.id.pr_actual_no_nums;
      idName = "prActualNoNums";
      TextView prActualNoNums = rootView.findViewById(id);
      if (prActualNoNums == null) {
        break missingId;
      }

      id = R.id.pr_actual_no_nums_headcount;
      idName = "prActualNoNumsHeadcount";
      TextView prActualNoNumsHeadcount = rootView.findViewById(id);
      if (prActualNoNumsHeadcount == null) {
        break missingId;
      }

      id = R.id.pr_actual_nums;
      idName = "prActualNums";
      TextView prActualNums = rootView.findViewById(id);
      if (prActualNums == null) {
        break missingId;
      }

      id = R.id.pr_actual_nums_headcount;
      idName = "prActualNumsHeadcount";
      TextView prActualNumsHeadcount = rootView.findViewById(id);
      if (prActualNumsHeadcount == null) {
        break missingId;
      }

      id = R.id.pr_late_nums;
      idName = "prLateNums";
      TextView prLateNums = rootView.findViewById(id);
      if (prLateNums == null) {
        break missingId;
      }

      id = R.id.pr_late_nums_cd_headcount;
      idName = "prLateNumsCdHeadcount";
      TextView prLateNumsCdHeadcount = rootView.findViewById(id);
      if (prLateNumsCdHeadcount == null) {
        break missingId;
      }

      id = R.id.pr_leave_nums;
      idName = "prLeaveNums";
      TextView prLeaveNums = rootView.findViewById(id);
      if (prLeaveNums == null) {
        break missingId;
      }

      id = R.id.pr_leave_nums_headcount;
      idName = "prLeaveNumsHeadcount";
      TextView prLeaveNumsHeadcount = rootView.findViewById(id);
      if (prLeaveNumsHeadcount == null) {
        break missingId;
      }

      id = R.id.pr_required_nums;
      idName = "prRequiredNums";
      TextView prRequiredNums = rootView.findViewById(id);
      if (prRequiredNums == null) {
        break missingId;
      }

      id = R.id.pr_required_nums_headcount;
      idName = "prRequiredNumsHeadcount";
      TextView prRequiredNumsHeadcount = rootView.findViewById(id);
      if (prRequiredNumsHeadcount == null) {
        break missingId;
      }

      id = R.id.title;
      idName = "title";
      // If R.id.title resolves to something other than a TitleBar, this assignment throws
      // ClassCastException.
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_actual_no_nums;
      idName = "tvActualNoNums";
      TextView tvActualNoNums = rootView.findViewById(id);
      if (tvActualNoNums == null) {
        break missingId;
      }

      id = R.id.tv_actual_nums;
      idName = "tvActualNums";
      TextView tvActualNums = rootView.findViewById(id);
      if (tvActualNums == null) {
        break missingId;
      }

      id = R.id.tv_date;
      idName = "tvDate";
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_headcount;
      idName = "tvHeadcount";
      TextView tvHeadcount = rootView.findViewById(id);
      if (tvHeadcount == null) {
        break missingId;
      }

      id = R.id.tv_late_nums;
      idName = "tvLateNums";
      TextView tvLateNums = rootView.findViewById(id);
      if (tvLateNums == null) {
        break missingId;
      }

      id = R.id.tv_leave_nums;
      idName = "tvLeaveNums";
      TextView tvLeaveNums = rootView.findViewById(id);
      if (tvLeaveNums == null) {
        break missingId;
      }

      id = R.id.tv_rquired_nums;
      idName = "tvRquiredNums";
      TextView tvRquiredNums = rootView.findViewById(id);
      if (tvRquiredNums == null) {
        break missingId;
      }

      // tv_time is the 27th and last lookup; passing this check means all fields have non-null
      // views.
      id = R.id.tv_time;
      idName = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every child lookup succeeds, so a root of
      // another type surfaces as ClassCastException here.
      return new ActivityTeacherDetailsBinding((LinearLayout) rootView, llData, llNoData,
          llSelectTime, pbActualNoNums, pbActualNums, pbLateNums, pbLeaveNums, pbRequiredNums,
          prActualNoNums, prActualNoNumsHeadcount, prActualNums, prActualNumsHeadcount, prLateNums,
          prLateNumsCdHeadcount, prLeaveNums, prLeaveNumsHeadcount, prRequiredNums,
          prRequiredNumsHeadcount, title, tvActualNoNums, tvActualNums, tvDate, tvHeadcount,
          tvLateNums, tvLeaveNums, tvRquiredNums, tvTime);
    }
    // Reached only via break. For example, a layout lacking ll_data yields the message ending in
    // llData, and no binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
