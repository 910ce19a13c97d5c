/*
 * Gives typed access to the five text views of the layout adapter_statistics__details. inflate
 * creates the tree, bind finds tvEndDateTime, tvName, tvReason, tvStartDateTime and tvTransactor
 * by id, and the private constructor stores them together with the LinearLayout root. Reusing a
 * view that was already inflated from this layout only needs bind, which skips inflation.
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

public final class AdapterStatisticsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEndDateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStartDateTime;

  @NonNull
  public final TextView tvTransactor;

  private AdapterStatisticsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEndDateTime, @NonNull TextView tvName, @NonNull TextView tvReason,
      @NonNull TextView tvStartDateTime, @NonNull TextView tvTransactor) {
    this.rootView = rootView;
    this.tvEndDateTime = tvEndDateTime;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.tvStartDateTime = tvStartDateTime;
    this.tvTransactor = tvTransactor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container and no attachment, which leaves the row for the
    // caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name has two underscores, and this reference must match the XML file name
    // exactly or the R.layout field will not exist.
    View root = inflater.inflate(R.layout.adapter_statistics__details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStatisticsDetailsBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "tvEndDateTime";
      // The ids tv_endDateTime and tv_startDateTime mix underscores with camel case, but missingId
      // uses the field spelling. An error for the first would therefore read "Missing required
      // view with ID: tvEndDateTime".
      TextView tvEndDateTime = rootView.findViewById(R.id.tv_endDateTime);
      if (tvEndDateTime == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvReason";
      TextView tvReason = rootView.findViewById(R.id.tv_reason);
      if (tvReason == null) {
        break missingId;
      }

      missingId = "tvStartDateTime";
      TextView tvStartDateTime = rootView.findViewById(R.id.tv_startDateTime);
      if (tvStartDateTime == null) {
        break missingId;
      }

      missingId = "tvTransactor";
      TextView tvTransactor = rootView.findViewById(R.id.tv_transactor);
      if (tvTransactor == null) {
        break missingId;
      }

      // All five references are non-null here, because each null check above leaves the block
      // before this point.
      return new AdapterStatisticsDetailsBinding((LinearLayout) rootView, tvEndDateTime, tvName,
          tvReason, tvStartDateTime, tvTransactor);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
