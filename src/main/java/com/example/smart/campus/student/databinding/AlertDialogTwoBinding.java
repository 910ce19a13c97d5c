/*
 * Wraps the alert_dialog_two layout. inflate creates the views, and bind finds two Buttons, a
 * title TextView, a content LinearLayout and two further TextViews under the root. The returned
 * object exposes them as final fields beside the LinearLayout root. bind either returns a binding
 * with every field set or throws, so holders never see a partial set of views.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class AlertDialogTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogCancel;

  @NonNull
  public final Button dialogOk;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout rlDialogContent;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUser;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private AlertDialogTwoBinding(@NonNull LinearLayout rootView, @NonNull Button dialogCancel,
      @NonNull Button dialogOk, @NonNull TextView dialogTitle,
      @NonNull LinearLayout rlDialogContent, @NonNull TextView tvPrivacy,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
    this.rlDialogContent = rlDialogContent;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so it can supply LayoutParams for the root; attaching is done
    // separately so that bind gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.alert_dialog_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogTwoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Lookups run top to bottom and stop at the first null. With dialog_cancel present but
    // dialog_ok missing, the exception names "dialogOk" and the title, content and text views are
    // not checked.
    missingId: {
      missingId = "dialogCancel";
      Button dialogCancel = rootView.findViewById(R.id.dialog_cancel);
      if (dialogCancel == null) {
        break missingId;
      }

      missingId = "dialogOk";
      Button dialogOk = rootView.findViewById(R.id.dialog_ok);
      if (dialogOk == null) {
        break missingId;
      }

      missingId = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      missingId = "rlDialogContent";
      LinearLayout rlDialogContent = rootView.findViewById(R.id.rl_dialog_content);
      if (rlDialogContent == null) {
        break missingId;
      }

      missingId = "tvPrivacy";
      TextView tvPrivacy = rootView.findViewById(R.id.tv_privacy);
      if (tvPrivacy == null) {
        break missingId;
      }

      missingId = "tvUser";
      TextView tvUser = rootView.findViewById(R.id.tv_user);
      if (tvUser == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's root is not a LinearLayout.
      return new AlertDialogTwoBinding((LinearLayout) rootView, dialogCancel, dialogOk, dialogTitle,
          rlDialogContent, tvPrivacy, tvUser);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
