/*
 * Binds the activity_add_teacher_leave_manage layout to seventeen typed child views under a
 * LinearLayout root: a Button, two EditTexts, an ImageView, seven LinearLayouts, a TitleBar and
 * five TextViews. Callers get it through inflate, which builds the view tree and passes its root
 * to bind, or they call bind directly on a view tree that is already inflated. bind resolves each
 * ID in declaration order. It either returns a fully filled binding or throws a
 * NullPointerException naming the first field it could not find.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

/**
 * Compared with ActivityAddLeaveManageBinding, this binding also holds ivPhoto and llTeacher, and
 * it names its reason field etReason (R.id.et_reason).
 */
public final class ActivityAddTeacherLeaveManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComment;

  @NonNull
  public final EditText etLeaveDuration;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llLeaveDuration;

  @NonNull
  public final LinearLayout llLeaveEndTime;

  @NonNull
  public final LinearLayout llLeaveReason;

  @NonNull
  public final LinearLayout llLeaveStartTime;

  @NonNull
  public final LinearLayout llLeaveType;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLeaveEndTime;

  @NonNull
  public final TextView tvLeaveStartTime;

  @NonNull
  public final TextView tvLeaveType;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind, once all seventeen lookups have returned non-null views. The argument
   * order must match the field order used there.
   */
  private ActivityAddTeacherLeaveManageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnComment, @NonNull EditText etLeaveDuration, @NonNull EditText etReason,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout llLeaveDuration,
      @NonNull LinearLayout llLeaveEndTime, @NonNull LinearLayout llLeaveReason,
      @NonNull LinearLayout llLeaveStartTime, @NonNull LinearLayout llLeaveType,
      @NonNull LinearLayout llSelect, @NonNull LinearLayout llTeacher, @NonNull TitleBar titleBar,
      @NonNull TextView tvCount, @NonNull TextView tvLeaveEndTime,
      @NonNull TextView tvLeaveStartTime, @NonNull TextView tvLeaveType,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.etLeaveDuration = etLeaveDuration;
    this.etReason = etReason;
    this.ivPhoto = ivPhoto;
    this.llLeaveDuration = llLeaveDuration;
    this.llLeaveEndTime = llLeaveEndTime;
    this.llLeaveReason = llLeaveReason;
    this.llLeaveStartTime = llLeaveStartTime;
    this.llLeaveType = llLeaveType;
    this.llSelect = llSelect;
    this.llTeacher = llTeacher;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.tvLeaveEndTime = tvLeaveEndTime;
    this.tvLeaveStartTime = tvLeaveStartTime;
    this.tvLeaveType = tvLeaveType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTeacherLeaveManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which skips the parent.addView branch.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTeacherLeaveManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so inflate returns the layout
    // root and not the parent. bind needs that root to find the children and to cast it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_add_teacher_leave_manage, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTeacherLeaveManageBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the first missing view is reported by name.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw below, while the success
    // path returns from inside the block.
    missingId: {
      missingId = "btnComment";
      Button btnComment = rootView.findViewById(R.id.btn_comment);
      if (btnComment == null) {
        break missingId;
      }

      missingId = "etLeaveDuration";
      EditText etLeaveDuration = rootView.findViewById(R.id.et_leave_duration);
      if (etLeaveDuration == null) {
        break missingId;
      }

      missingId = "etReason";
      // The field is etReason but the resource ID is et_reason. The error message uses the field
      // name.
      EditText etReason = rootView.findViewById(R.id.et_reason);
      if (etReason == null) {
        break missingId;
      }

      missingId = "ivPhoto";
      // findViewById casts its result to the declared type, so a view with this ID that is not an
      // ImageView throws ClassCastException here.
      ImageView ivPhoto = rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        break missingId;
      }

      missingId = "llLeaveDuration";
      LinearLayout llLeaveDuration = rootView.findViewById(R.id.ll_leave_duration);
      if (llLeaveDuration == null) {
        break missingId;
      }

      missingId = "llLeaveEndTime";
      LinearLayout llLeaveEndTime = rootView.findViewById(R.id.ll_leave_end_time);
      if (llLeaveEndTime == null) {
        break missingId;
      }

      missingId = "llLeaveReason";
      LinearLayout llLeaveReason = rootView.findViewById(R.id.ll_leave_reason);
      if (llLeaveReason == null) {
        break missingId;
      }

      missingId = "llLeaveStartTime";
      LinearLayout llLeaveStartTime = rootView.findViewById(R.id.ll_leave_start_time);
      if (llLeaveStartTime == null) {
        break missingId;
      }

      missingId = "llLeaveType";
      LinearLayout llLeaveType = rootView.findViewById(R.id.ll_leave_type);
      if (llLeaveType == null) {
        break missingId;
      }

      missingId = "llSelect";
      LinearLayout llSelect = rootView.findViewById(R.id.ll_select);
      if (llSelect == null) {
        break missingId;
      }

      missingId = "llTeacher";
      // ll_teacher is looked up after the shared rows. A layout missing both it and an earlier ID
      // reports the earlier one.
      LinearLayout llTeacher = rootView.findViewById(R.id.ll_teacher);
      if (llTeacher == null) {
        break missingId;
      }

      missingId = "titleBar";
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvLeaveEndTime";
      TextView tvLeaveEndTime = rootView.findViewById(R.id.tv_leave_end_time);
      if (tvLeaveEndTime == null) {
        break missingId;
      }

      missingId = "tvLeaveStartTime";
      TextView tvLeaveStartTime = rootView.findViewById(R.id.tv_leave_start_time);
      if (tvLeaveStartTime == null) {
        break missingId;
      }

      missingId = "tvLeaveType";
      TextView tvLeaveType = rootView.findViewById(R.id.tv_leave_type);
      if (tvLeaveType == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Every local is non-null at this point. The root cast assumes the layout's top element is a
      // LinearLayout.
      return new ActivityAddTeacherLeaveManageBinding((LinearLayout) rootView, btnComment,
          etLeaveDuration, etReason, ivPhoto, llLeaveDuration, llLeaveEndTime, llLeaveReason,
          llLeaveStartTime, llLeaveType, llSelect, llTeacher, titleBar, tvCount, tvLeaveEndTime,
          tvLeaveStartTime, tvLeaveType, tvName);
    }
    // Example: a layout lacking only iv_photo fails after three successful lookups with "Missing
    // required view with ID: ivPhoto".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
