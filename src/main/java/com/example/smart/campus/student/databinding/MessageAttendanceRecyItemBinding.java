/*
 * Binds the message_attendance_recy_item layout by keeping its LinearLayout root, one ImageView
 * and two TextViews as final fields. inflate creates the tree, optionally adds it to a parent and
 * calls bind, which resolves ivIcon, tvData and tvTime in that order and builds the instance only
 * when all three are found.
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

public final class MessageAttendanceRecyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind with all three child references non-null.
   */
  private MessageAttendanceRecyItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvData, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvData = tvData;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAttendanceRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the root detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAttendanceRecyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and the explicit addView below performs any attachment.
    View root = inflater.inflate(R.layout.message_attendance_recy_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAttendanceRecyItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    String missingName;
    missingId: {
      missingName = "ivIcon";
      ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingName = "tvData";
      TextView tvData = (TextView) rootView.findViewById(R.id.tv_data);
      if (tvData == null) {
        break missingId;
      }

      missingName = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new MessageAttendanceRecyItemBinding((LinearLayout) rootView, ivIcon, tvData, tvTime);
    }
    // missingName names the lookup that failed, e.g. "tvData" when R.id.tv_data is absent but
    // R.id.iv_icon is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
