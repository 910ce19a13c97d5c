/*
 * Binds adapter_statistics_not_arrive, a LinearLayout row with five text views, to final fields.
 * inflate creates the tree and optionally attaches it, then bind resolves tvClassName, tvName,
 * tvSix, tvTeacherName and tvXslb in that order. A binding exists only when all five were found;
 * otherwise bind throws, naming the first one missing.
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

public final class AdapterStatisticsNotArriveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvXslb;

  private AdapterStatisticsNotArriveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClassName, @NonNull TextView tvName, @NonNull TextView tvSix,
      @NonNull TextView tvTeacherName, @NonNull TextView tvXslb) {
    this.rootView = rootView;
    this.tvClassName = tvClassName;
    this.tvName = tvName;
    this.tvSix = tvSix;
    this.tvTeacherName = tvTeacherName;
    this.tvXslb = tvXslb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStatisticsNotArriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStatisticsNotArriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and false keeps the row as the returned root for bind.
    View root = inflater.inflate(R.layout.adapter_statistics_not_arrive, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStatisticsNotArriveBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "tvClassName";
      TextView tvClassName = rootView.findViewById(R.id.tv_class_name);
      if (tvClassName == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvSix";
      // If tv_name is present but tv_six is absent, the block exits with missingId set to "tvSix"
      // before tv_teacher_name is ever searched.
      TextView tvSix = rootView.findViewById(R.id.tv_six);
      if (tvSix == null) {
        break missingId;
      }

      missingId = "tvTeacherName";
      TextView tvTeacherName = rootView.findViewById(R.id.tv_teacher_name);
      if (tvTeacherName == null) {
        break missingId;
      }

      missingId = "tvXslb";
      TextView tvXslb = rootView.findViewById(R.id.tv_xslb);
      if (tvXslb == null) {
        break missingId;
      }

      // The bound view must itself be a LinearLayout, or the cast throws ClassCastException after
      // all five lookups have succeeded.
      return new AdapterStatisticsNotArriveBinding((LinearLayout) rootView, tvClassName, tvName,
          tvSix, tvTeacherName, tvXslb);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
