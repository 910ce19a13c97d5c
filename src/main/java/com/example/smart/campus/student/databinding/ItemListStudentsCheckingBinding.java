/*
 * Holds the LinearLayout root of the item_list_students_checking layout plus seven text views,
 * each located once by ID so callers can set their text directly. inflate builds the view tree,
 * optionally adds it to a parent and passes it to bind. bind checks the seven children in a fixed
 * order, then hands them to the private constructor. The first child it cannot find stops the
 * lookups and causes a NullPointerException that carries that field's name.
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

public final class ItemListStudentsCheckingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActualArrival;

  @NonNull
  public final TextView tvIllegality;

  @NonNull
  public final TextView tvLate;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final TextView tvNonArrival;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvShouldBeTo;

  /**
   * Private, so instances come only from bind; all seven references are set once and never change.
   */
  private ItemListStudentsCheckingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActualArrival, @NonNull TextView tvIllegality, @NonNull TextView tvLate,
      @NonNull TextView tvLeave, @NonNull TextView tvNonArrival, @NonNull TextView tvSchoolName,
      @NonNull TextView tvShouldBeTo) {
    this.rootView = rootView;
    this.tvActualArrival = tvActualArrival;
    this.tvIllegality = tvIllegality;
    this.tvLate = tvLate;
    this.tvLeave = tvLeave;
    this.tvNonArrival = tvNonArrival;
    this.tvSchoolName = tvSchoolName;
    this.tvShouldBeTo = tvShouldBeTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListStudentsCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, which leaves the root without a parent and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListStudentsCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the attachToParent flag is applied by the explicit
    // addView that follows.
    View root = inflater.inflate(R.layout.item_list_students_checking, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListStudentsCheckingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    String missingName;
    missingId: {
      // The reported name depends on this checking order, not on where the view sits in the
      // layout: if both R.id.tv_late and R.id.tv_school_name are absent, only "tvLate" is named.
      missingName = "tvActualArrival";
      TextView tvActualArrival = (TextView) rootView.findViewById(R.id.tv_actual_arrival);
      if (tvActualArrival == null) {
        break missingId;
      }

      missingName = "tvIllegality";
      TextView tvIllegality = (TextView) rootView.findViewById(R.id.tv_illegality);
      if (tvIllegality == null) {
        break missingId;
      }

      missingName = "tvLate";
      TextView tvLate = (TextView) rootView.findViewById(R.id.tv_late);
      if (tvLate == null) {
        break missingId;
      }

      missingName = "tvLeave";
      TextView tvLeave = (TextView) rootView.findViewById(R.id.tv_leave);
      if (tvLeave == null) {
        break missingId;
      }

      missingName = "tvNonArrival";
      TextView tvNonArrival = (TextView) rootView.findViewById(R.id.tv_non_arrival);
      if (tvNonArrival == null) {
        break missingId;
      }

      missingName = "tvSchoolName";
      TextView tvSchoolName = (TextView) rootView.findViewById(R.id.tv_school_name);
      if (tvSchoolName == null) {
        break missingId;
      }

      missingName = "tvShouldBeTo";
      TextView tvShouldBeTo = (TextView) rootView.findViewById(R.id.tv_should_be_to);
      if (tvShouldBeTo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails this cast even after all seven
      // children were found.
      return new ItemListStudentsCheckingBinding((LinearLayout) rootView, tvActualArrival,
          tvIllegality, tvLate, tvLeave, tvNonArrival, tvSchoolName, tvShouldBeTo);
    }
    // Reached only through a break, so missingName always names the one lookup that returned null,
    // e.g. "tvShouldBeTo" when R.id.tv_should_be_to is the only ID missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
