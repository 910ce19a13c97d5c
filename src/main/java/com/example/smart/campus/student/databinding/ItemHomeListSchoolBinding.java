/*
 * Binds the item_home_list_school layout, exposing five TextViews (tvSchoolAdd, tvSchoolName,
 * tvSchoolNatureType, tvSchoolStatus, tvSchoolType) under a LinearLayout root. Either inflate
 * overload builds the tree and passes the root to bind. bind finds the five views in field order
 * and builds the binding only if all are present. Otherwise it throws a NullPointerException
 * naming the first missing field.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class ItemHomeListSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSchoolAdd;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSchoolNatureType;

  @NonNull
  public final TextView tvSchoolStatus;

  @NonNull
  public final TextView tvSchoolType;

  private ItemHomeListSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSchoolAdd, @NonNull TextView tvSchoolName,
      @NonNull TextView tvSchoolNatureType, @NonNull TextView tvSchoolStatus,
      @NonNull TextView tvSchoolType) {
    this.rootView = rootView;
    this.tvSchoolAdd = tvSchoolAdd;
    this.tvSchoolName = tvSchoolName;
    this.tvSchoolNatureType = tvSchoolNatureType;
    this.tvSchoolStatus = tvSchoolStatus;
    this.tvSchoolType = tvSchoolType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than the parent, and
    // bind looks up children under that root. A separate addView attaches it when requested, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_list_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListSchoolBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before each lookup. For example, if tv_school_status is missing, the
    // first three lookups succeed, the break leaves missingId as tvSchoolStatus, and
    // tv_school_type is never looked up.
    missingId: {
      missingId = "tvSchoolAdd";
      TextView tvSchoolAdd = rootView.findViewById(R.id.tv_school_add);
      if (tvSchoolAdd == null) {
        break missingId;
      }

      missingId = "tvSchoolName";
      TextView tvSchoolName = rootView.findViewById(R.id.tv_school_name);
      if (tvSchoolName == null) {
        break missingId;
      }

      missingId = "tvSchoolNatureType";
      TextView tvSchoolNatureType = rootView.findViewById(R.id.tv_school_nature_type);
      if (tvSchoolNatureType == null) {
        break missingId;
      }

      missingId = "tvSchoolStatus";
      TextView tvSchoolStatus = rootView.findViewById(R.id.tv_school_status);
      if (tvSchoolStatus == null) {
        break missingId;
      }

      missingId = "tvSchoolType";
      TextView tvSchoolType = rootView.findViewById(R.id.tv_school_type);
      if (tvSchoolType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot; a different root type throws
      // ClassCastException.
      return new ItemHomeListSchoolBinding((LinearLayout) rootView, tvSchoolAdd, tvSchoolName,
          tvSchoolNatureType, tvSchoolStatus, tvSchoolType);
    }
    // Reached only by a break; concat appends the field name, giving for example "Missing required
    // view with ID: tvSchoolStatus".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
