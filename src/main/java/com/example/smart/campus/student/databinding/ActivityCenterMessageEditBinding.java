/*
 * Gives typed, non-null references to the fifteen child views of the activity_center_message_edit
 * layout: three EditTexts, a LinearLayout, a TitleBar and ten TextViews. inflate builds the tree
 * and calls bind. bind looks the views up by ID in declaration order and either constructs the
 * binding or throws with the name of the first one absent. getRoot returns the LinearLayout root.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

public final class ActivityCenterMessageEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Editable inputs; this class only holds them and never reads or writes their text.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPlateNumber;

  @NonNull
  public final LinearLayout llSelectSchool;

  @NonNull
  public final TitleBar title;

  /**
   * Several IDs here, such as tv_department, also appear in the activity_center_message layout.
   * Lookups search only this root and its descendants, so the two layouts do not interfere.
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
   * Only bind calls this. The order of the same-typed parameters must match that call, since
   * swapping two of them would still compile.
   */
  private ActivityCenterMessageEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etPlateNumber,
      @NonNull LinearLayout llSelectSchool, @NonNull TitleBar title,
      @NonNull TextView tvDepartment, @NonNull TextView tvDuty,
      @NonNull TextView tvGiveInstruction, @NonNull TextView tvHireType, @NonNull TextView tvRole,
      @NonNull TextView tvSchoolName, @NonNull TextView tvSex, @NonNull TextView tvStartDateTime,
      @NonNull TextView tvState, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPlateNumber = etPlateNumber;
    this.llSelectSchool = llSelectSchool;
    this.title = title;
    this.tvDepartment = tvDepartment;
    this.tvDuty = tvDuty;
    this.tvGiveInstruction = tvGiveInstruction;
    this.tvHireType = tvHireType;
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
  public static ActivityCenterMessageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCenterMessageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only. Attaching happens below and requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_center_message_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCenterMessageEditBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // missingId names the view about to be looked up, so any null result breaks out with that
    // name.
    missingId: {
      missingId = "etName";
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      missingId = "etPlateNumber";
      EditText etPlateNumber = rootView.findViewById(R.id.et_plate_number);
      if (etPlateNumber == null) {
        break missingId;
      }

      missingId = "llSelectSchool";
      LinearLayout llSelectSchool = rootView.findViewById(R.id.ll_select_school);
      if (llSelectSchool == null) {
        break missingId;
      }

      missingId = "title";
      TitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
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
      // ID tv_startDateTime maps to field tvStartDateTime; the field name is what an error
      // reports.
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

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new ActivityCenterMessageEditBinding((LinearLayout) rootView, etName, etPhone,
          etPlateNumber, llSelectSchool, title, tvDepartment, tvDuty, tvGiveInstruction,
          tvHireType, tvRole, tvSchoolName, tvSex, tvStartDateTime, tvState, tvSubject);
    }
    // Reached only through a break. For example, with et_phone absent the message ends in etPhone,
    // and none of the thirteen later views are looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
