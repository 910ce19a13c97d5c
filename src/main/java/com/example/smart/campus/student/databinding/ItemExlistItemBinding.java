/*
 * Binds the item_exlist_item layout: an AppCompatImageView and a TextView under a LinearLayout
 * root. bind checks ivCheck first, then tvName, and throws a NullPointerException naming whichever
 * is missing first.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class ItemExlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view under R.id.iv_check must be that class or a subclass,
   * or the lookup fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final TextView tvName;

  private ItemExlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root for bind. A true attachToParent adds it to
    // parent afterward and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_exlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExlistItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // For example, if iv_check is found but tv_name is not, the second break leaves missingId as
      // tvName.
      missingId = "ivCheck";
      AppCompatImageView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ItemExlistItemBinding((LinearLayout) rootView, ivCheck, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
