/*
 * Gives typed access to the layout_photograph_dialog layout: a LinearLayout root and five text
 * views held as final fields. Both inflate overloads create the tree, attach it to a parent only
 * on request, and hand it to bind. bind looks up the five children by ID in a fixed order and
 * builds the instance only if all are present; otherwise it throws a NullPointerException that
 * names the first missing field.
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

public final class LayoutPhotographDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvVideoList;

  @NonNull
  public final TextView tvVideoRecord;

  /**
   * Private, so bind is the only entry point and all five text view references are non-null.
   */
  private LayoutPhotographDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAlbum,
      @NonNull TextView tvCamera, @NonNull TextView tvCancel, @NonNull TextView tvVideoList,
      @NonNull TextView tvVideoRecord) {
    this.rootView = rootView;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvVideoList = tvVideoList;
    this.tvVideoRecord = tvVideoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotographDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotographDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only, since attachToRoot is false here.
    View root = inflater.inflate(R.layout.layout_photograph_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotographDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    String missingName;
    missingId: {
      // The checks run album, camera, cancel, video list, video record, and that order decides
      // which name is reported when several IDs are missing.
      missingName = "tvAlbum";
      TextView tvAlbum = (TextView) rootView.findViewById(R.id.tv_album);
      if (tvAlbum == null) {
        break missingId;
      }

      missingName = "tvCamera";
      TextView tvCamera = (TextView) rootView.findViewById(R.id.tv_camera);
      if (tvCamera == null) {
        break missingId;
      }

      missingName = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingName = "tvVideoList";
      TextView tvVideoList = (TextView) rootView.findViewById(R.id.tv_video_list);
      if (tvVideoList == null) {
        break missingId;
      }

      missingName = "tvVideoRecord";
      TextView tvVideoRecord = (TextView) rootView.findViewById(R.id.tv_video_record);
      if (tvVideoRecord == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a different root type throws ClassCastException even
      // when all five children were found.
      return new LayoutPhotographDialogBinding((LinearLayout) rootView, tvAlbum, tvCamera, tvCancel,
          tvVideoList, tvVideoRecord);
    }
    // e.g. if R.id.tv_cancel is absent, missingName is "tvCancel" when the break runs, and the
    // message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
