/*
 * Binds the activity_visitor_management layout: a LinearLayout root holding four LinearLayout
 * sections, a RecyclerView under rcView, a SmartRefreshLayout, a SearchView, a TitleBar and a
 * TextView. Either inflate overload reaches bind, which resolves each id in order. It stops at the
 * first absent one with a NullPointerException naming it, and otherwise builds the object through
 * the private constructor. The SearchView field is the androidx AppCompat class, not the framework
 * one.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityVisitorManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SearchView sv;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvAttime;

  private ActivityVisitorManagementBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llData, @NonNull LinearLayout llSearch, @NonNull LinearLayout llTime,
      @NonNull RecyclerView rcView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SearchView sv, @NonNull TitleBar title, @NonNull TextView tvAttime) {
    this.rootView = rootView;
    this.ll = ll;
    this.llData = llData;
    this.llSearch = llSearch;
    this.llTime = llTime;
    this.rcView = rcView;
    this.refreshLayout = refreshLayout;
    this.sv = sv;
    this.title = title;
    this.tvAttime = tvAttime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path with no parent; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, is what bind receives and casts.
    View root = inflater.inflate(R.layout.activity_visitor_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorManagementBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    String missingId;
    // Lookups run ll, llData, llSearch, llTime, rcView, refreshLayout, sv, title, tvAttime; with
    // ll_time and sv both absent the block exits at llTime and that name is reported.
    missingId: {
      missingId = "ll";
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      missingId = "llData";
      LinearLayout llData = rootView.findViewById(R.id.ll_data);
      if (llData == null) {
        break missingId;
      }

      missingId = "llSearch";
      LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      missingId = "llTime";
      LinearLayout llTime = rootView.findViewById(R.id.ll_time);
      if (llTime == null) {
        break missingId;
      }

      missingId = "rcView";
      // Here the id rcView is camel case and matches the field directly, while most other ids use
      // underscores.
      RecyclerView rcView = rootView.findViewById(R.id.rcView);
      if (rcView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "sv";
      // The local is typed as androidx.appcompat.widget.SearchView, so a framework
      // android.widget.SearchView under this id throws ClassCastException at this assignment
      // instead of reaching the null check.
      SearchView sv = rootView.findViewById(R.id.sv);
      if (sv == null) {
        break missingId;
      }

      missingId = "title";
      TitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvAttime";
      TextView tvAttime = rootView.findViewById(R.id.tv_attime);
      if (tvAttime == null) {
        break missingId;
      }

      // All nine children are non-null here; only the root cast can still throw.
      return new ActivityVisitorManagementBinding((LinearLayout) rootView, ll, llData, llSearch,
          llTime, rcView, refreshLayout, sv, title, tvAttime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
