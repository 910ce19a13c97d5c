/*
 * Binds the statistics list item layout: an ImageView and two TextViews. inflate creates the
 * layout root and delegates to bind. bind finds the three views by ID and throws on the first
 * absent one, so a returned binding has no null fields.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class AdapterSysStudentStatisticsListTiemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvName;

  private AdapterSysStudentStatisticsListTiemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull TextView tvBoard, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvBoard = tvBoard;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSysStudentStatisticsListTiemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout parameters stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSysStudentStatisticsListTiemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false so bind receives the item root rather than parent, while parent still shapes
    // the layout parameters.
    View root = inflater.inflate(R.layout.adapter_sys_student_statistics_list_tiem, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSysStudentStatisticsListTiemBinding bind(@NonNull View rootView) {
    // Names the view being looked up, so a break leaves the first missing view's name.
    String missingId;
    missingId: {
      missingId = "ivPhoto";
      ImageView ivPhoto = (ImageView) rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        break missingId;
      }

      missingId = "tvBoard";
      TextView tvBoard = (TextView) rootView.findViewById(R.id.tv_board);
      if (tvBoard == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a LinearLayout for this
      // cast.
      return new AdapterSysStudentStatisticsListTiemBinding((LinearLayout) rootView, ivPhoto,
          tvBoard, tvName);
    }
    // Only a break gets here, e.g. no tv_board gives "Missing required view with ID: tvBoard".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
