/*
 * Wraps the activity_students_detal layout and gives typed, non-null references to 39 of its views
 * plus the root, so calling code reads fields instead of looking views up. Both inflate overloads
 * end in bind. bind searches the root for each required id in a fixed order and reaches the
 * private constructor only when every lookup succeeds; the first missing view aborts with a
 * NullPointerException that names it. An instance holds nothing but these final references, so it
 * stays tied to the single hierarchy it was bound to. getRoot hands back the top LinearLayout for
 * showing or attaching.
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
 * Instances come only from inflate or bind, because the constructor is private; implementing
 * ViewBinding lets generic code reach the root through getRoot without knowing the concrete
 * fields.
 */
public final class ActivityStudentsDetalBinding implements ViewBinding {
  /**
   * Exposed through getRoot rather than as a public field. It is typed LinearLayout because bind
   * casts whatever root it receives, so the layout's top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * llData and llNoData are distinct views bound side by side. This class never changes
   * visibility, so showing one and hiding the other is up to the code that uses the binding.
   */
  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llSelectTime;

  /**
   * Eight progress bars, one per counted category, each sharing a suffix such as LateNums with the
   * pr and tv fields below. No progress or maximum is set here, so their values start at whatever
   * the layout declares.
   */
  @NonNull
  public final ProgressBar pbActualNoNums;

  @NonNull
  public final ProgressBar pbActualNums;

  @NonNull
  public final ProgressBar pbIllegalityNums;

  @NonNull
  public final ProgressBar pbLateNums;

  @NonNull
  public final ProgressBar pbLeaveNums;

  @NonNull
  public final ProgressBar pbRequiredNums;

  @NonNull
  public final ProgressBar pbResidentNums;

  @NonNull
  public final ProgressBar pbRunNums;

  /**
   * pr fields come in pairs per category, a ...Nums view and a ...Headcount view. Field names
   * mirror the layout ids, which is why prLateNumsCdHeadcount carries the extra Cd of
   * pr_late_nums_cd_headcount.
   */
  @NonNull
  public final TextView prActualNoNums;

  @NonNull
  public final TextView prActualNoNumsHeadcount;

  @NonNull
  public final TextView prActualNums;

  @NonNull
  public final TextView prActualNumsHeadcount;

  @NonNull
  public final TextView prIllegalityNums;

  @NonNull
  public final TextView prIllegalityNumsHeadcount;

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

  @NonNull
  public final TextView prResidentNums;

  @NonNull
  public final TextView prResidentNumsHeadcount;

  @NonNull
  public final TextView prRunNums;

  @NonNull
  public final TextView prRunNumsHeadcount;

  /**
   * The assignment in bind implicitly casts the found view to TitleBar. A title element of another
   * type therefore fails there with ClassCastException rather than being reported as missing.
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
  public final TextView tvIllegalityNums;

  @NonNull
  public final TextView tvLateNums;

  @NonNull
  public final TextView tvLeaveNums;

  @NonNull
  public final TextView tvResidentNums;

  /**
   * The spelling tvRquiredNums follows the id tv_rquired_nums that bind looks up; renaming the
   * field alone does not change which view is found.
   */
  @NonNull
  public final TextView tvRquiredNums;

