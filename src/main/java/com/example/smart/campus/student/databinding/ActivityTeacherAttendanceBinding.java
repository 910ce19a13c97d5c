/*
 * Holds typed references to the views of the activity_teacher_attendance layout so callers can
 * read them as fields instead of looking each one up by ID. Either inflate overload builds the
 * view tree and passes its root to bind. bind finds every required view under that root in a fixed
 * order and only then calls the private constructor. Any view that cannot be found ends binding
 * with a NullPointerException, so a binding that exists always has all of its views. All fields
 * are final and set once, so a binding stays tied to the one tree it was built from.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.yzl.semicircleprgiress.library.SemicircleProgress;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;
import com.necer.calendar.Miui9Calendar;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Its 35 public view
 * fields are all non-null after construction, because bind checks each one before the constructor
 * runs.
 */
public final class ActivityTeacherAttendanceBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is private, so outside code reaches it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view that bind found under the matching R.id constant, for
   * example ivGrade from R.id.iv_grade. The fields are final and never reassigned, so removing or
   * replacing a view in the tree later leaves the field pointing at the old object.
   */
  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final LinearLayout llClassify;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llErrOutSchool;

  @NonNull
  public final LinearLayout llErrTemperature;

  @NonNull
  public final LinearLayout llLate;

  @NonNull
  public final LinearLayout llLeave;

  @NonNull
  public final LinearLayout llLeaveEarly;

  @NonNull
  public final LinearLayout llLegwork;

  @NonNull
  public final LinearLayout llMyClassify;

  @NonNull
  public final LinearLayout llNoAttendance;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llSelectText;

  @NonNull
  public final LinearLayout llSumNumber;

  @NonNull
  public final LinearLayout llTruancy;

  @NonNull
  public final LinearLayout llTruant;

  /**
   * These two fields use library widget classes, so the layout elements with these IDs must be
   * those classes or their subclasses. In bind, findViewById's generic result is cast on
   * assignment, and a different class fails there with ClassCastException.
   */
  @NonNull
  public final Miui9Calendar miui9Calendar;

  @NonNull
  public final SemicircleProgress sprogress;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvErrTemperatureNumber;

  @NonNull
  public final TextView tvLateNumber;

  @NonNull
  public final TextView tvLeaveEarlyNumber;

  @NonNull
  public final TextView tvLeaveNumber;

  @NonNull
  public final TextView tvLegworkNumber;

  @NonNull
  public final TextView tvNoAttendanceNumber;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvOutSchoolNumber;

  @NonNull
  public final TextView tvSelectText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTruancyNumber;

  @NonNull
  public final TextView tvTruantNumber;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument order of the call in bind. Many parameters share a
   * type, so a swapped pair would still compile and silently bind the wrong views.
   */
  private ActivityTeacherAttendanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGrade,
      @NonNull LinearLayout llClassify, @NonNull LinearLayout llData,
      @NonNull LinearLayout llErrOutSchool, @NonNull LinearLayout llErrTemperature,
      @NonNull LinearLayout llLate, @NonNull LinearLayout llLeave,
      @NonNull LinearLayout llLeaveEarly, @NonNull LinearLayout llLegwork,
      @NonNull LinearLayout llMyClassify, @NonNull LinearLayout llNoAttendance,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llSelectText,
      @NonNull LinearLayout llSumNumber, @NonNull LinearLayout llTruancy,
      @NonNull LinearLayout llTruant, @NonNull Miui9Calendar miui9Calendar,
      @NonNull SemicircleProgress sprogress, @NonNull TitleBar titleBar, @NonNull TextView tvDay,
      @NonNull TextView tvEnter, @NonNull TextView tvErrTemperatureNumber,
      @NonNull TextView tvLateNumber, @NonNull TextView tvLeaveEarlyNumber,
      @NonNull TextView tvLeaveNumber, @NonNull TextView tvLegworkNumber,
      @NonNull TextView tvNoAttendanceNumber, @NonNull TextView tvNumber,
      @NonNull TextView tvNumber1, @NonNull TextView tvOut,
      @NonNull TextView tvOutSchoolNumber, @NonNull TextView tvSelectText,
      @NonNull TextView tvTime, @NonNull TextView tvTruancyNumber,
      @NonNull TextView tvTruantNumber) {
    this.rootView = rootView;
    this.ivGrade = ivGrade;
    this.llClassify = llClassify;
    this.llData = llData;
    this.llErrOutSchool = llErrOutSchool;
    this.llErrTemperature = llErrTemperature;
    this.llLate = llLate;
    this.llLeave = llLeave;
    this.llLeaveEarly = llLeaveEarly;
    this.llLegwork = llLegwork;
    this.llMyClassify = llMyClassify;
    this.llNoAttendance = llNoAttendance;
    this.llNoData = llNoData;
    this.llSelectText = llSelectText;
    this.llSumNumber = llSumNumber;
    this.llTruancy = llTruancy;
    this.llTruant = llTruant;
    this.miui9Calendar = miui9Calendar;
    this.sprogress = sprogress;
    this.titleBar = titleBar;
    this.tvDay = tvDay;
    this.tvEnter = tvEnter;
    this.tvErrTemperatureNumber = tvErrTemperatureNumber;
    this.tvLateNumber = tvLateNumber;
    this.tvLeaveEarlyNumber = tvLeaveEarlyNumber;
    this.tvLeaveNumber = tvLeaveNumber;
    this.tvLegworkNumber = tvLegworkNumber;
    this.tvNoAttendanceNumber = tvNoAttendanceNumber;
    this.tvNumber = tvNumber;
    this.tvNumber1 = tvNumber1;
    this.tvOut = tvOut;
    this.tvOutSchoolNumber = tvOutSchoolNumber;
    this.tvSelectText = tvSelectText;
    this.tvTime = tvTime;
    this.tvTruancyNumber = tvTruancyNumber;
    this.tvTruantNumber = tvTruantNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params suited to parent.
    // Attaching is then left to the explicit addView below, so it happens only when the caller
    // asks for it.
    View root = inflater.inflate(R.layout.activity_teacher_attendance, parent, false);
    // With attachToParent true and parent null, parent.addView throws NullPointerException before
    // any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws only once the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherAttendanceBinding bind(@NonNull View rootView) {
    // Name of the first view that is missing, reported in the exception.
    String name;
    // Each lookup sets name first and breaks out of this block when the view is null. The return
    // at the end is therefore reached only when all 35 views exist, and the throw after the block
    // is reached only after a break. Lookups run in field-name order and stop at the first miss.
    // For example, if both ll_late and tv_day are absent, name is "llLate" and the message reads
    // "Missing required view with ID: llLate".
    missingId: {
      name = "ivGrade";
      // findViewById searches rootView itself and all its descendants. The result is cast to the
      // declared local type when it is assigned.
      ImageView ivGrade = rootView.findViewById(R.id.iv_grade);
      if (ivGrade == null) {
        break missingId;
      }

      name = "llClassify";
      LinearLayout llClassify = rootView.findViewById(R.id.ll_classify);
      if (llClassify == null) {
        break missingId;
      }

      name = "llData";
      LinearLayout llData = rootView.findViewById(R.id.ll_data);
      if (llData == null) {
        break missingId;
      }

      name = "llErrOutSchool";
      LinearLayout llErrOutSchool = rootView.findViewById(R.id.ll_err_out_school);
      if (llErrOutSchool == null) {
        break missingId;
      }

      name = "llErrTemperature";
      LinearLayout llErrTemperature = rootView.findViewById(R.id.ll_err_temperature);
      if (llErrTemperature == null) {
        break missingId;
      }

      name = "llLate";
      LinearLayout llLate = rootView.findViewById(R.id.ll_late);
      if (llLate == null) {
        break missingId;
      }

      name = "llLeave";
      LinearLayout llLeave = rootView.findViewById(R.id.ll_leave);
      if (llLeave == null) {
        break missingId;
      }

      name = "llLeaveEarly";
      LinearLayout llLeaveEarly = rootView.findViewById(R.id.ll_leave_early);
      if (llLeaveEarly == null) {
        break missingId;
      }

      name = "llLegwork";
      LinearLayout llLegwork = rootView.findViewById(R.id.ll_legwork);
      if (llLegwork == null) {
        break missingId;
      }

      name = "llMyClassify";
      // The resource IDs here and at ll_Sum_number use mixed case, unlike the snake_case of the
      // rest. The field names do not show this, so a layout edit must keep these exact IDs.
      LinearLayout llMyClassify = rootView.findViewById(R.id.ll_myClassify);
      if (llMyClassify == null) {
        break missingId;
      }

      name = "llNoAttendance";
      LinearLayout llNoAttendance = rootView.findViewById(R.id.ll_no_attendance);
      if (llNoAttendance == null) {
        break missingId;
      }

      name = "llNoData";
      LinearLayout llNoData = rootView.findViewById(R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }

      name = "llSelectText";
      LinearLayout llSelectText = rootView.findViewById(R.id.ll_select_text);
      if (llSelectText == null) {
        break missingId;
      }

      name = "llSumNumber";
      LinearLayout llSumNumber = rootView.findViewById(R.id.ll_Sum_number);
      if (llSumNumber == null) {
        break missingId;
      }

      name = "llTruancy";
      LinearLayout llTruancy = rootView.findViewById(R.id.ll_truancy);
      if (llTruancy == null) {
        break missingId;
      }

      name = "llTruant";
      LinearLayout llTruant = rootView.findViewById(R.id.ll_truant);
      if (llTruant == null) {
        break missingId;
      }

      name = "miui9Calendar";
      Miui9Calendar miui9Calendar = rootView.findViewById(R.id.miui9Calendar);
      if (miui9Calendar == null) {
        break missingId;
      }

      name = "sprogress";
      SemicircleProgress sprogress = rootView.findViewById(R.id.sprogress);
      if (sprogress == null) {
        break missingId;
      }

      name = "titleBar";
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      name = "tvDay";
      TextView tvDay = rootView.findViewById(R.id.tv_day);
      if (tvDay == null) {
        break missingId;
      }

      name = "tvEnter";
      TextView tvEnter = rootView.findViewById(R.id.tv_enter);
      if (tvEnter == null) {
        break missingId;
      }

      name = "tvErrTemperatureNumber";
      TextView tvErrTemperatureNumber = rootView.findViewById(R.id.tv_err_temperature_number);
      if (tvErrTemperatureNumber == null) {
        break missingId;
      }

      name = "tvLateNumber";
      TextView tvLateNumber = rootView.findViewById(R.id.tv_late_number);
      if (tvLateNumber == null) {
        break missingId;
      }

      name = "tvLeaveEarlyNumber";
      TextView tvLeaveEarlyNumber = rootView.findViewById(R.id.tv_leave_early_number);
      if (tvLeaveEarlyNumber == null) {
        break missingId;
      }

      name = "tvLeaveNumber";
      TextView tvLeaveNumber = rootView.findViewById(R.id.tv_leave_number);
      if (tvLeaveNumber == null) {
        break missingId;
      }

      name = "tvLegworkNumber";
      TextView tvLegworkNumber = rootView.findViewById(R.id.tv_legwork_number);
      if (tvLegworkNumber == null) {
        break missingId;
      }

      name = "tvNoAttendanceNumber";
      TextView tvNoAttendanceNumber = rootView.findViewById(R.id.tv_no_attendance_number);
      if (tvNoAttendanceNumber == null) {
        break missingId;
      }

      name = "tvNumber";
      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      name = "tvNumber1";
      TextView tvNumber1 = rootView.findViewById(R.id.tv_number1);
      if (tvNumber1 == null) {
        break missingId;
      }

      name = "tvOut";
      TextView tvOut = rootView.findViewById(R.id.tv_out);
      if (tvOut == null) {
        break missingId;
      }

      name = "tvOutSchoolNumber";
      TextView tvOutSchoolNumber = rootView.findViewById(R.id.tv_out_school_number);
      if (tvOutSchoolNumber == null) {
        break missingId;
      }

      name = "tvSelectText";
      TextView tvSelectText = rootView.findViewById(R.id.tv_select_text);
      if (tvSelectText == null) {
        break missingId;
      }

      name = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      name = "tvTruancyNumber";
      TextView tvTruancyNumber = rootView.findViewById(R.id.tv_truancy_number);
      if (tvTruancyNumber == null) {
        break missingId;
      }

      name = "tvTruantNumber";
      TextView tvTruantNumber = rootView.findViewById(R.id.tv_truant_number);
      if (tvTruantNumber == null) {
        break missingId;
      }

      // The root's type is checked only here. A root that is not a LinearLayout passes every
      // lookup and then fails this cast with ClassCastException.
      return new ActivityTeacherAttendanceBinding((LinearLayout) rootView, ivGrade, llClassify,
          llData, llErrOutSchool, llErrTemperature, llLate, llLeave, llLeaveEarly, llLegwork,
          llMyClassify, llNoAttendance, llNoData, llSelectText, llSumNumber, llTruancy, llTruant,
          miui9Calendar, sprogress, titleBar, tvDay, tvEnter, tvErrTemperatureNumber, tvLateNumber,
          tvLeaveEarlyNumber, tvLeaveNumber, tvLegworkNumber, tvNoAttendanceNumber, tvNumber,
          tvNumber1, tvOut, tvOutSchoolNumber, tvSelectText, tvTime, tvTruancyNumber,
          tvTruantNumber);
    }
    // Reached only through a break. name then holds the Java field name rather than the resource
    // ID name, for example "llMyClassify" for R.id.ll_myClassify.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
