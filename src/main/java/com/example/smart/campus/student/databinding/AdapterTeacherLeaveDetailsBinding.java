/*
 * Binds a row layout with one image and five text views so callers can use them without casting.
 * The inflate overloads create the row and delegate to bind. bind checks each child in a fixed
 * order and either returns a fully populated binding or throws, so a returned instance never has a
 * null field.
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

public final class AdapterTeacherLeaveDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLeaveReason;

  @NonNull
  public final TextView tvLeaveType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Only bind calls this, once every child lookup has returned a view; the arguments must follow
   * the field order.
   */
  private AdapterTeacherLeaveDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvEndTime, @NonNull TextView tvLeaveReason,
      @NonNull TextView tvLeaveType, @NonNull TextView tvName, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvEndTime = tvEndTime;
    this.tvLeaveReason = tvLeaveReason;
    this.tvLeaveType = tvLeaveType;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching; getRoot() is left detached.
   */
  @NonNull
  public static AdapterTeacherLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeacherLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater hands back the row itself; the parent, when
    // given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.adapter_teacher_leave_details, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child within rootView's subtree and fails fast on the first one that
   * is absent.
   */
  @NonNull
  public static AdapterTeacherLeaveDetailsBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing.
    String missingId;
    // missingId is set before each lookup, so a break carries the current name out of the block.
    // If only tv_leave_type is absent, the first three lookups succeed and the exception names
    // "tvLeaveType".
    missingId: {
      missingId = "ivImage";
      // The cast throws ClassCastException if the view with this ID is not an ImageView.
      ImageView ivImage = (ImageView) rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "tvEndTime";
      TextView tvEndTime = (TextView) rootView.findViewById(R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      missingId = "tvLeaveReason";
      TextView tvLeaveReason = (TextView) rootView.findViewById(R.id.tv_leave_reason);
      if (tvLeaveReason == null) {
        break missingId;
      }

      missingId = "tvLeaveType";
      TextView tvLeaveType = (TextView) rootView.findViewById(R.id.tv_leave_type);
      if (tvLeaveType == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvStartTime";
      TextView tvStartTime = (TextView) rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      // Casting the root means bind only accepts a LinearLayout root.
      return new AdapterTeacherLeaveDetailsBinding((LinearLayout) rootView, ivImage, tvEndTime,
          tvLeaveReason, tvLeaveType, tvName, tvStartTime);
    }
    // Only reached by a break, so missingId has always been assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
