/*
 * Binds an attendance-style row layout with two images and seven text views, giving typed,
 * non-null access to each of them. inflate builds the row from its layout resource without
 * attaching it, optionally adds it to a parent, and then calls bind. bind resolves the nine
 * children in a fixed order and throws at the first one that is absent, so a binding is never
 * built from a partial row. The same LinearLayout passed to bind is later returned by getRoot().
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

public final class AdapterTeacherRealAttendanceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvJlsj;

  @NonNull
  public final TextView tvKqlx;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSjjd;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTw;

  /**
   * Nine view arguments in field order; bind is the only caller and passes only views that are
   * non-null.
   */
  private AdapterTeacherRealAttendanceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivImage1, @NonNull TextView tvDeptName,
      @NonNull TextView tvJlsj, @NonNull TextView tvKqlx, @NonNull TextView tvName,
      @NonNull TextView tvSjjd, @NonNull TextView tvState, @NonNull TextView tvTw) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivImage1 = ivImage1;
    this.tvDeptName = tvDeptName;
    this.tvJlsj = tvJlsj;
    this.tvKqlx = tvKqlx;
    this.tvName = tvName;
    this.tvSjjd = tvSjjd;
    this.tvState = tvState;
    this.tvTw = tvTw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the caller places getRoot() in a hierarchy later.
   */
  @NonNull
  public static AdapterTeacherRealAttendanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeacherRealAttendanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the row instead of the parent,
    // which bind needs for its lookups and root cast.
    View root = inflater.inflate(R.layout.adapter_teacher_real_attendance_details, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Maps each child ID to its field, or throws if any required child is not in rootView's subtree.
   */
  @NonNull
  public static AdapterTeacherRealAttendanceDetailsBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing.
    String missingId;
    // Before each lookup the field name is stored, so the first null leaves that name in
    // missingId. For example, if the first seven lookups succeed and tv_state is absent, the block
    // breaks with "tvState" and tv_tw is never looked up.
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

      missingId = "tvDeptName";
      TextView tvDeptName = (TextView) rootView.findViewById(R.id.tv_dept_name);
      if (tvDeptName == null) {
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

      missingId = "tvState";
      // Each cast assumes the layout declares this ID on a view of the matching type; otherwise a
      // ClassCastException is thrown rather than the missing-view exception.
      TextView tvState = (TextView) rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      missingId = "tvTw";
      TextView tvTw = (TextView) rootView.findViewById(R.id.tv_tw);
      if (tvTw == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root itself must be a LinearLayout for
      // this cast.
      return new AdapterTeacherRealAttendanceDetailsBinding((LinearLayout) rootView, ivImage,
          ivImage1, tvDeptName, tvJlsj, tvKqlx, tvName, tvSjjd, tvState, tvTw);
    }
    // Reached only by a break, so the message always names a required field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
