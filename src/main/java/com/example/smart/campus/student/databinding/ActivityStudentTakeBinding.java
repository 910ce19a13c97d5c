/*
 * Binds the take layout, whose root must be a LinearLayout, exposing a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout, a TitleBar and a TextView as final fields. inflate hands the
 * inflated root to bind, and bind resolves each view by ID before calling the private constructor.
 * A missing view ends bind with an exception, so no partly filled instance is ever returned.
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

public final class ActivityStudentTakeBinding implements ViewBinding {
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

  private ActivityStudentTakeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llData,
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
  public static ActivityStudentTakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and its own layout_ attributes are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by addView rather than by the inflater; a true attachToParent with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_student_take, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentTakeBinding bind(@NonNull View rootView) {
    // Each failed lookup records the field name of the first missing view and breaks out.
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        missingId = "llData";
        break missingId;
      }

      // Checks run in the listed order, so if both rcv and refreshLayout are absent only "rcv" is
      // reported. The label and the String share the name missingId, which Java allows because
      // labels have their own namespace.
      id = R.id.rcv;
      RecyclerView rcv = rootView.findViewById(id);
      if (rcv == null) {
        missingId = "rcv";
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        missingId = "titleBar";
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        missingId = "tvType";
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ActivityStudentTakeBinding((LinearLayout) rootView, llData, rcv, refreshLayout,
          titleBar, tvType);
    }
    // missingId is always set here, because only a break reaches this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
