/*
 * Gives typed access to the views of the adapter_add_black layout, so callers never look children
 * up themselves. Each inflate overload builds the layout and hands its root to bind. bind finds
 * all eight required children by ID and either wraps them with the root in final fields or throws.
 * Once bound, an instance always points at the same views.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class AdapterAddBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhotoBlack;

  @NonNull
  public final LinearLayout llAddBlack;

  @NonNull
  public final LinearLayout llBlack;

  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final LinearLayout llWhy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView tvWhy;

  private AdapterAddBlackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhotoBlack,
      @NonNull LinearLayout llAddBlack, @NonNull LinearLayout llBlack,
      @NonNull LinearLayout llWarning, @NonNull LinearLayout llWhy, @NonNull TextView tvName,
      @NonNull TextView tvWarning, @NonNull TextView tvWhy) {
    this.rootView = rootView;
    this.ivPhotoBlack = ivPhotoBlack;
    this.llAddBlack = llAddBlack;
    this.llBlack = llBlack;
    this.llWarning = llWarning;
    this.llWhy = llWhy;
    this.tvName = tvName;
    this.tvWarning = tvWarning;
    this.tvWhy = tvWhy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, while
    // still letting a parent supply layout parameters; bind needs that root to cast it.
    View root = inflater.inflate(R.layout.adapter_add_black, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the one-argument overload always passes
      // false, so its null parent is never touched.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddBlackBinding bind(@NonNull View rootView) {
    int id;
    // field name of the view currently looked up, reported when it is missing
    String missingName;
    // Lookups run in a fixed order and the first null one leaves the block, so only that view is
    // reported; e.g. with ll_black absent, ivPhotoBlack and llAddBlack are found, the message ends
    // in "llBlack" and the rest go unchecked.
    missingId: {
      id = R.id.iv_photo_black;
      missingName = "ivPhotoBlack";
      ImageView ivPhotoBlack = rootView.findViewById(id);
      if (ivPhotoBlack == null) {
        break missingId;
      }

      id = R.id.ll_add_black;
      missingName = "llAddBlack";
      LinearLayout llAddBlack = rootView.findViewById(id);
      if (llAddBlack == null) {
        break missingId;
      }

      id = R.id.ll_black;
      missingName = "llBlack";
      LinearLayout llBlack = rootView.findViewById(id);
      if (llBlack == null) {
        break missingId;
      }

      id = R.id.ll_warning;
      missingName = "llWarning";
      LinearLayout llWarning = rootView.findViewById(id);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.ll_why;
      missingName = "llWhy";
      LinearLayout llWhy = rootView.findViewById(id);
      if (llWhy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      missingName = "tvWarning";
      TextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.tv_why;
      missingName = "tvWhy";
      TextView tvWhy = rootView.findViewById(id);
      if (tvWhy == null) {
        break missingId;
      }

      // The cast happens only after all eight children are found, so a root that is not a
      // LinearLayout fails here with a ClassCastException rather than the missing-view error.
      return new AdapterAddBlackBinding((LinearLayout) rootView, ivPhotoBlack, llAddBlack, llBlack,
          llWarning, llWhy, tvName, tvWarning, tvWhy);
    }
    // Despite its wording, the message ends with the field name held in missingName, not a numeric
    // resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
