/*
 * Holds typed references into the activity_set layout. The inflate overloads produce the tree and
 * pass its root to bind. bind looks up seven required views in a fixed order, builds the holder
 * only when all are present, and otherwise throws with the field name of the first view not found.
 * getRoot returns the LinearLayout root that bind was given.
 */
package com.example.smart.campus.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.example.smart.campus.student.R;
import com.hjq.bar.TitleBar;

public final class ActivitySetBinding implements ViewBinding {
  /**
   * The same root object that was passed to bind; reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null once the constructor runs, because bind checks
   * each lookup first.
   */
  @NonNull
  public final Button btnOutLogin;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llFind;

  @NonNull
  public final LinearLayout llLlOnWe;

  @NonNull
  public final SwitchCompat scCompat;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCache;

  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull Button btnOutLogin,
      @NonNull LinearLayout llClearCache, @NonNull LinearLayout llFind,
      @NonNull LinearLayout llLlOnWe, @NonNull SwitchCompat scCompat, @NonNull TitleBar titleBar,
      @NonNull TextView tvCache) {
    this.rootView = rootView;
    this.btnOutLogin = btnOutLogin;
    this.llClearCache = llClearCache;
    this.llFind = llFind;
    this.llLlOnWe = llLlOnWe;
    this.scCompat = scCompat;
    this.titleBar = titleBar;
    this.tvCache = tvCache;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the layout's root view; the parent, if
    // any, only informs its layout params.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its field name.
    String missingId;
    // Lookups stop at the first null. For example, if ll_find is missing after btnOutLogin and
    // llClearCache were found, missingId is "llFind" and the remaining four views are not
    // searched.
    missingId: {
      missingId = "btnOutLogin";
      Button btnOutLogin = rootView.findViewById(R.id.btn_out_login);
      if (btnOutLogin == null) {
        break missingId;
      }

      missingId = "llClearCache";
      // The reported name is the field name, so a missing ll_clearCache appears as "llClearCache"
      // in the exception.
      LinearLayout llClearCache = rootView.findViewById(R.id.ll_clearCache);
      if (llClearCache == null) {
        break missingId;
      }

      missingId = "llFind";
      LinearLayout llFind = rootView.findViewById(R.id.ll_find);
      if (llFind == null) {
        break missingId;
      }

      missingId = "llLlOnWe";
      LinearLayout llLlOnWe = rootView.findViewById(R.id.ll_ll_on_we);
      if (llLlOnWe == null) {
        break missingId;
      }

      missingId = "scCompat";
      SwitchCompat scCompat = rootView.findViewById(R.id.sc_compat);
      if (scCompat == null) {
        break missingId;
      }

      missingId = "titleBar";
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvCache";
      TextView tvCache = rootView.findViewById(R.id.tv_cache);
      if (tvCache == null) {
        break missingId;
      }

      // Only reached when all seven views were found; the root must be a LinearLayout or the cast
      // throws.
      return new ActivitySetBinding((LinearLayout) rootView, btnOutLogin, llClearCache, llFind,
          llLlOnWe, scCompat, titleBar, tvCache);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
