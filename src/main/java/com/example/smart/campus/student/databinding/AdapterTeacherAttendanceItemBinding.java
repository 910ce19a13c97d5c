/*
 * Binds the teacher attendance item layout: one ImageView and two TextViews. inflate produces the
 * root and delegates to bind. bind looks up the three views by ID and throws on the first missing
 * one; otherwise it constructs the binding with all fields non-null.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class AdapterTeacherAttendanceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private AdapterTeacherAttendanceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img, @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTeacherAttendanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeacherAttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the item root for bind; parent only informs the layout
    // parameters.
    View root = inflater.inflate(R.layout.adapter_teacher_attendance_item, parent, false);
    // A null parent with a true flag fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTeacherAttendanceItemBinding bind(@NonNull View rootView) {
    // Holds the name of the current lookup; after a break it names the first missing view.
    String missingId;
    missingId: {
      missingId = "img";
      ImageView img = (ImageView) rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = (TextView) rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast requires a LinearLayout top
      // element.
      return new AdapterTeacherAttendanceItemBinding((LinearLayout) rootView, img, tvDate, tvName);
    }
    // Only a break reaches here, e.g. a missing tv_date yields "Missing required view with ID:
    // tvDate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
