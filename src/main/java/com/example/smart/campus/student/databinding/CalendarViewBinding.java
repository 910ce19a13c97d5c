/*
 * Wraps the calendar_view layout, whose ConstraintLayout root must contain a CalendarView with ID
 * cdView. inflate creates the views, and bind returns a binding that exposes that CalendarView, or
 * throws if it is absent.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class CalendarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView cdView;

  private CalendarViewBinding(@NonNull ConstraintLayout rootView, @NonNull CalendarView cdView) {
    this.rootView = rootView;
    this.cdView = cdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; attaching happens afterwards so bind
    // sees the ConstraintLayout itself.
    View root = inflater.inflate(R.layout.calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "cdView";
      // The only lookup; if it returns null the exception message ends in "cdView".
      CalendarView cdView = rootView.findViewById(R.id.cdView);
      if (cdView == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout, otherwise ClassCastException.
      return new CalendarViewBinding((ConstraintLayout) rootView, cdView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
