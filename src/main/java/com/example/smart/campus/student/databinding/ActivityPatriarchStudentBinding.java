/*
 * Wraps the activity_patriarch_student layout, a LinearLayout root holding a RecyclerView and a
 * TitleBar, in an object that exposes those views as final fields. Callers get an instance from
 * inflate, which builds the view tree and hands it to bind, or from bind on a tree they already
 * have. bind looks both views up once and throws if either is absent, so a returned instance holds
 * non-null references.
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

public final class ActivityPatriarchStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPatriarchStudentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatriarchStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have nothing to be resolved against, and
    // the tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatriarchStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout root rather than parent,
    // which is what bind needs. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_patriarch_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatriarchStudentBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    missingId: {
      missingId = "rcv";
      RecyclerView rcv = (RecyclerView) rootView.findViewById(R.id.rcv);
      if (rcv == null) {
        break missingId;
      }

      missingId = "titleBar";
      TitleBar titleBar = (TitleBar) rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityPatriarchStudentBinding((LinearLayout) rootView, rcv, titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
