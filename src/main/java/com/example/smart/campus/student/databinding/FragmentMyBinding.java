/*
 * Binds the fragment_my layout to typed references for a Button, four RelativeLayout rows, a
 * TitleBar and two TextViews. The inflate overloads inflate that layout and hand its root to bind.
 * bind finds each of the eight children by id in order. It either builds the holder or throws,
 * naming the first field with no matching view.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOutLogin;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlSet;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once it
   * exists.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull Button btnOutLogin,
      @NonNull RelativeLayout rlAboutUs, @NonNull RelativeLayout rlAccount,
      @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlSet, @NonNull TitleBar title,
      @NonNull TextView tvRole, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnOutLogin = btnOutLogin;
    this.rlAboutUs = rlAboutUs;
    this.rlAccount = rlAccount;
    this.rlMessage = rlMessage;
    this.rlSet = rlSet;
    this.title = title;
    this.tvRole = tvRole;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root, not the parent. A non-null parent
    // still supplies layout params, and attaching happens below if requested.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // A failed lookup breaks to the throw after the block, skipping construction.
    missingId: {
      missingId = "btnOutLogin";
      // If the view under btn_out_login is not a Button, this assignment throws ClassCastException
      // rather than the missing-view exception.
      Button btnOutLogin = rootView.findViewById(R.id.btn_out_login);
      if (btnOutLogin == null) {
        break missingId;
      }

      missingId = "rlAboutUs";
      RelativeLayout rlAboutUs = rootView.findViewById(R.id.rl_about_us);
      if (rlAboutUs == null) {
        break missingId;
      }

      missingId = "rlAccount";
      RelativeLayout rlAccount = rootView.findViewById(R.id.rl_account);
      if (rlAccount == null) {
        break missingId;
      }

      missingId = "rlMessage";
      RelativeLayout rlMessage = rootView.findViewById(R.id.rl_message);
      if (rlMessage == null) {
        break missingId;
      }

      missingId = "rlSet";
      RelativeLayout rlSet = rootView.findViewById(R.id.rl_set);
      if (rlSet == null) {
        break missingId;
      }

      missingId = "title";
      // Looks up R.id.title, as FragmentHomeBinding does, while FragmentMessageBinding and
      // FragmentModuleBinding use R.id.titleBar.
      TitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvRole";
      TextView tvRole = rootView.findViewById(R.id.tv_role);
      if (tvRole == null) {
        break missingId;
      }

      missingId = "tvUserName";
      // Example: if tv_user_name alone is absent, the seven earlier lookups succeed and the
      // message ends "ID: tvUserName".
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentMyBinding((LinearLayout) rootView, btnOutLogin, rlAboutUs, rlAccount,
          rlMessage, rlSet, title, tvRole, tvUserName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
