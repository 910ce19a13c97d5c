/*
 * Binds activity_student_leave: a LinearLayout, a RecyclerView, a SmartRefreshLayout, a TitleBar
 * and a TextView become public final fields. inflate builds the tree, using the parent only for
 * layout params. bind then resolves the five views in a fixed order and either constructs the
 * holder or throws, naming the first field whose view is missing.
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

public final class ActivityStudentLeaveBinding implements ViewBinding {
  /**
   * Root LinearLayout, returned by getRoot; it is the view that bind was called with.
   */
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

  @NonNull
  public final TextView tvType;

  private ActivityStudentLeaveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llData,
      @NonNull RecyclerView rcv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llData = llData;
    this.rcv = rcv;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attach is false; when attachToParent is true the root is
    // added below, so parent cannot be null then.
    View root = inflater.inflate(R.layout.activity_student_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentLeaveBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its field name.
    String missingId;
    // missingId holds the name of the lookup in progress. Example: if ll_data and rcv are found
    // but refreshLayout is absent, the break reports "refreshLayout", and titleBar and tvType are
    // not searched.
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

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // Reached only with all five views non-null; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityStudentLeaveBinding((LinearLayout) rootView, llData, rcv, refreshLayout,
          titleBar, tvType);
    }
    // Example message: "Missing required view with ID: titleBar" when R.id.titleBar is absent from
    // the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
