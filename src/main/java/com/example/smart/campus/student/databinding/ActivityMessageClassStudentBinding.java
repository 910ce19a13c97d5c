/*
 * Holds the root of the activity_message_class_student layout and three child views in final
 * fields. The inflate overloads inflate the layout and pass its root to bind, which looks up the
 * three ids in order. The object is constructed only when all three exist; otherwise bind throws
 * with the name of the first absent view.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

/**
 * getRoot is narrowed to LinearLayout, the type bind casts the root to.
 */
public final class ActivityMessageClassStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Called only by bind, which guarantees that no argument is null.
   */
  private ActivityMessageClassStudentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llData, @NonNull RecyclerView rcv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llData = llData;
    this.rcv = rcv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and leaves the root unattached.
   */
  @NonNull
  public static ActivityMessageClassStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageClassStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout root; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_class_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageClassStudentBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Lookups stop at the first miss, and later ids are not checked.
      LinearLayout llData = rootView.findViewById(R.id.ll_data);
      if (llData == null) {
        missingId = "llData";
        break missingId;
      }
      RecyclerView rcv = rootView.findViewById(R.id.rcv);
      if (rcv == null) {
        missingId = "rcv";
        break missingId;
      }
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        missingId = "titleBar";
        break missingId;
      }
      // Reached only when all three views exist; a non-LinearLayout root fails the cast.
      return new ActivityMessageClassStudentBinding((LinearLayout) rootView, llData, rcv, titleBar);
    }
    // A missing R.id.titleBar, for instance, gives Missing required view with ID: titleBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
