/*
 * Binds the statistics item layout: one LinearLayout and nine TextViews. inflate builds the layout
 * and passes its root to bind. bind finds each view by ID, throwing on the first absent one, and
 * otherwise creates the binding, so all fields of an instance are non-null. getRoot returns the
 * root given to bind.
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

public final class AdapterStudentStatisticsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llayout;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * Nine TextViews are passed by position, so the arguments in bind must follow this exact order;
   * swapping two still compiles but puts the wrong view in a field.
   */
  private AdapterStudentStatisticsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llayout, @NonNull TextView tv10, @NonNull TextView tv11,
      @NonNull TextView tv12, @NonNull TextView tv13, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9) {
    this.rootView = rootView;
    this.llayout = llayout;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStudentStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are left
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStudentStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the item root that bind needs; passing parent still lets
    // layout parameters match it.
    View root = inflater.inflate(R.layout.adapter_student_statistics_item, parent, false);
    // Attachment is done by hand, which requires a non-null parent when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStudentStatisticsItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it holds the name of the first view not
    // found.
    String missingId;
    missingId: {
      missingId = "llayout";
      // A view with this ID but another class fails the cast with ClassCastException before the
      // null check runs.
      LinearLayout llayout = (LinearLayout) rootView.findViewById(R.id.llayout);
      if (llayout == null) {
        break missingId;
      }

      missingId = "tv10";
      TextView tv10 = (TextView) rootView.findViewById(R.id.tv_10);
      if (tv10 == null) {
        break missingId;
      }

      missingId = "tv11";
      TextView tv11 = (TextView) rootView.findViewById(R.id.tv_11);
      if (tv11 == null) {
        break missingId;
      }

      missingId = "tv12";
      TextView tv12 = (TextView) rootView.findViewById(R.id.tv_12);
      if (tv12 == null) {
        break missingId;
      }

      missingId = "tv13";
      TextView tv13 = (TextView) rootView.findViewById(R.id.tv_13);
      if (tv13 == null) {
        break missingId;
      }

      missingId = "tv5";
      TextView tv5 = (TextView) rootView.findViewById(R.id.tv_5);
      if (tv5 == null) {
        break missingId;
      }

      missingId = "tv6";
      TextView tv6 = (TextView) rootView.findViewById(R.id.tv_6);
      if (tv6 == null) {
        break missingId;
      }

      missingId = "tv7";
      TextView tv7 = (TextView) rootView.findViewById(R.id.tv_7);
      if (tv7 == null) {
        break missingId;
      }

      missingId = "tv8";
      TextView tv8 = (TextView) rootView.findViewById(R.id.tv_8);
      if (tv8 == null) {
        break missingId;
      }

      missingId = "tv9";
      TextView tv9 = (TextView) rootView.findViewById(R.id.tv_9);
      if (tv9 == null) {
        break missingId;
      }

      // Runs only if all ten lookups found views. The argument order mirrors the constructor, not
      // the order of lookup.
      return new AdapterStudentStatisticsItemBinding((LinearLayout) rootView, llayout, tv10, tv11,
          tv12, tv13, tv5, tv6, tv7, tv8, tv9);
    }
    // Reachable only through a break, e.g. missing tv_12 yields "Missing required view with ID:
    // tv12"; later views are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
