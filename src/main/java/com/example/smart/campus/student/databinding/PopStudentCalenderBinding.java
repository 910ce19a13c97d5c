/*
 * Binding for a calendar popup layout whose root is a ConstraintLayout and that exposes no child
 * views, so it carries only the root. inflate creates the hierarchy and hands its root to bind,
 * which checks it for null and casts it.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class PopStudentCalenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PopStudentCalenderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopStudentCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopStudentCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_student_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopStudentCalenderBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null check is the only validation; a non-null
    // view of another type fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopStudentCalenderBinding((ConstraintLayout) rootView);
  }
}
