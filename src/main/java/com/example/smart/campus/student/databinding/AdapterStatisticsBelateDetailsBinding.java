/*
 * Binds the row layout adapter_statistics_belate_details to typed references. inflate builds the
 * view tree from that layout and passes it to bind, which finds eight child views by id and then
 * calls the private constructor. A view already inflated from the same layout can go straight to
 * bind. The binding holds no other state, and its fields keep pointing at the views found when
 * bind ran.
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

/**
 * Only bind creates instances, so every public field is non-null once construction returns.
 */
public final class AdapterStatisticsBelateDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAttendance;

  @NonNull
  public final ImageView ivHeadPhoto;

  @NonNull
  public final TextView tvClassName;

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

  private AdapterStatisticsBelateDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAttendance, @NonNull ImageView ivHeadPhoto,
      @NonNull TextView tvClassName, @NonNull TextView tvSjjd,
      @NonNull TextView tvStudentCategories, @NonNull TextView tvStudentName,
      @NonNull TextView tvTw, @NonNull TextView tvZpsj) {
    this.rootView = rootView;
    this.ivAttendance = ivAttendance;
    this.ivHeadPhoto = ivHeadPhoto;
    this.tvClassName = tvClassName;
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
  public static AdapterStatisticsBelateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to resolve the root's layout_ attributes
    // against, so those XML values are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStatisticsBelateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the parent only supplies layout params.
    // With true, inflate would return the parent instead of the row, and bind would then search
    // the wrong root.
    View root = inflater.inflate(R.layout.adapter_statistics_belate_details, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStatisticsBelateDetailsBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "ivAttendance";
      // Lookups run in field order and stop at the first null. For example, if only tv_sjjd is
      // absent, the first three views resolve, missingId is left as "tvSjjd", and the message
      // reads "Missing required view with ID: tvSjjd".
      ImageView ivAttendance = rootView.findViewById(R.id.iv_attendance);
      if (ivAttendance == null) {
        break missingId;
      }

      missingId = "ivHeadPhoto";
      ImageView ivHeadPhoto = rootView.findViewById(R.id.iv_head_photo);
      if (ivHeadPhoto == null) {
        break missingId;
      }

      missingId = "tvClassName";
      TextView tvClassName = rootView.findViewById(R.id.tv_class_name);
      if (tvClassName == null) {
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

      // The cast requires the bound view itself to be a LinearLayout. Any other root type raises
      // ClassCastException, even when all eight children exist.
      return new AdapterStatisticsBelateDetailsBinding((LinearLayout) rootView, ivAttendance,
          ivHeadPhoto, tvClassName, tvSjjd, tvStudentCategories, tvStudentName, tvTw, tvZpsj);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
