/*
 * Binds the fragment_my_statistics layout to typed references: a ZWCalendarView, two LinearLayout
 * containers, a RecyclerView and four TextViews. The inflate overloads inflate that layout and
 * pass its root to bind. bind looks up the eight children by id in order. It either builds the
 * holder or throws a NullPointerException naming the first absent field.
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
import com.example.smart.campus.student.view.attendance.ZWCalendarView;

public final class FragmentMyStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ZWCalendarView is a project view type; bind only locates it and sets no state on it.
   */
  @NonNull
  public final ZWCalendarView calendarView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llSetData;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final TextView tvWuShang;

  @NonNull
  public final TextView tvWuXia;

  @NonNull
  public final TextView tvZaoShang;

  @NonNull
  public final TextView tvZaoXia;

  /**
   * Private, so instances exist only after bind has found all eight children.
   */
  private FragmentMyStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ZWCalendarView calendarView, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llSetData, @NonNull RecyclerView rcy, @NonNull TextView tvWuShang,
      @NonNull TextView tvWuXia, @NonNull TextView tvZaoShang, @NonNull TextView tvZaoXia) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.llNoData = llNoData;
    this.llSetData = llSetData;
    this.rcy = rcy;
    this.tvWuShang = tvWuShang;
    this.tvWuXia = tvWuXia;
    this.tvZaoShang = tvZaoShang;
    this.tvZaoXia = tvZaoXia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that root is the layout's own root. The parent, when
    // given, only supplies layout params until the explicit addView.
    View root = inflater.inflate(R.layout.fragment_my_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // The labeled block routes the first failed lookup to the throw with that field's name in
    // missingId.
    missingId: {
      missingId = "calendarView";
      // The calendar is checked first, so a layout missing both it and rcy reports only
      // calendarView.
      ZWCalendarView calendarView = rootView.findViewById(R.id.calendarView);
      if (calendarView == null) {
        break missingId;
      }

      missingId = "llNoData";
      LinearLayout llNoData = rootView.findViewById(R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }

      missingId = "llSetData";
      LinearLayout llSetData = rootView.findViewById(R.id.ll_set_data);
      if (llSetData == null) {
        break missingId;
      }

      missingId = "rcy";
      RecyclerView rcy = rootView.findViewById(R.id.rcy);
      if (rcy == null) {
        break missingId;
      }

      missingId = "tvWuShang";
      // The four TextView ids are snake_case forms of the field names, for example
      // R.id.tv_wu_shang for tvWuShang, and the message reports the field name.
      TextView tvWuShang = rootView.findViewById(R.id.tv_wu_shang);
      if (tvWuShang == null) {
        break missingId;
      }

      missingId = "tvWuXia";
      TextView tvWuXia = rootView.findViewById(R.id.tv_wu_xia);
      if (tvWuXia == null) {
        break missingId;
      }

      missingId = "tvZaoShang";
      TextView tvZaoShang = rootView.findViewById(R.id.tv_zao_shang);
      if (tvZaoShang == null) {
        break missingId;
      }

      missingId = "tvZaoXia";
      TextView tvZaoXia = rootView.findViewById(R.id.tv_zao_xia);
      if (tvZaoXia == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentMyStatisticsBinding((LinearLayout) rootView, calendarView, llNoData,
          llSetData, rcy, tvWuShang, tvWuXia, tvZaoShang, tvZaoXia);
    }
    // Reached only through a break, so missingId always holds the name of the first view not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
