/*
 * Gives typed access to the four required views of activity_statistics_details: a RecyclerView, a
 * SmartRefreshLayout, a TitleBar and a TextView. inflate builds the tree, and bind resolves each
 * view by ID in order. bind either returns the holder or throws for the first view that is absent.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityStatisticsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is non-null on a constructed instance, since bind rejects null lookups.
   */
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvType;

  private ActivityStatisticsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar title, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attach is false; adding it to parent happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_statistics_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsDetailsBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its field name.
    String missingId;
    // The order rcv, refreshLayout, title, tvType decides which name is reported when more than
    // one view is missing.
    missingId: {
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

      missingId = "title";
      TitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast to LinearLayout throws
      // ClassCastException on any other root type.
      return new ActivityStatisticsDetailsBinding((LinearLayout) rootView, rcv, refreshLayout, title,
          tvType);
    }
    // For example, a missing tv_type gives "Missing required view with ID: tvType".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
