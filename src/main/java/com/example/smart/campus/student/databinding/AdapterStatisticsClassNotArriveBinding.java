/*
 * Wraps the row layout adapter_statistics_class_not_arrive in an object that holds its check box,
 * one image view and four text views. inflate builds the view tree and passes it to bind. bind
 * looks up each child by id in a fixed order and either returns a new binding or throws, naming
 * the first absent view. The check box is held only as a reference, so its checked state lives in
 * the view and not in the binding.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;

public final class AdapterStatisticsClassNotArriveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvXslb;

  private AdapterStatisticsClassNotArriveBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView ivImage, @NonNull TextView tvClassName,
      @NonNull TextView tvName, @NonNull TextView tvSex, @NonNull TextView tvXslb) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivImage = ivImage;
    this.tvClassName = tvClassName;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvXslb = tvXslb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStatisticsClassNotArriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStatisticsClassNotArriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root, which bind expects, while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.adapter_statistics_class_not_arrive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStatisticsClassNotArriveBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "checkbox";
      // findViewById searches the whole subtree, so the check box may sit at any depth. If the
      // first missing id were iv_image, the block would end with missingId set to "ivImage".
      CheckBox checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      missingId = "ivImage";
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "tvClassName";
      TextView tvClassName = rootView.findViewById(R.id.tv_class_name);
      if (tvClassName == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvSex";
      TextView tvSex = rootView.findViewById(R.id.tv_sex);
      if (tvSex == null) {
        break missingId;
      }

      missingId = "tvXslb";
      TextView tvXslb = rootView.findViewById(R.id.tv_xslb);
      if (tvXslb == null) {
        break missingId;
      }

      // Construction happens only after all six lookups succeed, and the cast requires the root to
      // be a LinearLayout.
      return new AdapterStatisticsClassNotArriveBinding((LinearLayout) rootView, checkbox, ivImage,
          tvClassName, tvName, tvSex, tvXslb);
    }
    // This line is reached only through a break, so missingId names the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
