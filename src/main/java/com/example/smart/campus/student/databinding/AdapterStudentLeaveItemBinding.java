/*
 * Maps the layout adapter_student_leave_item to a binding that holds the row root, a nested
 * LinearLayout named llayout and seven text views. inflate turns the layout into views and
 * delegates to bind. bind finds each child by id, in the order the fields are declared, and calls
 * the private constructor only after every lookup has returned a view. getRoot returns the row
 * itself, while llayout is a separate child found by its own id.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class AdapterStudentLeaveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llayout;

  @NonNull
  public final TextView tvClass;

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

  private AdapterStudentLeaveItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llayout, @NonNull TextView tvClass, @NonNull TextView tvLeaveEndTime,
      @NonNull TextView tvLeaveReason, @NonNull TextView tvLeaveStartTime,
      @NonNull TextView tvLeaveTimeLong, @NonNull TextView tvLeaveType, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llayout = llayout;
    this.tvClass = tvClass;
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
    // Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static AdapterStudentLeaveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStudentLeaveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_student_leave_item, parent, false);
    // When attaching, the row is added to parent after inflation, but the binding still wraps the
    // row itself and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStudentLeaveItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "llayout";
      // The id llayout has no tv_ or ll_ prefix, so its id and field name are spelled alike, and a
      // missing one yields "Missing required view with ID: llayout".
      LinearLayout llayout = rootView.findViewById(R.id.llayout);
      if (llayout == null) {
        break missingId;
      }

      missingId = "tvClass";
      TextView tvClass = rootView.findViewById(R.id.tv_class);
      if (tvClass == null) {
        break missingId;
      }

      missingId = "tvLeaveEndTime";
      TextView tvLeaveEndTime = rootView.findViewById(R.id.tv_leave_end_time);
      if (tvLeaveEndTime == null) {
        break missingId;
      }

      missingId = "tvLeaveReason";
      TextView tvLeaveReason = rootView.findViewById(R.id.tv_leave_reason);
      if (tvLeaveReason == null) {
        break missingId;
      }

      missingId = "tvLeaveStartTime";
      TextView tvLeaveStartTime = rootView.findViewById(R.id.tv_leave_start_time);
      if (tvLeaveStartTime == null) {
        break missingId;
      }

      missingId = "tvLeaveTimeLong";
      // If tv_leave_time_long is absent, five lookups succeed and missingId becomes
      // "tvLeaveTimeLong", so tv_leave_type and tv_name are never searched.
      TextView tvLeaveTimeLong = rootView.findViewById(R.id.tv_leave_time_long);
      if (tvLeaveTimeLong == null) {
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

      // Seven TextView arguments follow one another, so their order must match the constructor's
      // parameters. A swap would compile but show text in the wrong views.
      return new AdapterStudentLeaveItemBinding((LinearLayout) rootView, llayout, tvClass,
          tvLeaveEndTime, tvLeaveReason, tvLeaveStartTime, tvLeaveTimeLong, tvLeaveType, tvName);
    }
    // Reached only through a break, with missingId holding the field name of the lookup that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
