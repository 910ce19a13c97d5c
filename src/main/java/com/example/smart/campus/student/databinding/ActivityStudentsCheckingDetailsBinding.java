/*
 * Binds the students-checking details layout, whose root must be a LinearLayout, to one
 * LinearLayout, five ProgressBars, a TitleBar and eighteen TextViews held in final fields. inflate
 * inflates the layout and passes its root to bind, and bind resolves all 25 views by ID in
 * declaration order. bind throws at the first lookup that returns null, naming that field. The
 * constructor is reached only once every lookup has succeeded, so all fields of a returned
 * instance are non-null.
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

public final class ActivityStudentsCheckingDetailsBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; it is the view bind received, after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelectTime;

  /**
   * bind checks the five ProgressBars before any TextView other than llSelectTime's siblings. If
   * both a ProgressBar and a TextView are missing, the ProgressBar's name is the one reported.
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

  /**
   * The ten pr TextViews pair a base view with a Headcount view for each ProgressBar name. The
   * late pair is the exception: it is prLateNums with prLateNumsCdHeadcount, matching the XML ID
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
   * Found under R.id.title and kept under the name title, unlike the titleBar fields in the other
   * bindings here.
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

  /**
   * Spelled like its XML ID tv_rquired_nums. The R.id reference, this field and the missingId
   * string must change together if the ID is renamed.
   */
  @NonNull
  public final TextView tvRquiredNums;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind. The 26 parameters follow field order, and because
   * eighteen are TextViews, swapping two of them would still compile but wire the wrong view to a
   * field.
   */
  private ActivityStudentsCheckingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectTime, @NonNull ProgressBar pbActualNoNums,
      @NonNull ProgressBar pbActualNums, @NonNull ProgressBar pbLateNums,
      @NonNull ProgressBar pbLeaveNums, @NonNull ProgressBar pbRequiredNums,
      @NonNull TextView prActualNoNums, @NonNull TextView prActualNoNumsHeadcount,
      @NonNull TextView prActualNums, @NonNull TextView prActualNumsHeadcount,
      @NonNull TextView prLateNums, @NonNull TextView prLateNumsCdHeadcount,
      @NonNull TextView prLeaveNums, @NonNull TextView prLeaveNumsHeadcount,
      @NonNull TextView prRequiredNums, @NonNull TextView prRequiredNumsHeadcount,
      @NonNull TitleBar title, @NonNull TextView tvActualNoNums, @NonNull TextView tvActualNums,
      @NonNull TextView tvDate, @NonNull TextView tvHeadcount, @NonNull TextView tvLateNums,
      @NonNull TextView tvLeaveNums, @NonNull TextView tvRquiredNums, @NonNull TextView tvTime) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentsCheckingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached root whose layout_ attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentsCheckingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here and any attaching is done by addView below. A true attachToParent
    // with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_students_checking_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentsCheckingDetailsBinding bind(@NonNull View rootView) {
    // Each failed lookup records the field name of the first missing view and breaks out.
    int id;
    String missingId;
    missingId: {
      // Lookups run top to bottom, and the first null stops the chain. findViewById also matches
      // rootView itself.
      id = R.id.ll_select_time;
      LinearLayout llSelectTime = rootView.findViewById(id);
      if (llSelectTime == null) {
        missingId = "llSelectTime";
        break missingId;
      }

      // The generic findViewById result is cast to ProgressBar on assignment, so a wrong view type
      // under this ID throws ClassCastException rather than being reported as missing.
      id = R.id.pb_actual_no_nums;
      ProgressBar pbActualNoNums = rootView.findViewById(id);
      if (pbActualNoNums == null) {
        missingId = "pbActualNoNums";
        break missingId;
      }

      id = R.id.pb_actual_nums;
      ProgressBar pbActualNums = rootView.findViewById(id);
      if (pbActualNums == null) {
        missingId = "pbActualNums";
        break missingId;
      }

      id = R.id.pb_late_nums;
      ProgressBar pbLateNums = rootView.findViewById(id);
      if (pbLateNums == null) {
        missingId = "pbLateNums";
        break missingId;
      }

      id = R.id.pb_leave_nums;
      ProgressBar pbLeaveNums = rootView.findViewById(id);
      if (pbLeaveNums == null) {
        missingId = "pbLeaveNums";
        break missingId;
      }

      id = R.id.pb_required_nums;
      ProgressBar pbRequiredNums = rootView.findViewById(id);
      if (pbRequiredNums == null) {
        missingId = "pbRequiredNums";
        break missingId;
      }

      id = R.id.pr_actual_no_nums;
      TextView prActualNoNums = rootView.findViewById(id);
      if (prActualNoNums == null) {
        missingId = "prActualNoNums";
        break missingId;
      }

      id = R.id.pr_actual_no_nums_headcount;
      TextView prActualNoNumsHeadcount = rootView.findViewById(id);
      if (prActualNoNumsHeadcount == null) {
        missingId = "prActualNoNumsHeadcount";
        break missingId;
      }

      id = R.id.pr_actual_nums;
      TextView prActualNums = rootView.findViewById(id);
      if (prActualNums == null) {
        missingId = "prActualNums";
        break missingId;
      }

      id = R.id.pr_actual_nums_headcount;
      TextView prActualNumsHeadcount = rootView.findViewById(id);
      if (prActualNumsHeadcount == null) {
        missingId = "prActualNumsHeadcount";
        break missingId;
      }

      id = R.id.pr_late_nums;
      TextView prLateNums = rootView.findViewById(id);
      if (prLateNums == null) {
        missingId = "prLateNums";
        break missingId;
      }

      // Example: if the layout defines pr_late_nums but not pr_late_nums_cd_headcount, eleven
      // lookups succeed, this one breaks out with "prLateNumsCdHeadcount", and the remaining
      // thirteen IDs are never searched.
      id = R.id.pr_late_nums_cd_headcount;
      TextView prLateNumsCdHeadcount = rootView.findViewById(id);
      if (prLateNumsCdHeadcount == null) {
        missingId = "prLateNumsCdHeadcount";
        break missingId;
      }

      id = R.id.pr_leave_nums;
      TextView prLeaveNums = rootView.findViewById(id);
      if (prLeaveNums == null) {
        missingId = "prLeaveNums";
        break missingId;
      }

      id = R.id.pr_leave_nums_headcount;
      TextView prLeaveNumsHeadcount = rootView.findViewById(id);
      if (prLeaveNumsHeadcount == null) {
        missingId = "prLeaveNumsHeadcount";
        break missingId;
      }

      id = R.id.pr_required_nums;
      TextView prRequiredNums = rootView.findViewById(id);
      if (prRequiredNums == null) {
        missingId = "prRequiredNums";
        break missingId;
      }

      id = R.id.pr_required_nums_headcount;
      TextView prRequiredNumsHeadcount = rootView.findViewById(id);
      if (prRequiredNumsHeadcount == null) {
        missingId = "prRequiredNumsHeadcount";
        break missingId;
      }

      // Same ID and field name as in the students-checking binding, so both layouts expose their
      // TitleBar as title.
      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.tv_actual_no_nums;
      TextView tvActualNoNums = rootView.findViewById(id);
      if (tvActualNoNums == null) {
        missingId = "tvActualNoNums";
        break missingId;
      }

      id = R.id.tv_actual_nums;
      TextView tvActualNums = rootView.findViewById(id);
      if (tvActualNums == null) {
        missingId = "tvActualNums";
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        missingId = "tvDate";
        break missingId;
      }

      id = R.id.tv_headcount;
      TextView tvHeadcount = rootView.findViewById(id);
      if (tvHeadcount == null) {
        missingId = "tvHeadcount";
        break missingId;
      }

      id = R.id.tv_late_nums;
      TextView tvLateNums = rootView.findViewById(id);
      if (tvLateNums == null) {
        missingId = "tvLateNums";
        break missingId;
      }

      id = R.id.tv_leave_nums;
      TextView tvLeaveNums = rootView.findViewById(id);
      if (tvLeaveNums == null) {
        missingId = "tvLeaveNums";
        break missingId;
      }

      // The spelling here has to match the layout's ID exactly, or the lookup returns null and
      // bind reports "tvRquiredNums".
      id = R.id.tv_rquired_nums;
      TextView tvRquiredNums = rootView.findViewById(id);
      if (tvRquiredNums == null) {
        missingId = "tvRquiredNums";
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null views; the cast requires the root
      // itself to be a LinearLayout.
      return new ActivityStudentsCheckingDetailsBinding((LinearLayout) rootView, llSelectTime,
          pbActualNoNums, pbActualNums, pbLateNums, pbLeaveNums, pbRequiredNums, prActualNoNums,
          prActualNoNumsHeadcount, prActualNums, prActualNumsHeadcount, prLateNums,
          prLateNumsCdHeadcount, prLeaveNums, prLeaveNumsHeadcount, prRequiredNums,
          prRequiredNumsHeadcount, title, tvActualNoNums, tvActualNums, tvDate, tvHeadcount,
          tvLateNums, tvLeaveNums, tvRquiredNums, tvTime);
    }
    // Only a break reaches this line, so missingId always holds the name of the first field that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
