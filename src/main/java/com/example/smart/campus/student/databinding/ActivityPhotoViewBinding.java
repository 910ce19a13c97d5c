/*
 * Wraps the activity_photo_view layout, a LinearLayout root containing an HDImageView and a
 * TitleBar, and exposes those two views as final fields next to the root. inflate creates the view
 * tree and passes it to bind, and bind resolves each view by ID. The fields are filled once and
 * never change afterwards.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

import xyz.zpayh.hdimage.HDImageView;

public final class ActivityPhotoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HDImageView ivImage;

  @NonNull
  public final TitleBar title;

  private ActivityPhotoViewBinding(@NonNull LinearLayout rootView, @NonNull HDImageView ivImage,
      @NonNull TitleBar title) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    missingId: {
      // Lookups run in field order. If both views are absent, the block exits at the first, and
      // the exception message ends with "ivImage".
      missingId = "ivImage";
      HDImageView ivImage = (HDImageView) rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "title";
      TitleBar title = (TitleBar) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Binding a tree whose root is
      // another type fails here with a ClassCastException.
      return new ActivityPhotoViewBinding((LinearLayout) rootView, ivImage, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
