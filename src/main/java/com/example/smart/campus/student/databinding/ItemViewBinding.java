/*
 * Binds the item_view layout, whose root is a ConstraintLayout, to one ImageView and one TextView.
 * inflate creates the tree, optionally adds it to a parent and calls bind, which resolves imgs and
 * then name before building the instance.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class ItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgs;

  @NonNull
  public final TextView name;

  /**
   * Private, so instances come only from bind after both lookups have succeeded.
   */
  private ItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgs,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.imgs = imgs;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attachment is left to the addView call below.
    View root = inflater.inflate(R.layout.item_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    String missingName;
    missingId: {
      missingName = "imgs";
      ImageView imgs = (ImageView) rootView.findViewById(R.id.imgs);
      if (imgs == null) {
        break missingId;
      }

      missingName = "name";
      TextView name = (TextView) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type throws ClassCastException.
      return new ItemViewBinding((ConstraintLayout) rootView, imgs, name);
    }
    // If R.id.imgs is absent the message names "imgs"; if only R.id.name is absent it names
    // "name".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
