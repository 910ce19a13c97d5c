/*
 * Gives typed, non-null references to the seventeen child views of the activity_center_message
 * layout: two LinearLayouts, a NestedScrollView, a TitleBar and thirteen TextViews. Either inflate
 * overload builds the tree and passes it to bind. bind finds each view by ID in the order the
 * fields are declared and builds the binding only when all are found; otherwise it throws naming
 * the first missing one. getRoot returns the LinearLayout root.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

public final class ActivityCenterMessageBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llSelectSchool;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * This class never sets the text of these TextViews; it only holds the references.
   */
  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvGiveInstruction;

  @NonNull
  public final TextView tvHireType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStartDateTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubject;

  /**
   * Private, and called only from bind. The argument order here must match that call: most
   * parameters share the TextView type, so a swap would still compile but mix up the fields.
   */
  private ActivityCenterMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llData, @NonNull LinearLayout llSelectSchool,
      @NonNull NestedScrollView nsView, @NonNull TitleBar titleBar,
      @NonNull TextView tvDepartment, @NonNull TextView tvDuty,
      @NonNull TextView tvGiveInstruction, @NonNull TextView tvHireType, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPlateNumber, @NonNull TextView tvRole,
      @NonNull TextView tvSchoolName, @NonNull TextView tvSex, @NonNull TextView tvStartDateTime,
      @NonNull TextView tvState, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.llData = llData;
    this.llSelectSchool = llSelectSchool;
    this.nsView = nsView;
    this.titleBar = titleBar;
    this.tvDepartment = tvDepartment;
    this.tvDuty = tvDuty;
    this.tvGiveInstruction = tvGiveInstruction;
    this.tvHireType = tvHireType;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPlateNumber = tvPlateNumber;
    this.tvRole = tvRole;
    this.tvSchoolName = tvSchoolName;
    this.tvSex = tvSex;
    this.tvStartDateTime = tvStartDateTime;
    this.tvState = tvState;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCenterMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCenterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is the separate step below, which needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_center_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCenterMessageBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // Labeled block: missingId is set before each lookup, so a null result breaks out carrying
    // that view's field name.
    missingId: {
      missingId = "llData";
      LinearLayout llData = rootView.findViewById(R.id.ll_data);
      if (llData == null) {
        break missingId;
      }

      missingId = "llSelectSchool";
      LinearLayout llSelectSchool = rootView.findViewById(R.id.ll_select_school);
      if (llSelectSchool == null) {
        break missingId;
      }

      missingId = "nsView";
      NestedScrollView nsView = rootView.findViewById(R.id.ns_view);
      if (nsView == null) {
        break missingId;
      }

      missingId = "titleBar";
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvDepartment";
      TextView tvDepartment = rootView.findViewById(R.id.tv_department);
      if (tvDepartment == null) {
        break missingId;
      }

      missingId = "tvDuty";
      TextView tvDuty = rootView.findViewById(R.id.tv_duty);
      if (tvDuty == null) {
        break missingId;
      }

      missingId = "tvGiveInstruction";
      TextView tvGiveInstruction = rootView.findViewById(R.id.tv_give_instruction);
      if (tvGiveInstruction == null) {
        break missingId;
      }

      missingId = "tvHireType";
      TextView tvHireType = rootView.findViewById(R.id.tv_hire_type);
      if (tvHireType == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvPlateNumber";
      TextView tvPlateNumber = rootView.findViewById(R.id.tv_plate_number);
      if (tvPlateNumber == null) {
        break missingId;
      }

      missingId = "tvRole";
      TextView tvRole = rootView.findViewById(R.id.tv_role);
      if (tvRole == null) {
        break missingId;
      }

      missingId = "tvSchoolName";
      TextView tvSchoolName = rootView.findViewById(R.id.tv_school_name);
      if (tvSchoolName == null) {
        break missingId;
      }

      missingId = "tvSex";
      TextView tvSex = rootView.findViewById(R.id.tv_sex);
      if (tvSex == null) {
        break missingId;
      }

      missingId = "tvStartDateTime";
      // The resource ID here is tv_startDateTime while the field is tvStartDateTime; the error
      // message uses the field name, not the ID.
      TextView tvStartDateTime = rootView.findViewById(R.id.tv_startDateTime);
      if (tvStartDateTime == null) {
        break missingId;
      }

      missingId = "tvState";
      TextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      missingId = "tvSubject";
      TextView tvSubject = rootView.findViewById(R.id.tv_subject);
      if (tvSubject == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout, or this throws
      // ClassCastException.
      return new ActivityCenterMessageBinding((LinearLayout) rootView, llData, llSelectSchool,
          nsView, titleBar, tvDepartment, tvDuty, tvGiveInstruction, tvHireType, tvName, tvPhone,
          tvPlateNumber, tvRole, tvSchoolName, tvSex, tvStartDateTime, tvState, tvSubject);
    }
    // Reached only through a break. If tv_phone were absent while all earlier views exist, the
    // message would end in tvPhone and the seven later lookups would not run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
