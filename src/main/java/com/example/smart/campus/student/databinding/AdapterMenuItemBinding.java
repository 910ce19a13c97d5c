/*
 * Keeps typed references to the adapter_menu_item layout: its LinearLayout root, an image view, a
 * nested LinearLayout and a text view. inflate builds the layout and hands the root to bind. bind
 * resolves the three children by ID, in order, before creating the holder.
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

public final class AdapterMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llayout;

  @NonNull
  public final TextView tvContent;

  private AdapterMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout llayout, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.image = image;
    this.llayout = llayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the layout root itself, which bind needs for the cast below, while a
    // given parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.adapter_menu_item, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // field name of the view currently looked up, reported when it is missing
    String missingName;
    // The first child that cannot be found ends the search; e.g. if both llayout and tv_content
    // are missing, only "llayout" appears in the message.
    missingId: {
      id = R.id.image;
      missingName = "image";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llayout;
      missingName = "llayout";
      LinearLayout llayout = rootView.findViewById(id);
      if (llayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingName = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all three children exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AdapterMenuItemBinding((LinearLayout) rootView, image, llayout, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
