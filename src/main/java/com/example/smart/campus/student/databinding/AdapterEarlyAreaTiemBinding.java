/*
 * Gives an item of the adapter_early_area_tiem layout typed fields for its root, one image view
 * and five text views. Either inflate method creates the view tree and passes its root to bind.
 * bind resolves the six children one by one and throws as soon as one is missing. A successful
 * bind returns a holder whose references stay fixed, since every field is final.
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

public final class AdapterEarlyAreaTiemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  private AdapterEarlyAreaTiemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvCity, @NonNull TextView tvClassName, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCity = tvCity;
    this.tvClassName = tvClassName;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEarlyAreaTiemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEarlyAreaTiemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root, which bind needs, while a
    // non-null parent still sets its layout parameters.
    View root = inflater.inflate(R.layout.adapter_early_area_tiem, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEarlyAreaTiemBinding bind(@NonNull View rootView) {
    int id;
    // field name of the view currently looked up, reported when it is missing
    String missingName;
    // Searches go from iv_image to tv_time in order; findViewById checks the root and all its
    // descendants. The first absent ID breaks out, so if both tv_city and tv_number are missing,
    // only "tvCity" is reported.
    missingId: {
      id = R.id.iv_image;
      missingName = "ivImage";
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_city;
      missingName = "tvCity";
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      missingName = "tvClassName";
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      missingName = "tvNumber";
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingName = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is assumed to be a LinearLayout; any other root type throws ClassCastException
      // here, after all six lookups have succeeded.
      return new AdapterEarlyAreaTiemBinding((LinearLayout) rootView, ivImage, tvCity, tvClassName,
          tvName, tvNumber, tvTime);
    }
    // Reached only via break, so missingName always holds the name of the view that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
