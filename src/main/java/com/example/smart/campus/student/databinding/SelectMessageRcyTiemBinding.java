/*
 * Binds a selection popup made of a RecyclerView and a cancel text view under a LinearLayout root.
 * inflate builds the views from its layout resource and passes the root to bind. bind resolves
 * rcView and then tvCancel by id, throwing a NullPointerException that names the first absent
 * field. Only on success does it call the private constructor, so both fields of a returned
 * binding are non-null.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class SelectMessageRcyTiemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final TextView tvCancel;

  private SelectMessageRcyTiemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rcView = rcView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMessageRcyTiemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMessageRcyTiemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root for bind; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.select_message_rcy_tiem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMessageRcyTiemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.rcView;
      missingId = "rcView";
      RecyclerView rcView = rootView.findViewById(id);
      if (rcView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new SelectMessageRcyTiemBinding((LinearLayout) rootView, rcView, tvCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
