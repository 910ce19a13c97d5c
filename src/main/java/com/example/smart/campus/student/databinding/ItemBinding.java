/*
 * Binds the item layout, whose root is a RelativeLayout rather than a LinearLayout, and exposes a
 * RelativeLayout and a TextView found by ID. bind looks up both in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class ItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.cv_item and held apart from rootView, which is what getRoot returns.
   */
  @NonNull
  public final RelativeLayout cvItem;

  @NonNull
  public final TextView textView;

  private ItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cvItem,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false for attachToRoot ensures the returned view is the RelativeLayout root that bind casts.
    // Adding it to parent afterward needs a non-null parent.
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // missingId is set before each lookup so that a break reports the exact field; here a
      // missing cv_item skips the text_view lookup.
      missingId = "cvItem";
      RelativeLayout cvItem = rootView.findViewById(R.id.cv_item);
      if (cvItem == null) {
        break missingId;
      }

      missingId = "textView";
      TextView textView = rootView.findViewById(R.id.text_view);
      if (textView == null) {
        break missingId;
      }

      // Root cast to RelativeLayout, matching this binding's getRoot return type; any other root
      // type throws ClassCastException.
      return new ItemBinding((RelativeLayout) rootView, cvItem, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
