/*
 * Binds the item_home_list_news layout, exposing one TextView under a LinearLayout root. It reads
 * the same tv_message ID as ItemHomeListMessageBinding, but from its own layout. bind throws a
 * NullPointerException when that ID is missing.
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

public final class ItemHomeListNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  private ItemHomeListNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root instead of the parent. Attaching is
    // done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_list_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListNewsBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Only one required view, so the exception message can only name tvMessage.
      missingId = "tvMessage";
      TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemHomeListNewsBinding((LinearLayout) rootView, tvMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
