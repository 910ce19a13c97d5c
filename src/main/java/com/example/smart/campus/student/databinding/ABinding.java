/*
 * Wraps the inflated R.layout.a view tree and exposes its chronometer, date picker, text view and
 * time picker as non-null fields. Both inflate overloads funnel into bind. bind looks each child
 * up by ID under the root and builds the binding only when all four are found. Otherwise it throws
 * a NullPointerException naming the first absent view. The root itself must be a NestedScrollView.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class ABinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final DatePicker datepicker;

  @NonNull
  public final TextView text;

  @NonNull
  public final TimePicker timepicker;

  /**
   * Private so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ABinding(@NonNull NestedScrollView rootView, @NonNull Chronometer chronometer,
      @NonNull DatePicker datepicker, @NonNull TextView text, @NonNull TimePicker timepicker) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.datepicker = datepicker;
    this.text = text;
    this.timepicker = timepicker;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ABinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so layout params can be generated from it. Attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ABinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the first missing view is reported by name.
    String missingId;
    missingId: {
      missingId = "chronometer";
      Chronometer chronometer = rootView.findViewById(R.id.chronometer);
      if (chronometer == null) {
        break missingId;
      }

      missingId = "datepicker";
      DatePicker datepicker = rootView.findViewById(R.id.datepicker);
      if (datepicker == null) {
        break missingId;
      }

      missingId = "text";
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      missingId = "timepicker";
      TimePicker timepicker = rootView.findViewById(R.id.timepicker);
      if (timepicker == null) {
        break missingId;
      }

      // All four views were found. The cast throws ClassCastException if the layout root is not a
      // NestedScrollView.
      return new ABinding((NestedScrollView) rootView, chronometer, datepicker, text, timepicker);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
