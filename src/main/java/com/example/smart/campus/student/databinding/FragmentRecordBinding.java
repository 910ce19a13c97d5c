/*
 * Binds the fragment_record layout, whose root is a ConstraintLayout, to a reference to its
 * TitleBar. The inflate overloads inflate that layout and pass the root to bind. bind finds
 * R.id.title or throws a NullPointerException naming title.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar title;

  /**
   * Private, so instances come only from bind once the title view has been found.
   */
  private FragmentRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "title";
      TitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentRecordBinding((ConstraintLayout) rootView, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
