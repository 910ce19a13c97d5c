/*
 * Binds the item_list_student_evaluate layout by holding its LinearLayout root and three text
 * views as final fields. The inflate overloads inflate the layout, optionally add it to a parent
 * and then call bind. bind looks up each child by ID in a fixed order and either builds the
 * instance or throws on the first child it cannot find.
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

public final class ItemListStudentEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSchoolAdd;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSchoolType;

  /**
   * Only reachable from bind, after all three lookups have returned non-null views.
   */
  private ItemListStudentEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSchoolAdd, @NonNull TextView tvSchoolName,
      @NonNull TextView tvSchoolType) {
    this.rootView = rootView;
    this.tvSchoolAdd = tvSchoolAdd;
    this.tvSchoolName = tvSchoolName;
    this.tvSchoolType = tvSchoolType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListStudentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListStudentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params while
    // addView below decides attachment.
    View root = inflater.inflate(R.layout.item_list_student_evaluate, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListStudentEvaluateBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    String missingName;
    missingId: {
      missingName = "tvSchoolAdd";
      TextView tvSchoolAdd = (TextView) rootView.findViewById(R.id.tv_school_add);
      if (tvSchoolAdd == null) {
        break missingId;
      }

      missingName = "tvSchoolName";
      TextView tvSchoolName = (TextView) rootView.findViewById(R.id.tv_school_name);
      if (tvSchoolName == null) {
        break missingId;
      }

      missingName = "tvSchoolType";
      TextView tvSchoolType = (TextView) rootView.findViewById(R.id.tv_school_type);
      if (tvSchoolType == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root is one; any other root type throws
      // ClassCastException here.
      return new ItemListStudentEvaluateBinding((LinearLayout) rootView, tvSchoolAdd, tvSchoolName,
          tvSchoolType);
    }
    // missingName holds the name set just before the failed lookup, e.g. "tvSchoolAdd" if
    // R.id.tv_school_add is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
