/*
 * Gives typed, non-null references to the four child views of the activity_car_exit layout: a data
 * container, a RecyclerView, a SmartRefreshLayout and a TitleBar. inflate builds the tree, and
 * bind finds each view by ID, then either wraps them or throws naming the first one not found.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCarExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private ActivityCarExitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llData,
      @NonNull RecyclerView rcv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llData = llData;
    this.rcv = rcv;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, with no parent and no layout params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_exit, parent, false);
    // Needs a non-null parent when true; the inflate call above used parent only for layout
    // params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarExitBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // missingId always holds the name of the view being looked up, so a break leaves it naming the
    // lookup that returned null.
    missingId: {
      missingId = "llData";
      LinearLayout llData = rootView.findViewById(R.id.ll_data);
      if (llData == null) {
        break missingId;
      }

      missingId = "rcv";
      RecyclerView rcv = rootView.findViewById(R.id.rcv);
      if (rcv == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "titleBar";
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityCarExitBinding((LinearLayout) rootView, llData, rcv, refreshLayout,
          titleBar);
    }
    // For example, a layout that has ll_data and rcv but lacks refreshLayout produces the message
    // ending in refreshLayout, and titleBar is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