  @NonNull
  public final TextView tvRunNums;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores each argument unchanged and never checks for null itself. It relies on bind having
   * rejected any missing view first, which is why it is private.
   */
  private ActivityStudentsDetalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llData,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llSelectTime,
      @NonNull ProgressBar pbActualNoNums, @NonNull ProgressBar pbActualNums,
      @NonNull ProgressBar pbIllegalityNums, @NonNull ProgressBar pbLateNums,
      @NonNull ProgressBar pbLeaveNums, @NonNull ProgressBar pbRequiredNums,
      @NonNull ProgressBar pbResidentNums, @NonNull ProgressBar pbRunNums,
      @NonNull TextView prActualNoNums, @NonNull TextView prActualNoNumsHeadcount,
      @NonNull TextView prActualNums, @NonNull TextView prActualNumsHeadcount,
      @NonNull TextView prIllegalityNums, @NonNull TextView prIllegalityNumsHeadcount,
      @NonNull TextView prLateNums, @NonNull TextView prLateNumsCdHeadcount,
      @NonNull TextView prLeaveNums, @NonNull TextView prLeaveNumsHeadcount,
      @NonNull TextView prRequiredNums, @NonNull TextView prRequiredNumsHeadcount,
      @NonNull TextView prResidentNums, @NonNull TextView prResidentNumsHeadcount,
      @NonNull TextView prRunNums, @NonNull TextView prRunNumsHeadcount, @NonNull TitleBar title,
      @NonNull TextView tvActualNoNums, @NonNull TextView tvActualNums, @NonNull TextView tvDate,
      @NonNull TextView tvHeadcount, @NonNull TextView tvIllegalityNums,
      @NonNull TextView tvLateNums, @NonNull TextView tvLeaveNums,
      @NonNull TextView tvResidentNums, @NonNull TextView tvRquiredNums,
      @NonNull TextView tvRunNums, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llData = llData;
    this.llNoData = llNoData;
    this.llSelectTime = llSelectTime;
    this.pbActualNoNums = pbActualNoNums;
    this.pbActualNums = pbActualNums;
    this.pbIllegalityNums = pbIllegalityNums;
    this.pbLateNums = pbLateNums;
    this.pbLeaveNums = pbLeaveNums;
    this.pbRequiredNums = pbRequiredNums;
    this.pbResidentNums = pbResidentNums;
    this.pbRunNums = pbRunNums;
    this.prActualNoNums = prActualNoNums;
    this.prActualNoNumsHeadcount = prActualNoNumsHeadcount;
    this.prActualNums = prActualNums;
    this.prActualNumsHeadcount = prActualNumsHeadcount;
    this.prIllegalityNums = prIllegalityNums;
    this.prIllegalityNumsHeadcount = prIllegalityNumsHeadcount;
    this.prLateNums = prLateNums;
    this.prLateNumsCdHeadcount = prLateNumsCdHeadcount;
    this.prLeaveNums = prLeaveNums;
    this.prLeaveNumsHeadcount = prLeaveNumsHeadcount;
    this.prRequiredNums = prRequiredNums;
    this.prRequiredNumsHeadcount = prRequiredNumsHeadcount;
    this.prResidentNums = prResidentNums;
    this.prResidentNumsHeadcount = prResidentNumsHeadcount;
    this.prRunNums = prRunNums;
    this.prRunNumsHeadcount = prRunNumsHeadcount;
    this.title = title;
    this.tvActualNoNums = tvActualNoNums;
    this.tvActualNums = tvActualNums;
    this.tvDate = tvDate;
    this.tvHeadcount = tvHeadcount;
    this.tvIllegalityNums = tvIllegalityNums;
    this.tvLateNums = tvLateNums;
    this.tvLeaveNums = tvLeaveNums;
    this.tvResidentNums = tvResidentNums;
    this.tvRquiredNums = tvRquiredNums;
    this.tvRunNums = tvRunNums;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same root that bind was given. When inflated with attachToParent true it is
   * already a child of that parent, so adding it to a container again would fail.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment. The root's layout_ attributes then have no
   * container to resolve against, and the caller has to place getRoot in a hierarchy itself.
   */
  @NonNull
  public static ActivityStudentsDetalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityStudentsDetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the inflater returns the new root
    // itself instead of parent and uses parent only for layout params. Attaching separately below
    // keeps bind working on the inflated layout rather than on the parent.
    View root = inflater.inflate(R.layout.activity_students_detal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere. findViewById searches rootView and its descendants,
   * so every id must sit under this root, and rootView itself must be a LinearLayout for the final
   * cast.
   */
  @NonNull
  public static ActivityStudentsDetalBinding bind(@NonNull View rootView) {
    // The name of the view being looked up is kept so a missing one can be reported.
    int id;
    String name;
    // The labeled block is a single failure exit. Every null lookup breaks out to the throw below
    // with id and name still describing the failed view, while success returns from inside the
    // block, so the throw runs only on failure.
    missingId: {
      // Checks run in this fixed order and stop at the first miss. For example, if both tv_date
      // and tv_time were absent, the exception names only tvDate because it is looked up first.
      id = R.id.ll_data;
      name = "llData";
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      name = "llNoData";
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_select_time;
      name = "llSelectTime";
      LinearLayout llSelectTime = rootView.findViewById(id);
      if (llSelectTime == null) {
        break missingId;
      }

      id = R.id.pb_actual_no_nums;
      name = "pbActualNoNums";
      ProgressBar pbActualNoNums = rootView.findViewById(id);
      if (pbActualNoNums == null) {
        break missingId;
      }

      id = R.id.pb_actual_nums;
      name = "pbActualNums";
      ProgressBar pbActualNums = rootView.findViewById(id);
      if (pbActualNums == null) {
        break missingId;
      }

      id = R.id.pb_illegality_nums;
      name = "pbIllegalityNums";
      ProgressBar pbIllegalityNums = rootView.findViewById(id);
      if (pbIllegalityNums == null) {
        break missingId;
      }

      id = R.id.pb_late_nums;
      name = "pbLateNums";
      ProgressBar pbLateNums = rootView.findViewById(id);
      if (pbLateNums == null) {
        break missingId;
      }

      id = R.id.pb_leave_nums;
      name = "pbLeaveNums";
      ProgressBar pbLeaveNums = rootView.findViewById(id);
      if (pbLeaveNums == null) {
        break missingId;
      }

      id = R.id.pb_required_nums;
      name = "pbRequiredNums";
      ProgressBar pbRequiredNums = rootView.findViewById(id);
      if (pbRequiredNums == null) {
        break missingId;
      }

      id = R.id.pb_resident_nums;
      name = "pbResidentNums";
      ProgressBar pbResidentNums = rootView.findViewById(id);
      if (pbResidentNums == null) {
        break missingId;
      }

      id = R.id.pb_run_nums;
      name = "pbRunNums";
      ProgressBar pbRunNums = rootView.findViewById(id);
      if (pbRunNums == null) {
        break missingId;
      }

      id = R.id.pr_actual_no_nums;
      // name holds the field's camelCase form, so an absent pr_actual_no_nums is reported as
      // prActualNoNums, not by its resource id.
      name = "prActualNoNums";
      TextView prActualNoNums = rootView.findViewById(id);
      if (prActualNoNums == null) {
        break missingId;
      }

      id = R.id.pr_actual_no_nums_headcount;
      name = "prActualNoNumsHeadcount";
      TextView prActualNoNumsHeadcount = rootView.findViewById(id);
      if (prActualNoNumsHeadcount == null) {
        break missingId;
      }

      id = R.id.pr_actual_nums;
      name = "prActualNums";
      TextView prActualNums = rootView.findViewById(id);
      if (prActualNums == null) {
        break missingId;
      }

      id = R.id.pr_actual_nums_headcount;
      name = "prActualNumsHeadcount";
      TextView prActualNumsHeadcount = rootView.findViewById(id);
      if (prActualNumsHeadcount == null) {
        break missingId;
      }

      id = R.id.pr_illegality_nums;
      name = "prIllegalityNums";
      TextView prIllegalityNums = rootView.findViewById(id);
      if (prIllegalityNums == null) {
        break missingId;
      }

      id = R.id.pr_illegality_nums_headcount;
      name = "prIllegalityNumsHeadcount";
      TextView prIllegalityNumsHeadcount = rootView.findViewById(id);
      if (prIllegalityNumsHeadcount == null) {
        break missingId;
      }

      id = R.id.pr_late_nums;
      name = "prLateNums";
      TextView prLateNums = rootView.findViewById(id);
      if (prLateNums == null) {
        break missingId;
      }

      id = R.id.pr_late_nums_cd_headcount;
      name = "prLateNumsCdHeadcount";
      TextView prLateNumsCdHeadcount = rootView.findViewById(id);
      if (prLateNumsCdHeadcount == null) {
        break missingId;
      }

      id = R.id.pr_leave_nums;
      name = "prLeaveNums";
      TextView prLeaveNums = rootView.findViewById(id);
      if (prLeaveNums == null) {
        break missingId;
      }

      id = R.id.pr_leave_nums_headcount;
      name = "prLeaveNumsHeadcount";
      TextView prLeaveNumsHeadcount = rootView.findViewById(id);
      if (prLeaveNumsHeadcount == null) {
        break missingId;
      }

      id = R.id.pr_required_nums;
      name = "prRequiredNums";
      TextView prRequiredNums = rootView.findViewById(id);
      if (prRequiredNums == null) {
        break missingId;
      }

      id = R.id.pr_required_nums_headcount;
      name = "prRequiredNumsHeadcount";
      TextView prRequiredNumsHeadcount = rootView.findViewById(id);
      if (prRequiredNumsHeadcount == null) {
        break missingId;
      }

      id = R.id.pr_resident_nums;
      name = "prResidentNums";
      TextView prResidentNums = rootView.findViewById(id);
      if (prResidentNums == null) {
        break missingId;
      }

      id = R.id.pr_resident_nums_headcount;
      name = "prResidentNumsHeadcount";
      TextView prResidentNumsHeadcount = rootView.findViewById(id);
      if (prResidentNumsHeadcount == null) {
        break missingId;
      }

      id = R.id.pr_run_nums;
      name = "prRunNums";
      TextView prRunNums = rootView.findViewById(id);
      if (prRunNums == null) {
        break missingId;
      }

      id = R.id.pr_run_nums_headcount;
      name = "prRunNumsHeadcount";
      TextView prRunNumsHeadcount = rootView.findViewById(id);
      if (prRunNumsHeadcount == null) {
        break missingId;
      }

      // R.id.title is also used by the statistics binding. Lookups are confined to this root, so
      // the shared id does not mix the two layouts.
      id = R.id.title;
      name = "title";
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_actual_no_nums;
      name = "tvActualNoNums";
      TextView tvActualNoNums = rootView.findViewById(id);
      if (tvActualNoNums == null) {
        break missingId;
      }

      id = R.id.tv_actual_nums;
      name = "tvActualNums";
      TextView tvActualNums = rootView.findViewById(id);
      if (tvActualNums == null) {
        break missingId;
      }

      id = R.id.tv_date;
      name = "tvDate";
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_headcount;
      name = "tvHeadcount";
      TextView tvHeadcount = rootView.findViewById(id);
      if (tvHeadcount == null) {
        break missingId;
      }

      id = R.id.tv_illegality_nums;
      name = "tvIllegalityNums";
      TextView tvIllegalityNums = rootView.findViewById(id);
      if (tvIllegalityNums == null) {
        break missingId;
      }

      id = R.id.tv_late_nums;
      name = "tvLateNums";
      TextView tvLateNums = rootView.findViewById(id);
      if (tvLateNums == null) {
        break missingId;
      }

      id = R.id.tv_leave_nums;
      name = "tvLeaveNums";
      TextView tvLeaveNums = rootView.findViewById(id);
      if (tvLeaveNums == null) {
        break missingId;
      }

      id = R.id.tv_resident_nums;
      name = "tvResidentNums";
      TextView tvResidentNums = rootView.findViewById(id);
      if (tvResidentNums == null) {
        break missingId;
      }

      id = R.id.tv_rquired_nums;
      name = "tvRquiredNums";
      TextView tvRquiredNums = rootView.findViewById(id);
      if (tvRquiredNums == null) {
        break missingId;
      }

      id = R.id.tv_run_nums;
      name = "tvRunNums";
      TextView tvRunNums = rootView.findViewById(id);
      if (tvRunNums == null) {
        break missingId;
      }

      // Last check; once tv_time is found, all 39 lookups have succeeded and control falls through
      // to the constructor call.
      id = R.id.tv_time;
      name = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups pass. A root of another type
      // therefore fails here with ClassCastException rather than with the missing-view message.
      return new ActivityStudentsDetalBinding((LinearLayout) rootView, llData, llNoData,
          llSelectTime, pbActualNoNums, pbActualNums, pbIllegalityNums, pbLateNums, pbLeaveNums,
          pbRequiredNums, pbResidentNums, pbRunNums, prActualNoNums, prActualNoNumsHeadcount,
          prActualNums, prActualNumsHeadcount, prIllegalityNums, prIllegalityNumsHeadcount,
          prLateNums, prLateNumsCdHeadcount, prLeaveNums, prLeaveNumsHeadcount, prRequiredNums,
          prRequiredNumsHeadcount, prResidentNums, prResidentNumsHeadcount, prRunNums,
          prRunNumsHeadcount, title, tvActualNoNums, tvActualNums, tvDate, tvHeadcount,
          tvIllegalityNums, tvLateNums, tvLeaveNums, tvResidentNums, tvRquiredNums, tvRunNums,
          tvTime);
    }
    // Reached only via break missingId, with name holding the first absent view. For example, a
    // layout lacking ll_no_data but having ll_data yields "Missing required view with ID:
    // llNoData".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
