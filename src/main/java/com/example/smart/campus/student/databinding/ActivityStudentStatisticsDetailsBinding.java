/*
 * Wraps the statistics-details layout, whose root must be a LinearLayout, and holds its TitleBar,
 * two LinearLayouts, a RecyclerView and seven TextViews as final fields that are resolved once.
 * Callers either use an inflate overload, which inflates the layout and passes the root to bind,
 * or call bind on a view that is already inflated. Both paths reach the private constructor only
 * through bind. bind stops at the first lookup that returns null, so any instance it returns has
 * every field set.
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

public final class ActivityStudentStatisticsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llRcv;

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
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  private ActivityStudentStatisticsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llData, @NonNull LinearLayout llRcv, @NonNull RecyclerView rcv,
      @NonNull TitleBar titleBar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7) {
    this.rootView = rootView;
    this.llData = llData;
    this.llRcv = llRcv;
    this.rcv = rcv;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have nothing to be resolved against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent still
    // shapes the root's layout params while attaching is done below. A true attachToParent
    // therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_student_statistics_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentStatisticsDetailsBinding bind(@NonNull View rootView) {
    // Each failed lookup records the field name of the first missing view and breaks out.
    int id;
    String missingId;
    missingId: {
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type. A matching ID on a view of the wrong class fails with ClassCastException
      // instead of being reported as missing.
      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        missingId = "llData";
        break missingId;
      }

      id = R.id.ll_rcv;
      LinearLayout llRcv = rootView.findViewById(id);
      if (llRcv == null) {
        missingId = "llRcv";
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = rootView.findViewById(id);
      if (rcv == null) {
        missingId = "rcv";
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        missingId = "titleBar";
        break missingId;
      }

      // Example: if the layout has tv_1 and tv_2 but no tv_3, lookups pass through tv2, this chain
      // breaks at the tv_3 check, and the message reads "Missing required view with ID: tv3".
      // Later IDs are never searched.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        missingId = "tv1";
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        missingId = "tv2";
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        missingId = "tv3";
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        missingId = "tv4";
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        missingId = "tv5";
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        missingId = "tv6";
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        missingId = "tv7";
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast needs the root itself to be a
      // LinearLayout.
      return new ActivityStudentStatisticsDetailsBinding((LinearLayout) rootView, llData, llRcv,
          rcv, titleBar, tv1, tv2, tv3, tv4, tv5, tv6, tv7);
    }
    // Only a break leads here, so missingId is always assigned; it carries the field name, not the
    // XML ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
