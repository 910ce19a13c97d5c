/*
 * Turns an inflated adapter_early_manage_tiem layout into a holder of its LinearLayout root, two
 * image views and four text views. inflate creates the layout and forwards the root to bind. bind
 * performs six ordered lookups, and the holder is built only if all succeed. A missing child
 * raises NullPointerException naming its field, so a layout change shows up at bind time instead
 * of at first use of a field.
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

public final class AdapterEarlyManageTiemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivAttendance;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  private AdapterEarlyManageTiemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivAttendance, @NonNull TextView tvCity, @NonNull TextView tvDate,
      @NonNull TextView tvGrade, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.ivAttendance = ivAttendance;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEarlyManageTiemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEarlyManageTiemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false returns the layout root instead of the parent, and lets a given parent size the
    // root correctly before any attaching.
    View root = inflater.inflate(R.layout.adapter_early_manage_tiem, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever it sets attachToParent to true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEarlyManageTiemBinding bind(@NonNull View rootView) {
    int id;
    // field name of the view currently looked up, reported when it is missing
    String missingName;
    // On the first null result control jumps past the return to the throw; e.g. if iv_attendance
    // is absent, img is found, and the message names "ivAttendance" without checking the later
    // four.
    missingId: {
      id = R.id.img;
      missingName = "img";
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_attendance;
      missingName = "ivAttendance";
      ImageView ivAttendance = rootView.findViewById(id);
      if (ivAttendance == null) {
        break missingId;
      }

      id = R.id.tv_city;
      missingName = "tvCity";
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_date;
      missingName = "tvDate";
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      missingName = "tvGrade";
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and is reached only when all six children were
      // found.
      return new AdapterEarlyManageTiemBinding((LinearLayout) rootView, img, ivAttendance, tvCity,
          tvDate, tvGrade, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
