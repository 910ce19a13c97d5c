/*
 * Gives typed access to the item_list_teacher_checking layout: a LinearLayout root and six text
 * views stored as final fields. inflate creates the view tree, attaches it to a parent only on
 * request, and then calls bind. bind finds the six children by ID in a fixed order and builds the
 * object only when all of them exist; otherwise it throws a NullPointerException that names the
 * first missing field.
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

public final class ItemListTeacherCheckingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActualArrival;

  @NonNull
  public final TextView tvLate;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final TextView tvNonArrival;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvShouldBeTo;

  /**
   * Private, so bind is the only entry point and every field is non-null once an instance exists.
   */
  private ItemListTeacherCheckingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActualArrival, @NonNull TextView tvLate, @NonNull TextView tvLeave,
      @NonNull TextView tvNonArrival, @NonNull TextView tvSchoolName,
      @NonNull TextView tvShouldBeTo) {
    this.rootView = rootView;
    this.tvActualArrival = tvActualArrival;
    this.tvLate = tvLate;
    this.tvLeave = tvLeave;
    this.tvNonArrival = tvNonArrival;
    this.tvSchoolName = tvSchoolName;
    this.tvShouldBeTo = tvShouldBeTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTeacherCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller must attach the root itself
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTeacherCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only as the source of layout params here, because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_list_teacher_checking, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTeacherCheckingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    String missingName;
    missingId: {
      // Lookups run in this fixed order, so when several IDs are missing the exception names the
      // earliest one checked, e.g. "tvActualArrival" before "tvLate".
      missingName = "tvActualArrival";
      TextView tvActualArrival = (TextView) rootView.findViewById(R.id.tv_actual_arrival);
      if (tvActualArrival == null) {
        break missingId;
      }

      missingName = "tvLate";
      TextView tvLate = (TextView) rootView.findViewById(R.id.tv_late);
      if (tvLate == null) {
        break missingId;
      }

      missingName = "tvLeave";
      TextView tvLeave = (TextView) rootView.findViewById(R.id.tv_leave);
      if (tvLeave == null) {
        break missingId;
      }

      missingName = "tvNonArrival";
      TextView tvNonArrival = (TextView) rootView.findViewById(R.id.tv_non_arrival);
      if (tvNonArrival == null) {
        break missingId;
      }

      missingName = "tvSchoolName";
      TextView tvSchoolName = (TextView) rootView.findViewById(R.id.tv_school_name);
      if (tvSchoolName == null) {
        break missingId;
      }

      missingName = "tvShouldBeTo";
      TextView tvShouldBeTo = (TextView) rootView.findViewById(R.id.tv_should_be_to);
      if (tvShouldBeTo == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new ItemListTeacherCheckingBinding((LinearLayout) rootView, tvActualArrival, tvLate,
          tvLeave, tvNonArrival, tvSchoolName, tvShouldBeTo);
    }
    // The message is the fixed prefix plus missingName, e.g. "Missing required view with ID:
    // tvNonArrival" when only R.id.tv_non_arrival is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
