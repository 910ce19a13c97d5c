/*
 * Binds the message list item layout: one inner LinearLayout and five TextViews. The inflate
 * overloads inflate the layout and delegate to bind. bind looks each view up by ID, stops at the
 * first that is absent and throws, and otherwise builds the instance through the private
 * constructor, so no field is ever null.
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

public final class AdapterStudentMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvJd;

  @NonNull
  public final TextView tvStudentType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AdapterStudentMessageItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvCity, @NonNull TextView tvJd, @NonNull TextView tvStudentType,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvCity = tvCity;
    this.tvJd = tvJd;
    this.tvStudentType = tvStudentType;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStudentMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout parameters come out unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStudentMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving false keeps the returned view the item's own root, which bind needs. The parent
    // argument only shapes the layout parameters.
    View root = inflater.inflate(R.layout.adapter_student_message_item, parent, false);
    // Manual attachment after inflation; parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStudentMessageItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the value left after a break is the name of the first view
    // not found.
    String missingId;
    missingId: {
      missingId = "ll";
      // A view found with this ID but of another class throws ClassCastException at the cast
      // instead of breaking out.
      LinearLayout ll = (LinearLayout) rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      missingId = "tvCity";
      TextView tvCity = (TextView) rootView.findViewById(R.id.tv_city);
      if (tvCity == null) {
        break missingId;
      }

      missingId = "tvJd";
      TextView tvJd = (TextView) rootView.findViewById(R.id.tv_jd);
      if (tvJd == null) {
        break missingId;
      }

      missingId = "tvStudentType";
      TextView tvStudentType = (TextView) rootView.findViewById(R.id.tv_student_type);
      if (tvStudentType == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only if all six lookups returned views.
      return new AdapterStudentMessageItemBinding((LinearLayout) rootView, ll, tvCity, tvJd,
          tvStudentType, tvTime, tvTitle);
    }
    // Only a break reaches here, e.g. a missing tv_time yields "Missing required view with ID:
    // tvTime". Absent views after the first one are not reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
