/*
 * Holds the two children of a progress dialog layout, a countdown text view and a RotateImageView
 * from this app's view package, under a LinearLayout root. inflate creates the hierarchy and
 * delegates to bind, which finds both children by id. bind constructs the binding only when both
 * exist; otherwise it throws a NullPointerException naming the missing field.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.view.RotateImageView;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final RotateImageView loadingIv;

  private ProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView countDown,
      @NonNull RotateImageView loadingIv) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.loadingIv = loadingIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. The false flag keeps inflate returning this
    // layout's root so bind searches the right tree, and addView follows only on request.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.count_down;
      missingId = "countDown";
      TextView countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.loadingIv;
      missingId = "loadingIv";
      // The generic lookup is cast to RotateImageView on assignment, so a view with this id of
      // another type throws ClassCastException rather than counting as missing.
      RotateImageView loadingIv = rootView.findViewById(id);
      if (loadingIv == null) {
        break missingId;
      }

      // Casting assumes the root is a LinearLayout; another type fails with ClassCastException.
      return new ProgressDialogBinding((LinearLayout) rootView, countDown, loadingIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
