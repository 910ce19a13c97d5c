/*
 * Binds the activity_account_safety layout, holding a LinearLayout container and a title bar under
 * a LinearLayout root. Callers get an instance from inflate or bind. bind looks up the two IDs in
 * order and throws a NullPointerException with the first missing field's name rather than return a
 * binding with a null field.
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
import com.hjq.bar.TitleBar;

public final class ActivityAccountSafetyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAccountSafety;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAccountSafetyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccountSafety, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llAccountSafety = llAccountSafety;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params based on the parent
    // without attaching it. Attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_account_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafetyBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the first missing view is reported by name.
    String missingId;
    missingId: {
      missingId = "llAccountSafety";
      // If ll_AccountSafety is absent, the titleBar lookup is skipped and the message names
      // llAccountSafety.
      LinearLayout llAccountSafety = rootView.findViewById(R.id.ll_AccountSafety);
      if (llAccountSafety == null) {
        break missingId;
      }

      missingId = "titleBar";
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. Any other type throws
      // ClassCastException.
      return new ActivityAccountSafetyBinding((LinearLayout) rootView, llAccountSafety, titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
