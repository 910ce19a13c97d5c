/*
 * Binds activity_stranger: two LinearLayouts, a ListView, a Miui9Calendar, a TitleBar and a
 * TextView become public final fields. inflate creates the tree and passes its root to bind. bind
 * checks each view in turn and throws, naming the first one missing, so a built instance never
 * holds a null view.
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

public final class ActivityStrangerBinding implements ViewBinding {
  /**
   * The LinearLayout the binding was created from, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final ListView lvStranger;

  @NonNull
  public final Miui9Calendar miui9Calendar;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvDay;

  private ActivityStrangerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llData,
      @NonNull LinearLayout llNoData, @NonNull ListView lvStranger,
      @NonNull Miui9Calendar miui9Calendar, @NonNull TitleBar title, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.llData = llData;
    this.llNoData = llNoData;
    this.lvStranger = lvStranger;
    this.miui9Calendar = miui9Calendar;
    this.title = title;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrangerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the layout root. When attachToParent is true the root is
    // added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stranger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrangerBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its field name.
    String missingId;
    // Example: if ll_data and ll_no_data exist but lv_stranger does not, the block breaks with
    // missingId "lvStranger", and the calendar, title and day views are not searched.
    missingId: {
      missingId = "llData";
      LinearLayout llData = rootView.findViewById(R.id.ll_data);
      if (llData == null) {
        break missingId;
      }

      missingId = "llNoData";
      LinearLayout llNoData = rootView.findViewById(R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }

      missingId = "lvStranger";
      ListView lvStranger = rootView.findViewById(R.id.lv_stranger);
      if (lvStranger == null) {
        break missingId;
      }

      missingId = "miui9Calendar";
      // findViewById's generic return type lets the result be assigned to Miui9Calendar without an
      // explicit cast; a view of another type under this ID would fail here with
      // ClassCastException.
      Miui9Calendar miui9Calendar = rootView.findViewById(R.id.miui9Calendar);
      if (miui9Calendar == null) {
        break missingId;
      }

      missingId = "title";
      TitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvDay";
      TextView tvDay = rootView.findViewById(R.id.tv_day);
      if (tvDay == null) {
        break missingId;
      }

      // Only reached when all six views were found; the root must be a LinearLayout for the cast.
      return new ActivityStrangerBinding((LinearLayout) rootView, llData, llNoData, lvStranger,
          miui9Calendar, title, tvDay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
