/*
 * Binds the home_rcv_header layout, whose only required child is a Miui10Calendar from the
 * com.necer.calendar library, under a LinearLayout root. Inflation ends in bind, which fails with
 * a NullPointerException if the calendar view is not found.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.necer.calendar.Miui10Calendar;

public final class HomeRcvHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Miui10Calendar miui10Calendar;

  private HomeRcvHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Miui10Calendar miui10Calendar) {
    this.rootView = rootView;
    this.miui10Calendar = miui10Calendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRcvHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRcvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root for bind. Attaching is a separate
    // step that requires a non-null parent.
    View root = inflater.inflate(R.layout.home_rcv_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRcvHeaderBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "miui10Calendar";
      // The Miui10Calendar type comes from the assignment. A view with this ID of a different type
      // fails with a ClassCastException, not with the missing-view exception.
      Miui10Calendar miui10Calendar = rootView.findViewById(R.id.miui10Calendar);
      if (miui10Calendar == null) {
        break missingId;
      }

      return new HomeRcvHeaderBinding((LinearLayout) rootView, miui10Calendar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
