/*
 * Binds the fragment_morning_statistics layout, whose root is a ConstraintLayout, to a reference
 * to its single RecyclerView. The inflate overloads inflate that layout and pass the root to bind.
 * bind finds rcView or throws a NullPointerException naming it.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class FragmentMorningStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcView;

  /**
   * Private, so instances come only from bind once rcView has been found.
   */
  private FragmentMorningStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcView) {
    this.rootView = rootView;
    this.rcView = rcView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMorningStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMorningStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root; a non-null parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_morning_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMorningStatisticsBinding bind(@NonNull View rootView) {
    String missingId;
    // With only one lookup there is a single break, so the message can only name rcView.
    missingId: {
      missingId = "rcView";
      RecyclerView rcView = rootView.findViewById(R.id.rcView);
      if (rcView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentMorningStatisticsBinding((ConstraintLayout) rootView, rcView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
