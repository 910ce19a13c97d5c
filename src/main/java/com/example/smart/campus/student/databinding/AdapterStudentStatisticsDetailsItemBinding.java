/*
 * Binds the statistics detail item layout: an ImageView, two LinearLayouts and six TextViews.
 * inflate creates the layout root and passes it to bind. bind resolves each view by ID in
 * declaration order and constructs the binding only when all nine are present, so its public
 * fields are non-null. getRoot hands back that same root as a LinearLayout.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class AdapterStudentStatisticsDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  /**
   * All six TextView parameters share one type, so the argument order in bind must match this
   * parameter order; a swap still compiles and silently binds the wrong view to a field.
   */
  private AdapterStudentStatisticsDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout llPhoto, @NonNull LinearLayout llayout,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv6, @NonNull TextView tv7) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llPhoto = llPhoto;
    this.llayout = llayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv6 = tv6;
    this.tv7 = tv7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStudentStatisticsDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving the root's XML layout parameters
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStudentStatisticsDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false so the call returns the inflated item root rather than parent, while parent
    // still guides the generated layout parameters.
    View root = inflater.inflate(R.layout.adapter_student_statistics_details_item, parent, false);
    // parent is dereferenced here, so a true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStudentStatisticsDetailsItemBinding bind(@NonNull View rootView) {
    // Records the name of the view about to be looked up; a break leaves it naming the first
    // missing view.
    String missingId;
    missingId: {
      missingId = "ivPhoto";
      // findViewById searches the whole subtree under rootView. A match of the wrong class throws
      // ClassCastException at the cast, not the missing-view error.
      ImageView ivPhoto = (ImageView) rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        break missingId;
      }

      missingId = "llPhoto";
      LinearLayout llPhoto = (LinearLayout) rootView.findViewById(R.id.ll_photo);
      if (llPhoto == null) {
        break missingId;
      }

      missingId = "llayout";
      LinearLayout llayout = (LinearLayout) rootView.findViewById(R.id.llayout);
      if (llayout == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = (TextView) rootView.findViewById(R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tv2";
      TextView tv2 = (TextView) rootView.findViewById(R.id.tv_2);
      if (tv2 == null) {
        break missingId;
      }

      missingId = "tv3";
      TextView tv3 = (TextView) rootView.findViewById(R.id.tv_3);
      if (tv3 == null) {
        break missingId;
      }

      missingId = "tv4";
      TextView tv4 = (TextView) rootView.findViewById(R.id.tv_4);
      if (tv4 == null) {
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

      // Reached only after every lookup succeeded. The root is cast, so the layout's top element
      // must be a LinearLayout.
      return new AdapterStudentStatisticsDetailsItemBinding((LinearLayout) rootView, ivPhoto,
          llPhoto, llayout, tv1, tv2, tv3, tv4, tv6, tv7);
    }
    // Only a break reaches this line, e.g. absent tv_4 gives "Missing required view with ID: tv4";
    // lookups after the first gap never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
