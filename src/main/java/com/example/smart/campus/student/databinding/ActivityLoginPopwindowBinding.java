/*
 * Wraps the activity_login_popwindow layout in an object holding its root and eight child views as
 * final fields. Inflating through either inflate overload, or binding an existing root, both go
 * through bind. bind looks up each child in a fixed order and builds the object only when all
 * eight are present. A missing child raises a NullPointerException naming the view, so a binding
 * is never returned half filled.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

/**
 * Exposes the layout root through the ViewBinding interface and the child views as public final
 * fields.
 */
public final class ActivityLoginPopwindowBinding implements ViewBinding {
  /**
   * Kept private; readable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final LinearLayout llSelectSchool;

  @NonNull
  public final RecyclerView rcvCity;

  @NonNull
  public final RecyclerView rcvCounty;

  @NonNull
  public final RecyclerView rcvProvince;

  @NonNull
  public final RecyclerView rcvSchool;

  @NonNull
  public final TextView tvNoData;

  /**
   * Reachable only from bind, which passes the views in the order of these parameters after
   * checking each one.
   */
  private ActivityLoginPopwindowBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull LinearLayout llSelectSchool, @NonNull RecyclerView rcvCity,
      @NonNull RecyclerView rcvCounty, @NonNull RecyclerView rcvProvince,
      @NonNull RecyclerView rcvSchool, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.llSelectSchool = llSelectSchool;
    this.rcvCity = rcvCity;
    this.rcvCounty = rcvCounty;
    this.rcvProvince = rcvProvince;
    this.rcvSchool = rcvSchool;
    this.tvNoData = tvNoData;
  }

  /**
   * Returns the root given to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent, leaving the returned root unattached.
   */
  @NonNull
  public static ActivityLoginPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout's own root; attaching, if wanted, happens
    // after.
    View root = inflater.inflate(R.layout.activity_login_popwindow, parent, false);
    // Requires a non-null parent when true; addView is called on it without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPopwindowBinding bind(@NonNull View rootView) {
    // missingId is assigned only on a failed lookup and read only by the throw after the block.
    String missingId;
    // Breaking out of this block skips the constructor call and leads straight to the exception.
    missingId: {
      Button btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        missingId = "btnCancel";
        break missingId;
      }
      Button btnSure = rootView.findViewById(R.id.btnSure);
      if (btnSure == null) {
        missingId = "btnSure";
        break missingId;
      }
      LinearLayout llSelectSchool = rootView.findViewById(R.id.ll_select_school);
      if (llSelectSchool == null) {
        missingId = "llSelectSchool";
        break missingId;
      }
      RecyclerView rcvCity = rootView.findViewById(R.id.rcv_city);
      if (rcvCity == null) {
        missingId = "rcvCity";
        break missingId;
      }
      RecyclerView rcvCounty = rootView.findViewById(R.id.rcv_county);
      if (rcvCounty == null) {
        missingId = "rcvCounty";
        break missingId;
      }
      RecyclerView rcvProvince = rootView.findViewById(R.id.rcv_province);
      if (rcvProvince == null) {
        missingId = "rcvProvince";
        break missingId;
      }
      RecyclerView rcvSchool = rootView.findViewById(R.id.rcv_school);
      if (rcvSchool == null) {
        missingId = "rcvSchool";
        break missingId;
      }
      TextView tvNoData = rootView.findViewById(R.id.tv_no_data);
      if (tvNoData == null) {
        missingId = "tvNoData";
        break missingId;
      }
      // Runs only after all eight lookups succeed; a root that is not a LinearLayout causes
      // ClassCastException in the cast.
      return new ActivityLoginPopwindowBinding((LinearLayout) rootView, btnCancel, btnSure,
          llSelectSchool, rcvCity, rcvCounty, rcvProvince, rcvSchool, tvNoData);
    }
    // Example: with btnCancel and btnSure present but rcv_city absent, the message ends in
    // rcvCity, and rcv_county and the later ids are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
