/*
 * Binds the two required views of activity_select_name, an EditText and a TitleBar, to final
 * fields. inflate builds the tree, and bind resolves both children or throws, naming the first one
 * that is missing.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

public final class ActivitySelectNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TitleBar title;

  private ActivitySelectNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull TitleBar title) {
    this.rootView = rootView;
    this.etName = etName;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The false flag makes the call return the layout
    // root, which is added to parent by hand below when requested, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_select_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectNameBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its field name.
    String missingId;
    // If et_name is absent, the break leaves with missingId "etName" and title is never looked up.
    missingId: {
      missingId = "etName";
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "title";
      TitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of a different type throws ClassCastException
      // here.
      return new ActivitySelectNameBinding((LinearLayout) rootView, etName, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
