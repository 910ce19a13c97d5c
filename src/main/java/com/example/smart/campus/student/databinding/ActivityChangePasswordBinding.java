/*
 * Gives typed, non-null references to the activity_change_password layout's TitleBar, button and
 * three EditTexts. inflate builds the tree and hands it to bind, which finds the five views by ID
 * and either returns the binding or throws naming the first one missing. getRoot returns the
 * LinearLayout root.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAmend;

  @NonNull
  public final EditText etAgainPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final TitleBar title;

  /**
   * Three parameters are EditTexts, so their order must match the call in bind or the fields would
   * hold the wrong inputs without any compile error.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btAmend,
      @NonNull EditText etAgainPwd, @NonNull EditText etNewPwd, @NonNull EditText etOldPwd,
      @NonNull TitleBar title) {
    this.rootView = rootView;
    this.btAmend = btAmend;
    this.etAgainPwd = etAgainPwd;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done separately below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // Checks run in a fixed order, so with both et_new_pwd and et_old_pwd absent the error names
    // etNewPwd.
    missingId: {
      missingId = "btAmend";
      Button btAmend = rootView.findViewById(R.id.bt_amend);
      if (btAmend == null) {
        break missingId;
      }

      missingId = "etAgainPwd";
      EditText etAgainPwd = rootView.findViewById(R.id.et_again_pwd);
      if (etAgainPwd == null) {
        break missingId;
      }

      missingId = "etNewPwd";
      EditText etNewPwd = rootView.findViewById(R.id.et_new_pwd);
      if (etNewPwd == null) {
        break missingId;
      }

      missingId = "etOldPwd";
      EditText etOldPwd = rootView.findViewById(R.id.et_old_pwd);
      if (etOldPwd == null) {
        break missingId;
      }

      missingId = "title";
      TitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, btAmend, etAgainPwd,
          etNewPwd, etOldPwd, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
