/*
 * Binds the activity_day_statistics layout: a LinearLayout root holding six LinearLayouts and a
 * TitleBar, each stored in a public final field. inflate builds the view tree and passes its root
 * to bind, which finds each child by id in a fixed order and then calls the private constructor.
 * Any missing child aborts binding with a NullPointerException naming it, so callers never see a
 * partly filled binding.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

public final class ActivityDayStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCarExit;

  @NonNull
  public final LinearLayout llMyStatistics;

  @NonNull
  public final LinearLayout llStudentLeave;

  @NonNull
  public final LinearLayout llStudentStatistics;

  @NonNull
  public final LinearLayout llStudentTake;

  @NonNull
  public final LinearLayout llTeacherStatistics;

  @NonNull
  public final TitleBar titleBar;

  private ActivityDayStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCarExit, @NonNull LinearLayout llMyStatistics,
      @NonNull LinearLayout llStudentLeave, @NonNull LinearLayout llStudentStatistics,
      @NonNull LinearLayout llStudentTake, @NonNull LinearLayout llTeacherStatistics,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llCarExit = llCarExit;
    this.llMyStatistics = llMyStatistics;
    this.llStudentLeave = llStudentLeave;
    this.llStudentStatistics = llStudentStatistics;
    this.llStudentTake = llStudentTake;
    this.llTeacherStatistics = llTeacherStatistics;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDayStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: parent is null and attachToParent is false, so
    // addView is never called on the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given, so the returned root is the
    // layout's own view and not the parent.
    View root = inflater.inflate(R.layout.activity_day_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayStatisticsBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    // Searches stop at the first null; with ll_car_exit and ll_my_statistics present but
    // ll_student_leave absent, the message names llStudentLeave and the later ids are never
    // searched.
    missingId: {
      missingId = "llCarExit";
      LinearLayout llCarExit = rootView.findViewById(R.id.ll_car_exit);
      if (llCarExit == null) {
        break missingId;
      }

      missingId = "llMyStatistics";
      LinearLayout llMyStatistics = rootView.findViewById(R.id.ll_my_statistics);
      if (llMyStatistics == null) {
        break missingId;
      }

      missingId = "llStudentLeave";
      LinearLayout llStudentLeave = rootView.findViewById(R.id.ll_student_leave);
      if (llStudentLeave == null) {
        break missingId;
      }

      missingId = "llStudentStatistics";
      LinearLayout llStudentStatistics = rootView.findViewById(R.id.ll_student_statistics);
      if (llStudentStatistics == null) {
        break missingId;
      }

      missingId = "llStudentTake";
      LinearLayout llStudentTake = rootView.findViewById(R.id.ll_student_take);
      if (llStudentTake == null) {
        break missingId;
      }

      missingId = "llTeacherStatistics";
      LinearLayout llTeacherStatistics = rootView.findViewById(R.id.ll_teacher_statistics);
      if (llTeacherStatistics == null) {
        break missingId;
      }

      missingId = "titleBar";
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      // The six LinearLayouts are passed in the constructor's parameter order, and the root cast
      // requires a LinearLayout root view.
      return new ActivityDayStatisticsBinding((LinearLayout) rootView, llCarExit, llMyStatistics,
          llStudentLeave, llStudentStatistics, llStudentTake, llTeacherStatistics, titleBar);
    }
    // Only reachable through a break, with missingId holding the last field name set before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
