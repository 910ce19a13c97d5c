/*
 * Binds the activity_account layout to a title bar, two RelativeLayout rows and a text view, all
 * held as non-null fields over a LinearLayout root. Inflation goes through bind, which resolves
 * the four IDs in field order. If an ID is not found, bind throws a NullPointerException naming
 * the first one missing, so a partly bound instance is never returned.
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

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final RelativeLayout rlRole;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvRole;

  /**
   * Only bind calls this, after every lookup has succeeded, so every field is non-null.
   */
  private ActivityAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlChangePassword, @NonNull RelativeLayout rlRole,
      @NonNull TitleBar title, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.rlChangePassword = rlChangePassword;
    this.rlRole = rlRole;
    this.title = title;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent for layout params. The explicit
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the first missing view is reported by name.
    String missingId;
    missingId: {
      missingId = "rlChangePassword";
      // The recorded string is the field name, not the XML ID. For example, a layout without
      // R.id.rl_role fails with "Missing required view with ID: rlRole".
      RelativeLayout rlChangePassword = rootView.findViewById(R.id.rl_change_password);
      if (rlChangePassword == null) {
        break missingId;
      }

      missingId = "rlRole";
      RelativeLayout rlRole = rootView.findViewById(R.id.rl_role);
      if (rlRole == null) {
        break missingId;
      }

      missingId = "title";
      TitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvRole";
      TextView tvRole = rootView.findViewById(R.id.tv_role);
      if (tvRole == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAccountBinding((LinearLayout) rootView, rlChangePassword, rlRole, title,
          tvRole);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
