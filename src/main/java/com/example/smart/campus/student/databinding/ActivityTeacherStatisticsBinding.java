/*
 * Binds the activity_teacher_statistics layout: a LinearLayout root with three LinearLayout
 * sections, a RecyclerView, a TitleBar and four TextViews, each kept in a final field. Inflation
 * runs from the one-argument overload through the three-argument one into bind. bind resolves the
 * ids one after another and either builds the object or throws naming the first absent view.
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

public final class ActivityTeacherStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llRcv;

  @NonNull
  public final LinearLayout llSelete;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAttime;

  private ActivityTeacherStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llData, @NonNull LinearLayout llRcv, @NonNull LinearLayout llSelete,
      @NonNull RecyclerView rcv, @NonNull TitleBar titleBar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvAttime) {
    this.rootView = rootView;
    this.llData = llData;
    this.llRcv = llRcv;
    this.llSelete = llSelete;
    this.rcv = rcv;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAttime = tvAttime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root carries no parent-derived
    // LayoutParams until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below rather than by the inflater, because inflating with
    // attach true would return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_teacher_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so a view with a matching id anywhere
   * under the root satisfies a lookup.
   */
  @NonNull
  public static ActivityTeacherStatisticsBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    String missingId;
    missingId: {
      missingId = "llData";
      LinearLayout llData = rootView.findViewById(R.id.ll_data);
      if (llData == null) {
        break missingId;
      }

      missingId = "llRcv";
      LinearLayout llRcv = rootView.findViewById(R.id.ll_rcv);
      if (llRcv == null) {
        break missingId;
      }

      missingId = "llSelete";
      LinearLayout llSelete = rootView.findViewById(R.id.ll_selete);
      if (llSelete == null) {
        break missingId;
      }

      missingId = "rcv";
      RecyclerView rcv = rootView.findViewById(R.id.rcv);
      if (rcv == null) {
        break missingId;
      }

      missingId = "titleBar";
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      // Layout ids such as tv_1 map to field names such as tv1, and the string recorded in
      // missingId is the field name, not the id.
      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tv2";
      TextView tv2 = rootView.findViewById(R.id.tv_2);
      if (tv2 == null) {
        break missingId;
      }

      missingId = "tv3";
      TextView tv3 = rootView.findViewById(R.id.tv_3);
      if (tv3 == null) {
        break missingId;
      }

      missingId = "tvAttime";
      TextView tvAttime = rootView.findViewById(R.id.tv_attime);
      if (tvAttime == null) {
        break missingId;
      }

      // Every local passed here is non-null at this point; the root cast is the only step that can
      // still fail.
      return new ActivityTeacherStatisticsBinding((LinearLayout) rootView, llData, llRcv, llSelete,
          rcv, titleBar, tv1, tv2, tv3, tvAttime);
    }
    // Only a break reaches this line, so missingId names the lookup that returned null, for
    // example tvAttime when tv_attime is the sole absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
