/*
 * Binds one row layout that holds two images and five text views, and gives callers typed access
 * to them. Callers either use an inflate overload, which passes the new root on to bind, or call
 * bind on a view that is already inflated. bind looks up every child by ID and throws before any
 * instance is created if one is absent, so every public field of a returned object is non-null.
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

public final class AdapterTeacherBelateDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final TextView tvJlsj;

  @NonNull
  public final TextView tvKqlx;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSjjd;

  @NonNull
  public final TextView tvTw;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; each field is
   * assigned once here and never changes.
   */
  private AdapterTeacherBelateDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivImage1, @NonNull TextView tvJlsj,
      @NonNull TextView tvKqlx, @NonNull TextView tvName, @NonNull TextView tvSjjd,
      @NonNull TextView tvTw) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivImage1 = ivImage1;
    this.tvJlsj = tvJlsj;
    this.tvKqlx = tvKqlx;
    this.tvName = tvName;
    this.tvSjjd = tvSjjd;
    this.tvTw = tvTw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static AdapterTeacherBelateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeacherBelateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // With attachToRoot true, LayoutInflater would return the parent instead of the row, so
    // attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.adapter_teacher_belate_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on an already inflated row, for example a recycled one, without
   * inflating it again.
   */
  @NonNull
  public static AdapterTeacherBelateDetailsBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing.
    String missingId;
    // Each step records the field name before its lookup, so a break leaves missingId naming the
    // first view that is absent. For example, if iv_image and iv_image1 are found but tv_jlsj is
    // not, the block exits with missingId "tvJlsj".
    missingId: {
      missingId = "ivImage";
      ImageView ivImage = (ImageView) rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "ivImage1";
      ImageView ivImage1 = (ImageView) rootView.findViewById(R.id.iv_image1);
      if (ivImage1 == null) {
        break missingId;
      }

      missingId = "tvJlsj";
      TextView tvJlsj = (TextView) rootView.findViewById(R.id.tv_jlsj);
      if (tvJlsj == null) {
        break missingId;
      }

      missingId = "tvKqlx";
      TextView tvKqlx = (TextView) rootView.findViewById(R.id.tv_kqlx);
      if (tvKqlx == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvSjjd";
      TextView tvSjjd = (TextView) rootView.findViewById(R.id.tv_sjjd);
      if (tvSjjd == null) {
        break missingId;
      }

      missingId = "tvTw";
      TextView tvTw = (TextView) rootView.findViewById(R.id.tv_tw);
      if (tvTw == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException here even when all of its children are present.
      return new AdapterTeacherBelateDetailsBinding((LinearLayout) rootView, ivImage, ivImage1,
          tvJlsj, tvKqlx, tvName, tvSjjd, tvTw);
    }
    // Reached only through a break. The message uses the field name, not the resource ID name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
