/*
 * Binds the layout_date_picker_segmentation layout, whose root is a ConstraintLayout, to five
 * NumberPicker views from the date_time_picker library. inflate builds the tree, optionally adds
 * it to a parent and calls bind. bind resolves the pickers in the order day, hour, minute, month,
 * year and builds the instance only when all five exist; otherwise it throws a
 * NullPointerException that names the first missing field.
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
import com.loper7.date_time_picker.number_picker.NumberPicker;

public final class LayoutDatePickerSegmentationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker npDatetimeDay;

  @NonNull
  public final NumberPicker npDatetimeHour;

  @NonNull
  public final NumberPicker npDatetimeMinute;

  @NonNull
  public final NumberPicker npDatetimeMonth;

  @NonNull
  public final NumberPicker npDatetimeYear;

  /**
   * Private, so bind is the only way to build an instance; each picker reference is final and
   * non-null.
   */
  private LayoutDatePickerSegmentationBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker npDatetimeDay, @NonNull NumberPicker npDatetimeHour,
      @NonNull NumberPicker npDatetimeMinute, @NonNull NumberPicker npDatetimeMonth,
      @NonNull NumberPicker npDatetimeYear) {
    this.rootView = rootView;
    this.npDatetimeDay = npDatetimeDay;
    this.npDatetimeHour = npDatetimeHour;
    this.npDatetimeMinute = npDatetimeMinute;
    this.npDatetimeMonth = npDatetimeMonth;
    this.npDatetimeYear = npDatetimeYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDatePickerSegmentationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDatePickerSegmentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and addView below handles
    // attachment.
    View root = inflater.inflate(R.layout.layout_date_picker_segmentation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDatePickerSegmentationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    String missingName;
    missingId: {
      // Because the checks run day, hour, minute, month, year, a layout missing both
      // R.id.np_datetime_month and R.id.np_datetime_year reports only "npDatetimeMonth".
      missingName = "npDatetimeDay";
      // The cast means R.id.np_datetime_day must resolve to the library's NumberPicker; a view of
      // another type throws ClassCastException rather than the missing-view exception.
      NumberPicker npDatetimeDay = (NumberPicker) rootView.findViewById(R.id.np_datetime_day);
      if (npDatetimeDay == null) {
        break missingId;
      }

      missingName = "npDatetimeHour";
      NumberPicker npDatetimeHour = (NumberPicker) rootView.findViewById(R.id.np_datetime_hour);
      if (npDatetimeHour == null) {
        break missingId;
      }

      missingName = "npDatetimeMinute";
      NumberPicker npDatetimeMinute = (NumberPicker) rootView.findViewById(R.id.np_datetime_minute);
      if (npDatetimeMinute == null) {
        break missingId;
      }

      missingName = "npDatetimeMonth";
      NumberPicker npDatetimeMonth = (NumberPicker) rootView.findViewById(R.id.np_datetime_month);
      if (npDatetimeMonth == null) {
        break missingId;
      }

      missingName = "npDatetimeYear";
      NumberPicker npDatetimeYear = (NumberPicker) rootView.findViewById(R.id.np_datetime_year);
      if (npDatetimeYear == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type fails this cast.
      return new LayoutDatePickerSegmentationBinding((ConstraintLayout) rootView, npDatetimeDay,
          npDatetimeHour, npDatetimeMinute, npDatetimeMonth, npDatetimeYear);
    }
    // The message is the fixed prefix plus the field name, e.g. "Missing required view with ID:
    // npDatetimeHour".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
