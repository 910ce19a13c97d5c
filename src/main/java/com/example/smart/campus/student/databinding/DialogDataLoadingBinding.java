/*
 * Wraps the dialog_data_loading layout, a FrameLayout root that must contain an ImageView with ID
 * iv_loading. inflate creates the views, and bind returns a binding holding that image, or throws
 * when it is missing.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class DialogDataLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  private DialogDataLoadingBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDataLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDataLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the FrameLayout root; attaching is done
    // below so bind always receives that root.
    View root = inflater.inflate(R.layout.dialog_data_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDataLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "ivLoading";
      // The single required child; if it is null the exception message ends in "ivLoading".
      ImageView ivLoading = rootView.findViewById(R.id.iv_loading);
      if (ivLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new DialogDataLoadingBinding((FrameLayout) rootView, ivLoading);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
