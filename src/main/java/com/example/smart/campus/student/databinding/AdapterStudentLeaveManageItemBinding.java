/*
 * Holds direct references to the views of the leave-management list item layout, so callers avoid
 * repeated lookups. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks up each child view by ID in a fixed order and builds an instance only when all eleven are
 * found. The constructor is private and reached only from bind, so every public field of a
 * returned instance is non-null. getRoot returns the same view bind received, typed as
 * LinearLayout.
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

public final class AdapterStudentLeaveManageItemBinding implements ViewBinding {
  /**
   * The exact view passed to bind; because bind casts it, a layout whose root is not a
   * LinearLayout fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llayout;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLeaveCreate;

  @NonNull
  public final TextView tvLeaveEndTime;

  @NonNull
  public final TextView tvLeaveReason;

  @NonNull
  public final TextView tvLeaveStartTime;

  @NonNull
  public final TextView tvLeaveTimeLong;

  @NonNull
  public final TextView tvLeaveType;

  @NonNull
  public final TextView tvName;

  private AdapterStudentLeaveManageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout llayout, @NonNull TextView tvClass,
      @NonNull TextView tvCreateTime, @NonNull TextView tvLeaveCreate,
      @NonNull TextView tvLeaveEndTime, @NonNull TextView tvLeaveReason,
      @NonNull TextView tvLeaveStartTime, @NonNull TextView tvLeaveTimeLong,
      @NonNull TextView tvLeaveType, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llayout = llayout;
    this.tvClass = tvClass;
    this.tvCreateTime = tvCreateTime;
    this.tvLeaveCreate = tvLeaveCreate;
    this.tvLeaveEndTime = tvLeaveEndTime;
    this.tvLeaveReason = tvLeaveReason;
    this.tvLeaveStartTime = tvLeaveStartTime;
    this.tvLeaveTimeLong = tvLeaveTimeLong;
    this.tvLeaveType = tvLeaveType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStudentLeaveManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStudentLeaveManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater build layout parameters suited to parent
    // without attaching. With true the inflater would return parent itself, and bind would then
    // search the wrong root.
    View root = inflater.inflate(R.layout.adapter_student_leave_manage_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStudentLeaveManageItemBinding bind(@NonNull View rootView) {
    // Set to the field name just before each lookup, so whichever null check breaks out of the
    // labelled block leaves the name of the first missing view for the exception message.
    String missingId;
    missingId: {
      missingId = "ivPhoto";
      // findViewById searches rootView and its descendants. A view that has this ID but a
      // different class fails the cast with ClassCastException rather than reaching the null
      // check.
      ImageView ivPhoto = (ImageView) rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        break missingId;
      }

      missingId = "llayout";
      LinearLayout llayout = (LinearLayout) rootView.findViewById(R.id.llayout);
      if (llayout == null) {
        break missingId;
      }

      missingId = "tvClass";
      TextView tvClass = (TextView) rootView.findViewById(R.id.tv_class);
      if (tvClass == null) {
        break missingId;
      }

      missingId = "tvCreateTime";
      TextView tvCreateTime = (TextView) rootView.findViewById(R.id.tv_create_time);
      if (tvCreateTime == null) {
        break missingId;
      }

      missingId = "tvLeaveCreate";
      TextView tvLeaveCreate = (TextView) rootView.findViewById(R.id.tv_leave_create);
      if (tvLeaveCreate == null) {
        break missingId;
      }

      missingId = "tvLeaveEndTime";
      TextView tvLeaveEndTime = (TextView) rootView.findViewById(R.id.tv_leave_end_time);
      if (tvLeaveEndTime == null) {
        break missingId;
      }

      missingId = "tvLeaveReason";
      TextView tvLeaveReason = (TextView) rootView.findViewById(R.id.tv_leave_reason);
      if (tvLeaveReason == null) {
        break missingId;
      }

      missingId = "tvLeaveStartTime";
      TextView tvLeaveStartTime = (TextView) rootView.findViewById(R.id.tv_leave_start_time);
      if (tvLeaveStartTime == null) {
        break missingId;
      }

      missingId = "tvLeaveTimeLong";
      TextView tvLeaveTimeLong = (TextView) rootView.findViewById(R.id.tv_leave_time_long);
      if (tvLeaveTimeLong == null) {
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

      // Reached only when all eleven lookups succeeded.
      return new AdapterStudentLeaveManageItemBinding((LinearLayout) rootView, ivPhoto, llayout,
          tvClass, tvCreateTime, tvLeaveCreate, tvLeaveEndTime, tvLeaveReason, tvLeaveStartTime,
          tvLeaveTimeLong, tvLeaveType, tvName);
    }
    // Reachable only through a break. For example, if tv_leave_reason is absent, the message ends
    // in "tvLeaveReason". Lookups stop at the first gap, so any later missing views go unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
