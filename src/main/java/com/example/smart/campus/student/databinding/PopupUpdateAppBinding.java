/*
 * Binds the app update popup, giving typed access to its two buttons, the card container, the exit
 * icon and the title and content text views, all under a ConstraintLayout root. Construction goes
 * only through the static factories. inflate builds the hierarchy from its layout resource and
 * passes the root to bind, which looks up each child by id and stops with a NullPointerException
 * naming the first absent one. The constructor runs only after all six lookups succeed, so callers
 * can use every field without null checks.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class PopupUpdateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final CardView cvPopupUpdateApp;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateTitle;

  private PopupUpdateAppBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnUpdate, @NonNull CardView cvPopupUpdateApp, @NonNull ImageView ivExit,
      @NonNull TextView tvUpdateContent, @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.cvPopupUpdateApp = cvPopupUpdateApp;
    this.ivExit = ivExit;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater creates no layout params from the root's layout attributes,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, which is what bind must
    // receive. When attachToParent is true, the parent has to be non-null or addView throws.
    View root = inflater.inflate(R.layout.popup_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdateAppBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_cancel;
      missingId = "btnCancel";
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_update;
      missingId = "btnUpdate";
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      // Lookup order only decides which field is named when several are absent; e.g. if both
      // btnUpdate and ivExit are missing, the message names btnUpdate.
      id = R.id.cv_popup_update_app;
      missingId = "cvPopupUpdateApp";
      CardView cvPopupUpdateApp = rootView.findViewById(id);
      if (cvPopupUpdateApp == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      missingId = "ivExit";
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      missingId = "tvUpdateContent";
      TextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      missingId = "tvUpdateTitle";
      TextView tvUpdateTitle = rootView.findViewById(id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here.
      return new PopupUpdateAppBinding((ConstraintLayout) rootView, btnCancel, btnUpdate,
          cvPopupUpdateApp, ivExit, tvUpdateContent, tvUpdateTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
