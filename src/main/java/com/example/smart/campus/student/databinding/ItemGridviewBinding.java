/*
 * Wraps the item_gridview layout, whose root is itself a GridView with no children bound by ID, so
 * the binding holds only that root.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class ItemGridviewBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  private ItemGridviewBinding(@NonNull GridView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the GridView root itself rather than the parent; attaching
    // afterward requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridviewBinding bind(@NonNull View rootView) {
    // Checked explicitly because nothing else here would reject null: casting null succeeds and
    // the binding would store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a GridView throws ClassCastException.
    return new ItemGridviewBinding((GridView) rootView);
  }
}
