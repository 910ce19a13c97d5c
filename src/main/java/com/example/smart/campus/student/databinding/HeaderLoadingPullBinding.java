/*
 * Binds the header_loading_pull layout, giving typed access to an ImageView and a TextView under a
 * LinearLayout root. The inflate overloads build the tree and hand it to bind. bind must find both
 * IDs, or it throws a NullPointerException naming the first one that is absent.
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

public final class HeaderLoadingPullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoadingPull;

  @NonNull
  public final TextView tvLoadingPull;

  private HeaderLoadingPullBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoadingPull, @NonNull TextView tvLoadingPull) {
    this.rootView = rootView;
    this.ivLoadingPull = ivLoadingPull;
    this.tvLoadingPull = tvLoadingPull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLoadingPullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLoadingPullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view as this layout's root. Attaching
    // happens afterward only if asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.header_loading_pull, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLoadingPullBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order. If iv_loading_pull is missing, tv_loading_pull is never checked
    // and the message names ivLoadingPull.
    missingId: {
      missingId = "ivLoadingPull";
      ImageView ivLoadingPull = rootView.findViewById(R.id.iv_loading_pull);
      if (ivLoadingPull == null) {
        break missingId;
      }

      missingId = "tvLoadingPull";
      TextView tvLoadingPull = rootView.findViewById(R.id.tv_loading_pull);
      if (tvLoadingPull == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching getRoot's return type.
      return new HeaderLoadingPullBinding((LinearLayout) rootView, ivLoadingPull, tvLoadingPull);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
