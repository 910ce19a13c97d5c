/*
 * Wraps the activity_repary_manage layout, a LinearLayout root with a RecyclerView and a TitleBar,
 * and exposes both children as final fields. Instances come only from inflate, which builds the
 * tree and hands it to bind, or from bind applied to a tree the caller already has. bind either
 * returns a fully populated object or throws.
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

public final class ActivityReparyManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final TitleBar titleBar;

  private ActivityReparyManageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcy,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rcy = rcy;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReparyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReparyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_repary_manage, parent, false);
    if (attachToParent) {
      // Attaching after inflation, rather than inside it, keeps root pointing at the inflated
      // layout. A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReparyManageBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    missingId: {
      missingId = "rcy";
      // findViewById searches rootView and its descendants, so rcy may sit at any depth under the
      // root.
      RecyclerView rcy = (RecyclerView) rootView.findViewById(R.id.rcy);
      if (rcy == null) {
        break missingId;
      }

      missingId = "titleBar";
      TitleBar titleBar = (TitleBar) rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityReparyManageBinding((LinearLayout) rootView, rcy, titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
