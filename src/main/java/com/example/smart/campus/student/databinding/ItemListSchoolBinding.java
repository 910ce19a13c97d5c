/*
 * Binds the item_list_school layout with three TextViews under a LinearLayout root. It uses the
 * same tv_school_add, tv_school_name and tv_school_type IDs as ItemHomeListSchoolBinding but has
 * no nature-type or status views. Inflation passes the root to bind, which requires all three IDs
 * and throws a NullPointerException naming the first one absent.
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

public final class ItemListSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSchoolAdd;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSchoolType;

  private ItemListSchoolBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSchoolAdd,
      @NonNull TextView tvSchoolName, @NonNull TextView tvSchoolType) {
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
  public static ItemListSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false ensures inflate returns the item root, not the parent. When
    // attachToParent is true the root is added afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSchoolBinding bind(@NonNull View rootView) {
    String missingId;
    // The three lookups run in field order; if tv_school_name is absent, the break leaves
    // missingId as tvSchoolName and tv_school_type is skipped.
    missingId: {
      missingId = "tvSchoolAdd";
      TextView tvSchoolAdd = rootView.findViewById(R.id.tv_school_add);
      if (tvSchoolAdd == null) {
        break missingId;
      }

      missingId = "tvSchoolName";
      TextView tvSchoolName = rootView.findViewById(R.id.tv_school_name);
      if (tvSchoolName == null) {
        break missingId;
      }

      missingId = "tvSchoolType";
      TextView tvSchoolType = rootView.findViewById(R.id.tv_school_type);
      if (tvSchoolType == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout root is another type.
      return new ItemListSchoolBinding((LinearLayout) rootView, tvSchoolAdd, tvSchoolName,
          tvSchoolType);
    }
    // Only a break reaches this line, so missingId always names the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
