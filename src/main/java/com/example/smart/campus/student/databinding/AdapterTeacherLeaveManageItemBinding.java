/*
 * Binds a row layout of eleven child views: one image, two nested LinearLayouts and eight text
 * views. inflate creates the row from its layout resource and passes it to bind. bind resolves
 * each child by ID in declaration order, stopping at the first one that is absent, and only then
 * builds the binding. As a result, a caller that receives an instance can use every public field
 * without null checks, and getRoot() returns the same view that was bound.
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

public final class AdapterTeacherLeaveManageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llDiandian;

  @NonNull
  public final LinearLayout llPhoto;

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

  /**
   * The twelve arguments are matched by position, so their order must stay the same as the bind
   * call that supplies them; swapping two views of the same type would still compile but would
   * bind the wrong widget.
   */
  private AdapterTeacherLeaveManageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout llDiandian, @NonNull LinearLayout llPhoto,
      @NonNull TextView tvCreateTime, @NonNull TextView tvLeaveCreate,
      @NonNull TextView tvLeaveEndTime, @NonNull TextView tvLeaveReason,
      @NonNull TextView tvLeaveStartTime, @NonNull TextView tvLeaveTimeLong,
      @NonNull TextView tvLeaveType, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llDiandian = llDiandian;
    this.llPhoto = llPhoto;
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

  /**
   * Inflates the row unattached and without a parent, so no parent layout parameters are applied
   * to the root.
   */
  @NonNull
  public static AdapterTeacherLeaveManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeacherLeaveManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose: with true, the inflater would return the parent
    // instead of the row, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.adapter_teacher_leave_manage_item, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an inflated row into a binding, or throws if the row lacks any of the eleven required
   * IDs.
   */
  @NonNull
  public static AdapterTeacherLeaveManageItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing.
    String missingId;
    // A labeled block stands in for a chain of nested ifs. Each check assigns the next name and
    // breaks on null. For example, with ll_photo absent, iv_photo and ll_diandian are found,
    // missingId becomes "llPhoto", and control jumps past the return to the throw.
    missingId: {
      missingId = "ivPhoto";
      ImageView ivPhoto = (ImageView) rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        break missingId;
      }

      missingId = "llDiandian";
      // Nested containers are looked up like any other child; an ID that belongs to a view that is
      // not a LinearLayout throws ClassCastException rather than being reported as missing.
      LinearLayout llDiandian = (LinearLayout) rootView.findViewById(R.id.ll_diandian);
      if (llDiandian == null) {
        break missingId;
      }

      missingId = "llPhoto";
      LinearLayout llPhoto = (LinearLayout) rootView.findViewById(R.id.ll_photo);
      if (llPhoto == null) {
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

      // Reached only when all eleven lookups returned views. The root cast requires the row's
      // top-level view to be a LinearLayout.
      return new AdapterTeacherLeaveManageItemBinding((LinearLayout) rootView, ivPhoto, llDiandian,
          llPhoto, tvCreateTime, tvLeaveCreate, tvLeaveEndTime, tvLeaveReason, tvLeaveStartTime,
          tvLeaveTimeLong, tvLeaveType, tvName);
    }
    // The exception names the field, not the resource ID, e.g. "tvLeaveTimeLong" for
    // tv_leave_time_long.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
