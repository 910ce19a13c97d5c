/*
 * Binds the layout adapter_statistics_leave_early_details to thirteen child views (two images,
 * three LinearLayout containers and eight text views) plus its LinearLayout root. inflate builds
 * the tree and calls bind, which resolves the children one id at a time in field order. bind
 * constructs the binding only when every child is present; the first absent one ends the search
 * with a NullPointerException that names it. The eight ids also used by the belate details binding
 * are looked up here as well, along with ll_attendance_state, ll_tw, ll_zpsj, tv_attendance_state
 * and tv_sex.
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

import com.example.smart.campus.student.R;

public final class AdapterStatisticsLeaveEarlyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAttendance;

  @NonNull
  public final ImageView ivHeadPhoto;

  @NonNull
  public final LinearLayout llAttendanceState;

  @NonNull
  public final LinearLayout llTw;

  @NonNull
  public final LinearLayout llZpsj;

  @NonNull
  public final TextView tvAttendanceState;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSjjd;

  @NonNull
  public final TextView tvStudentCategories;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvTw;

  @NonNull
  public final TextView tvZpsj;

  /**
   * Arguments arrive in the same order bind finds them. Because several neighbours share a type,
   * swapping two of them, such as llTw and llZpsj, would still compile but would wire the fields
   * to the wrong views.
   */
  private AdapterStatisticsLeaveEarlyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAttendance, @NonNull ImageView ivHeadPhoto,
      @NonNull LinearLayout llAttendanceState, @NonNull LinearLayout llTw,
      @NonNull LinearLayout llZpsj, @NonNull TextView tvAttendanceState,
      @NonNull TextView tvClassName, @NonNull TextView tvSex, @NonNull TextView tvSjjd,
      @NonNull TextView tvStudentCategories, @NonNull TextView tvStudentName,
      @NonNull TextView tvTw, @NonNull TextView tvZpsj) {
    this.rootView = rootView;
    this.ivAttendance = ivAttendance;
    this.ivHeadPhoto = ivHeadPhoto;
    this.llAttendanceState = llAttendanceState;
    this.llTw = llTw;
    this.llZpsj = llZpsj;
    this.tvAttendanceState = tvAttendanceState;
    this.tvClassName = tvClassName;
    this.tvSex = tvSex;
    this.tvSjjd = tvSjjd;
    this.tvStudentCategories = tvStudentCategories;
    this.tvStudentName = tvStudentName;
    this.tvTw = tvTw;
    this.tvZpsj = tvZpsj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStatisticsLeaveEarlyDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not applied, because
    // there is no container to build params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStatisticsLeaveEarlyDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row as the returned view so bind searches from the row; attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_statistics_leave_early_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStatisticsLeaveEarlyDetailsBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "ivAttendance";
      ImageView ivAttendance = rootView.findViewById(R.id.iv_attendance);
      if (ivAttendance == null) {
        break missingId;
      }

      missingId = "ivHeadPhoto";
      ImageView ivHeadPhoto = rootView.findViewById(R.id.iv_head_photo);
      if (ivHeadPhoto == null) {
        break missingId;
      }

      missingId = "llAttendanceState";
      // The view type comes from the local variable. If ll_attendance_state is some other view
      // class in the XML, this assignment throws ClassCastException rather than producing the
      // missing-view message.
      LinearLayout llAttendanceState = rootView.findViewById(R.id.ll_attendance_state);
      if (llAttendanceState == null) {
        break missingId;
      }

      missingId = "llTw";
      LinearLayout llTw = rootView.findViewById(R.id.ll_tw);
      if (llTw == null) {
        break missingId;
      }

      missingId = "llZpsj";
      LinearLayout llZpsj = rootView.findViewById(R.id.ll_zpsj);
      if (llZpsj == null) {
        break missingId;
      }

      missingId = "tvAttendanceState";
      TextView tvAttendanceState = rootView.findViewById(R.id.tv_attendance_state);
      if (tvAttendanceState == null) {
        break missingId;
      }

      missingId = "tvClassName";
      TextView tvClassName = rootView.findViewById(R.id.tv_class_name);
      if (tvClassName == null) {
        break missingId;
      }

      missingId = "tvSex";
      // tv_sex is one of the ids the belate variant does not require. If the layout lacks only
      // tv_sex, seven lookups succeed and the message ends with "tvSex".
      TextView tvSex = rootView.findViewById(R.id.tv_sex);
      if (tvSex == null) {
        break missingId;
      }

      missingId = "tvSjjd";
      TextView tvSjjd = rootView.findViewById(R.id.tv_sjjd);
      if (tvSjjd == null) {
        break missingId;
      }

      missingId = "tvStudentCategories";
      TextView tvStudentCategories = rootView.findViewById(R.id.tv_student_categories);
      if (tvStudentCategories == null) {
        break missingId;
      }

      missingId = "tvStudentName";
      TextView tvStudentName = rootView.findViewById(R.id.tv_student_name);
      if (tvStudentName == null) {
        break missingId;
      }

      missingId = "tvTw";
      TextView tvTw = rootView.findViewById(R.id.tv_tw);
      if (tvTw == null) {
        break missingId;
      }

      missingId = "tvZpsj";
      TextView tvZpsj = rootView.findViewById(R.id.tv_zpsj);
      if (tvZpsj == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, and the root must be a
      // LinearLayout for the cast to succeed.
      return new AdapterStatisticsLeaveEarlyDetailsBinding((LinearLayout) rootView, ivAttendance,
          ivHeadPhoto, llAttendanceState, llTw, llZpsj, tvAttendanceState, tvClassName, tvSex,
          tvSjjd, tvStudentCategories, tvStudentName, tvTw, tvZpsj);
    }
    // Reached only by a break, so the message always names the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
