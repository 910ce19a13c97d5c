/*
 * Holds the item_view_sort layout's LinearLayout root together with a nested LinearLayout and
 * three text views. inflate creates the tree, attaches it to a parent only when asked, and then
 * calls bind. bind finds each child by ID in a fixed order and passes them to the private
 * constructor, or throws a NullPointerException naming the first one it cannot find.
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

public final class ItemviewSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to build an instance; the root and llayout are separate
   * LinearLayout references.
   */
  private ItemviewSortBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llayout,
      @NonNull TextView tvAddress, @NonNull TextView tvKey, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llayout = llayout;
    this.tvAddress = tvAddress;
    this.tvKey = tvKey;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params without
    // adding it.
    View root = inflater.inflate(R.layout.itemview_sort, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewSortBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    String missingName;
    missingId: {
      missingName = "llayout";
      // llayout is found by ID inside rootView, so it is a separate reference from the root that
      // getRoot returns.
      LinearLayout llayout = (LinearLayout) rootView.findViewById(R.id.llayout);
      if (llayout == null) {
        break missingId;
      }

      missingName = "tvAddress";
      TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingName = "tvKey";
      TextView tvKey = (TextView) rootView.findViewById(R.id.tv_key);
      if (tvKey == null) {
        break missingId;
      }

      missingName = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemviewSortBinding((LinearLayout) rootView, llayout, tvAddress, tvKey, tvName);
    }
    // missingName identifies the failed lookup, e.g. "tvKey" when R.id.tv_key is the first ID
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
