/*
 * Wraps the adapter_black_list_tiem layout in an object whose fields hold its root and four child
 * views: one image and three text views. The inflate overloads create the layout and delegate to
 * bind, which resolves the children in declaration order. bind stops at the first absent child
 * with an exception naming it.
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

public final class AdapterBlackListTiemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView userName;

  private AdapterBlackListTiemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView userName) {
    this.rootView = rootView;
    this.img = img;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBlackListTiemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBlackListTiemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater returns the item's root rather than the parent, so bind gets
    // the view it casts to LinearLayout; attaching happens on the next lines only when asked.
    View root = inflater.inflate(R.layout.adapter_black_list_tiem, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBlackListTiemBinding bind(@NonNull View rootView) {
    int id;
    // field name of the view currently looked up, reported when it is missing
    String missingName;
    // Leaving this block early is the only way to reach the throw below; if all four lookups
    // succeed, the return inside it ends the method. E.g. a layout lacking user_name throws naming
    // "userName" after the other three are found.
    missingId: {
      id = R.id.img;
      missingName = "img";
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      missingName = "tvStatus";
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.user_name;
      missingName = "userName";
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // This cast to LinearLayout throws ClassCastException if the layout root has another type,
      // and it runs only after every lookup has passed.
      return new AdapterBlackListTiemBinding((LinearLayout) rootView, img, tvName, tvStatus,
          userName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
