/*
 * Wraps the custom_day_focus layout with the same four fields as CustomDayBinding: a date
 * TextView, an ImageView and two plain background views under a RelativeLayout root. inflate
 * creates the tree, and bind resolves each child by ID and returns the binding. If any child is
 * absent, bind throws and returns nothing.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class CustomDayFocusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView maker;

  @NonNull
  public final View selectedBackground;

  @NonNull
  public final View todayBackground;

  /**
   * Receives views already checked for null by bind, which is its only caller.
   */
  private CustomDayFocusBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull ImageView maker, @NonNull View selectedBackground, @NonNull View todayBackground) {
    this.rootView = rootView;
    this.date = date;
    this.maker = maker;
    this.selectedBackground = selectedBackground;
    this.todayBackground = todayBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDayFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDayFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false yields LayoutParams built from the root's layout_
    // attributes while still returning the root, which bind needs.
    View root = inflater.inflate(R.layout.custom_day_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDayFocusBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Searches the same four IDs as CustomDayBinding, but inside custom_day_focus, so both layouts
    // need those IDs for their bindings to succeed. The first null ends the search; a missing
    // maker reports "maker" and the background views are not looked up.
    missingId: {
      missingId = "date";
      TextView date = rootView.findViewById(R.id.date);
      if (date == null) {
        break missingId;
      }

      missingId = "maker";
      ImageView maker = rootView.findViewById(R.id.maker);
      if (maker == null) {
        break missingId;
      }

      missingId = "selectedBackground";
      View selectedBackground = rootView.findViewById(R.id.selected_background);
      if (selectedBackground == null) {
        break missingId;
      }

      missingId = "todayBackground";
      View todayBackground = rootView.findViewById(R.id.today_background);
      if (todayBackground == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException.
      return new CustomDayFocusBinding((RelativeLayout) rootView, date, maker, selectedBackground,
          todayBackground);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
