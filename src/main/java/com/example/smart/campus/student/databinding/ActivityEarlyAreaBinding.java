/*
 * Binds the activity_early_area layout, exposing a LinearLayout, a RecyclerView and a TitleBar
 * beneath a LinearLayout root. Callers inflate through either inflate overload or pass an existing
 * root to bind. bind resolves ll_data, rcv and titleBar in that order and builds the binding only
 * when all three exist.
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

public final class ActivityEarlyAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TitleBar titleBar;

  private ActivityEarlyAreaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llData,
      @NonNull RecyclerView rcv, @NonNull TitleBar titleBar) {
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

  @NonNull
  public static ActivityEarlyAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarlyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given and attachToParent is true, the root is added to it after inflation,
    // so the method still returns a binding for the root rather than for the parent.
    View root = inflater.inflate(R.layout.activity_early_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarlyAreaBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "llData";
      LinearLayout llData = rootView.findViewById(R.id.ll_data);
      if (llData == null) {
        break missingId;
      }

      missingId = "rcv";
      RecyclerView rcv = rootView.findViewById(R.id.rcv);
      if (rcv == null) {
        break missingId;
      }

      missingId = "titleBar";
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      // Every lookup found its view; rootView must be a LinearLayout for the cast to succeed.
      return new ActivityEarlyAreaBinding((LinearLayout) rootView, llData, rcv, titleBar);
    }
    // Example: a root that has ll_data but lacks R.id.rcv throws with a message ending in rcv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
