/*
 * Holds typed references to the views of the activity_teacher_checking layout. It follows the same
 * path as the attendance binding: inflate builds the tree, and bind finds each required view in
 * field-name order. The constructor runs only when all nine views are present. Otherwise a
 * NullPointerException names the first missing field.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;
import com.necer.calendar.Miui9Calendar;

/**
 * All nine public fields are final and non-null after construction. Lookups use R.id constants
 * shared with the attendance binding, such as ll_data and tv_day, but each bind searches only
 * under its own root.
 */
public final class ActivityTeacherCheckingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final ListView lvStudentsOutIn;

  @NonNull
  public final Miui9Calendar miui9Calendar;

  /**
   * This field is found under R.id.title, not R.id.titleBar as in the attendance binding, so the
   * layout's title bar must carry that ID.
   */
  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvAm;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPm;

  /**
   * Private and reached only from bind. The argument order there must match this parameter list,
   * since most parameters share a type.
   */
  private ActivityTeacherCheckingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llData, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llSelectTime, @NonNull ListView lvStudentsOutIn,
      @NonNull Miui9Calendar miui9Calendar, @NonNull TitleBar title, @NonNull TextView tvAm,
      @NonNull TextView tvDay, @NonNull TextView tvPm) {
    this.rootView = rootView;
    this.llData = llData;
    this.llNoData = llNoData;
    this.llSelectTime = llSelectTime;
    this.lvStudentsOutIn = lvStudentsOutIn;
    this.miui9Calendar = miui9Calendar;
    this.title = title;
    this.tvAm = tvAm;
    this.tvDay = tvDay;
    this.tvPm = tvPm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is left to the explicit addView. With
    // attachToParent true and parent null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_teacher_checking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherCheckingBinding bind(@NonNull View rootView) {
    // Name of the first view that is missing, reported in the exception.
    String name;
    // Setting name before each lookup makes the message name the first missing view. For example,
    // with tv_am absent, the message is "Missing required view with ID: tvAm", even if tv_pm is
    // missing too.
    missingId: {
      name = "llData";
      LinearLayout llData = rootView.findViewById(R.id.ll_data);
      if (llData == null) {
        break missingId;
      }

      name = "llNoData";
      LinearLayout llNoData = rootView.findViewById(R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }

      name = "llSelectTime";
      LinearLayout llSelectTime = rootView.findViewById(R.id.ll_select_time);
      if (llSelectTime == null) {
        break missingId;
      }

      name = "lvStudentsOutIn";
      ListView lvStudentsOutIn = rootView.findViewById(R.id.lv_students_out_in);
      if (lvStudentsOutIn == null) {
        break missingId;
      }

      name = "miui9Calendar";
      Miui9Calendar miui9Calendar = rootView.findViewById(R.id.miui9Calendar);
      if (miui9Calendar == null) {
        break missingId;
      }

      name = "title";
      TitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      name = "tvAm";
      TextView tvAm = rootView.findViewById(R.id.tv_am);
      if (tvAm == null) {
        break missingId;
      }

      name = "tvDay";
      TextView tvDay = rootView.findViewById(R.id.tv_day);
      if (tvDay == null) {
        break missingId;
      }

      name = "tvPm";
      TextView tvPm = rootView.findViewById(R.id.tv_pm);
      if (tvPm == null) {
        break missingId;
      }

      return new ActivityTeacherCheckingBinding((LinearLayout) rootView, llData, llNoData,
          llSelectTime, lvStudentsOutIn, miui9Calendar, title, tvAm, tvDay, tvPm);
    }
    // Reached only through a break, with name holding the field name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
