/*
 * Gives typed, non-null references to the six child views of the activity_black_list layout, among
 * them a RecyclerView and a SearchView. The inflate overloads build the tree and pass it to bind.
 * bind looks each view up by ID in a fixed order, then either builds the binding or throws naming
 * the first missing view. getRoot returns the LinearLayout root.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SearchView sv;

  @NonNull
  public final TitleBar title;

  /**
   * Only bind calls this, and only after all six lookups succeed.
   */
  private ActivityBlackListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llData, @NonNull LinearLayout llSearch, @NonNull RecyclerView rcv,
      @NonNull SearchView sv, @NonNull TitleBar title) {
    this.rootView = rootView;
    this.ll = ll;
    this.llData = llData;
    this.llSearch = llSearch;
    this.rcv = rcv;
    this.sv = sv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent. The addView
    // below attaches only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // The order of the checks decides which name is reported when several views are absent: with
    // both ll_search and sv missing, the error names llSearch.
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

      missingId = "rcv";
      RecyclerView rcv = rootView.findViewById(R.id.rcv);
      if (rcv == null) {
        break missingId;
      }

      missingId = "sv";
      SearchView sv = rootView.findViewById(R.id.sv);
      if (sv == null) {
        break missingId;
      }

      missingId = "title";
      TitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root element of this layout is a LinearLayout, or it throws
      // ClassCastException.
      return new ActivityBlackListBinding((LinearLayout) rootView, ll, llData, llSearch, rcv, sv,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
