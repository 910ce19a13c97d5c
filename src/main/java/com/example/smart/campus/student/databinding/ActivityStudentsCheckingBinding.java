/*
 * Binds the students-checking layout: a LinearLayout root holding a TitleBar, three LinearLayouts,
 * a ListView, a Miui9Calendar and four TextViews, each kept in a final field. inflate produces the
 * root and delegates to bind. bind looks up all ten views in a fixed order, throws on the first
 * one missing, and only then builds the instance. bind requires llData and llNoData both to be
 * present, so the layout has to contain both.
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

public final class ActivityStudentsCheckingBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot.
   */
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

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvStudentAm;

  @NonNull
  public final TextView tvStudentNight;

  @NonNull
  public final TextView tvStudentPm;

  private ActivityStudentsCheckingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llData, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llSelectTime, @NonNull ListView lvStudentsOutIn,
      @NonNull Miui9Calendar miui9Calendar, @NonNull TitleBar title, @NonNull TextView tvDay,
      @NonNull TextView tvStudentAm, @NonNull TextView tvStudentNight,
      @NonNull TextView tvStudentPm) {
    this.rootView = rootView;
    this.llData = llData;
    this.llNoData = llNoData;
    this.llSelectTime = llSelectTime;
    this.lvStudentsOutIn = lvStudentsOutIn;
    this.miui9Calendar = miui9Calendar;
    this.title = title;
    this.tvDay = tvDay;
    this.tvStudentAm = tvStudentAm;
    this.tvStudentNight = tvStudentNight;
    this.tvStudentPm = tvStudentPm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentsCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent for resolving its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentsCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView below does. attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_students_checking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentsCheckingBinding bind(@NonNull View rootView) {
    // Each failed lookup records the field name of the first missing view and breaks out.
    int id;
    String missingId;
    missingId: {
      // findViewById includes rootView itself and all its descendants. The first null sets
      // missingId and skips every later lookup.
      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        missingId = "llData";
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        missingId = "llNoData";
        break missingId;
      }

      id = R.id.ll_select_time;
      LinearLayout llSelectTime = rootView.findViewById(id);
      if (llSelectTime == null) {
        missingId = "llSelectTime";
        break missingId;
      }

      id = R.id.lv_students_out_in;
      ListView lvStudentsOutIn = rootView.findViewById(id);
      if (lvStudentsOutIn == null) {
        missingId = "lvStudentsOutIn";
        break missingId;
      }

      // The generic findViewById cast makes Miui9Calendar a requirement on the XML element's
      // class; a different view type under this ID throws ClassCastException.
      id = R.id.miui9Calendar;
      Miui9Calendar miui9Calendar = rootView.findViewById(id);
      if (miui9Calendar == null) {
        missingId = "miui9Calendar";
        break missingId;
      }

      // The TitleBar sits under R.id.title and in a field named title, so callers use
      // binding.title here rather than a titleBar field.
      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        missingId = "tvDay";
        break missingId;
      }

      id = R.id.tv_student_am;
      TextView tvStudentAm = rootView.findViewById(id);
      if (tvStudentAm == null) {
        missingId = "tvStudentAm";
        break missingId;
      }

      id = R.id.tv_student_night;
      TextView tvStudentNight = rootView.findViewById(id);
      if (tvStudentNight == null) {
        missingId = "tvStudentNight";
        break missingId;
      }

      // Example: if every view through tv_student_night exists but tv_student_pm does not, nine
      // lookups succeed and the message ends with "tvStudentPm".
      id = R.id.tv_student_pm;
      TextView tvStudentPm = rootView.findViewById(id);
      if (tvStudentPm == null) {
        missingId = "tvStudentPm";
        break missingId;
      }

      // Reached only after all ten lookups are non-null; the cast requires the root itself to be a
      // LinearLayout.
      return new ActivityStudentsCheckingBinding((LinearLayout) rootView, llData, llNoData,
          llSelectTime, lvStudentsOutIn, miui9Calendar, title, tvDay, tvStudentAm, tvStudentNight,
          tvStudentPm);
    }
    // Built from the recorded field name; the numeric id is not part of the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
