/*
 * Wraps the daily_statistics_teacher_item layout. inflate creates it, and bind finds a nested
 * LinearLayout named llayout and three TextViews under a LinearLayout root. The returned binding
 * exposes those four children as final fields. Lookups run in a fixed order and the first missing
 * one aborts with an exception, so a returned binding is always complete.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class DailyStatisticsTeacherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llayout;

  @NonNull
  public final TextView tvAfternoon;

  @NonNull
  public final TextView tvForenoon;

  @NonNull
  public final TextView tvTimeQuantum;

  /**
   * Only reachable from bind, which has already confirmed all four views exist.
   */
  private DailyStatisticsTeacherItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llayout, @NonNull TextView tvAfternoon, @NonNull TextView tvForenoon,
      @NonNull TextView tvTimeQuantum) {
    this.rootView = rootView;
    this.llayout = llayout;
    this.tvAfternoon = tvAfternoon;
    this.tvForenoon = tvForenoon;
    this.tvTimeQuantum = tvTimeQuantum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyStatisticsTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyStatisticsTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root LayoutParams from its layout_
    // attributes and still returns the root for bind. An adapter can then call this with
    // attachToParent false and leave adding the view to its container.
    View root = inflater.inflate(R.layout.daily_statistics_teacher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyStatisticsTeacherItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Order is llayout, tv_afternoon, tv_forenoon, tv_time_quantum. If tv_afternoon is absent, the
    // message is "Missing required view with ID: tvAfternoon" and the two later IDs are skipped.
    missingId: {
      missingId = "llayout";
      LinearLayout llayout = rootView.findViewById(R.id.llayout);
      if (llayout == null) {
        break missingId;
      }

      missingId = "tvAfternoon";
      TextView tvAfternoon = rootView.findViewById(R.id.tv_afternoon);
      if (tvAfternoon == null) {
        break missingId;
      }

      missingId = "tvForenoon";
      TextView tvForenoon = rootView.findViewById(R.id.tv_forenoon);
      if (tvForenoon == null) {
        break missingId;
      }

      missingId = "tvTimeQuantum";
      TextView tvTimeQuantum = rootView.findViewById(R.id.tv_time_quantum);
      if (tvTimeQuantum == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException after all
      // lookups succeed.
      return new DailyStatisticsTeacherItemBinding((LinearLayout) rootView, llayout, tvAfternoon,
          tvForenoon, tvTimeQuantum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
