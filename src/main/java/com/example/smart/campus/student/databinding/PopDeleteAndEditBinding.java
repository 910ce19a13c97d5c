/*
 * Holds direct references to the six text views of a popup menu layout whose root is a
 * LinearLayout, so callers can attach click handlers to each option without repeated lookups. An
 * instance comes only from the static factories. inflate creates the layout from its resource and
 * delegates to bind, and bind can also take an already inflated view; it looks up each child by id
 * in a fixed order. Either the constructor receives all six views or bind throws, so every field
 * of a returned instance is set.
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

public final class PopDeleteAndEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvVideoList;

  @NonNull
  public final TextView tvVideoRecord;

  private PopDeleteAndEditBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvOut,
      @NonNull TextView tvVideoList, @NonNull TextView tvVideoRecord) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvOut = tvOut;
    this.tvVideoList = tvVideoList;
    this.tvVideoRecord = tvVideoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeleteAndEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeleteAndEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false returns the layout root, which bind
    // needs, and still applies the parent's layout params. The manual addView runs only when asked
    // for and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_delete_and_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeleteAndEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order, so when several views are absent the message names the
      // earliest one, e.g. tvCancel before tvDelete.
      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      missingId = "tvEdit";
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_out;
      missingId = "tvOut";
      TextView tvOut = rootView.findViewById(id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_video_list;
      missingId = "tvVideoList";
      TextView tvVideoList = rootView.findViewById(id);
      if (tvVideoList == null) {
        break missingId;
      }

      id = R.id.tv_video_record;
      missingId = "tvVideoRecord";
      TextView tvVideoRecord = rootView.findViewById(id);
      if (tvVideoRecord == null) {
        break missingId;
      }

      // Casting assumes the passed view is this layout's LinearLayout root; any other type fails
      // with a ClassCastException.
      return new PopDeleteAndEditBinding((LinearLayout) rootView, tvCancel, tvDelete, tvEdit, tvOut,
          tvVideoList, tvVideoRecord);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
