/*
 * Binds a row layout with a CheckBox and five text views so callers can read and set them
 * directly. The inflate overloads create the row from its layout resource and then call bind. bind
 * confirms every child exists before it builds the object, so all public fields of an instance are
 * non-null. getRoot() returns the same LinearLayout that bind received.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class AdapterTeacherNoattentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvDqjs;

  @NonNull
  public final TextView tvDqzw;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Private and reached only from bind, after each lookup has produced a view.
   */
  private AdapterTeacherNoattentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView tvDqjs, @NonNull TextView tvDqzw,
      @NonNull TextView tvName, @NonNull TextView tvSubject, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvDqjs = tvDqjs;
    this.tvDqzw = tvDqzw;
    this.tvName = tvName;
    this.tvSubject = tvSubject;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and does not attach the result.
   */
  @NonNull
  public static AdapterTeacherNoattentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeacherNoattentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the row; the parent, if
    // any, only contributes layout parameters.
    View root = inflater.inflate(R.layout.adapter_teacher_noattent_details, parent, false);
    if (attachToParent) {
      // A parent is required whenever attachToParent is true; null throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child by ID within rootView and throws on the first one that is absent.
   */
  @NonNull
  public static AdapterTeacherNoattentDetailsBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing.
    String missingId;
    // missingId always holds the name of the lookup in progress. If the checkbox is present but
    // tv_dqjs is not, the block breaks with "tvDqjs" and the remaining lookups are skipped.
    missingId: {
      missingId = "checkbox";
      // A view with this ID that is not a CheckBox causes a ClassCastException rather than a
      // missing-view error.
      CheckBox checkbox = (CheckBox) rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      missingId = "tvDqjs";
      TextView tvDqjs = (TextView) rootView.findViewById(R.id.tv_dqjs);
      if (tvDqjs == null) {
        break missingId;
      }

      missingId = "tvDqzw";
      TextView tvDqzw = (TextView) rootView.findViewById(R.id.tv_dqzw);
      if (tvDqzw == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvSubject";
      TextView tvSubject = (TextView) rootView.findViewById(R.id.tv_subject);
      if (tvSubject == null) {
        break missingId;
      }

      missingId = "tvTeacherName";
      TextView tvTeacherName = (TextView) rootView.findViewById(R.id.tv_teacher_name);
      if (tvTeacherName == null) {
        break missingId;
      }

      // Constructed only after all six children are found; a root that is not a LinearLayout
      // throws ClassCastException.
      return new AdapterTeacherNoattentDetailsBinding((LinearLayout) rootView, checkbox, tvDqjs,
          tvDqzw, tvName, tvSubject, tvTeacherName);
    }
    // The message ends with the field name of the first missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
