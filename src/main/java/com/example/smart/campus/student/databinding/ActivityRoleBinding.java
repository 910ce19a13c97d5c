/*
 * Wraps the activity_role layout, a LinearLayout root holding a RelativeLayout, a TitleBar and a
 * TextView, and exposes each as a final field. inflate builds the tree and delegates to bind. bind
 * resolves the three children in the order rlRole, titleBar, tvRole and creates the binding only
 * if all three exist; otherwise it throws with the first missing name.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

public final class ActivityRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRole;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRole;

  private ActivityRoleBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlRole,
      @NonNull TitleBar titleBar, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.rlRole = rlRole;
    this.titleBar = titleBar;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment are used, so the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    missingId: {
      missingId = "rlRole";
      RelativeLayout rlRole = (RelativeLayout) rootView.findViewById(R.id.rl_role);
      if (rlRole == null) {
        break missingId;
      }

      missingId = "titleBar";
      TitleBar titleBar = (TitleBar) rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvRole";
      // tvRole is checked last, so its name appears in the exception only when rlRole and titleBar
      // were both found.
      TextView tvRole = (TextView) rootView.findViewById(R.id.tv_role);
      if (tvRole == null) {
        break missingId;
      }

      return new ActivityRoleBinding((LinearLayout) rootView, rlRole, titleBar, tvRole);
    }
    // The method throws a NullPointerException rather than returning null, so the @NonNull return
    // contract holds for every call that completes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
