/*
 * Binds the adapter_car_exit_tiem layout, whose root is a LinearLayout holding five text views, to
 * one holder object. The caller inflates through either inflate overload, or passes an existing
 * root to bind. bind looks each text view up by its resource ID in a fixed order, then stores them
 * with the root. Fields are final, so one instance serves one inflated item for its lifetime.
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

/**
 * getRoot returns the same LinearLayout that bind received, so adding that root to a parent shows
 * every view this holder refers to.
 */
public final class AdapterCarExitTiemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarRegistration;

  @NonNull
  public final TextView tvLicensePlateNumber;

  @NonNull
  public final TextView tvStayTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimePhase;

  private AdapterCarExitTiemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCarRegistration, @NonNull TextView tvLicensePlateNumber,
      @NonNull TextView tvStayTime, @NonNull TextView tvTime, @NonNull TextView tvTimePhase) {
    this.rootView = rootView;
    this.tvCarRegistration = tvCarRegistration;
    this.tvLicensePlateNumber = tvLicensePlateNumber;
    this.tvStayTime = tvStayTime;
    this.tvTime = tvTime;
    this.tvTimePhase = tvTimePhase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCarExitTiemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCarExitTiemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; with true the inflater
    // would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.adapter_car_exit_tiem, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarExitTiemBinding bind(@NonNull View rootView) {
    int id;
    // field name of the view currently looked up, reported when it is missing
    String missingName;
    // Each step records the ID and field name before searching, so on failure missingName already
    // names the view that was not found; e.g. a missing tv_stayTime yields "...ID: tvStayTime".
    missingId: {
      id = R.id.tv_carRegistration;
      missingName = "tvCarRegistration";
      TextView tvCarRegistration = rootView.findViewById(id);
      if (tvCarRegistration == null) {
        break missingId;
      }

      id = R.id.tv_LicensePlateNumber;
      missingName = "tvLicensePlateNumber";
      TextView tvLicensePlateNumber = rootView.findViewById(id);
      if (tvLicensePlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_stayTime;
      missingName = "tvStayTime";
      TextView tvStayTime = rootView.findViewById(id);
      if (tvStayTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingName = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_timePhase;
      missingName = "tvTimePhase";
      TextView tvTimePhase = rootView.findViewById(id);
      if (tvTimePhase == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root must also be a LinearLayout, or this cast
      // throws ClassCastException.
      return new AdapterCarExitTiemBinding((LinearLayout) rootView, tvCarRegistration,
          tvLicensePlateNumber, tvStayTime, tvTime, tvTimePhase);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
