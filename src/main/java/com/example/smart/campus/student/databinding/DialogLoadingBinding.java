/*
 * Wraps the dialog_loading layout. Its LinearLayout root holds another LinearLayout, a ProgressBar
 * and a TextView, each found by ID. inflate creates the tree, and bind checks the three children
 * in order and builds the binding only when all exist. It throws otherwise, so dialog code can use
 * the fields without null checks.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate child found through dialog_loading_view, not the root itself, which is held in
   * rootView.
   */
  @NonNull
  public final LinearLayout dialogLoadingView;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tipTextView;

  private DialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLoadingView, @NonNull ProgressBar progressBar1,
      @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.dialogLoadingView = dialogLoadingView;
    this.progressBar1 = progressBar1;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root LayoutParams and still
    // returns the root itself for bind.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Lookups go dialog_loading_view, progressBar1, tipTextView. With the ProgressBar missing, the
    // exception names "progressBar1" and tipTextView is never searched.
    missingId: {
      missingId = "dialogLoadingView";
      LinearLayout dialogLoadingView = rootView.findViewById(R.id.dialog_loading_view);
      if (dialogLoadingView == null) {
        break missingId;
      }

      missingId = "progressBar1";
      ProgressBar progressBar1 = rootView.findViewById(R.id.progressBar1);
      if (progressBar1 == null) {
        break missingId;
      }

      missingId = "tipTextView";
      TextView tipTextView = rootView.findViewById(R.id.tipTextView);
      if (tipTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here with ClassCastException.
      return new DialogLoadingBinding((LinearLayout) rootView, dialogLoadingView, progressBar1,
          tipTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
