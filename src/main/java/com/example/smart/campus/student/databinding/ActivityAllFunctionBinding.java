/*
 * Binds the activity_all_function layout to five AllShowGridView grids, one LinearLayout container
 * and a TitleBar, all under a LinearLayout root. inflate creates the view tree, and bind resolves
 * the seven child IDs in field order. bind returns a binding only when every view is present;
 * otherwise it throws a NullPointerException with the first absent field's name. The binding holds
 * the grids only as typed references and does not configure them.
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
import com.example.smart.campus.student.view.AllShowGridView;
import com.hjq.bar.TitleBar;

public final class ActivityAllFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AllShowGridView gvEducation;

  @NonNull
  public final AllShowGridView gvLatelyUse;

  @NonNull
  public final AllShowGridView gvOther;

  @NonNull
  public final AllShowGridView gvQuality;

  @NonNull
  public final AllShowGridView gvSecurity;

  @NonNull
  public final LinearLayout llSecurity;

  @NonNull
  public final TitleBar title;

  /**
   * Reachable only through bind, which guarantees that every argument is non-null.
   */
  private ActivityAllFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull AllShowGridView gvEducation, @NonNull AllShowGridView gvLatelyUse,
      @NonNull AllShowGridView gvOther, @NonNull AllShowGridView gvQuality,
      @NonNull AllShowGridView gvSecurity, @NonNull LinearLayout llSecurity,
      @NonNull TitleBar title) {
    this.rootView = rootView;
    this.gvEducation = gvEducation;
    this.gvLatelyUse = gvLatelyUse;
    this.gvOther = gvOther;
    this.gvQuality = gvQuality;
    this.gvSecurity = gvSecurity;
    this.llSecurity = llSecurity;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, so the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to generate layout params. Attachment is left to the addView
    // below, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_all_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllFunctionBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the first missing view is reported by name.
    String missingId;
    missingId: {
      missingId = "gvEducation";
      // gvEducation is looked up first and the other grid IDs follow in field order. An error
      // therefore names the earliest missing view in that order.
      AllShowGridView gvEducation = rootView.findViewById(R.id.gv_education);
      if (gvEducation == null) {
        break missingId;
      }

      missingId = "gvLatelyUse";
      AllShowGridView gvLatelyUse = rootView.findViewById(R.id.gv_lately_use);
      if (gvLatelyUse == null) {
        break missingId;
      }

      missingId = "gvOther";
      AllShowGridView gvOther = rootView.findViewById(R.id.gv_other);
      if (gvOther == null) {
        break missingId;
      }

      missingId = "gvQuality";
      AllShowGridView gvQuality = rootView.findViewById(R.id.gv_quality);
      if (gvQuality == null) {
        break missingId;
      }

      missingId = "gvSecurity";
      AllShowGridView gvSecurity = rootView.findViewById(R.id.gv_security);
      if (gvSecurity == null) {
        break missingId;
      }

      missingId = "llSecurity";
      LinearLayout llSecurity = rootView.findViewById(R.id.ll_security);
      if (llSecurity == null) {
        break missingId;
      }

      // This layout's title bar uses the ID title rather than titleBar, and the field name follows
      // it.
      missingId = "title";
      TitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAllFunctionBinding((LinearLayout) rootView, gvEducation, gvLatelyUse,
          gvOther, gvQuality, gvSecurity, llSecurity, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
