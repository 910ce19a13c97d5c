/*
 * Wraps the header_loading layout, which has no child views bound by ID, so the binding holds only
 * its LinearLayout root.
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

public final class HeaderLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; attaching follows only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.header_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLoadingBinding bind(@NonNull View rootView) {
    // Explicit check, because with no child lookups a null root would otherwise pass the cast
    // unchanged and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new HeaderLoadingBinding((LinearLayout) rootView);
  }
}
