/*
 * Binds the activity_teacher_statistics_details layout, which needs only a LinearLayout root plus
 * three children: a LinearLayout, a RecyclerView and a TitleBar held in the field title. inflate
 * feeds bind, and bind either returns a complete object or throws naming the missing view.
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

public final class ActivityTeacherStatisticsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TitleBar title;

  private ActivityTeacherStatisticsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llData, @NonNull RecyclerView rcv, @NonNull TitleBar title) {
    this.rootView = rootView;
    this.llData = llData;
    this.rcv = rcv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the inflated root itself; the optional addView
    // below then attaches it to the parent.
    View root = inflater.inflate(R.layout.activity_teacher_statistics_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherStatisticsDetailsBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    String missingId;
    // Lookups run llData, rcv, title in that order, so with both ll_data and title absent the
    // message names llData.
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

      missingId = "title";
      TitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException instead of returning when the root passed to bind is not a
      // LinearLayout.
      return new ActivityTeacherStatisticsDetailsBinding((LinearLayout) rootView, llData, rcv,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
