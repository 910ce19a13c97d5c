/*
 * Binds the activity_attendance layout, exposing a RecyclerView and a TitleBar under a
 * RelativeLayout root. Both inflate paths end in bind, which resolves the two IDs in order. If a
 * view is missing, bind throws a NullPointerException naming the first missing field rather than
 * return a binding with a null view.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

public final class ActivityAttendanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAttendanceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rcView = rcView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the RelativeLayout root itself, which bind
    // needs. Attaching is done by addView when attachToParent is true, and that then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the first missing view is reported by name.
    String missingId;
    missingId: {
      missingId = "rcView";
      RecyclerView rcView = rootView.findViewById(R.id.rcView);
      if (rcView == null) {
        break missingId;
      }

      missingId = "titleBar";
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new ActivityAttendanceBinding((RelativeLayout) rootView, rcView, titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
