/*
 * Binds the gridview_item_card layout, exposing its ImageView and TextView alongside the
 * LinearLayout root. Both inflate overloads go through bind, which checks the two children in
 * order and throws a NullPointerException naming the first one missing.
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

public final class GridviewItemCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconCard;

  @NonNull
  public final TextView tvTextCard;

  private GridviewItemCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIconCard,
      @NonNull TextView tvTextCard) {
    this.rootView = rootView;
    this.ivIconCard = ivIconCard;
    this.tvTextCard = tvTextCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false for attachToRoot makes inflate return the card root itself. When
    // attachToParent is true the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.gridview_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewItemCardBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId tracks the field being looked up, so a break carries that name to the exception
    // below. If iv_icon_card is missing, tv_text_card is never looked up.
    missingId: {
      missingId = "ivIconCard";
      ImageView ivIconCard = rootView.findViewById(R.id.iv_icon_card);
      if (ivIconCard == null) {
        break missingId;
      }

      missingId = "tvTextCard";
      TextView tvTextCard = rootView.findViewById(R.id.tv_text_card);
      if (tvTextCard == null) {
        break missingId;
      }

      // Root cast to LinearLayout; a root of another type throws ClassCastException here.
      return new GridviewItemCardBinding((LinearLayout) rootView, ivIconCard, tvTextCard);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
