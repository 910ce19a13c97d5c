/*
 * Binds the activity_early_managment layout: under a LinearLayout root it holds two LinearLayouts,
 * a RecyclerView, a SmartRefreshLayout, a TitleBar and six TextViews. inflate produces the view
 * tree and hands its root to bind, which looks up all eleven children by id in declaration order
 * and passes them to the private constructor. One missing child stops the whole bind with a
 * NullPointerException, so every public field is non-null in any instance.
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

public final class ActivityEarlyManagmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final RecyclerView rcv;

  /**
   * Typed as SmartRefreshLayout, so the layout must declare R.id.refreshLayout as that class or a
   * subclass; any other view type fails with ClassCastException during bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvByyj;

  @NonNull
  public final TextView tvBzyj;

  @NonNull
  public final TextView tvEjyjrs;

  @NonNull
  public final TextView tvJryj;

  @NonNull
  public final TextView tvSjyjrs;

  @NonNull
  public final TextView tvYjyjrs;

  /**
   * Takes the views in the same order as bind's lookups; the fields are final, so a binding cannot
   * be pointed at other views after construction.
   */
  private ActivityEarlyManagmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llData, @NonNull LinearLayout llNumber, @NonNull RecyclerView rcv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvByyj, @NonNull TextView tvBzyj, @NonNull TextView tvEjyjrs,
      @NonNull TextView tvJryj, @NonNull TextView tvSjyjrs, @NonNull TextView tvYjyjrs) {
    this.rootView = rootView;
    this.llData = llData;
    this.llNumber = llNumber;
    this.rcv = rcv;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvByyj = tvByyj;
    this.tvBzyj = tvBzyj;
    this.tvEjyjrs = tvEjyjrs;
    this.tvJryj = tvJryj;
    this.tvSjyjrs = tvSjyjrs;
    this.tvYjyjrs = tvYjyjrs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarlyManagmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarlyManagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked for, happens in the next step so
    // the returned view stays the layout root.
    View root = inflater.inflate(R.layout.activity_early_managment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarlyManagmentBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "llData";
      // R.id.ll_data and R.id.rcv are also looked up by ActivityEarlyAreaBinding; findViewById
      // searches only beneath this rootView, so the same ids resolve to this layout's views.
      LinearLayout llData = rootView.findViewById(R.id.ll_data);
      if (llData == null) {
        break missingId;
      }

      missingId = "llNumber";
      LinearLayout llNumber = rootView.findViewById(R.id.ll_number);
      if (llNumber == null) {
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

      missingId = "tvByyj";
      TextView tvByyj = rootView.findViewById(R.id.tv_byyj);
      if (tvByyj == null) {
        break missingId;
      }

      missingId = "tvBzyj";
      TextView tvBzyj = rootView.findViewById(R.id.tv_bzyj);
      if (tvBzyj == null) {
        break missingId;
      }

      missingId = "tvEjyjrs";
      TextView tvEjyjrs = rootView.findViewById(R.id.tv_ejyjrs);
      if (tvEjyjrs == null) {
        break missingId;
      }

      missingId = "tvJryj";
      TextView tvJryj = rootView.findViewById(R.id.tv_jryj);
      if (tvJryj == null) {
        break missingId;
      }

      missingId = "tvSjyjrs";
      TextView tvSjyjrs = rootView.findViewById(R.id.tv_sjyjrs);
      if (tvSjyjrs == null) {
        break missingId;
      }

      missingId = "tvYjyjrs";
      TextView tvYjyjrs = rootView.findViewById(R.id.tv_yjyjrs);
      if (tvYjyjrs == null) {
        break missingId;
      }

      // At this point all eleven views were found; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityEarlyManagmentBinding((LinearLayout) rootView, llData, llNumber, rcv,
          refreshLayout, titleBar, tvByyj, tvBzyj, tvEjyjrs, tvJryj, tvSjyjrs, tvYjyjrs);
    }
    // Example: if tv_jryj is absent, missingId was set to tvJryj just before its null check, so
    // the message ends with tvJryj, and tv_sjyjrs and tv_yjyjrs are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
