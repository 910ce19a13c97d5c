/*
 * Binds the views of the student-management list item layout. inflate produces the layout's root
 * and hands it to bind, which resolves eight child views by ID and fails fast on the first one
 * absent. Instances come only from bind, so all fields are non-null once constructed, and getRoot
 * returns the LinearLayout root that bind was given.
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

public final class AdapterStudentManageTiemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llDiandian;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStudentType;

  private AdapterStudentManageTiemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout llDiandian, @NonNull TextView tvClass,
      @NonNull TextView tvIdentity, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvState, @NonNull TextView tvStudentType) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llDiandian = llDiandian;
    this.tvClass = tvClass;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvState = tvState;
    this.tvStudentType = tvStudentType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStudentManageTiemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's XML layout parameters stay unresolved until a container
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStudentManageTiemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the item root, not parent. The
    // parent is still passed so that layout parameters are generated for it.
    View root = inflater.inflate(R.layout.adapter_student_manage_tiem, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStudentManageTiemBinding bind(@NonNull View rootView) {
    // Carries the field name of the view currently being looked up; after a break it names the
    // first missing one.
    String missingId;
    missingId: {
      missingId = "ivPhoto";
      ImageView ivPhoto = (ImageView) rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        break missingId;
      }

      missingId = "llDiandian";
      // The cast assumes the view with this ID is a LinearLayout; another type throws
      // ClassCastException instead of the missing-view error.
      LinearLayout llDiandian = (LinearLayout) rootView.findViewById(R.id.ll_diandian);
      if (llDiandian == null) {
        break missingId;
      }

      missingId = "tvClass";
      TextView tvClass = (TextView) rootView.findViewById(R.id.tv_class);
      if (tvClass == null) {
        break missingId;
      }

      missingId = "tvIdentity";
      TextView tvIdentity = (TextView) rootView.findViewById(R.id.tv_identity);
      if (tvIdentity == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = (TextView) rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvState";
      TextView tvState = (TextView) rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      missingId = "tvStudentType";
      TextView tvStudentType = (TextView) rootView.findViewById(R.id.tv_student_type);
      if (tvStudentType == null) {
        break missingId;
      }

      // The root is cast too, so the layout's top element must be a LinearLayout.
      return new AdapterStudentManageTiemBinding((LinearLayout) rootView, ivPhoto, llDiandian,
          tvClass, tvIdentity, tvName, tvPhone, tvState, tvStudentType);
    }
    // Reached only via break, e.g. without tv_phone the message reads "Missing required view with
    // ID: tvPhone"; views after the first gap are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
